package com.syvolin.intentsdklibrary.SDK.Action;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.accessibility.AccessibilityNodeInfo;

import com.syvolin.intentsdklibrary.Bean.ViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 无障碍动作，经由AsService
 */
public class ActionAsSDK {
    private static final ActionAsSDK ourInstance = new ActionAsSDK();
    private Context mContext;

    public static ActionAsSDK getInstance() {
        return ourInstance;
    }

    private ActionAsSDK() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 本应用的无障碍服务是否已开启
     */
    public boolean checkAs(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName self = new ComponentName(context, AsService.class);
        for (String service : enabled.split(":")) {
            if (self.equals(ComponentName.unflattenFromString(service))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前窗口的所有控件
     */
    public List<ViewBean> getAllNode() {
        List<ViewBean> list = new ArrayList<>();
        AsService service = AsService.instance;
        AccessibilityNodeInfo root = service == null ? null : service.getRootInActiveWindow();
        if (root != null) {
            addNode(root, 0, list);
        }
        return list;
    }

    private void addNode(AccessibilityNodeInfo node, int level, List<ViewBean> list) {
        Rect rect = new Rect();
        node.getBoundsInScreen(rect);
        list.add(new ViewBean(str(node.getPackageName()), "", str(node.getClassName()), node.getViewIdResourceName(), rect,
                str(node.getText()), str(node.getContentDescription()), level, rect.centerX(), rect.centerY(),
                node.getChildCount() == 0, node.isClickable(), node.isLongClickable(), node.isCheckable(),
                node.isEditable(), node.isScrollable()));
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                addNode(child, level + 1, list);
            }
        }
    }

    private static String str(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}
