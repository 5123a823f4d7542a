/*
 * Turns the screen on if it is off, then disables the keyguard, through the PowerManager and
 * KeyguardManager system services.
 */
package com.syvolin.intentsdklibrary.Utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

public class WakeUpUtil {

    //唤醒屏幕和解锁 记得加权限
    public static void wakeUpAndUnlock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if(!pm.isScreenOn()){
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            // Acquiring with ACQUIRE_CAUSES_WAKEUP already turns the screen on, so the lock is
            // released at once; the 10000 ms timeout only caps the hold.
            wakeLock.acquire(10000);
            wakeLock.release();
        }

        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        kl.reenableKeyguard();
        kl.disableKeyguard();
    }
}
