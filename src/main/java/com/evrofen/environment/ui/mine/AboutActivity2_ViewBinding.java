/*
 * Binds currentTv and ensureBtn onto the activity's fields and routes ensureBtn clicks to
 * uploadAction; unbind clears both fields and the listener, and may run only once.
 */
package com.evrofen.environment.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class AboutActivity2_ViewBinding<T extends AboutActivity2> implements Unbinder {
  protected T target;

  private View ensureBtnView;

  @UiThread
  public AboutActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    target.currentTv = Utils.findRequiredViewAsType(source, R.id.currentTv, "field 'currentTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click: castView then checks the view is a Button,
    // failing with a message naming ensureBtn if not, and the same view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ensureBtn, "field 'ensureBtn' and method 'uploadAction'");
    target.ensureBtn = Utils.castView(view, R.id.ensureBtn, "field 'ensureBtn'", Button.class);
    ensureBtnView = view;
    // Debounced, so a repeated tap before the first is handled does not start a second upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.currentTv = null;
    target.ensureBtn = null;

    ensureBtnView.setOnClickListener(null);
    ensureBtnView = null;

    this.target = null;
  }
}
