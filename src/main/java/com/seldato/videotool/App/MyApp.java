package com.seldato.videotool.App;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seldato.videotool.AD.SDK.ADSDK;
import com.seldato.videotool.Activity.ZxingActivity;
import com.syvolin.intentsdklibrary.Bean.AppBean;
import com.seldato.videotool.Bean.DetailBean;
import com.seldato.videotool.Bean.DoAutoBean;
import com.seldato.videotool.Bean.InitFloatBean;
import com.seldato.videotool.Bean.MyToastBean;
import com.seldato.videotool.Bean.OCRTypeBean;
import com.seldato.videotool.Bean.ResetBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Bean.ZxingTypeBean;
import com.seldato.videotool.ImgSDK.TrackSDK;
import com.seldato.videotool.OCR.OCRUtils;
import com.seldato.videotool.R;
import com.seldato.videotool.Thread.AutoThread;
import com.seldato.videotool.Util.ActionData;
import com.seldato.videotool.Util.ClickUtils;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.DpUtil;
import com.seldato.videotool.Util.EditDialogUtil;
import com.seldato.videotool.Util.FloatManager;
import com.seldato.videotool.Util.LayoutDialogUtil;
import com.seldato.videotool.Util.LogUtil;
import com.seldato.videotool.Util.LoopUtils;
import com.seldato.videotool.Util.ToastUtil;
import com.seldato.videotool.inteface.OnBasicListener;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.syvolin.intentsdklibrary.Bean.ShareBeanSqlUtil;
import com.syvolin.intentsdklibrary.Bean.TopClickType;
import com.syvolin.intentsdklibrary.Bean.TopClickTypeBean;
import com.syvolin.intentsdklibrary.SDK.Action.ActionAsSDK;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.syvolin.intentsdklibrary.SDK.SDK;
import com.syvolin.ocrlibrary.OCRSDK;
import com.yhao.floatwindow.ChangViewBean;
import com.yhao.floatwindow.FloatUtil;
import com.yhao.floatwindow.FloatWindow;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class MyApp extends Application {
    private static final String TAG = "MyApp";
    private static MyApp instance;
    private List<Activity> activityList = new LinkedList<>();
    private static Context mContext;

    public static int mHeight;
    public static int mWidth;

    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS:
                    LogUtil.d(TAG, "OpenCV loaded successfully");
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    private AutoThread mAutoThread;
    private Dialog mBottomDailog;

    private View mPauseInflate;
    private ImageView mPausePause;
    private ImageView mPauseResume;
    private ImageView mPauseExit;
    private TextView mPauseTip;
    private TextView mPauseStep;
    private AutoBean mAutoBeanNow;

    @Override
    public void onCreate() {
        super.onCreate();
        if (getCurProcessName(this).equals(getPackageName())) {
            instance = this;
            mContext = getApplicationContext();
            EventBus.getDefault().register(this);
            closeAndroidPDialog();
            try {
                ADSDK.getInstance().init(this, DataUtil.getTTAPPID(getContext()), DataUtil.getGDTAPPID(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            AutoBeanSqlUtil.getInstance().initDbHelp(getApplicationContext());
            ShareBeanSqlUtil.getInstance().initDbHelp(getApplicationContext());
            reslovePorvideFile();
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            LoadOpenCV();
            initBaiDuORC();
            setWidthAndHeight();
            ZXingLibrary.initDisplayOpinion(this);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng_channel", UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setLogEnabled(false);//友盟
            PushManager.getInstance().initialize(this);
            setFloatViewPause();
        }
    }

    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid){
                return appProcess.processName;
            }
        }
        return "";
    }

    public static Context getContext() {
        return mContext;
    }

    private void setWidthAndHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //常规方法获取
        Display display = wm.getDefaultDisplay();
        mHeight = display.getHeight();
        mWidth = display.getWidth();
    }

    private void initBaiDuORC() {
        OCRSDK.getInstance().init(getApplicationContext());
    }

    private void LoadOpenCV() {
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback);
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    public static MyApp getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        try {
            activityList.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exit() {
        try {
            for (Activity activity : activityList) {
                activity.finish();
            }

            MobclickAgent.onProfileSignOff();

            if (FloatUtil.getTrackImg(MyApp.getContext())) {
                LogUtil.d(TAG, "录屏结束");
                TrackSDK.getInstance().destroy();
            }
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startThread(AutoBean autoBean) {
        mAutoBeanNow = autoBean;
        mAutoThread = new AutoThread(autoBean);
        mAutoThread.start();
    }

    public void pauseThread() {

        if (mAutoThread != null) {
            mAutoThread.pauseThread();
        }
    }

    public void resumeThread() {

        if (mAutoThread != null) {
            mAutoThread.resumeThread();
        }
    }

    public void stopThread() {

        try {
            if (mAutoThread != null) {
                mAutoThread.stopThread();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mAutoThread = null;
        }
    }

    // Suppresses the hidden API warning dialog via reflection
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Installs an empty StrictMode VM policy
    private void reslovePorvideFile() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResetBean resetBean) {
        LayoutDialogUtil.showSureDialog(getContext(), "温馨提示", "您的ID已经重置完成，请手动重启APP，谢谢～", true, true, "取消", "重启APP", new LayoutDialogUtil.OnResultClickListener() {
            @Override
            public void result(boolean success) {
                if (success) {
                    MyApp.getInstance().exit();
                }
            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyToastBean myToastBean) {
        String value = myToastBean.getValue();
        switch (myToastBean.getTyEum()) {

            case ERR:
                Toasty.error(getContext(), value).show();
                break;
            case INFO:
                Toasty.normal(getContext(), value).show();
                break;
            case WARNING:
                Toasty.warning(getContext(), value).show();
                break;
            case SUCCESS:
                Toasty.success(getContext(), value).show();
                break;
            default:
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitFloatBean floatBean) {
        switch (floatBean.getFloatType()) {

            case action:
                setActionView();
                break;
            case menu:
                setActionMenu();
                break;
            default:
        }
    }

    private void setActionView() {
        try {
            FloatWindow.destroy("actionView");
            View inflate = View.inflate(getContext(), R.layout.layout_action, null);
            int pointWidth = getFloatPointWidth();
            FloatWindow.with(getApplicationContext())
                    .setView(inflate)
                    .setTag("actionView")
                    .setWidth(pointWidth)
                    .setHeight(pointWidth)
                    .setMoveType(3)
                    .setDesktopShow(true)
                    .setMoveStyle(500, new AccelerateInterpolator())
                    .build();
            FloatManager.hide(InitFloatBean.FloatType.action);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showQuickList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setActionMenu() {
        try {
            FloatWindow.destroy("actionMenu");
            View inflate = View.inflate(getContext(), R.layout.float_menu, null);
            FloatWindow.with(getApplicationContext())
                    .setView(inflate)
                    .setTag("actionMenu")
                    .setMoveType(3)
                    .setDesktopShow(true)
                    .setMoveStyle(500, new AccelerateInterpolator())
                    .build();
            FloatManager.hide(InitFloatBean.FloatType.action);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showQuickList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangViewBean changViewBean) {
        String viewName = changViewBean.getViewName();
        switch (viewName) {
            case "actionView":
                FloatWindow floatWindow = FloatWindow.get(viewName);
                if (floatWindow != null) {
                    int pointWidth = getFloatPointWidth();
                    floatWindow.updateSize(pointWidth, pointWidth);
                }
                break;
            default:
        }

    }

    private int getFloatPointWidth() {
        int floatPoint = FloatUtil.getFloatPoint(getContext());
        int width = 20;
        int scaled = 30 * floatPoint;
        int extra = scaled / 100;
        width = width + extra;
        return DpUtil.dip2px(getContext(), width);
    }


    private void setFloatViewPause() {

        try {
            FloatWindow.destroy("floatViewPause");
            mPauseInflate = View.inflate(getContext(), R.layout.layout_float_pause, null);
            FloatWindow.with(getApplicationContext())
                    .setView(mPauseInflate)
                    .setTag("floatViewPause")
                    .setMoveType(3)
                    .setDesktopShow(true)
                    .setMoveStyle(500, new AccelerateInterpolator())
                    .build();
            mPausePause = mPauseInflate.findViewById(R.id.id_pause);
            mPauseResume = mPauseInflate.findViewById(R.id.id_play);
            mPauseExit = mPauseInflate.findViewById(R.id.id_exit);
            mPauseTip = mPauseInflate.findViewById(R.id.id_tip);
            mPauseStep = mPauseInflate.findViewById(R.id.id_step);

            mPausePause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickUtils.onlyVibrate(getContext());
                    mPausePause.setVisibility(View.GONE);
                    mPauseResume.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TopClickTypeBean(TopClickType.PAUSE, ""));
                }
            });

            mPausePause.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClickUtils.onlyVibrate(getContext());
                    mPausePause.setVisibility(View.GONE);
                    mPauseResume.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TopClickTypeBean(TopClickType.PAUSE, ""));
                    return true;
                }
            });

            mPauseResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickUtils.onlyVibrate(getContext());
                    mPauseResume.setVisibility(View.GONE);
                    mPausePause.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TopClickTypeBean(TopClickType.RESUME, ""));

                }
            });

            mPauseResume.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClickUtils.onlyVibrate(getContext());
                    mPauseResume.setVisibility(View.GONE);
                    mPausePause.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new TopClickTypeBean(TopClickType.RESUME, ""));
                    return true;
                }
            });

            mPauseExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickUtils.onlyVibrate(getContext());
                    EventBus.getDefault().post(new TopClickTypeBean(TopClickType.EXIT, ""));
                }
            });

            mPauseExit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClickUtils.onlyVibrate(getContext());
                    EventBus.getDefault().post(new TopClickTypeBean(TopClickType.EXIT, ""));
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showQuickList() {
        ClickUtils.Click(getContext());
        if (mBottomDailog != null) {
            if (mBottomDailog.isShowing()) {
                mBottomDailog.dismiss();
            }
            mBottomDailog = null;
        }
        mBottomDailog = LayoutDialogUtil.createBottomDailog(getContext(), R.layout.dialog_menu, true);
        LinearLayout rl = mBottomDailog.findViewById(R.id.id_main_layout);
        GridView mGridView = mBottomDailog.findViewById(R.id.id_gridview);
        TextView cancel = mBottomDailog.findViewById(R.id.id_cancel);
        List<AutoBean> autoBeans = AutoBeanSqlUtil.getInstance().searchAll();


        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDailog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDailog.dismiss();
            }
        });
        mGridView.setAdapter(new MyAdapter(autoBeans));
    }

    private ActionData.ActionEnum getActionImg(String actionType) {
        for (ActionData.ActionEnum e : ActionData.ActionEnum.values()) {
            if (e.toString().equals(actionType)) {
                return e;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEv(List<AppBean> appBeans) {
        if (LoopUtils.mOnAppListListener != null) {
            LoopUtils.mOnAppListListener.result(appBeans);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TopClickTypeBean topClickTypeBean) {
        switch (topClickTypeBean.getTopClickType()) {
            case PAUSE:
                try {
                    if (mPausePause != null) {
                        mPausePause.setVisibility(View.GONE);
                    }
                    if (mPauseResume != null) {
                        mPauseResume.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    pauseAuto();
                }
                break;
            case RESUME:
                try {
                    if (mPauseResume != null) {
                        mPauseResume.setVisibility(View.GONE);
                    }
                    if (mPausePause != null) {
                        mPausePause.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    resumeAuto();
                }

                break;
            case EXIT:
                try {
                    if (mPauseInflate != null) {
                        mPauseInflate.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    stopAuto();
                }
                break;
            case SHOW:
                try {
                    if (mPauseInflate != null) {
                        mPauseInflate.setVisibility(View.VISIBLE);
                    }
                    if (!SDK.pause) {
                        if (mPauseResume != null) {
                            mPauseResume.setVisibility(View.GONE);
                        }
                        if (mPausePause != null) {
                            mPausePause.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mPauseResume != null) {
                            mPauseResume.setVisibility(View.VISIBLE);
                        }
                        if (mPausePause != null) {
                            mPausePause.setVisibility(View.GONE);
                        }
                    }
                    if (mPauseTip != null) {
                        mPauseTip.setText(topClickTypeBean.getMsg());
                    }
                    if (mPauseStep != null) {
                        int i = SDK.nowNum + 1;
                        int i1 = SDK.allNum;
                        if (i >= i1) {
                            mPauseStep.setText("（" + i1 + "/" + i1 + "）");
                        } else {
                            mPauseStep.setText("（" + i + "/" + i1 + "）");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatManager.show(InitFloatBean.FloatType.pause);
                break;
            default:
        }
    }

    private class MyAdapter extends BaseAdapter {
        List<AutoBean> mList;

        public MyAdapter(List<AutoBean> list) {
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }


        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(getContext(), R.layout.item_auto_myapp, null);
            ImageView mImg = inflate.findViewById(R.id.id_icon);
            ImageView mImgApp = inflate.findViewById(R.id.id_app);
            TextView mTitle = inflate.findViewById(R.id.id_name);
            AutoBean autoBean = mList.get(i);
            String type = autoBean.getActionList().get(0).getActionType();
            ActionData.ActionEnum actionImg = getActionImg(type);
            if (actionImg != null) {
                ActionData.GroupEnum groupType = actionImg.getGroupType();
                Glide.with(mContext).load(actionImg.getActionImg()).into(mImg);
                if (groupType.equals(ActionData.GroupEnum.douyin)) {
                    Glide.with(mContext).load(R.drawable.app_douyin).into(mImgApp);
                }else{
                    Glide.with(mContext).load(R.drawable.app_kuaishou).into(mImgApp);
                }
            }
            mTitle.setText(autoBean.getAutoName());
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomDailog.dismiss();
                    EventBus.getDefault().post(new DoAutoBean(101, autoBean));
                }
            });
            return inflate;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEv(DoAutoBean doAutoBean) {
        int doAutoType = doAutoBean.getType();
        switch (doAutoType) {
            case 101:
                startAuto(doAutoBean);
                break;
            case 104:
                stopAuto();
                break;
        }

    }

    private void startAuto(DoAutoBean doAutoBean) {

        AutoBean autoBean = doAutoBean.getAutoBean();
        boolean isLegal = checkAction(autoBean);
        if (!isLegal) {
            ActionBean actionBean = autoBean.getActionList().get(0);
            String actionType = actionBean.getActionType();
            ActionData.ActionEnum actionEnum = getEnum(actionType);
            EditDialogUtil.getInstance().editAutoBean(getContext(), autoBean.getAutoID(), actionEnum, new OnBasicListener() {
                @Override
                public void result(boolean isSuccess, String id) {
                    if (isSuccess) {
                        ToastUtil.success("添加成功，正在执行！");
                        AutoBean autoBean = AutoBeanSqlUtil.getInstance().searchByID(id);
                        EventBus.getDefault().post(new DoAutoBean(101, autoBean));
                    }
                }
            });
            ToastUtil.warning("请先设置默认数据！");
            return;
        }
        SDK.pause = false;
        MyApp.getInstance().stopThread();
        ActionAsSDK.getInstance().init(getApplicationContext());
        SDK.isRunning = true;
        ActionNormalSDK.getInstance().wakeUp(this);
        startThread(autoBean);
    }

    private boolean checkAction(AutoBean autoBean) {
        ActionBean actionBean = autoBean.getActionList().get(0);
        String actionType = actionBean.getActionType();
        ActionData.ActionEnum actionEnum = getEnum(actionType);
        boolean hasDetail = actionEnum.isHasDetail();
        if (hasDetail) {
            String jsonDetail = actionBean.getJsonDetail();
            if (TextUtils.isEmpty(jsonDetail)) {
                return false;
            } else {
                DetailBean detailBean = new Gson().fromJson(jsonDetail, DetailBean.class);
                if (detailBean == null) {
                    return false;
                } else {
                    String text = detailBean.getText();
                    if (TextUtils.isEmpty(text)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
    }

    private ActionData.ActionEnum getEnum(String type) {
        for (ActionData.ActionEnum actionEnum : ActionData.ActionEnum.values()) {
            if (actionEnum.toString().equals(type)) {
                return actionEnum;
            }
        }
        return null;
    }

    private boolean checkAsAction(AutoBean autoBean) {

        for (ActionBean actionBean : autoBean.getActionList()) {
            boolean as = actionBean.isAs();
            if (as) {
                return true;
            }
        }
        return false;
    }

    private void resumeAuto() {
        SDK.pause = false;
        LogUtil.d(TAG, "恢复自动化");
        MyApp.getInstance().resumeThread();
        if (mAutoBeanNow != null) {
            EventBus.getDefault().post(new TopClickTypeBean(TopClickType.SHOW, "恢复执行：" + mAutoBeanNow.getAutoName()));
        }
    }

    private void pauseAuto() {
        SDK.pause = true;
        LogUtil.d(TAG, "暂停自动化");
        MyApp.getInstance().pauseThread();
        if (mAutoBeanNow != null) {
            EventBus.getDefault().post(new TopClickTypeBean(TopClickType.SHOW, "暂停中：" + mAutoBeanNow.getAutoName()));
        }
    }

    private void stopAuto() {
        SDK.isRunning = false;
        stopThread();
        FloatManager.hide(InitFloatBean.FloatType.pause);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEv(ZxingTypeBean uuid) {
        DataUtil.zxingTypeValue = uuid.getValue();
        Intent intent = new Intent(getContext(), ZxingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEv(OCRTypeBean ocrTypeBean) {
        switch (ocrTypeBean.getOCREnum()) {
            case cut:
                OCRUtils.cutImg();
                break;
            case photo:
                OCRUtils.chosePhoto();
                break;
            case camera:
                OCRUtils.choseCamera();
                break;
            default:
        }

    }
}
