/*
 * Shows one non-cancelable confirmation dialog at a time, held in a shared singleton. Each
 * showSureTip call first dismisses any dialog still showing, then builds dialog_sure_tip through
 * LayoutDialogUtil. It fills in the title, content and an optional image, and wires the confirm
 * button to the caller's listener followed by dismissal.
 */
package com.seldato.videotool.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seldato.videotool.R;

public class ShowTipUtil {

    /**
     * Holds the latest dialog so the next call can dismiss it; the click handler reads this field
     * when clicked, so it dismisses whichever dialog is current then.
     */
    private Dialog mDailog;

    private static final ShowTipUtil ourInstance = new ShowTipUtil();

    public static ShowTipUtil getInstance() {
        return ourInstance;
    }

    private ShowTipUtil() {
    }


    public void showSureTip(Context context, String title, String content, int id, final onSureClickListener sureClickListener) {
        if (mDailog != null && mDailog.isShowing()) {
            mDailog.dismiss();
        }
        mDailog = LayoutDialogUtil.createSysDailog(context, R.layout.dialog_sure_tip);
        // The dialog cannot be cancelled, so the user must press the confirm button to close it.
        mDailog.setCancelable(false);

        TextView tv_title = mDailog.findViewById(R.id.tv_title);
        ImageView id_img = mDailog.findViewById(R.id.id_img);
        TextView tv_content = mDailog.findViewById(R.id.tv_content);

        TextView tv_sure = mDailog.findViewById(R.id.tv_sure);


        tv_title.setText(title);
        tv_content.setText(content);
        // -1 means no image and collapses the ImageView; any other value is handed to Glide as a
        // resource id to load.
        if (id == -1) {
            id_img.setVisibility(View.GONE);
        } else {
            id_img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(id)
                    .into(id_img);
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog is dismissed.
                sureClickListener.sure();
                mDailog.dismiss();
            }
        });

    }


    public interface onSureClickListener {
        void sure();
    }

}
