/*
 * Wires the activity's views once, at construction, and releases them in unbind, which may run
 * only once. The constructor writes straight into the target's tabLayout and viewPager fields, so
 * those fields must stay visible to this class. It keeps the btn_exit view so unbind can detach
 * its listener.
 */
package com.evrofen.environment.ui.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binds AttendanceRecordTabActivity's tab bar and pager, and its back view to onExit.
 */
public class AttendanceRecordTabActivity_ViewBinding<T extends AttendanceRecordTabActivity> implements Unbinder {
    protected T target;
    private View viewbtn_exit;

    @UiThread
    public AttendanceRecordTabActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // findRequiredView fails at bind time with a message naming onExit if the layout has no
        // btn_exit, so a layout change shows up at once rather than as a dead button.
        View view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExit'");
        viewbtn_exit = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a quick double tap calls onExit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous class's hold on the target, so the view no
        // longer calls onExit after unbind.
        viewbtn_exit.setOnClickListener(null);
        viewbtn_exit = null;

        this.target = null;
    }
}
