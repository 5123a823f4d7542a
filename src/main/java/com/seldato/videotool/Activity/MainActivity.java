package com.seldato.videotool.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.DetailBean;
import com.seldato.videotool.Bean.FreshViewBean;
import com.seldato.videotool.Bean.InitFloatBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Bean.SQL.ExecuteBean;
import com.seldato.videotool.Fragment.SettingFragment;
import com.seldato.videotool.Fragment.VideoFragment;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.ActionData;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.DebugUtli;
import com.seldato.videotool.Util.FileUtils;
import com.seldato.videotool.Util.HttpUtilNew;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.RawUtils;
import com.syvolin.intentsdklibrary.StateBarUtil;
import com.seldato.videotool.Util.TimeUtils;
import com.seldato.videotool.inteface.OnBasicListener;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.syvolin.intentsdklibrary.CheckUtil;
import com.syvolin.intentsdklibrary.SDK.Action.ActionJni;
import com.syvolin.intentsdklibrary.SDK.FloatView.CirCleViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.NormalTopViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.PathViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.RectViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.TopViewSDK;
import com.syvolin.intentsdklibrary.SDK.FloatView.TopViewSDKShort;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    private final static String TAG = "MainActivity";
    @Bind(R.id.id_main_framelayout)
    FrameLayout mIdMainFramelayout;
    @Bind(R.id.navigation)
    BottomNavigationView mNavigation;


    private VideoFragment mVideoFragment;
    private SettingFragment mSettingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StateBarUtil.immersive(this);
        initFirstData();
        startMethod();
        HttpUtilNew.getInstance().findUserBean(null);
        MobclickAgent.onProfileSignIn(PhoneUtil.getIMEI(MyApp.getContext()));
        if (!DebugUtli.isDebugVersion(MyApp.getInstance()))
            ActionJni.init(MyApp.getContext());
        initFloatView();
        setJpush();
    }


    private void initFloatView() {
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.action));
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.menu));
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.hand));
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.handPlus));
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.track));
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.record));
        EventBus.getDefault().post(new InitFloatBean(InitFloatBean.FloatType.pause));
    }

    private void setJpush() {
        if (!TextUtils.isEmpty(DataUtil.pushID)) {
            if (!DataUtil.hasSetPushTag) {
                PushManager.getInstance().bindAlias(MyApp.getContext(),
                        PhoneUtil.getIMEI(MyApp.getContext()), String.valueOf(System.currentTimeMillis()));
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(DataUtil.pushID)) {
                        if (!DataUtil.hasSetPushTag) {
                            PushManager.getInstance()
                                    .bindAlias(MyApp.getContext(), PhoneUtil.getIMEI(MyApp.getContext()), String.valueOf(System.currentTimeMillis()));
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!DataUtil.hasSetPushTag) {
                                    PushManager.getInstance()
                                            .bindAlias(MyApp.getContext(), PhoneUtil.getIMEI(MyApp.getContext()), String.valueOf(System.currentTimeMillis()));
                                }
                            }
                        }, 6000);
                    }
                }
            }, 6000);
        }
    }

    private void startMethod() {
        setMenu();
        JudgeSaveData();
    }

    private void JudgeSaveData() {
        if (!DataUtil.getUserRetist(this)) {
            HttpUtilNew.getInstance().regist(new OnBasicListener() {
                @Override
                public void result(boolean value, String msg) {
                }
            });
        }
    }

    private void initFirstData() {
        new Thread() {
            @Override
            public void run() {
                if (DataUtil.getFisrtData(MainActivity.this)) {
                    FileUtils.checkFolder();
                    DataUtil.setFisrtData(MainActivity.this, false);
                    FileUtils.resetData();
                    RawUtils.getAllRawFile();
                    initNormalData();
                } else if (DataUtil.getFirstVersionData(MainActivity.this, PhoneUtil.getAPPVersion())) {
                    FileUtils.checkFolder();
                    DataUtil.setFirstVersionData(MainActivity.this, PhoneUtil.getAPPVersion(), false);
                }
                EventBus.getDefault().post(new FreshViewBean(""));
            }
        }.start();
    }

    private void initNormalData() {
        addAutoByAction("douyin", ActionData.ActionEnum.DY_home, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_search, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_top_video, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_top_music, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_top_zheng, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_top_start, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_discorver, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_msg, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_my, "");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_zp, "6814634004747193615");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_user, "104969411706");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_live, "6877669115163577099");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_web, "https://www.baidu.com");
        addAutoByAction("douyin", ActionData.ActionEnum.DY_musicdetail, "6673739794394139406");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_home, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_hot, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_discorver, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_city, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_user_info, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_game, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_fans, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_flollows, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_xiao, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_music, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_follow, "");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_web, "https://www.baidu.com");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_tag, "新闻");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_zuopin, "3x5e4zu38hdsvi6");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_pic, "3xykpsgyenvzqq4");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_live, "GPHiLVrFIhw");
        addAutoByAction("kuaishou", ActionData.ActionEnum.KS_user_page, "1162429530");

    }

    void addAutoByAction(String packageName, ActionData.ActionEnum actionEnum, String inputValue) {
        int count = AutoBeanSqlUtil.getInstance().searchAll().size();
        String autoID = "20210121150" + "00" + count;
        List<ActionBean> alist = new ArrayList<>();
        DetailBean detailBean = new DetailBean();
        detailBean.setText(inputValue);
        ActionBean actionBean = new ActionBean(TimeUtils.createActionID(), actionEnum.toString(), actionEnum.getActionName(),
                actionEnum.getActionRemark(), autoID, 0, false, 0, TimeUtils.getCurrentTime(), true, actionEnum.isAs(),
                new Gson().toJson(detailBean));
        alist.add(actionBean);
        AutoBeanSqlUtil.getInstance().add(new AutoBean(null, autoID,
                "0", actionEnum.getActionName(), "", "", packageName, "",
                0, actionEnum.isAs(), true, false,
                "admin", "", "", count, new ExecuteBean("0", "手动触发", ""),
                null, alist));
    }


    private void setMenu() {
        mVideoFragment = new VideoFragment(this);
        mSettingFragment = new SettingFragment(this);

        MainActivityHelper.disableShiftMode(mNavigation);
        mNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.id_menu_video:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.id_main_framelayout, mVideoFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_menu_setting:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.id_main_framelayout, mSettingFragment).commitAllowingStateLoss();
                        break;
                }
                return true;
            }
        });
        mNavigation.setSelectedItemId(R.id.id_menu_video);
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!DebugUtli.isDebugVersion(this)) {
                checkOtherAPP();
            }
            if (CheckUtil.checkOp(this)) {
                CirCleViewSDK.getInstance().initView(MyApp.getContext());
                TopViewSDKShort.getInstance().initView(MyApp.getContext());
                TopViewSDK.getInstance().initView(MyApp.getContext());
                NormalTopViewSDK.getInstance().initView(MyApp.getContext());
                RectViewSDK.getInstance().initView(MyApp.getContext());
                PathViewSDK.getInstance().initView(MyApp.getContext());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkOtherAPP() {
        try {
            if (!DataUtil.getCheckSPlashActivity(this)) {
                showPayDialog("请勿采用技术手段跳过广告，开发不易，感谢您的支持!");
                return;
            }
            if (!getSignature(this).equals(DataUtil.getSign(this))) {
                showPayDialog("抱歉，非正版软件，请到应用市场下载正版《短视频助手》，开发不易，感谢支持！");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getSignature(Context context) {
        try {
            PackageInfo pis = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            byte[] signatureArry = pis.signatures[0].toByteArray();
            String strSign = encryptionMD5(signatureArry);
            if (null != strSign) {
                return strSign;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

    private void showPayDialog(String title) {
        new AlertDialog.Builder(this)
                .setMessage(title)
                .setCancelable(false)
                .create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
