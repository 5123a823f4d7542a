package com.syvolin.intentsdklibrary.SDK.Action;

import android.content.Context;

/**
 * Plain stand-in for the maker's native library behind ActionJni: the app ships no native code
 * for it, so init loads nothing and does nothing else.
 */
public class ActionJni {
    public static void init(Context context) {
    }
}
