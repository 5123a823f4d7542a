/*
 * Quick Settings tile that shows itself as active in each lifecycle callback. When tapped, it
 * calls closeNotification on the SDK singleton with the application context, then asks the app
 * instance for its quick list. Every state change except the one in onTileRemoved goes through
 * showActive, which acts only while the system has a tile bound.
 */
package com.seldato.videotool.App;

import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.support.annotation.RequiresApi;

import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;

/**
 * TileService and Tile exist only from API 24, so this service must not be declared or started on
 * older platforms.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MyTileService extends TileService {
    final String LOG_TAG = "MyTileService00";

    @Override
    public void onTileAdded() {
        showActive();
    }

    @Override
    public void onTileRemoved() {
        // The state is set here without updateTile, so the change is held only on the tile object.
        Tile myTile = getQsTile();
        if (myTile != null) {
            myTile.setState(Tile.STATE_ACTIVE);
        }
    }

    @Override
    public void onClick() {
        showActive();
        // This runs before showQuickList, so the list is requested only after the SDK call
        // returns.
        ActionNormalSDK.getInstance().closeNotification(MyApp.getContext());
        MyApp.getInstance().showQuickList();
    }

    @Override
    public void onStartListening() {
        showActive();
    }

    @Override
    public void onStopListening() {
        showActive();
    }

    /**
     * Writes the state and then pushes it; each callback above relies on this one helper.
     */
    private void showActive() {
        Tile myTile = getQsTile();
        // getQsTile can return null when no tile is bound, so updates are skipped in that window.
        if (myTile != null) {
            myTile.setState(Tile.STATE_ACTIVE);
            // setState changes only the local Tile object, and updateTile sends that change to the
            // system UI.
            myTile.updateTile();
        }
    }
}
