package com.seldato.videotool.jpush;

import com.seldato.videotool.inteface.OnBasicListener;

/**
 * 个推推送，持有应用的appID、appKey、masterSecret
 */
public class PushUtils {
    private static final String APP_ID = "YOUR_GETUI_APP_ID";
    private static final String APP_KEY = "YOUR_GETUI_APP_KEY";
    private static final String MASTER_SECRET = "YOUR_GETUI_MASTER_SECRET";
    private static final PushUtils ourInstance = new PushUtils();

    public static PushUtils getInstance() {
        return ourInstance;
    }

    private PushUtils() {
    }

    public void pushOne(PushTemplate.PushType pushType, String alias, String title, String msg, String extra, OnBasicListener listener) {
        PushTemplate.push(APP_ID, APP_KEY, MASTER_SECRET, pushType, alias, title, msg, extra, listener);
    }
}
