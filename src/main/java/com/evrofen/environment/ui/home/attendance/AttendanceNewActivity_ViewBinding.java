/*
 * Binds the sign-in screen's views into fields of the given activity and wires two click handlers;
 * unbind reverses all of it. The constructor must run once, on the UI thread, with the inflated
 * root view. Every lookup is required, so a layout that lacks any of these ids fails here rather
 * than leaving a field null. unbind clears the fields and listeners so the views stop pointing
 * back at the activity, and a second call throws because target is already null.
 */
package com.evrofen.environment.ui.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class AttendanceNewActivity_ViewBinding<T extends AttendanceNewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View currentLocIvView;

  private View signActionView;

  @UiThread
  public AttendanceNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distanceLayout, "field 'distanceLayout'", LinearLayout.class);
    target.signPersonTv = Utils.findRequiredViewAsType(source, R.id.signPersonTv, "field 'signPersonTv'", TextView.class);
    target.signTimeTv = Utils.findRequiredViewAsType(source, R.id.signTimeTv, "field 'signTimeTv'", TextView.class);
    target.signAddressTv = Utils.findRequiredViewAsType(source, R.id.signAddressTv, "field 'signAddressTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
    View view;
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.currentLocIv, "method 'setCurrentLocationAction'");
    currentLocIvView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap calls setCurrentLocationAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCurrentLocationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.signAction, "method 'saveAction'");
    signActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.distanceLayout = null;
    target.signPersonTv = null;
    target.signTimeTv = null;
    target.signAddressTv = null;
    target.valueTv = null;
    target.addressTv = null;
    target.distanceTv = null;

    // Removing the listener drops the anonymous listener's captured reference to target before the
    // view field is cleared.
    currentLocIvView.setOnClickListener(null);
    currentLocIvView = null;
    signActionView.setOnClickListener(null);
    signActionView = null;

    this.target = null;
  }
}
