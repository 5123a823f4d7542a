/*
 * Builds and shows Android dialogs from a layout resource: a centred in-app dialog, a centred
 * overlay dialog, and a full-width bottom dialog. The overlay and system bottom variants first
 * call gotoFloatPermissionSetting when CheckUtil.checkOp returns false, and then carry on building
 * the dialog without waiting. showSureDialog and showVIPDialog build on the two centred creators,
 * fill in a title, content and two button texts, and report the pressed button through
 * OnResultClickListener. Both share one static dialog field, so a new call dismisses a dialog
 * still showing from an earlier call before replacing it. Exceptions are caught and printed rather
 * than passed to the caller.
 */
package com.seldato.videotool.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.seldato.videotool.R;
import com.syvolin.intentsdklibrary.CheckUtil;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;

public class LayoutDialogUtil {
    private static Intent intent;
    /**
     * Last dialog opened by showSureDialog or showVIPDialog; the button listeners read this field
     * at click time, not the dialog they were attached to.
     */
    private static Dialog dialog;

    /**
     * isSure is true for the tv_sure (right) button and false for the tv_cancel (left) button.
     */
    public interface OnResultClickListener{
        void result(boolean isSure);
    }

    /**
     * 创建普通对话框
     */
    public static Dialog createDailog(Context context, @LayoutRes int layout) {
        Dialog dialog = new Dialog(context);
        try {
            // requestWindowFeature must come before setContentView; Android throws if a feature is
            // requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            Window win = dialog.getWindow();
            // SOFT_INPUT_STATE_UNCHANGED leaves the keyboard shown or hidden as it already was
            // when the dialog opens.
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            win.setBackgroundDrawableResource(R.drawable.dialog_bg);
            WindowManager.LayoutParams params = win.getAttributes();
            win.setGravity(Gravity.CENTER);
            // WRAP_CONTENT in both directions makes the window size follow the inflated layout.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
            // show is inside the try, so if it throws (for example a window-token error), the
            // exception is printed and the unshown dialog is still returned.
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 创建悬浮窗样式的系统级对话框
     */
    public static Dialog createSysDailog(Context context, @LayoutRes int layout) {
        Dialog dialog = new Dialog(context);
        // The permission page is only opened here; the dialog is still built and shown straight
        // away whatever the user later chooses.
        if (!CheckUtil.checkOp(context)){
            ActionNormalSDK.getInstance().gotoFloatPermissionSetting(context);
        }
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            Window win = dialog.getWindow();
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            win.setBackgroundDrawableResource(R.drawable.dialog_bg);
            WindowManager.LayoutParams params = win.getAttributes();
            win.setGravity(Gravity.CENTER);
            // From Android O (API 26), overlay windows must use TYPE_APPLICATION_OVERLAY; older
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }else {
                win.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
            // Any failure while building or showing the overlay opens the floating-window
            // permission page again.
            ActionNormalSDK.getInstance().gotoFloatPermissionSetting(context);
        }
        return dialog;
    }

    /**
     * 创建底部对话框
     */
    public static Dialog createBottomDailog(Context context, @LayoutRes int layout,boolean isSys) {
        // The ActionSheetDialogStyle theme is applied here, and unlike the centred dialogs no
        // background drawable is set on the window.
        Dialog dialog = new Dialog(context,  R.style.ActionSheetDialogStyle);
        // Hides the keyboard of the calling Activity before the dialog appears; closeSoft ignores
        // contexts that are not an Activity.
        closeSoft(context);
        // The overlay permission is checked only for system dialogs; a plain bottom dialog needs
        // none.
        if (isSys && (!CheckUtil.checkOp(context))){
            ActionNormalSDK.getInstance().gotoFloatPermissionSetting(context);
        }
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            Window win = dialog.getWindow();
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            WindowManager.LayoutParams params = win.getAttributes();
            win.setGravity(Gravity.BOTTOM);
            if (isSys){
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                    win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }else {
                    win.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            // MATCH_PARENT width together with BOTTOM gravity stretches the dialog across the
            // bottom edge of the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Hides the soft keyboard using the token of the focused view's window. If no view has focus,
     * getCurrentFocus returns null, and the resulting exception is caught and printed.
     */
    public static void closeSoft(Context context){
        Log.d("LayoutDialogUtil","LayoutDialogUtil");
        //进一步判断是否为activity，服务是没有焦点的
        if (context instanceof Activity){
            try {
                Activity activity = (Activity) context;
                InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /** 确定对话框，底部按钮
     */
    public static void showSureDialog(final Context context, String title, String content, boolean leftRed, boolean centerContent, String left, String right, final OnResultClickListener l, boolean isSysDialog){
        // Shows a non-cancellable confirm dialog built from dialog_xy_sure, either as an overlay
        // or in-app according to isSysDialog.
        try {
            // Dismissing the previous dialog first keeps at most one of these dialogs on screen
            // before the field is overwritten.
            if (dialog!=null && dialog.isShowing()){
                dialog.dismiss();
            }
            if (isSysDialog){
                dialog = LayoutDialogUtil.createSysDailog(context, R.layout.dialog_xy_sure);
            }else {
                dialog = LayoutDialogUtil.createDailog(context, R.layout.dialog_xy_sure);
            }
            // With cancel disabled, the back key and outside touches do nothing, so only the two
            // buttons close the dialog and report a result.
            dialog.setCancelable(false);
            // If the layout lacks any of these ids, the lookup yields null, and the later setText
            // throws into the outer catch, leaving the dialog shown without its texts.
            TextView tv_title = (TextView)dialog.findViewById(R.id.tv_title);
            TextView tv_content = (TextView)dialog.findViewById(R.id.id_content);
            TextView tv_left = (TextView)dialog.findViewById(R.id.tv_cancel);
            TextView tv_right = (TextView)dialog.findViewById(R.id.tv_sure);
            tv_title.setText(title);
            tv_content.setText(content);
            // Despite its name, leftRed turns the content text red; the buttons keep their layout
            // colours.
            if (leftRed){
                tv_content.setTextColor(Color.RED);
            }
            if (centerContent){
                tv_content.setGravity(Gravity.CENTER);
            }
            tv_left.setText(left);
            tv_right.setText(right);
            // Left button: vibrate, dismiss, then report false.
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtils.onlyVibrate(context);
                    // Dismissing before the callback lets the listener open another dialog through
                    // this class without this click closing it.
                    dialog.dismiss();
                    if (l!=null){
                        l.result(false);
                    }
                }
            });
            // Right button: vibrate, dismiss, then report true.
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtils.onlyVibrate(context);
                    dialog.dismiss();
                    if (l!=null){
                        l.result(true);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /** 确定对话框，底部按钮
     */
    public static void showVIPDialog(final Context context, String title, String content, boolean leftRed, boolean centerContent, String left, String right, final OnResultClickListener l, boolean isSysDialog){
        // Same flow as showSureDialog, but it inflates dialog_vip_sure, and the ids tv_title,
        // id_content, tv_cancel and tv_sure must exist in that layout.
        try {
            if (dialog!=null && dialog.isShowing()){
                dialog.dismiss();
            }
            if (isSysDialog){
                dialog = LayoutDialogUtil.createSysDailog(context, R.layout.dialog_vip_sure);
            }else {
                dialog = LayoutDialogUtil.createDailog(context, R.layout.dialog_vip_sure);
            }
            // Only the buttons can close this dialog, as in showSureDialog.
            dialog.setCancelable(false);
            TextView tv_title = (TextView)dialog.findViewById(R.id.tv_title);
            TextView tv_content = (TextView)dialog.findViewById(R.id.id_content);
            TextView tv_left = (TextView)dialog.findViewById(R.id.tv_cancel);
            TextView tv_right = (TextView)dialog.findViewById(R.id.tv_sure);
            tv_title.setText(title);
            tv_content.setText(content);
            if (leftRed){
                tv_content.setTextColor(Color.RED);
            }
            if (centerContent){
                tv_content.setGravity(Gravity.CENTER);
            }
            tv_left.setText(left);
            tv_right.setText(right);
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtils.onlyVibrate(context);
                    dialog.dismiss();
                    if (l!=null){
                        l.result(false);
                    }
                }
            });
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtils.onlyVibrate(context);
                    dialog.dismiss();
                    if (l!=null){
                        l.result(true);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
