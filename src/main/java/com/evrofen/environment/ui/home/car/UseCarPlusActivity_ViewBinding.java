/*
 * Butter Knife binding for `UseCarPlusActivity`. The constructor assigns the nine `EditText`
 * fields by id and routes clicks on the submit view to `addAction` through a debouncing listener.
 * `unbind` clears those fields, detaches the click listener and drops the target. A second
 * `unbind` call throws `IllegalStateException` because the target is already null.
 */
package com.evrofen.environment.ui.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class UseCarPlusActivity_ViewBinding<T extends UseCarPlusActivity> implements Unbinder {
  protected T target;

  private View addActionView;

  @UiThread
  public UseCarPlusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent from the layout or the view is not an
    // `EditText`.
    target.useCarDepartmentEt = Utils.findRequiredViewAsType(source, R.id.useCarDepartmentEt, "field 'useCarDepartmentEt'", EditText.class);
    target.useCarPeopleEt = Utils.findRequiredViewAsType(source, R.id.useCarPeopleEt, "field 'useCarPeopleEt'", EditText.class);
    target.accompanyingPersonEt = Utils.findRequiredViewAsType(source, R.id.accompanyingPersonEt, "field 'accompanyingPersonEt'", EditText.class);
    target.destinationEt = Utils.findRequiredViewAsType(source, R.id.destinationEt, "field 'destinationEt'", EditText.class);
    target.useCarReasonEt = Utils.findRequiredViewAsType(source, R.id.useCarReasonEt, "field 'useCarReasonEt'", EditText.class);
    target.startAddressEt = Utils.findRequiredViewAsType(source, R.id.startAddressEt, "field 'startAddressEt'", EditText.class);
    target.startTimeEt = Utils.findRequiredViewAsType(source, R.id.startTimeEt, "field 'startTimeEt'", EditText.class);
    target.endTimeEt = Utils.findRequiredViewAsType(source, R.id.endTimeEt, "field 'endTimeEt'", EditText.class);
    target.carInfoEt = Utils.findRequiredViewAsType(source, R.id.carInfoEt, "field 'carInfoEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addAction, "method 'addAction'");
    addActionView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, which limits repeated submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means `unbind` already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.useCarDepartmentEt = null;
    target.useCarPeopleEt = null;
    target.accompanyingPersonEt = null;
    target.destinationEt = null;
    target.useCarReasonEt = null;
    target.startAddressEt = null;
    target.startTimeEt = null;
    target.endTimeEt = null;
    target.carInfoEt = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    addActionView.setOnClickListener(null);
    addActionView = null;

    this.target = null;
  }
}
