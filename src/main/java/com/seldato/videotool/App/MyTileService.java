package com.seldato.videotool.App;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.support.annotation.RequiresApi;

import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;

@RequiresApi(api = 24)
public class MyTileService extends TileService {
    final String LOG_TAG = "MyTileService00";

    public void onTileAdded() {
        Tile myTile = getQsTile();
        if (myTile != null) {
            myTile.setState(2);
            myTile.updateTile();
        }
    }

    public void onTileRemoved() {
        Tile myTile = getQsTile();
        if (myTile != null) {
            myTile.setState(2);
        }
    }

    public void onClick() {
        Tile myTile = getQsTile();
        if (myTile != null) {
            myTile.setState(2);
            myTile.updateTile();
        }
        ActionNormalSDK.getInstance().closeNotification(MyApp.getContext());
        MyApp.getInstance().showQuickList();
    }

    public void onStartListening() {
        Tile myTile = getQsTile();
        if (myTile != null) {
            myTile.setState(2);
            myTile.updateTile();
        }
    }

    public void onStopListening() {
        Tile myTile = getQsTile();
        if (myTile != null) {
            myTile.setState(2);
            myTile.updateTile();
        }
    }
}
