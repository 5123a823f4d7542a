/*
 * Reads a task ID from the launching intent. When a stored AutoBean matches it, the bean is posted
 * on EventBus as a DoAutoBean with code 101. A missing or unmatched ID opens the quick list
 * instead. The activity calls finish in onCreate either way, so it closes as soon as it is
 * created.
 */
package com.seldato.videotool.Activity;

import android.os.Bundle;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.DoAutoBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Util.ShortCutUtils;

import org.greenrobot.eventbus.EventBus;

public class ShowQuickListActivity extends BaseActivity {

    private boolean mFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String autoID = getIntent().getStringExtra(ShortCutUtils.EXTRA_AUTO_ID);
        AutoBean autoBean = autoID == null ? null : AutoBeanSqlUtil.getInstance().searchByID(autoID);
        if (autoBean != null) {
            EventBus.getDefault().post(new DoAutoBean(101, autoBean));
        } else {
            MyApp.getInstance().showQuickList();
        }
        finish();
    }
}
