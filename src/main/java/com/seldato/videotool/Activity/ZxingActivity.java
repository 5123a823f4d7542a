/*
 * Handles QR codes in one of three modes, chosen by the shared DataUtil.zxingTypeValue string when
 * the screen is created. In scan mode it asks for camera permission, launches the zxing
 * CaptureActivity and shows the decoded text that comes back in onActivityResult. In result mode
 * it shows the stored DataUtil.mZxignReuslt. Any other value is itself encoded as a QR image in a
 * dialog that can share the code as a picture. The title bar's menu item copies whatever text the
 * result view holds.
 */
package com.seldato.videotool.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.ImgUtil;
import com.seldato.videotool.Util.LayoutDialogUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;

import java.io.File;
import java.util.List;

public class ZxingActivity extends BaseActivity {

    @Bind(R.id.id_yideng168_title_bar)
    AlnonixTitleBar mTitleBar;
    @Bind(R.id.id_result)
    TextView mIdResult;
    @Bind(R.id.id_result_layout)
    ScrollView mIdResultLayout;


    /**
     * Tags the scanner launch so onActivityResult can tell its reply apart from other results.
     */
    private int REQUEST_CODE = 1893;
    private int REQUEST_IMAGE = 1894;

    /**
     * Holds the current code dialog so it can be dismissed from its own buttons or replaced by a
     * later call.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
        ButterKnife.bind(this);

        initTitle();


        // The mode strings are compared exactly as spelled here, so the caller must set these same
        // spellings.
        if (DataUtil.zxingTypeValue.equals("reslove")) {
            mTitleBar.showTvMenu(true);
            Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(ZxingActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            ToastUtil.warning("缺少必要权限");

                            // After a refusal, this opens the system details page for this app so
                            // the user can grant the camera permission there; the scanner is not
                            // launched.
                            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(localIntent);
                        }
                    });
        } else if (DataUtil.zxingTypeValue.equals("result")) {
            mIdResult.setText(DataUtil.mZxignReuslt);
        } else {
            mTitleBar.showTvMenu(false);
            // In this branch the mode value is not a mode at all but the text to encode.
            showZxingDialog(DataUtil.zxingTypeValue);
        }

    }

    private void initTitle() {
        mTitleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                String result = mIdResult.getText().toString();
                ActionNormalSDK.getInstance().setCopyText(MyApp.getContext(), result + "");
                ToastUtil.success("复制成功！");
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // result_type: 1 = decoded, 2 = decoding failed
            if (extras.getInt("result_type") == 1) {
                String result = extras.getString("result_string");
                mIdResult.setText(result);
            } else if (extras.getInt("result_type") == 2) {
                ToastUtil.err("解析二维码失败");
            }
        }
    }

    private void showZxingDialog(String valueCode) {
        // Dismissing first keeps only one code dialog on screen if this method runs again.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = LayoutDialogUtil.createDailog(this, R.layout.dialog_zxing_code);

        ImageView idImg = mDialog.findViewById(R.id.id_img);
        final RelativeLayout codeLayout = mDialog.findViewById(R.id.id_code_layout);
        TextView sure = mDialog.findViewById(R.id.tv_sure);
        TextView cancel = mDialog.findViewById(R.id.tv_cancel);

        // Builds a 500 by 500 pixel code with the app icon passed in as the logo; if generation
        // yields null, the image view is left as the layout defines it.
        Bitmap image = CodeUtils.createImage(valueCode, 500, 500, BitmapFactory.decodeResource(getResources(), R.drawable.icon));

        if (image != null) {
            idImg.setImageBitmap(image);
        }


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the whole code layout, not just the image, to a bitmap and saves it
                // under a name built from the device IMEI plus a fixed suffix, so every save on
                // the same device uses the same name.
                String absolutePath = ImgUtil.saveBitmpToFile(ImgUtil.viewToBitmap(codeLayout), "MouseAPP", PhoneUtil.getIMEI(ZxingActivity.this) + "ZxingCode001");
                if (TextUtils.isEmpty(absolutePath)) {
                    ToastUtil.err("分享失败！");
                } else {
                    // The saved file is offered to other apps through a share chooser as an image
                    // stream.
                    Uri imageUri = Uri.fromFile(new File(absolutePath));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, "分享图片"));
                }
                // The dialog closes after either outcome, success or failure.
                mDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

}
