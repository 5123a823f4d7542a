/*
 * Places one half-transparent image overlay at a given screen position through the WindowManager,
 * kept in a shared singleton. show removes any overlay still attached by calling hide first. It
 * then builds a wrap-content layout that neither takes focus nor receives touches and adds the
 * view. hide removes the view and clears the manager, view and params so the next show starts
 * fresh.
 */
package com.seldato.videotool.Util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldato.videotool.R;

public class ShowViewUtils {

    /**
     * Set in show and cleared in hide; removeView must go through the same manager the view was
     * added to.
     */
    private WindowManager mWM;
    private ImageView ivCursor;
    private WindowManager.LayoutParams mParams;

    private int x = 0;
    private int y = 0;


    private static final ShowViewUtils ourInstance = new ShowViewUtils();

    public static ShowViewUtils getInstance() {
        return ourInstance;
    }

    private ShowViewUtils() {
    }


    public void show(Context context, int x, int y) {
        // A non-null view means an earlier overlay is still attached, so it is removed before a
        // new one is added.
        if (ivCursor != null) {
            hide(context);
        }
        mWM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        ivCursor = new ImageView(context);
        ivCursor.setAlpha(0.5f);
        Glide.with(context).load(R.drawable.userbg).into(ivCursor);
        mParams = new WindowManager.LayoutParams();
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        // Touches pass through to windows beneath, and the screen stays on while the overlay is
        // attached.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        // The caller's coordinates become the window offsets for this overlay.
        mParams.x = x;
        mParams.y = y;

        mWM.addView(ivCursor,mParams);


    }

    public void hide(Context context){
        // If removeView fails, or hide runs before any show so mWM is null, the exception is
        // caught and printed and the fields keep their values.
        try {
            mWM.removeView(ivCursor);
            mWM = null;
            ivCursor = null;
            mParams = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
