/*
 * Connects ResultActivity to its layout by finding the title bar, result text box and scroll
 * container by id and storing them in the activity's fields. A missing id makes bind fail with an
 * error naming the field. unbind sets the same three fields back to null.
 */
package com.seldato.videotool.OCR;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.seldato.videotool.R;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class ResultActivity$$ViewBinder<T extends com.seldato.videotool.OCR.ResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
        target.mIdTitleBar = finder.castView(view, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
        view = finder.findRequiredView(source, R.id.id_result, "field 'mIdResult'");
        target.mIdResult = finder.castView(view, R.id.id_result, "field 'mIdResult'");
        view = finder.findRequiredView(source, R.id.id_result_layout, "field 'mIdResultLayout'");
        target.mIdResultLayout = finder.castView(view, R.id.id_result_layout, "field 'mIdResultLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mIdTitleBar = null;
        target.mIdResult = null;
        target.mIdResultLayout = null;
    }
}
