/*
 * Shows the text last stored in DataUtil.OCRResult in an editable box. The title bar's back item
 * closes the screen, and its menu item copies the box's current content to the clipboard.
 */
package com.seldato.videotool.OCR;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seldato.videotool.Activity.BaseActivity;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class ResultActivity extends BaseActivity {

    private static final String TAG = "ResultActivity";

    @Bind(R.id.id_yideng168_title_bar)
    AlnonixTitleBar mIdTitleBar;
    @Bind(R.id.id_result)
    EditText mIdResult;
    @Bind(R.id.id_result_layout)
    ScrollView mIdResultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        setTitle();
        // Read only once, at creation, so a newer result appears only when a new ResultActivity is
        // started.
        mIdResult.setText(DataUtil.OCRResult + "");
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
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies what the box holds now, including any edits the user made, trimmed of
                // surrounding whitespace.
                cmb.setText(mIdResult.getText().toString().trim());
                ToastUtil.success("已复制到剪切板！");
            }
        });
    }


}
