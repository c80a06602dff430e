/*
 * Connects a ScheduleActivity to its layout. It looks up the plus button, schedule layout,
 * selected-day text and summary ItemButton by id, stores them in the activity's fields, and sends
 * clicks on the plus button to plusSchedule and clicks on the summary button to
 * doScheduleSummarize. The two clickable views are also kept here so that unbind can detach their
 * listeners before it clears every field and the target. A second call to unbind throws.
 */
package com.evrofen.environment.ui.home.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;
import com.evrofen.environment.view.ItemButton;

public class ScheduleActivity_ViewBinding<T extends ScheduleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View plusScheduleIBtnView;

  private View submitBtnView;

  @UiThread
  public ScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View so the same view can be cast into the field and also take the
    // click listener. The message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.plusScheduleIBtn, "field 'plusScheduleIBtn' and method 'plusSchedule'");
    target.plusScheduleIBtn = Utils.castView(view, R.id.plusScheduleIBtn, "field 'plusScheduleIBtn'", ImageButton.class);
    plusScheduleIBtnView = view;
    // The debouncing listener ignores a click that arrives while the previous click is still being
    // handled, so a quick double tap calls plusSchedule only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusSchedule();
      }
    });
    target.scheduleLayout = Utils.findRequiredViewAsType(source, R.id.scheduleLayout, "field 'scheduleLayout'", LinearLayout.class);
    target.selectDayTv = Utils.findRequiredViewAsType(source, R.id.selectDayTv, "field 'selectDayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemButton, "field 'submitBtn' and method 'doScheduleSummarize'");
    target.submitBtn = Utils.castView(view, R.id.itemButton, "field 'submitBtn'", ItemButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doScheduleSummarize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plusScheduleIBtn = null;
    target.scheduleLayout = null;
    target.selectDayTv = null;
    target.submitBtn = null;

    // Each click listener is removed before its view reference is dropped, so the views stop
    // holding the activity through their listeners.
    plusScheduleIBtnView.setOnClickListener(null);
    plusScheduleIBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
