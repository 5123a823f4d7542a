package com.igexin.push.util;

import java.util.Calendar;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): silent-time and network checks. The silent time is the hours [silentStart, silentEnd).
 */
public class a {
    public static int silentStart;
    public static int silentEnd;
    public static boolean networkAvailable = true;

    public static boolean a(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return silentStart != silentEnd && hour >= silentStart && hour < silentEnd;
    }

    public static boolean b() {
        return networkAvailable;
    }
}
