/*
 * Lets the user pick or photograph one image, keeps a working copy of it, and offers OCR,
 * 90-degree rotation and cropping on that copy. onCreate reads the "type" extra and starts either
 * the camera or the picker. The TakePhoto library reports back through takeSuccess, which writes
 * the compressed image to a new file and stores its path in mImgPath. Recognised text arrives
 * either from the OCR listener or as a BaiDuOCRTextBean event. Both paths end in showResult, which
 * hands the text to ResultActivity through the static DataUtil.OCRResult.
 */
package com.seldato.videotool.OCR;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.example.yideng.loaddialoglibrary.LmiotDialog;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.BaiDuOCRTextBean;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.ClickUtils;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.ImgUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.seldato.videotool.Util.TimeUtils;
import com.syvolin.ocrlibrary.OCRSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgActivity extends TakePhotoActivity {

    private static final String TAG = "ImgActivity";


    @Bind(R.id.id_yideng168_title_bar)
    AlnonixTitleBar mIdTitleBar;
    @Bind(R.id.id_img)
    PhotoView mIdImg;
    @Bind(R.id.id_ocr)
    TextView mIdOcr;
    @Bind(R.id.id_rotate)
    TextView mIdRotate;
    @Bind(R.id.id_cut)
    TextView mIdCut;
    @Bind(R.id.id_layout01)
    LinearLayout mIdLayout01;

    /**
     * Created lazily by getTakePhoto and then reused, so the settings from configCompress and
     * configTakePhotoOption stay on the same instance that later picks or captures.
     */
    private TakePhoto mTakePhoto;
    /**
     * Path of the working copy under external storage. It is null until takeSuccess saves an
     * image, and rotate and crop overwrite that file in place.
     */
    private String mImgPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives OCR result
        // events only while this activity exists.
        EventBus.getDefault().register(this);
        setTitle();
        mIdImg.enable();
        // OCRUtils sets this to "camera" or "pic". Another value starts neither, which leaves a
        // screen whose buttons only show a warning.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "camera":
                OpenCamera();
                break;
            case "pic":
                OpenPhone(1);
                break;
        }
    }


    private void setTitle() {
        mIdTitleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onTitleClick(View titleView) {

            }

            @Override
            public void onBackClick(View backView) {
                finish();
            }

            @Override
            public void onMenuClick(View menuView) {

            }
        });
    }

    @OnClick({R.id.id_ocr, R.id.id_rotate, R.id.id_cut})
    public void onViewClicked(View view) {
        ClickUtils.onlyVibrate(this);
        // Every action works on the saved file, so nothing runs before an image has been chosen.
        if (TextUtils.isEmpty(mImgPath)) {
            ToastUtil.warning("请先选择图片！");
            return;
        }
        switch (view.getId()) {
            case R.id.id_ocr:
                // The loading dialog stays visible until showResult hides it.
                LmiotDialog.show(this, "识别中……");
                OCRSDK.getInstance().startOCR(this, mImgPath, new OCRSDK.OnORCResultListener() {
                    @Override
                    public void result(String result) {
                        Log.d("免费文字识别：", result);
                        showResult(result);
                    }
                });
                break;
            case R.id.id_rotate:
                // Rotation rewrites the same file, so each tap turns the stored image a further 90
                // degrees, and four taps restore the starting orientation.
                Bitmap bitmap = BitmapFactory.decodeFile(mImgPath);
                Bitmap newBitmap = ImgUtil.rotateBitMap(bitmap, 90);
                File file = new File(mImgPath);
                ImgUtil.saveBitmpToFile(newBitmap, file);
                // Glide caches by path, so a fresh random signature forces it to reload the
                // rewritten file instead of showing the cached image.
                Glide.with(this).load(mImgPath).apply(new RequestOptions().signature(new ObjectKey(UUID.randomUUID().toString()))).into(mIdImg);
                break;
            case R.id.id_cut:
                try {
                    Uri imgUri = Uri.fromFile(new File(mImgPath));
                    // Input and output are the same URI, so the cropped result replaces the
                    // working copy.
                    getTakePhoto().onCrop(imgUri, imgUri, getCropOptions());
                } catch (TException e) {
                    e.printStackTrace();
                    ToastUtil.err("裁剪失败！");
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaiDuOCRTextBean text) {
        // Joins the text of each recognised line with a newline, and trim removes the trailing
        // one. For example, lines "abc" and "def" give "abc\ndef".
        StringBuffer sb = new StringBuffer();
        for (BaiDuOCRTextBean.DataBean.WordsResultBean wordsResultBean : text.getData().getWords_result()) {
            sb.append(wordsResultBean.getWords());
            sb.append("\n");
        }
        showResult(sb.toString().trim());
    }

    private void showResult(String text) {
        // Must be stored before startActivity, because ResultActivity reads this static field once
        // in its onCreate.
        DataUtil.OCRResult = text;
        ToastUtil.success("识别成功！");
        LmiotDialog.hidden();
        startActivity(new Intent(this, ResultActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public TakePhoto getTakePhoto() {
        // Only the first call builds the object, wrapping the library implementation in
        // TakePhotoInvocationHandler's proxy.
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Decodes the compressed version of each returned image and saves it as a new JPEG named
        // with TimeUtils.createID plus the image index. Two images from one result therefore get
        // separate files, such as ID_0.jpg and ID_1.jpg.
        List<String> fileList = new ArrayList<>();
        ArrayList<TImage> images = result.getImages();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                String path = images.get(i).getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(Environment.getExternalStorageDirectory(), "/MouseAPP/temp/" + TimeUtils.createID() + "_" + i + ".jpg");
                    // Creates the MouseAPP/temp folders on first use so the save has a directory
                    // to write into.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String s = ImgUtil.saveBitmpToFile(bitmap, file);
                    fileList.add(s);
                }
            }
        }
        // Only the first saved file becomes the working image. If none was saved, mImgPath keeps
        // its previous value.
        if (fileList.size() > 0) {
            mImgPath = fileList.get(0);
        }
        // Reloaded with a new signature for the same reason as after rotation.
        Glide.with(this).load(mImgPath).apply(new RequestOptions().signature(new ObjectKey(UUID.randomUUID().toString()))).into(mIdImg);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
        finish();
    }

    /**
     * Compression and options must be set before onPickMultiple so the picked image is processed
     * with them. The count limits how many images may be chosen, and onCreate passes 1.
     */
    private void OpenPhone(int photoCount) {
        configCompress(getTakePhoto());
        configTakePhotoOption(getTakePhoto());
        getTakePhoto().onPickMultiple(photoCount);
    }

    private void OpenCamera() {
        // The camera opens only after camera and storage permissions are granted. A denial shows a
        // warning and leaves the activity open with no image.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build()
                , new AcpListener() {
                    @Override
                    public void onGranted() {
                        try {
                            // The capture target is a new file under external
                            // storage/MouseAPP/temp, named with TimeUtils.createID.
                            File file = new File(Environment.getExternalStorageDirectory(), "/MouseAPP/temp/" + TimeUtils.createID() + ".jpg");
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            Uri imageUri = Uri.fromFile(file);
                            configCompress(getTakePhoto());
                            configTakePhotoOption(getTakePhoto());
                            getTakePhoto().onPickFromCapture(imageUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.err("打开相机失败！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.warning("缺少必要权限!");
                    }
                });
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // 设置是否用TakePhoto自带相册
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // maxSize is 1024 × 800 = 819,200, and maxPixel is the larger screen dimension from MyApp;
        // for example, a 1080 × 2340 screen gives 2340.
        int maxSize = 1024 * 800;
        int w = MyApp.mWidth;
        int h = MyApp.mHeight;
        int maxPixel = w >= h ? w : h;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(maxPixel)
                .enableReserveRaw(false)
                .create();
        takePhoto.onEnableCompress(config, false);
    }


    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // false selects a crop screen other than TakePhoto's own cropper.
        builder.setWithOwnCrop(false);
        return builder.create();
    }


}
