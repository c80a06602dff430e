/*
 * Binds and clears the fragment's sectionView. The constructor looks up the required
 * ViewAttendanceGroup by R.id.sectionView in the source view, and unbind sets it back to null.
 */
package com.evrofen.environment.ui.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;
import com.evrofen.environment.view.ViewAttendanceGroup;

public class AttendanceRecordFrag_ViewBinding<T extends AttendanceRecordFrag> implements Unbinder {
  protected T target;

  @UiThread
  public AttendanceRecordFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.sectionView = Utils.findRequiredViewAsType(source, R.id.sectionView, "field 'sectionView'", ViewAttendanceGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sectionView = null;

    this.target = null;
  }
}
