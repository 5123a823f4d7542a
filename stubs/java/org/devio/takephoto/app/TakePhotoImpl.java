package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): picks with the platform's pick intent, captures with its capture intent, crops with the
 * system cropper (or, without one, to the centred square itself), and compresses each picture to
 * the configured size into a file of the app's cache.
 */
public class TakePhotoImpl implements TakePhoto {
    static final int PICK = 1001;
    static final int CAPTURE = 1002;
    static final int CROP = 1003;
    private final Activity mActivity;
    private final TakeResultListener mListener;
    private CompressConfig mCompressConfig;
    private Uri mCaptureUri;
    private Uri mCropUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        mActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        mCaptureUri = outPutUri;
        mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), CAPTURE);
    }

    @Override
    public void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException {
        mCropUri = outPutUri;
        Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(imageUri, "image/*")
                .putExtra("crop", "true").putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        if (!options.isWithOwnCrop() && crop.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivityForResult(crop, CROP);
            return;
        }
        Bitmap bitmap = decode(imageUri);
        if (bitmap == null) {
            throw new TException("cannot read " + imageUri);
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try (OutputStream out = mActivity.getContentResolver().openOutputStream(outPutUri)) {
            square.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            throw new TException(e.getMessage());
        }
        deliver(outPutUri);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        mCompressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE && requestCode != CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.takeCancel();
            return;
        }
        if (requestCode == PICK) {
            deliver(data == null ? null : data.getData());
        } else {
            deliver(requestCode == CAPTURE ? mCaptureUri : mCropUri);
        }
    }

    private void deliver(Uri uri) {
        ArrayList<TImage> images = new ArrayList<>();
        String path = uri == null ? null : compress(uri);
        if (path == null) {
            mListener.takeFail(new TResult(images), "no picture");
            return;
        }
        images.add(new TImage(path));
        mListener.takeSuccess(new TResult(images));
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private String compress(Uri uri) {
        Bitmap bitmap = decode(uri);
        if (bitmap == null) {
            return null;
        }
        CompressConfig config = mCompressConfig == null ? new CompressConfig.Builder().create() : mCompressConfig;
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > config.getMaxPixel()) {
            float scale = config.getMaxPixel() / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > config.getMaxSize() && quality > 10);
        File file = new File(mActivity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
