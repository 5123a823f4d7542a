/*
 * Lets the user pick one of the on-screen nodes read through the accessibility service, shows its
 * properties, and turns the pick into a way to find that node again. chose checks the
 * accessibility and overlay permissions, then reads all nodes and filters them by FindViewType. It
 * hands the filtered list to a full-screen overlay NoteInfoView, which is added once and then only
 * toggled between visible and gone. showChoseView opens a property dialog for one ViewBean; on
 * confirm, checkLimit picks an ID or location locator itself or asks through choseLimitDialog for
 * location, text or description. The result reaches the caller through the static
 * mOnChoseViewListener, which show sets, and at most one dialog is kept in mDialog at a time.
 */
package com.syvolin.intentsdklibrary.SDK.FloatView;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.syvolin.intentsdklibrary.Bean.ViewBean;
import com.syvolin.intentsdklibrary.CheckUtil;
import com.syvolin.intentsdklibrary.R;
import com.syvolin.intentsdklibrary.SDK.Action.ActionAsSDK;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.syvolin.intentsdklibrary.Utils.ClickSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the node-picking overlay, the current dialog and the result listener; every
 * caller of getInstance shares this state.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NoteInfoViewSDK {

    private Handler mHandler;
    private WindowManager mWindowManager;
    private Runnable mRunnable;

    /**
     * Created eagerly when the class loads, so the private constructor runs exactly once.
     */
    private static final NoteInfoViewSDK ourInstance = new NoteInfoViewSDK();

    /**
     * Built and attached by initView on the first successful call, then reused; show and hide only
     * change its visibility.
     */
    private NoteInfoView mNoteInfoView;
    private WindowManager.LayoutParams mParams;
    /**
     * Each new dialog dismisses and replaces the previous one, so button handlers that call
     * mDialog.dismiss() act on whichever dialog is current when they run.
     */
    private Dialog mDialog;
    /**
     * Static and overwritten by every show, so when pickings overlap only the most recent chose
     * call receives results.
     */
    public static OnChoseViewListener mOnChoseViewListener;

    public static NoteInfoViewSDK getInstance() {
        return ourInstance;
    }

    private NoteInfoViewSDK() {

    }

    /**
     * 选择一个View
     */
    public void chose(Context mContext, FindViewType findViewType, OnChoseViewListener onChoseView) {
        // Without a working accessibility service there is no node tree, so the listener gets a
        // null bean with a message and the accessibility settings screen is opened instead.
        ClickSDK.onlyVibrate(mContext);
        if (!ActionAsSDK.getInstance().checkAs(mContext)) {
            try {
                if (onChoseView != null) {
                    onChoseView.result(null, "请先打开无障碍权限！");

                }
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK is required because mContext may be a service or
                // application context rather than an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // NoteInfoView and the dialogs are overlay windows, so this check gates all further work;
        // if it fails, the float-permission settings open and the listener is not called.
        if (com.syvolin.intentsdklibrary.CheckUtil.checkOp(mContext)) {
            // The accessibility wrapper is initialised with this context before the node list is
            // read from it.
            ActionAsSDK.getInstance().init(mContext);
            List<ViewBean> viewInfoLists = ActionAsSDK.getInstance().getAllNode();
            Log.d("NoteInfoViewSDK", "filterList.size():" + (viewInfoLists == null ? 0 : viewInfoLists.size()));
            // A null node list is treated like an empty one, so both cases reach the "zero
            // targets" message below.
            if (viewInfoLists == null) {
                viewInfoLists = new ArrayList<>();
            }

            if (viewInfoLists.size() > 0) {
                //过滤
                initView(mContext);
                List<ViewBean> finalViewInfoList = filterByType(findViewType, viewInfoLists);
                show(findViewType, finalViewInfoList, onChoseView);
            } else {
                if (onChoseView != null) {
                    onChoseView.result(null, "目标对象为0,请稍后再试！");
                }
            }
        } else {
            ActionNormalSDK.getInstance().gotoFloatPermissionSetting(mContext);
        }
    }


    /**
     * Returns a new list in the original order, holding only the beans that match type; an empty
     * input gives an empty list. type must not be null, since switching on a null enum throws
     * NullPointerException.
     */
    private List<ViewBean> filterByType(FindViewType type, List<ViewBean> currentViewBeanList) {
        List<ViewBean> filterList = new ArrayList<>();
        for (ViewBean viewBean : currentViewBeanList) {
            switch (type) {
                case ALL:
                    filterList.add(viewBean);
                    break;
                case CLICK_ABLE:
                    if (viewBean.isCanClick()) {
                        filterList.add(viewBean);
                    }
                    break;
                case HAS_ID:
                    if (!TextUtils.isEmpty(viewBean.getViewID())) {
                        filterList.add(viewBean);
                    }
                    break;
                case CHECKED_ABLE:
                    if (viewBean.isCanCheck()) {
                        filterList.add(viewBean);
                    }
                    break;
                case HAS_TEXT:
                    // A node counts as having text if either its text or its content description
                    // is non-empty, e.g. an icon with only a description is kept.
                    if (!TextUtils.isEmpty(viewBean.getTextValue()) || !TextUtils.isEmpty(viewBean.getDesValue())) {
                        filterList.add(viewBean);
                    }
                    break;
                case INPUT:
                    if (viewBean.isCanInput()) {
                        filterList.add(viewBean);
                    }
                    break;
                case LISTVIEW:
                    // Matches by class-name suffix, so "android.widget.ListView" and any class
                    // ending in "RecyclerView" are kept, but "ListViewItem" is not.
                    if (viewBean.getClassName().endsWith("ListView") || viewBean.getClassName().endsWith("RecyclerView")) {
                        filterList.add(viewBean);
                    }
                    break;
            }
        }
        return filterList;
    }

    private void initView(Context mContext) {
        try {
            // A non-null mWindowManager marks the overlay as already added; the catch below resets
            // it to null, so a failed attempt is retried on the next call.
            if (null != this.mWindowManager) {
                return;
            }
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mNoteInfoView = new NoteInfoView(mContext);


            // 设置LayoutParam
            mParams = new WindowManager.LayoutParams();
            // Unlike the path and rect overlays, no NOT_TOUCHABLE or NOT_FOCUSABLE flag is set, so
            // this window receives the user's touches.
            mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            mParams.format = PixelFormat.TRANSLUCENT;
            // 设置窗口初始停靠位置.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            mParams.gravity = Gravity.START | Gravity.TOP;

            // The view is attached once and immediately hidden, so show only has to update the
            // layout and flip visibility.
            mWindowManager.addView(mNoteInfoView, mParams);
            if (null != mNoteInfoView) mNoteInfoView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            mWindowManager = null;
        }
    }


    /**
     * initView must have succeeded first; otherwise the null view or window manager throws inside
     * the try and the call only prints a stack trace.
     */
    private void show(FindViewType findViewType, List<ViewBean> viewBeans, OnChoseViewListener onChoseView) {
        hide();
        try {
            // Stored statically so the dialog button handlers and checkLimit can report the result
            // without holding the caller's listener themselves.
            NoteInfoViewSDK.mOnChoseViewListener = onChoseView;
            mNoteInfoView.setPath(findViewType, viewBeans);
            mWindowManager.updateViewLayout(mNoteInfoView, mParams);
            mNoteInfoView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the overlay; the window stays attached for reuse.
     */
    public void hide() {
        try {
            if (null != mNoteInfoView) mNoteInfoView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示选择的View的信息，可复制
     */
    public void showChoseView(Context context, FindViewType findViewType, List<ViewBean> viewBeans, ViewBean viewBean) {
        // Dismisses any dialog still on screen before the new one replaces it in mDialog.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
        // createSysDialog has already shown the dialog, so the fields below are filled while it is
        // visible.
        mDialog = createSysDialog(context, R.layout.dialog_viewbean_layout);


        TextView titleView = mDialog.findViewById(R.id.tv_title);
        TextView tvId = mDialog.findViewById(R.id.id_id);
        TextView tvRect = mDialog.findViewById(R.id.id_rect);
        TextView tvText = mDialog.findViewById(R.id.id_text);
        TextView tvDes = mDialog.findViewById(R.id.id_des);
        TextView tvCenter = mDialog.findViewById(R.id.id_center);
        TextView tvClass = mDialog.findViewById(R.id.id_classname);
        TextView tvPack = mDialog.findViewById(R.id.id_packname);
        TextView tvActivity = mDialog.findViewById(R.id.id_activity);
        TextView tvChild = mDialog.findViewById(R.id.id_child);
        TextView tvCheck = mDialog.findViewById(R.id.id_check);

        LinearLayout canLayout = mDialog.findViewById(R.id.id_can_layout);
        TextView canClickView = mDialog.findViewById(R.id.id_can_click);
        TextView canLongClickView = mDialog.findViewById(R.id.id_can_longclick);
        TextView canCheckView = mDialog.findViewById(R.id.id_can_check);
        TextView canInputView = mDialog.findViewById(R.id.id_can_input);
        TextView canSwipView = mDialog.findViewById(R.id.id_can_swip);

        ImageView idCopyImage = mDialog.findViewById(R.id.id_copy_id);
        ImageView packCopyImage = mDialog.findViewById(R.id.id_copy_packname);
        ImageView activityCopyImage = mDialog.findViewById(R.id.id_copy_activity);


        // Each copy button closes the dialog, copies the trimmed text of its label and confirms
        // with a toast; a null ID was turned into the text "null" by the concatenation below and
        // is copied as that text.
        idCopyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
                ActionNormalSDK.getInstance().setCopyText(context, tvId.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        packCopyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
                ActionNormalSDK.getInstance().setCopyText(context, tvPack.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        activityCopyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
                ActionNormalSDK.getInstance().setCopyText(context, tvActivity.getText().toString().trim());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        titleView.setText("控件属性");
        canLayout.setVisibility(View.VISIBLE);
        // Capability flags are shown as yes/no labels and coloured red when true and grey when
        // false.
        canClickView.setText(viewBean.isCanClick() ? "是" : "否");
        canLongClickView.setText(viewBean.isCanLongClick() ? "是" : "否");
        canCheckView.setText(viewBean.isCanCheck() ? "是" : "否");
        canInputView.setText(viewBean.isCanInput() ? "是" : "否");
        canSwipView.setText(viewBean.isCanSwipe() ? "是" : "否");

        canClickView.setTextColor(viewBean.isCanClick() ? Color.RED : Color.GRAY);
        canLongClickView.setTextColor(viewBean.isCanLongClick() ? Color.RED : Color.GRAY);
        canCheckView.setTextColor(viewBean.isCanCheck() ? Color.RED : Color.GRAY);
        canInputView.setTextColor(viewBean.isCanInput() ? Color.RED : Color.GRAY);
        canSwipView.setTextColor(viewBean.isCanSwipe() ? Color.RED : Color.GRAY);

        tvId.setText("" + viewBean.getViewID());
        tvText.setText("" + viewBean.getTextValue());
        tvDes.setText("" + viewBean.getDesValue());
        tvCheck.setText(viewBean.isCheckState() ? "是" : "否");
        // Highlights in red the field the current filter is based on: the ID for HAS_ID, the text
        // and description for HAS_TEXT.
        if (findViewType.equals(FindViewType.HAS_ID)) {
            tvId.setTextColor(Color.RED);
        } else if (findViewType.equals(FindViewType.HAS_TEXT)) {
            tvText.setTextColor(Color.RED);
            tvDes.setTextColor(Color.RED);
        }
        tvRect.setText("" + viewBean.getRect().toString());
        tvCenter.setText(viewBean.getCenterX() + "," + viewBean.getCenterY());
        tvClass.setText("" + viewBean.getClassName());
        tvPack.setText("" + viewBean.getPackName());
        tvActivity.setText("" + viewBean.getActivityName());
        // The child label is the inverse of isFinalView: a final view is shown as having no
        // children.
        tvChild.setText(viewBean.isFinalView() ? "否" : "是");

        TextView tvCancel = mDialog.findViewById(R.id.tv_cancle);
        TextView tvSure = mDialog.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
                hide();
                // In ALL mode the bean is returned with no locator set; every other mode runs
                // checkLimit against the filtered list that was shown.
                if (findViewType == FindViewType.ALL) {
                    if (null != NoteInfoViewSDK.mOnChoseViewListener)
                        NoteInfoViewSDK.mOnChoseViewListener.result(viewBean, "！");
                } else {
                    checkLimit(context, viewBeans, viewBean);
                }
            }
        });
    }

    /**
     * Chooses how the picked bean will be located. It counts the beans in viewBeans whose
     * non-empty ID equals the picked bean's ID, including the bean itself if it is in the list. A
     * count of exactly 1 selects ID. Otherwise a bean with no text and no description falls back
     * to its rect string, and a bean with either goes to choseLimitDialog. Example: three buttons
     * share one ID and the picked one has text "OK", so the count is 3 and the dialog opens.
     */
    private void checkLimit(Context context, List<ViewBean> viewBeans, ViewBean viewBean) {
        List<ViewBean> filterListById = new ArrayList<>();
        if (!TextUtils.isEmpty(viewBean.getViewID())) {
            for (ViewBean viewBeanItem : viewBeans) {
                if (!TextUtils.isEmpty(viewBeanItem.getViewID())) {
                    if (viewBeanItem.getViewID().equals(viewBean.getViewID())) {
                        filterListById.add(viewBeanItem);
                    }
                }
            }
        }
        // Zero matches happen when the picked bean has no ID or is not in viewBeans; this branch
        // and the more-than-one branch below behave the same way.
        if (filterListById.size() == 0) {
            if (TextUtils.isEmpty(viewBean.getTextValue()) && TextUtils.isEmpty(viewBean.getDesValue())) {
                viewBean.setViewLimitType(ViewLimitType.LOCATION);
                viewBean.setLimitValue(viewBean.getRect().toString());
                if (null != mOnChoseViewListener) mOnChoseViewListener.result(viewBean, "选择成功！");
            } else {
                choseLimitDialog(context, viewBean);
            }
        } else if (filterListById.size() == 1) {
            viewBean.setViewLimitType(ViewLimitType.ID);
            viewBean.setLimitValue(viewBean.getViewID());
            if (null != mOnChoseViewListener) mOnChoseViewListener.result(viewBean, "选择成功！");
        } else {
            if (TextUtils.isEmpty(viewBean.getTextValue()) && TextUtils.isEmpty(viewBean.getDesValue())) {
                viewBean.setViewLimitType(ViewLimitType.LOCATION);
                viewBean.setLimitValue(viewBean.getRect().toString());
                if (null != mOnChoseViewListener) mOnChoseViewListener.result(viewBean, "选择成功！");
            } else {
                choseLimitDialog(context, viewBean);
            }
        }
    }

    /**
     * Records which property was copied into the bean's limit value: the view ID, the text, the
     * description, or the rect string for LOCATION.
     */
    public enum ViewLimitType {
        ID,
        TEXT,
        DES,
        LOCATION
    }

    /**
     * Receives a null bean with a message when picking cannot start, and the chosen bean with a
     * message once a choice is confirmed.
     */
    public interface OnChoseViewListener {
        void result(ViewBean viewBean, String desc);
    }

    /**
     * Lets the user choose between location, text and description as the locator for viewBean;
     * rows for an empty text or description are hidden.
     */
    public void choseLimitDialog(Context context, ViewBean viewBean) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
        mDialog = createSysDialog(context, R.layout.dialog_chose_limit);

        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        RadioButton rbLocation = mDialog.findViewById(R.id.id_location);
        TextView tvLocation = mDialog.findViewById(R.id.id_location_value);
        // The location option is always available because every bean has a rect.
        tvLocation.setText(viewBean.getRect().toString());


        RadioButton rbText = mDialog.findViewById(R.id.id_text);
        TextView tvText = mDialog.findViewById(R.id.id_text_value);
        LinearLayout textLayout = mDialog.findViewById(R.id.id_text_layout);
        View textLine = mDialog.findViewById(R.id.id_text_layout_line);

        RadioButton rbDes = mDialog.findViewById(R.id.id_des);
        TextView tvDes = mDialog.findViewById(R.id.id_des_value);
        LinearLayout desLayout = mDialog.findViewById(R.id.id_des_layout);
        View desLine = mDialog.findViewById(R.id.id_des_layout_line);

        if (TextUtils.isEmpty(viewBean.getTextValue())) {
            textLayout.setVisibility(View.GONE);
            textLine.setVisibility(View.GONE);
        } else {
            textLayout.setVisibility(View.VISIBLE);
            textLine.setVisibility(View.VISIBLE);
            tvText.setText(viewBean.getTextValue());
        }

        if (TextUtils.isEmpty(viewBean.getDesValue())) {
            desLayout.setVisibility(View.GONE);
            desLine.setVisibility(View.GONE);
        } else {
            desLayout.setVisibility(View.VISIBLE);
            desLine.setVisibility(View.VISIBLE);
            tvDes.setText(viewBean.getDesValue());
        }

        // Checking any one of the three buttons clears the other two, so at most one is checked;
        // the resulting unchecked events do nothing, so the listeners do not recurse.
        rbLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbText.setChecked(false);
                    rbDes.setChecked(false);
                }
            }
        });
        rbText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbLocation.setChecked(false);
                    rbDes.setChecked(false);
                }
            }
        });

        rbDes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbLocation.setChecked(false);
                    rbText.setChecked(false);
                }
            }
        });

        TextView tvCancel = mDialog.findViewById(R.id.tv_cancle);
        TextView tvSure = mDialog.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
            }
        });

        // The bean takes the type and value of the checked option; if none is checked it keeps
        // whatever locator it already had, and the listener is still called.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSDK.onlyVibrate(context);
                mDialog.dismiss();
                hide();
                if (rbLocation.isChecked()) {
                    viewBean.setViewLimitType(ViewLimitType.LOCATION);
                    viewBean.setLimitValue(viewBean.getRect().toString());
                }
                if (rbText.isChecked()) {
                    viewBean.setViewLimitType(ViewLimitType.TEXT);
                    viewBean.setLimitValue(viewBean.getTextValue());
                }
                if (rbDes.isChecked()) {
                    viewBean.setViewLimitType(ViewLimitType.DES);
                    viewBean.setLimitValue(viewBean.getDesValue());
                }
                if (null != mOnChoseViewListener) mOnChoseViewListener.result(viewBean, "选择成功！");
            }
        });

    }

    /**
     * Builds a title-less, centred, wrap-content dialog from layoutId, typed as an overlay window
     * so a non-Activity context can show it, and shows it before returning.
     */
    private static Dialog createSysDialog(Context context, @LayoutRes int layoutId) {
        Dialog dialog = new Dialog(context);
        // Only opens the permission settings; the dialog is still built and shown, and a failure
        // there is caught below.
        if (!com.syvolin.intentsdklibrary.CheckUtil.checkOp(context)) {
            ActionNormalSDK.getInstance().gotoFloatPermissionSetting(context);
        }

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutId);

            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.dialog_ffbg);

            WindowManager.LayoutParams params = window.getAttributes();

            window.setGravity(Gravity.CENTER);

            // The window type follows the same API 26 split as the overlay in initView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }

            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            ActionNormalSDK.getInstance().gotoFloatPermissionSetting(context);
        }
        return dialog;
    }

    /**
     * Selects which nodes filterByType keeps and which fields showChoseView highlights; ALL also
     * makes the confirm button skip checkLimit.
     */
    public enum FindViewType {
        ALL,
        CLICK_ABLE,
        CHECKED_ABLE,
        INPUT,
        HAS_ID,
        HAS_TEXT,
        LISTVIEW
    }

    public enum NowActioType {
        CLICK,
        LONG_CLICK,
        INPUT,
        CHECK,
        UNCHECK,
        FIND_ID,
        FIND_ID_WAIT,
        FIND_TEXT,
        FIND_TEXT_WAIT,
        FIND_DES,
        FIND_CHECKED,
        LISTVIEW
    }
}
