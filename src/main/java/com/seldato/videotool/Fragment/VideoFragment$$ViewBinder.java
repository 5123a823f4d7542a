/*
 * Binds the video layout's views to the fields of a VideoFragment and clears those fields on
 * unbind. Each view is found by resource id and cast to its field type. Only the two clickable
 * views get a debounced listener that calls target.onViewClicked, which must switch on the view
 * id.
 */
package com.seldato.videotool.Fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seldato.videotool.R;
import com.seldato.videotool.View.MyGridView;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The Finder reports a missing id or a wrong view type, using the field name given in the
        // description string.
        target.mIdTitleBar = finder.castView(finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'"), R.id.id_title_bar, "field 'mIdTitleBar'");
        target.mIdRemain = finder.castView(finder.findRequiredView(source, R.id.id_remain, "field 'mIdRemain'"), R.id.id_remain, "field 'mIdRemain'");
        // The view variable holds this clickable view until its listener is set, then is reused
        // for the switch.
        view = finder.findRequiredView(source, R.id.id_xiaomi, "field 'mIdXiaomi' and method 'onViewClicked'");
        target.mIdXiaomi = finder.castView(view, R.id.id_xiaomi, "field 'mIdXiaomi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdTipLayout = finder.castView(finder.findRequiredView(source, R.id.id_tip_layout, "field 'mIdTipLayout'"), R.id.id_tip_layout, "field 'mIdTipLayout'");
        view = finder.findRequiredView(source, R.id.id_switch, "field 'mIdSwitch' and method 'onViewClicked'");
        target.mIdSwitch = finder.castView(view, R.id.id_switch, "field 'mIdSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdAutoLayout = finder.castView(finder.findRequiredView(source, R.id.id_auto_layout, "field 'mIdAutoLayout'"), R.id.id_auto_layout, "field 'mIdAutoLayout'");
        // Both grids are plain fields here, and their click handling lives in the adapters that
        // the fragment sets.
        target.mIdDyGridview = finder.castView(finder.findRequiredView(source, R.id.id_dy_gridview, "field 'mIdDyGridview'"), R.id.id_dy_gridview, "field 'mIdDyGridview'");
        target.mIdKsGridview = finder.castView(finder.findRequiredView(source, R.id.id_ks_gridview, "field 'mIdKsGridview'"), R.id.id_ks_gridview, "field 'mIdKsGridview'");
    }

    @Override
    public void unbind(T target) {
        // unbind is called from the fragment's onDestroyView, after which these fields are null
        // until the next bind.
        target.mIdTitleBar = null;
        target.mIdRemain = null;
        target.mIdXiaomi = null;
        target.mIdTipLayout = null;
        target.mIdSwitch = null;
        target.mIdAutoLayout = null;
        target.mIdDyGridview = null;
        target.mIdKsGridview = null;
    }
}
