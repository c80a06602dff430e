/*
 * Sets up the process screen's views once, in the constructor, and undoes it in unbind, which may
 * run only once. It assigns the target's tabLayout and viewPager fields directly, and holds the
 * backFra view so its listener can be removed later.
 */
package com.evrofen.environment.ui.home.process;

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
 * Binds ProcessTabActivity's tab bar and pager, and its back view to onExit.
 */
public class ProcessTabActivity_ViewBinding<T extends ProcessTabActivity> implements Unbinder {
    protected T target;
    private View viewbackFra;

    @UiThread
    public ProcessTabActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // A layout without backFra fails here with a message naming onExit, rather than leaving a
        // back view that does nothing.
        View view = Utils.findRequiredView(source, R.id.backFra, "method 'onExit'");
        viewbackFra = view;
        // Debounced, so a second tap arriving before the first is handled does not call onExit
        // again.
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
        // A null target means unbind already ran; a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tabLayout = null;
        target.viewPager = null;

        // Clearing the listener releases the anonymous class's reference to the activity.
        viewbackFra.setOnClickListener(null);
        viewbackFra = null;

        this.target = null;
    }
}
