/*
 * Connects a ProcessMessageAdapter.ViewHolder to its row view. The constructor looks up six child
 * views by id and stores them in the holder's fields, and unbind clears those fields again.
 * Binding and unbinding must pair once each, since the target reference is dropped on unbind.
 */
package com.evrofen.environment.ui.home.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

import takecare.widget.TCNetworkRoundImageView;

public class ProcessMessageAdapter$ViewHolder_ViewBinding<T extends ProcessMessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProcessMessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source view or, for the typed
    // lookups, if the view is of another class.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", TCNetworkRoundImageView.class);
    target.redPointIv = Utils.findRequiredViewAsType(source, R.id.redPointIv, "field 'redPointIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.personNameTv, "field 'personNameTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headIv = null;
    target.redPointIv = null;
    target.titleTv = null;
    target.personNameTv = null;
    target.createTimeTv = null;
    target.lineView = null;

    this.target = null;
  }
}
