/*
 * Posts typed toast messages as MyToastBean events on the default EventBus, one static method per
 * level. Nothing is shown here; display is left to whatever subscriber receives the event.
 */
package com.seldato.videotool.Util;

import com.seldato.videotool.Bean.MyToastBean;

import org.greenrobot.eventbus.EventBus;

public class ToastUtil {


    public static void err(String msg) {
        EventBus.getDefault().post(new MyToastBean(MyToastBean.TyEum.ERR, msg));
    }

    public static void info(String msg) {
        EventBus.getDefault().post(new MyToastBean(MyToastBean.TyEum.INFO, msg));
    }

    public static void success(String msg) {
        EventBus.getDefault().post(new MyToastBean(MyToastBean.TyEum.SUCCESS, msg));

    }

    public static void warning(String msg) {
        EventBus.getDefault().post(new MyToastBean(MyToastBean.TyEum.WARNING, msg));

    }
}
