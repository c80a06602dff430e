/*
 * Butter Knife binding for SchedulePlusActivity: it binds the title text view and routes clicks on
 * the submit button to submitSchedule through a debouncing listener, and unbind reverses both.
 */
package com.evrofen.environment.ui.home.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class SchedulePlusActivity_ViewBinding<T extends SchedulePlusActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view2131296478;

  @UiThread
  public SchedulePlusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.scheduleTitleTv = Utils.findRequiredViewAsType(source, R.id.scheduleTitleTv, "field 'scheduleTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemButton, "method 'submitSchedule'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSchedule();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scheduleTitleTv = null;

    view2131296478.setOnClickListener(null);
    view2131296478 = null;

    this.target = null;
  }
}
