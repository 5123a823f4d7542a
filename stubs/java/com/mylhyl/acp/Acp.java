package com.mylhyl.acp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Acp (com.mylhyl:acp, not served): checks each permission with the platform's check,
 * asks for the missing ones through a bare activity, and calls onGranted() or onDenied(refused).
 */
public class Acp {
    private static Acp instance;
    private final Context mContext;
    private AcpListener mListener;

    private Acp(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Acp getInstance(Context context) {
        if (instance == null) {
            instance = new Acp(context);
        }
        return instance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.permissions) {
            if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        mListener = listener;
        mContext.startActivity(new Intent(mContext, AcpActivity.class)
                .putExtra("permissions", missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void onResult(String[] permissions, int[] grantResults) {
        AcpListener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }

    public static class AcpActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            instance.onResult(permissions, grantResults);
            finish();
        }
    }
}
