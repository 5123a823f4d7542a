package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;

/**
 * Stand-in for lib_zxing's CaptureActivity (com.uuzuche:lib_zxing, not served). A camera is a device:
 * this scanner decodes the picture it is handed (a file or content Uri as the intent's data, or
 * else one picked with the platform's pick intent) and returns result_type (1 found, 2 failed) and
 * result_string.
 */
public class CaptureActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri picture = getIntent().getData();
        if (picture != null) {
            decode(picture);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void decode(Uri picture) {
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                text = CodeUtils.decode(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, text == null ? CodeUtils.RESULT_FAILED : CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, text == null ? "" : text);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
