/*
 * Wires ContactAttentionActivity's views and click handlers onto a root view. The constructor
 * fills the department, mobile and follow-button fields. It also attaches debouncing click
 * listeners that call attentionActionTv and seeFollowedEmployeeNew. The two clickable views are
 * kept so unbind can remove their listeners. Each view is required, so a missing id fails during
 * construction.
 */
package com.evrofen.environment.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class ContactAttentionActivity_ViewBinding<T extends ContactAttentionActivity> implements Unbinder {
  protected T target;

  private View view2131296312;

  private View view2131296627;

  @UiThread
  public ContactAttentionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.departmentTv, "field 'departmentTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    View view;
    // One lookup serves both as the bound field and as the click target for the method of the same
    // name.
    view = Utils.findRequiredView(source, R.id.attentionActionTv, "field 'attentionActionTv' and method 'attentionActionTv'");
    target.attentionActionTv = Utils.castView(view, R.id.attentionActionTv, "field 'attentionActionTv'", TextView.class);
    view2131296312 = view;
    // DebouncingOnClickListener ignores a second click that arrives too soon, so a quick double
    // tap triggers the request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionActionTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleIv, "method 'seeFollowedEmployeeNew'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeFollowedEmployeeNew();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.departmentTv = null;
    target.mobileTv = null;
    target.attentionActionTv = null;

    // Removes the listeners so the views no longer hold a reference back to the activity.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;

    this.target = null;
  }
}
