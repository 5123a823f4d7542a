package com.seldato.videotool.Util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.seldato.videotool.Activity.ShowQuickListActivity;
import com.seldato.videotool.R;

public class ShortCutUtils {
    public static final String EXTRA_AUTO_ID = "autoID";

    /**
     * 桌面快捷方式，点击后执行该自动化
     */
    public static void addShortcut(Activity activity, String name, String autoID) {
        Intent intent = new Intent(activity, ShowQuickListActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(EXTRA_AUTO_ID, autoID);
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        ShortcutInfo info = new ShortcutInfo.Builder(activity, autoID)
                .setShortLabel(name)
                .setIcon(Icon.createWithResource(activity, R.drawable.icon))
                .setIntent(intent)
                .build();
        manager.requestPinShortcut(info, null);
    }
}
