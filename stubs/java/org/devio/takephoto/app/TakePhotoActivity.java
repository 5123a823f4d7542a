package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import org.devio.takephoto.model.TResult;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): an activity that hands its results to its TakePhoto.
 */
public class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener {

    public TakePhoto getTakePhoto() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
