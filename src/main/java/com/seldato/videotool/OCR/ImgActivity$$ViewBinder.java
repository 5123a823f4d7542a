/*
 * Connects ImgActivity to its layout. bind finds each view by id in the given source and casts it
 * into the matching activity field. It also makes the OCR, rotate and crop views call the
 * activity's onViewClicked through a debouncing listener. unbind clears the same six fields so the
 * activity stops holding the views.
 */
package com.seldato.videotool.OCR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.library.PhotoView;
import com.seldato.videotool.R;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class ImgActivity$$ViewBinder<T extends com.seldato.videotool.OCR.ImgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so the
        // layout must contain every id used here.
        view = finder.findRequiredView(source, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
        target.mIdTitleBar = finder.castView(view, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
        view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
        target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
        view = finder.findRequiredView(source, R.id.id_ocr, "field 'mIdOcr' and method 'onViewClicked'");
        target.mIdOcr = finder.castView(view, R.id.id_ocr, "field 'mIdOcr'");
        // The debouncing listener drops rapid repeated clicks, so a quick double tap does not
        // start OCR or rotate the image twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons share one handler, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_rotate, "field 'mIdRotate' and method 'onViewClicked'");
        target.mIdRotate = finder.castView(view, R.id.id_rotate, "field 'mIdRotate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_cut, "field 'mIdCut' and method 'onViewClicked'");
        target.mIdCut = finder.castView(view, R.id.id_cut, "field 'mIdCut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_layout01, "field 'mIdLayout01'");
        target.mIdLayout01 = finder.castView(view, R.id.id_layout01, "field 'mIdLayout01'");
    }

    @Override
    public void unbind(T target) {
        target.mIdTitleBar = null;
        target.mIdImg = null;
        target.mIdOcr = null;
        target.mIdRotate = null;
        target.mIdCut = null;
        target.mIdLayout01 = null;
    }
}
