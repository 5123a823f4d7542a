/*
 * Wires a PermissionActivity to its layout: bind looks up four views by id, casts three of them to
 * their field types, stores them in the activity's fields and routes clicks on the other-settings
 * button to onViewClicked; unbind sets the same four fields back to null.
 */
package com.seldato.videotool.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seldato.videotool.R;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

public class PermissionActivity$$ViewBinder<T extends PermissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_yideng168_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_xiaomi_layout, "field 'mIdXiaomiLayout'");
    target.mIdXiaomiLayout = finder.castView(view, R.id.id_xiaomi_layout, "field 'mIdXiaomiLayout'");
    view = finder.findRequiredView(source, R.id.id_xiaomi_layout_line, "field 'mIdXiaomiLayoutLine'");
    // The divider field is declared as a plain View, so it is stored without a cast.
    target.mIdXiaomiLayoutLine = view;
    view = finder.findRequiredView(source, R.id.id_other_bt, "field 'mIdOtherBt' and method 'onViewClicked'");
    target.mIdOtherBt = finder.castView(view, R.id.id_other_bt, "field 'mIdOtherBt'");
    // The debouncing listener filters out rapid repeat taps before forwarding, so one tap leads to
    // one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdXiaomiLayout = null;
    target.mIdXiaomiLayoutLine = null;
    target.mIdOtherBt = null;
  }
}
