package com.seldato.videotool.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class TimeUtils {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * 以时间生成的唯一ID
     */
    public static String createID() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())
                + String.format(Locale.CHINA, "%03d", SEQ.getAndIncrement() % 1000);
    }

    public static String createAutoID() {
        return "A" + createID();
    }

    public static String createActionID() {
        return "AC" + createID();
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
