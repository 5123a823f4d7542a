package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): pick, capture, crop and compress pictures.
 */
public interface TakePhoto {
    void onPickMultiple(int limit);

    void onPickFromCapture(Uri outPutUri);

    void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException;

    void setTakePhotoOptions(TakePhotoOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
