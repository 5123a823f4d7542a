/*
 * Connects the fragment's four annotated view fields to the inflated layout. bind looks up each
 * view by resource id with findRequiredView, which fails with the quoted field description when
 * the id is absent. It then casts the view to the field's type, and unbind sets the same four
 * fields back to null.
 */
package com.seldato.videotool.Share;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seldato.videotool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoseShareFragment$$ViewBinder<T extends ChoseShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.id_more, "field 'mIdMore'");
        target.mIdMore = finder.castView(view, R.id.id_more, "field 'mIdMore'");
        view = finder.findRequiredView(source, R.id.id_netscrollview, "field 'mIdNetscrollview'");
        target.mIdNetscrollview = finder.castView(view, R.id.id_netscrollview, "field 'mIdNetscrollview'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these fields is what lets the fragment's asynchronous callbacks detect a
        // destroyed view by checking mIdMore for null.
        target.mRecyclerView = null;
        target.mIdMore = null;
        target.mIdNetscrollview = null;
        target.mRefreshLayout = null;
    }
}
