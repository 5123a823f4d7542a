/*
 * Copies the title bar and list view of a DyListActivity out of its layout into the activity's
 * @Bind fields, and sets those fields back to null on unbind. ButterKnife.bind(this) in the
 * activity's onCreate is what runs bind.
 */
package com.seldato.videotool.Activity.choseList;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seldato.videotool.R;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class DyListActivity$$ViewBinder<T extends DyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the field text is used in its
    // message.
    view = finder.findRequiredView(source, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
  }

  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdListview = null;
  }
}
