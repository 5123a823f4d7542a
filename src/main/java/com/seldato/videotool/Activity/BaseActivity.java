package com.seldato.videotool.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.seldato.videotool.App.MyApp;

/**
 * 所有页面的基类，登记到MyApp的页面列表，退出时一并关闭
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApp.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
