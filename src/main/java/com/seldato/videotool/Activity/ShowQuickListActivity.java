package com.seldato.videotool.Activity;

import android.os.Bundle;

import com.seldato.videotool.App.MyApp;

public class ShowQuickListActivity extends BaseActivity {

    private boolean mFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApp.getInstance().showQuickList();
        finish();
    }
}
