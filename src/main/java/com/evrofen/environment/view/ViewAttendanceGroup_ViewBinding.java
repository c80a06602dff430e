/*
 * Fills groupTitleTv by id from the source view and clears it in unbind, which throws if called a
 * second time.
 */
package com.evrofen.environment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

/**
 * Binds the group title of ViewAttendanceGroup's inflated layout.
 */
public class ViewAttendanceGroup_ViewBinding<T extends ViewAttendanceGroup> implements Unbinder {
  protected T target;

  @UiThread
  public ViewAttendanceGroup_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails here with a message naming
    // groupTitleTv.
    target.groupTitleTv = Utils.findRequiredViewAsType(source, R.id.groupTitleTv, "field 'groupTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupTitleTv = null;

    this.target = null;
  }
}
