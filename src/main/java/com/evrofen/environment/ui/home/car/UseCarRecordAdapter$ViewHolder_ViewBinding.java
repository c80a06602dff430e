/*
 * Binds the nine TextViews of a use-car record row to the fields of UseCarRecordAdapter.ViewHolder
 * by resource id when constructed, and sets those same fields back to null on unbind.
 */
package com.evrofen.environment.ui.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class UseCarRecordAdapter$ViewHolder_ViewBinding<T extends UseCarRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UseCarRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so findRequiredViewAsType fails with an exception if source lacks
    // the id or the view is not a TextView. The row layout must therefore contain all nine ids.
    target.userTv = Utils.findRequiredViewAsType(source, R.id.userTv, "field 'userTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.carInfoTv, "field 'carInfoTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.useTimeTv = Utils.findRequiredViewAsType(source, R.id.useTimeTv, "field 'useTimeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.personTv, "field 'personTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userTv = null;
    target.timeTv = null;
    target.carInfoTv = null;
    target.mobileTv = null;
    target.useTimeTv = null;
    target.statusTv = null;
    target.addressTv = null;
    target.personTv = null;
    target.reasonTv = null;

    // Dropping the reference marks this binding as cleared and lets the holder go.
    this.target = null;
  }
}
