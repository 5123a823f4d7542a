package com.seldato.videotool.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.alnonix.tiblebarlibrary.AlnonixTitleBar;
import com.seldato.videotool.R;

/**
 * 网页：标题栏显示extra“title”，WebView加载extra“url”
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        AlnonixTitleBar titleBar = (AlnonixTitleBar) findViewById(R.id.id_yideng168_title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View backView) {
                finish();
            }

            @Override
            public void onTitleClick(View titleView) {
            }

            @Override
            public void onMenuClick(View menuView) {
            }
        });
        WebView webView = (WebView) findViewById(R.id.id_webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
