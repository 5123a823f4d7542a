package com.seldato.videotool.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.seldato.videotool.R;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class LibActivity$$ViewBinder<T extends LibActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
        target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
        view = finder.findRequiredView(source, R.id.id_remain, "field 'mIdRemain'");
        target.mIdRemain = finder.castView(view, R.id.id_remain, "field 'mIdRemain'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mIdViewpager'");
        target.mIdViewpager = finder.castView(view, R.id.id_viewpager, "field 'mIdViewpager'");
    }

    @Override
    public void unbind(T target) {
        target.mIdTitleBar = null;
        target.mIdRemain = null;
        target.mTabLayout = null;
        target.mIdViewpager = null;
    }
}
