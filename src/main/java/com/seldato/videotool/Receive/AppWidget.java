/*
 * Sets up the home-screen widget so that tapping its image opens ShowQuickListActivity. onUpdate
 * builds the launch intent, wraps it in a PendingIntent and pushes the same RemoteViews to every
 * widget id it is given.
 */
package com.seldato.videotool.Receive;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.seldato.videotool.Activity.ShowQuickListActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.R;

public class AppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Intent intent = new Intent(MyApp.getContext(), ShowQuickListActivity.class);//开启的service或者Activity
        // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates and
        // replaces its extras instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews actionRemoteviews = new RemoteViews(context.getPackageName(), R.layout.appwidget_layout);
        actionRemoteviews.setOnClickPendingIntent(R.id.id_img01, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetIds, actionRemoteviews); // 此处不可少，展示updateViews内容
    }
}
