/*
 * Binds the ViewAttendanceGroup with id sectionView into the activity's sectionView field, failing
 * at construction if the layout lacks that id. unbind clears the field, and a second call throws
 * IllegalStateException because target has already been set to null.
 */
package com.evrofen.environment.ui.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;
import com.evrofen.environment.view.ViewAttendanceGroup;

public class AttendanceRecordActivity_ViewBinding<T extends AttendanceRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AttendanceRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.sectionView = Utils.findRequiredViewAsType(source, R.id.sectionView, "field 'sectionView'", ViewAttendanceGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sectionView = null;

    this.target = null;
  }
}
