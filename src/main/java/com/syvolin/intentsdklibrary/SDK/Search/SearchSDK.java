/*
 * Reads device and app state on demand through one shared singleton. Most public methods take a
 * Context, look up the matching system service, setting or package entry, and turn its answer into
 * a boolean, number, string, enum or bean without keeping it. Where a platform call is not public,
 * reflection reaches it, and any failure falls back to a fixed default such as false, true, 0 or
 * an empty string. The only state kept between calls is a lazily built FlashUtils. The device
 * identifier is the only result delivered later, through onIMEIListener after a runtime permission
 * prompt.
 */
package com.syvolin.intentsdklibrary.SDK.Search;

import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.syvolin.intentsdklibrary.Bean.AppInfoBean;
import com.syvolin.intentsdklibrary.Bean.PermissionBean;
import com.syvolin.intentsdklibrary.FlashUtils;
import com.syvolin.intentsdklibrary.StateBarUtil;
import com.syvolin.intentsdklibrary.Utils.NoticUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class SearchSDK {

    /**
     * Created eagerly when the class loads. Because the constructor is private, getInstance always
     * hands back this one object, so mFlashUtils is shared by every caller.
     */
    private static final SearchSDK ourInstance = new SearchSDK();
    /**
     * Built on the first getFlashState call from that call's Context and reused afterwards;
     * Contexts passed to later calls are not used to rebuild it.
     */
    private FlashUtils mFlashUtils;

    public static SearchSDK getInstance() {
        return ourInstance;
    }

    private SearchSDK() {
    }

    /**
     * 获取wifi 开关的状态
     */
    public boolean getWifiState(Context context) {
        WifiManager mWifiManager = (WifiManager)
                context.getSystemService(Context.WIFI_SERVICE);
        return mWifiManager.isWifiEnabled();
    }

    /**
     * 获取蓝牙开关的状态
     */
    public boolean getBlueToothState(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService
                (Context.BLUETOOTH_SERVICE);
        // Devices without Bluetooth give a null adapter, which is reported as off instead of
        // throwing.
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter != null) {// 支持蓝牙
            if (mBluetoothAdapter.isEnabled()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断手电筒是否处于打开状态
     */
    public boolean getFlashState(Context context) {
        if (mFlashUtils == null) {
            mFlashUtils = new FlashUtils(context);
        }
        return mFlashUtils.getState();
    }

    /**
     * Collapses the ringer mode into three cases for getRingModel.
     */
    public enum RingdModeType {
        MODEL_QUIET, MODEL_RING, MODEL_VIBRATE
    }

    /**
     * 读取系统空间模式
     */
    public RingdModeType getRingModel(Context context) {
        AudioManager mAudioManager = (AudioManager)
                context.getSystemService(Context.AUDIO_SERVICE);
        int currentMode = mAudioManager.getRingerMode();
        switch (currentMode) {
            case AudioManager.RINGER_MODE_VIBRATE:
                return RingdModeType.MODEL_VIBRATE;
            case AudioManager.RINGER_MODE_SILENT:
                //静音
                return RingdModeType.MODEL_QUIET;
            // Any other ringer value, including RINGER_MODE_NORMAL, maps to MODEL_RING.
            default:
                return RingdModeType.MODEL_RING;
        }
    }

    /**
     * 移动数据 开关的状态
     */
    public boolean getFlowState(Context context) {
        Boolean isEnabled = false;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService
                (Context.CONNECTIVITY_SERVICE);
        Class cmClass = manager.getClass();
        try {
            // getMobileDataEnabled is looked up by name on the runtime class and invoked with no
            // arguments. Any exception from the lookup or the call leaves isEnabled at its
            // starting false.
            Method method = cmClass.getMethod("getMobileDataEnabled",
                    null);
            isEnabled = (Boolean) method.invoke(manager, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEnabled;
    }

    /**
     * 获取gps的状态  gps地位和网络
     */
    public boolean getGPSState(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager
                .NETWORK_PROVIDER);
        // Location counts as on when either the GPS or the network provider is enabled; false
        // comes back only when both are off.
        if (isGpsEnabled || isNetWorkEnabled) {//支持
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取热点的状态
     */
    public boolean getWifiOpState(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Both the hotspot state getter and the WIFI_AP_STATE_ENABLED constant are read by
            // reflection from the runtime WifiManager class. The hotspot counts as on only when
            // the two ints are equal, and a missing method or field lands in the catch and reports
            // false.
            Method method = manager.getClass().getDeclaredMethod("getWifiApState");
            int state = (int) method.invoke(manager);
            Field field = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int value = (int) field.get(manager);
            if (state == value) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取nfc的状态
     */
    public boolean getNFCState(Context context) {
        NfcManager manager = (NfcManager)
                context.getSystemService(Context.NFC_SERVICE);
        // A device without NFC yields a null adapter, which is reported as off.
        NfcAdapter adapter = manager.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 飞行模式是否开启
     */
    public boolean getFlyState(Context context) {
        // Any stored value other than the string 0 counts as airplane mode on.
        if (!Settings.System.getString(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON).equals("0")) {
            return true;
        }
        return false;
    }

    /**
     * 屏幕是否自动旋转
     */
    public boolean getScreenStata(Context context){
        // Only a stored value of exactly 1 means auto-rotate; a value of 0 gives false, and a
        // missing setting returns false from the catch.
        int rotation=-1;
        try {
            rotation = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        if (rotation==1){
            return true;
        }
        return false;

    }

    /**
     * 获取系统中的所有应用
     */
    public ArrayList<AppInfoBean> getAllApp(Context context) {
        ArrayList<AppInfoBean> list = new ArrayList();
        // Flag 0 asks for basic package data only. One AppInfoBean is built per package, in the
        // order the package manager returns them, holding the display label, package name, version
        // name, version code and icon.
        List<PackageInfo> packageInfos = context.getPackageManager().
                getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo p = packageInfos.get(i);
            AppInfoBean appInfoBean = new AppInfoBean(p.applicationInfo.
                    loadLabel(context.getPackageManager()).toString(), p.packageName,
                    p.versionName, p.versionCode, p.applicationInfo.loadIcon(context.
                    getPackageManager()));
            list.add(appInfoBean);
        }
        return list;
    }

    /**
     * 所有权限
     */
    private List<PermissionBean> getAllPermission(Context context) {
        // Pairs each permission requested by this app's own manifest with whether it is currently
        // granted. A null requested array gives an empty list, and any failure returns whatever
        // was collected up to that point.
        List<PermissionBean> permissionBeens = new ArrayList<PermissionBean>();
        PackageManager pm = context.getPackageManager();
        try {
            String[] arr = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).
                    requestedPermissions;
            if (arr != null) {
                for (String s : arr) {
                    boolean isPermission = pm.checkPermission(s,
                            context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                    PermissionBean bean = new PermissionBean(s, isPermission);
                    permissionBeens.add(bean);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return permissionBeens;
        } catch (Throwable e) {
            return permissionBeens;
        }
        return permissionBeens;
    }

    /**
     * 判断通知权限是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean checkNoticPermission(Context context) {
        // Delegates entirely to NoticUtil. The RequiresApi annotation only flags callers below
        // KitKat at build time; it does not guard the call at run time.
        return NoticUtil.isNotificationEnabled(context);
    }

    /**
     * 判断悬浮窗权限是否开启
     */
    public boolean checkFloatPermission(Context context) {
        // Below KitKat no check is made and the overlay permission is reported as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class c = Class.forName(manager.getClass().getName());
                // checkOp(int, int, String) is found by reflection and called with op code 24, the
                // uid from Binder.getCallingUid and this app's package name. Only MODE_ALLOWED
                // counts as granted, while any reflective failure reports true.
                Method method = c.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int mode = (Integer) method.invoke(manager, 24, Binder.getCallingUid(),
                        context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * 获取应用的签名
     */
    public String getSignature(Context context) {
        // Starts empty, so a failed package lookup, an empty signature array or a hashing failure
        // all return an empty string.
        String signaturedigest = "";
        try {
            PackageInfo packageinfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageinfo.signatures;
            // Only the first signing certificate is hashed.
            signaturedigest = encryptionMD5(signatures[0].toByteArray());//将其取MD5值 则为签名档
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signaturedigest;
    }

    /**
     * Returns the MD5 digest of the bytes as lowercase hex, two characters per byte, so the 16
     * digest bytes give 32 characters. If the digest cannot be created, nothing is appended and an
     * empty string comes back.
     */
    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // toHexString drops leading zeros, so byte 0x0A gives a, which gets a 0 prefix to
                // become 0a. Masking with 0xFF turns a negative byte such as -1 into 255, which
                // gives ff instead of a sign-extended ffffffff.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

    /*
      * 获取当前程序的版本名
      */
    public String getVersionName(Context context) {
        try {
            // Reads this app's own package entry. A lookup failure yields an empty string here and
            // 0 from getVersionCode.
            String pkName = context.getPackageName();
            return context.getPackageManager().
                    getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     * 获取当前程序的版本号
     */
    public int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            return context.getPackageManager().
                    getPackageInfo(pkName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWith(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The size is read fresh from the default display on every call, in pixels, and is never
        // cached.
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }


    /**
     * Callback for getPhoneIMEI. result receives the telephony device id or, when that cannot be
     * read, the ANDROID_ID setting.
     */
    public interface onIMEIListener {
        void result(String imei);
    }

    /**
     * Returns at once; the identifier arrives later on the listener, once the READ_PHONE_STATE
     * prompt is answered. A granted prompt tries the device id first, while a denied one goes
     * straight to ANDROID_ID. With a null listener nothing is delivered.
     */
    public void getPhoneIMEI(Context context, final onIMEIListener onIMEIListener) {
        AndPermission.with(context).runtime().permission("android.permission.READ_PHONE_STATE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //imei方法需要权限，所以放到获得权限之后
                        String imei;
                        TelephonyManager tm = (TelephonyManager) context.
                                getSystemService(Context.TELEPHONY_SERVICE);
                        try {
                            imei = tm.getDeviceId();
                        } catch (SecurityException e) {
                            //新系统上普通应用不能读取IMEI
                            imei = null;
                        }
                        // Handles both a device that returns no id and the SecurityException
                        // branch above.
                        if (imei == null) {
                            imei = Settings.Secure.getString(context.getApplicationContext().
                                    getContentResolver(), Settings.Secure.ANDROID_ID);
                        }
                        if (onIMEIListener != null) {
                            onIMEIListener.result(imei);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // Unlike the granted branch, the settings lookup here happens only when a listener
                // is present.
                String imei = null;
                if (onIMEIListener != null) {
                    imei = Settings.Secure.getString(context.getApplicationContext().
                            getContentResolver(), Settings.Secure.ANDROID_ID);
                    onIMEIListener.result(imei);
                }
            }
        }).start();
    }


    /**
     * 得到手机型号
     */
    public String getPhoneModel() {
        // Comes from a static Build field, so no Context or permission is needed.
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     */

    public String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 获取系统状态栏高度
     */

    public int getStaeBarHeight(Context context) {
        return StateBarUtil.getStatusBarHeight(context);
    }

    /**
     * 获取粘贴板内容
     */
    public String getPastText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An absent clip or a clip with no items gives an empty string. Otherwise only the first
        // item is used, and coerceToText converts non-text items such as URIs or intents into
        // text.
        return clip == null || clip.getItemCount() == 0 ? "" : clip.getItemAt(0).coerceToText(context).toString();
    }



    /**
     * 判断手机是否处于充电状态
     */
    public boolean isCharging(Context context) {
        // 注册电量广播监听
        Intent batteryInfoIntent = context.registerReceiver(null, new IntentFilter(Intent
                .ACTION_BATTERY_CHANGED));
        // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent
        // and registers nothing. Only a plugged value of 0 gives false; every other value,
        // including the -1 default for a missing extra, gives true.
        int state = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        if (state == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取当前声音的最大的音量
     */
    public int getMaxVolume(Context context) {
        // 实例化AudioManager对象
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 返回音量最大值
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取当前设备使用的音量
     */
    public int getCurrentVolume(Context context) {
        // 实例化AudioManager对象
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 返回当前AudioManager对象的音量值
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取系统亮度
     *
     * @return System brightness value
     */
    private int getSystemBrightness(Context context) {
        // Stays 0 when the brightness setting is missing. The stored value is returned as it is,
        // without scaling.
        int systemBrightness = 0;
        try {
            systemBrightness = Settings.System.getInt(context
                            .getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * 获取当前手机电量
     */
    private int getBatteryNum(Context context) {
        //android api 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, the BatteryManager capacity property gives the percentage directly.
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context
                    .BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager
                    .BATTERY_PROPERTY_CAPACITY);
        } else {
            ContextWrapper contextWrapper = new ContextWrapper(context);
            Intent intent = contextWrapper.registerReceiver(null, new IntentFilter(Intent
                    .ACTION_BATTERY_CHANGED));
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Older versions compute the percentage from the sticky battery intent. Level 45 on
            // scale 50 gives 45*100/50 = 90, and integer division truncates, so level 1 of scale 3
            // gives 33.
            return level * 100 / scale;
        }
    }


}
