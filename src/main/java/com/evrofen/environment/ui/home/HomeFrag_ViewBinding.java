/*
 * Wires HomeFrag's views and click handlers from a root view, and undoes that on unbind. The
 * constructor finds four required views by ID, casts them into the fragment's fields, and attaches
 * debounced listeners that call goNotice and goMoreDynamicAction. The two clickable views are kept
 * in fields only so that unbind can detach their listeners. unbind then clears the fragment's
 * fields and drops the target.
 */
package com.evrofen.environment.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

import takecare.lib.widget.auto.AutoGridView;
import takecare.widget.banner.TCBanner;

/**
 * Binds HomeFrag's flipper, bulletin row, banner and grid, and the notice and more-news clicks.
 */
public class HomeFrag_ViewBinding<T extends HomeFrag> implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    protected T target;
    private View viewNoticeLayout;
    private View viewDynamicForwardBtn;

    @UiThread
    public HomeFrag_ViewBinding(final T target, View source) {
        this.target = target;
        // If the ID is missing from the layout or the view has a different type, this throws an
        // exception whose message names the field.
        target.messageFlipper = Utils.findRequiredViewAsType(source, R.id.messageFlipper, "field 'messageFlipper'", ViewFlipper.class);
        target.bulletinLayout = Utils.findRequiredViewAsType(source, R.id.bulletinLayout, "field 'bulletinLayout'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", TCBanner.class);
        target.homeGv = Utils.findRequiredViewAsType(source, R.id.homeGv, "field 'homeGv'", AutoGridView.class);
        View view = Utils.findRequiredView(source, R.id.noticeLayout, "method 'goNotice'");
        viewNoticeLayout = view;
        // DebouncingOnClickListener ignores quick repeated clicks, so a double tap calls goNotice
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNotice();
            }
        });
        view = Utils.findRequiredView(source, R.id.dynamicForwardBtn, "method 'goMoreDynamicAction'");
        viewDynamicForwardBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMoreDynamicAction();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, so the owner must call unbind exactly once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.messageFlipper = null;
        target.bulletinLayout = null;
        target.banner = null;
        target.homeGv = null;

        // The listeners are removed because they hold the target through their anonymous classes.
        viewNoticeLayout.setOnClickListener(null);
        viewNoticeLayout = null;
        viewDynamicForwardBtn.setOnClickListener(null);
        viewDynamicForwardBtn = null;

        this.target = null;
    }
}
