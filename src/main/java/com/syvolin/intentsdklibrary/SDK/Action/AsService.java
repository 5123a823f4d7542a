package com.syvolin.intentsdklibrary.SDK.Action;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.syvolin.intentsdklibrary.KeyClickBean;
import com.syvolin.intentsdklibrary.NoticTextBean;
import com.syvolin.intentsdklibrary.SDK.Event.EvenSDK;
import com.syvolin.intentsdklibrary.ScreenTextBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 无障碍服务：ActionAsSDK通过它读取当前窗口的控件；EvenSDK监听时，转交屏幕文字、通知栏文字和按键
 */
public class AsService extends AccessibilityService {
    static AsService instance;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        String pack = event.getPackageName() == null ? "" : event.getPackageName().toString();
        String text = TextUtils.join("\n", event.getText());
        if (event.getEventType() == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) {
            if (EvenSDK.isListenNoticText && EvenSDK.mOnNoticTextListener != null) {
                EvenSDK.mOnNoticTextListener.onResult(new NoticTextBean(pack, text));
            }
        } else if (EvenSDK.isListenScreenText && !text.isEmpty()) {
            EventBus.getDefault().post(new ScreenTextBean(pack, text));
        }
    }

    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        if (EvenSDK.onKeyClickListener != null && event.getAction() == KeyEvent.ACTION_UP) {
            EvenSDK.onKeyClickListener.onResult(new KeyClickBean("", event.getKeyCode()));
        }
        return super.onKeyEvent(event);
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
