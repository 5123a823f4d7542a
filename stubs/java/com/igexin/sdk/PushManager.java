package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): initialize gives this install a client id and hands it to the app's GTIntentService
 * declared in the manifest; bindAlias answers there with a BindAliasCmdMessage (action 10010), as
 * the SDK's own service would. No push server is reached.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui_stub", Context.MODE_PRIVATE);
        String clientId = sp.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", clientId).apply();
        }
        send(context, new Intent().putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_CLIENT_ID).putExtra("clientid", clientId));
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        return send(context, new Intent().putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_BIND_ALIAS)
                .putExtra("alias", alias).putExtra("sn", sn).putExtra("code", alias == null || alias.isEmpty() ? "30005" : "0"));
    }

    private boolean send(Context context, Intent intent) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo service : services) {
                    if (GTIntentService.class.isAssignableFrom(Class.forName(service.name))) {
                        context.startService(intent.setClassName(context, service.name));
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
