package com.syvolin.intentsdklibrary.SDK.Event;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.syvolin.intentsdklibrary.KeyClickBean;
import com.syvolin.intentsdklibrary.NoticTextBean;
import com.syvolin.intentsdklibrary.ScreenTextBean;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvenSDK {
    private static final EvenSDK ourInstance = new EvenSDK();

    public static EvenSDK getInstance() {
        return ourInstance;
    }

    private SensorManager mManager;
    private Context mContextScreen, mContextNetWork, mContexPhoneCall, mContextBluetooth;
    private SensorEventListener mSensorEventListener;
    private BroadcastReceiver mScreenBroadcastReceiver, mNewWrokBroadcastReceiver, mOnPhoneCallBroadcastReceiver, mBlueToothBroadcastReceiver;
    private OnScreenTextListener mOnScreenTextListener;
    private PhoneStateListener mPhoneStateListener;

    public static boolean isListenScreenText = false;
    public static boolean isListenNoticText = false;
    public static OnNoticTextListener mOnNoticTextListener;
    public static OnKeyClickListener onKeyClickListener;


    public void setOnSensorListener(Context context, final onSensorEventListener onSensorEventListener, SenorType... senorTypes) {
        if (mManager != null) {
            mManager.unregisterListener(mSensorEventListener);
        }
        mManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (onSensorEventListener != null) {
                    onSensorEventListener.onSensorChanged(event);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        for (SenorType s : senorTypes) {
            switch (s) {
                case SPEED_SENROR:
                    mManager.registerListener(mSensorEventListener, mManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME);
                    break;
                case DIRECT_SENSOR:
                    mManager.registerListener(mSensorEventListener, mManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
                    break;
            }
        }
    }

    public void setOnScreenListener(Context context, final onScreenEventListener onScreenEventListener) {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mIntentFilter.addAction(Intent.ACTION_USER_PRESENT);
        if (mContextScreen != null) {
            mContextScreen.unregisterReceiver(mScreenBroadcastReceiver);
        }
        mContextScreen = context;
        mScreenBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case Intent.ACTION_SCREEN_ON://点亮屏幕
                        if (onScreenEventListener != null) {
                            onScreenEventListener.onResult(ScreenType.SCREEN_ON);
                        }
                        break;
                    case Intent.ACTION_SCREEN_OFF://黑屏
                        if (onScreenEventListener != null) {
                            onScreenEventListener.onResult(ScreenType.SCREEN_OFF);
                        }
                        break;
                    case Intent.ACTION_USER_PRESENT://解锁
                        if (onScreenEventListener != null) {
                            onScreenEventListener.onResult(ScreenType.UNLOCKED);
                        }
                        break;
                }
            }
        };
        mContextScreen.registerReceiver(mScreenBroadcastReceiver, mIntentFilter);
    }


    public void setOnNetWorkListener(Context context, final onNetWorkEventListener onNetWorkEventListener) {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContextNetWork = context;
        mNewWrokBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobNetInfo == null || !mobNetInfo.isConnected()) && !wifiNetInfo.isConnected()) {
                    if (onNetWorkEventListener != null) {
                        onNetWorkEventListener.onResult(NetworkType.NETWORK_DISCONNECT, "");
                    }
                } else {
                    if (wifiNetInfo.isConnected()) {
                        if (onNetWorkEventListener != null) {
                            WifiManager wifiManager = (WifiManager) mContextNetWork.getSystemService(Context.WIFI_SERVICE);
                            String name = wifiManager.getConnectionInfo().getSSID().replace("\"", "").trim();
                            onNetWorkEventListener.onResult(NetworkType.NETWORK_WIFI, name);
                        }
                    }
                    if (mobNetInfo != null && mobNetInfo.isConnected()) {
                        if (onNetWorkEventListener != null) {
                            onNetWorkEventListener.onResult(NetworkType.NETWORK_DATA, "");
                        }
                    }
                }
            }
        };
        mContextNetWork.registerReceiver(mNewWrokBroadcastReceiver, mIntentFilter);
    }


    public void setOnPhoneCallListener(Context context, final onPhoneCallEventListener phoneCallEventListener) {
        mContexPhoneCall = context;
        TelephonyManager telephonyManager = (TelephonyManager) mContexPhoneCall.getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);

                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (phoneCallEventListener != null) {
                            phoneCallEventListener.onResult(PhoneCallType.PHONE_RING, incomingNumber);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (phoneCallEventListener != null) {
                            phoneCallEventListener.onResult(PhoneCallType.PHONE_LISTEN, incomingNumber);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (phoneCallEventListener != null) {
                            phoneCallEventListener.onResult(PhoneCallType.PHONE_HAND_UP, incomingNumber);
                        }
                        break;
                }
            }
        };
        mOnPhoneCallBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (phoneCallEventListener != null) {
                    String phoneNumber = getResultData();
                    phoneCallEventListener.onResult(PhoneCallType.CALL, phoneNumber);
                }
            }
        };

        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        AndPermission.with(mContexPhoneCall)
                .runtime()
                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        mContexPhoneCall.registerReceiver(mOnPhoneCallBroadcastReceiver, intentFilter);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //没有注册接收器，onDestory无需注销
                        mContexPhoneCall = null;
                        if (phoneCallEventListener != null) {
                            phoneCallEventListener.onResult(PhoneCallType.PERMISSION_DENY, "Require Permission !");
                        }
                    }
                })
                .start();

    }


    public void setOnBlueToothListener(Context context, final onBlueToothEventListener onBlueToothEventListener) {
        mContextBluetooth = context;
        mBlueToothBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (action) {
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        if (onBlueToothEventListener != null) {
                            onBlueToothEventListener.onResult(BlueToothType.BLUETOOTH_CONNECTED, device.getName());
                        }
                        break;
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        if (onBlueToothEventListener != null) {
                            onBlueToothEventListener.onResult(BlueToothType.BLUETOOTH_DISCONNECTED, device.getName());
                        }
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        switch (state) {
                            case BluetoothAdapter.STATE_OFF:
                                if (onBlueToothEventListener != null) {
                                    onBlueToothEventListener.onResult(BlueToothType.BLUETOOTH_OFF, "");
                                }
                                break;
                            case BluetoothAdapter.STATE_ON:
                                if (onBlueToothEventListener != null) {
                                    onBlueToothEventListener.onResult(BlueToothType.BLUETOOTH_ON, "");
                                }
                                break;
                        }
                        break;
                }
            }
        };
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mIntentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        mIntentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        mContextBluetooth.registerReceiver(mBlueToothBroadcastReceiver, mIntentFilter);
    }

    public void setOnListenScreenText(Context context, final OnScreenTextListener onScreenTextListener) {
        isListenScreenText = true;
        this.mOnScreenTextListener = onScreenTextListener;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenTextBean bean) {
        if (mOnScreenTextListener != null) {
            mOnScreenTextListener.onResult(bean);
        }
    }


    public void setOnListenNoticText(Context context, final OnNoticTextListener onNoticTextListener) {
        isListenNoticText = true;
        EvenSDK.mOnNoticTextListener = onNoticTextListener;
    }


    public void setOnKeyClickListener(final OnKeyClickListener onKeyClickListener) {
        EvenSDK.onKeyClickListener = onKeyClickListener;
    }


    public void onDestory() {
        try {
            onKeyClickListener=null;
            EventBus.getDefault().unregister(this);
            if (mManager != null) {
                mManager.unregisterListener(mSensorEventListener);
            }
            if (mContextScreen != null) {
                mContextScreen.unregisterReceiver(mScreenBroadcastReceiver);
                mContextScreen = null;
            }
            if (mContextNetWork != null) {
                mContextNetWork.unregisterReceiver(mNewWrokBroadcastReceiver);
            }
            if (mContexPhoneCall != null) {
                ((TelephonyManager) mContexPhoneCall.getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                mContexPhoneCall.unregisterReceiver(mOnPhoneCallBroadcastReceiver);
            }
            if (mContextBluetooth != null) {
                mContextBluetooth.unregisterReceiver(mBlueToothBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface onSensorEventListener {
        void onSensorChanged(SensorEvent event);
    }

    public interface onScreenEventListener {
        void onResult(ScreenType screenType);
    }

    public interface onNetWorkEventListener {
        void onResult(NetworkType networkType, String ssid);
    }

    public interface onPhoneCallEventListener {
        void onResult(PhoneCallType phoneCallType, String phoneNumber);
    }

    public interface onBlueToothEventListener {
        void onResult(BlueToothType blueToothType, String bluetoothName);
    }

    public interface OnScreenTextListener {
        void onResult(ScreenTextBean screenTextBean);
    }


    public interface OnNoticTextListener {
        void onResult(NoticTextBean noticTextBean);
    }

    public interface OnKeyClickListener {
        void onResult(KeyClickBean keyClickBean);
    }

    public enum SenorType {
        SPEED_SENROR, DIRECT_SENSOR
    }

    public enum ScreenType {
        SCREEN_ON, SCREEN_OFF, UNLOCKED
    }

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_DATA, NETWORK_DISCONNECT
    }

    public enum PhoneCallType {
        CALL, PHONE_RING, PHONE_LISTEN, PHONE_HAND_UP, PERMISSION_DENY
    }

    public enum BlueToothType {
        BLUETOOTH_ON, BLUETOOTH_OFF, BLUETOOTH_CONNECTED, BLUETOOTH_DISCONNECTED
    }
}
