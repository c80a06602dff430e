/*
 * Binds ScheduleAttentionActivity's views: the constructor looks up selectDayLayout and
 * selectDayTv in the source view and assigns them to the activity, and unbind clears both fields
 * and then the target.
 */
package com.evrofen.environment.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class ScheduleAttentionActivity_ViewBinding<T extends ScheduleAttentionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScheduleAttentionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing or if the view is of another type.
    target.selectDayLayout = Utils.findRequiredViewAsType(source, R.id.selectDayLayout, "field 'selectDayLayout'", LinearLayout.class);
    target.selectDayTv = Utils.findRequiredViewAsType(source, R.id.selectDayTv, "field 'selectDayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.selectDayLayout = null;
    target.selectDayTv = null;

    this.target = null;
  }
}
