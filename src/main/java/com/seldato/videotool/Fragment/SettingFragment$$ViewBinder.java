/*
 * Connects the views of the settings layout to the fields and click handler of a SettingFragment,
 * and clears those fields again. bind finds each required view by resource id under the given
 * source, casts it to the field's declared type and stores it on the target. Each clickable view
 * also gets a debounced listener that forwards to target.onViewClicked, so the fragment tells the
 * views apart by their id. unbind reverses only the field assignments that bind made.
 */
package com.seldato.videotool.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seldato.videotool.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every view that needs both a field and a click listener, so the listener is
        // attached to the same instance that was stored.
        View view;
        // findRequiredView fails at bind time when the id is absent from the layout, and the
        // description string names the field and method in the error; castView does the same when
        // the view's type does not match the field's type.
        view = finder.findRequiredView(source, R.id.img_user_logo, "field 'mImgUserLogo' and method 'onViewClicked'");
        target.mImgUserLogo = finder.castView(view, R.id.img_user_logo, "field 'mImgUserLogo'");
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one expression and never touch the
        // shared view variable.
        target.mIdUserid = finder.castView(finder.findRequiredView(source, R.id.id_userid, "field 'mIdUserid'"), R.id.id_userid, "field 'mIdUserid'");
        view = finder.findRequiredView(source, R.id.id_copy, "field 'mIdCopy' and method 'onViewClicked'");
        target.mIdCopy = finder.castView(view, R.id.id_copy, "field 'mIdCopy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdUserLayout = finder.castView(finder.findRequiredView(source, R.id.id_user_layout, "field 'mIdUserLayout'"), R.id.id_user_layout, "field 'mIdUserLayout'");
        view = finder.findRequiredView(source, R.id.id_bt_quetion, "field 'mIdBtQuetion' and method 'onViewClicked'");
        target.mIdBtQuetion = finder.castView(view, R.id.id_bt_quetion, "field 'mIdBtQuetion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdVersion = finder.castView(finder.findRequiredView(source, R.id.id_version, "field 'mIdVersion'"), R.id.id_version, "field 'mIdVersion'");
        view = finder.findRequiredView(source, R.id.id_bt_update, "field 'mIdBtUpdate' and method 'onViewClicked'");
        target.mIdBtUpdate = finder.castView(view, R.id.id_bt_update, "field 'mIdBtUpdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_permission, "field 'mIdPermission' and method 'onViewClicked'");
        target.mIdPermission = finder.castView(view, R.id.id_permission, "field 'mIdPermission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdServerText = finder.castView(finder.findRequiredView(source, R.id.id_server_text, "field 'mIdServerText'"), R.id.id_server_text, "field 'mIdServerText'");
        view = finder.findRequiredView(source, R.id.id_server, "field 'mIdServer' and method 'onViewClicked'");
        target.mIdServer = finder.castView(view, R.id.id_server, "field 'mIdServer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No cast here, so mIdServerLine takes the plain View that findRequiredView returns.
        target.mIdServerLine = finder.findRequiredView(source, R.id.id_server_line, "field 'mIdServerLine'");
        view = finder.findRequiredView(source, R.id.id_private, "field 'mIdPrivate' and method 'onViewClicked'");
        target.mIdPrivate = finder.castView(view, R.id.id_private, "field 'mIdPrivate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_bt_exit, "field 'mIdBtExit' and method 'onViewClicked'");
        target.mIdBtExit = finder.castView(view, R.id.id_bt_exit, "field 'mIdBtExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdRemain = finder.castView(finder.findRequiredView(source, R.id.id_remain, "field 'mIdRemain'"), R.id.id_remain, "field 'mIdRemain'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are set to null; the listeners stay on the views, which still hold
        // target through the anonymous classes.
        target.mImgUserLogo = null;
        target.mIdUserid = null;
        target.mIdCopy = null;
        target.mIdUserLayout = null;
        target.mIdBtQuetion = null;
        target.mIdVersion = null;
        target.mIdBtUpdate = null;
        target.mIdPermission = null;
        target.mIdServerText = null;
        target.mIdServer = null;
        target.mIdServerLine = null;
        target.mIdPrivate = null;
        target.mIdBtExit = null;
        target.mIdRemain = null;
    }
}
