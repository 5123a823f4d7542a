/*
 * Shows a permission-help screen with a title bar, a device-specific section and a button that
 * opens the app's own system settings through ActionNormalSDK. The title bar's back item closes
 * the screen, and its menu item opens WebViewActivity on the bundled privacy policy page. The
 * device-specific section and its divider line are visible only when PhoneUtil reports the maker
 * as "xiaomi"; otherwise both are removed from the layout.
 */
package com.seldato.videotool.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldato.videotool.R;
import com.seldato.videotool.Util.PhoneUtil;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;

public class PermissionActivity extends AppCompatActivity {

    @Bind(R.id.id_yideng168_title_bar)
    AlnonixTitleBar mIdTitleBar;
    @Bind(R.id.id_xiaomi_layout)
    LinearLayout mIdXiaomiLayout;
    @Bind(R.id.id_xiaomi_layout_line)
    View mIdXiaomiLayoutLine;
    @Bind(R.id.id_other_bt)
    TextView mIdOtherBt;

    private Intent mIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

        mIdTitleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                mIntent = new Intent(PermissionActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", "file:///android_asset/private.html");
                startActivity(mIntent);
            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        // The match is exact and case-sensitive, so any other string, such as "Xiaomi", hides both
        // the section and its divider.
        if (PhoneUtil.getPhoneCompany().equals("xiaomi")) {
            mIdXiaomiLayout.setVisibility(View.VISIBLE);
            mIdXiaomiLayoutLine.setVisibility(View.VISIBLE);
        } else {
            mIdXiaomiLayout.setVisibility(View.GONE);
            mIdXiaomiLayoutLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.id_other_bt})
    public void onViewClicked(View view) {
        // Only the other-settings button is bound to this handler, so any other id would fall
        // through with no action.
        switch (view.getId()) {
            case R.id.id_other_bt:
                ActionNormalSDK.getInstance().gotoSelfSetting(PermissionActivity.this);
                break;
        }
    }


}
