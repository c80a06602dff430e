/*
 * Fills the activity's iv_qrcode field when constructed and clears it in unbind; with no listeners
 * there is nothing else to release.
 */
package com.evrofen.environment.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time with a message naming iv_qrcode if the id is missing or not an ImageView.
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_qrcode = null;

    this.target = null;
  }
}
