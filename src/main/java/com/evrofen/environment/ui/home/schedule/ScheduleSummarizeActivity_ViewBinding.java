/*
 * Connects the summary screen's views to its fields when constructed and disconnects them in
 * unbind. The constructor looks up each view by id with a helper that checks it is present and of
 * the expected type, naming the field in any error. It keeps the submit button and routes its
 * clicks to the activity's submit through a debouncing listener. unbind nulls every field and the
 * listener, and a second call throws IllegalStateException because the target is already null.
 */
package com.evrofen.environment.ui.home.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;
import com.evrofen.environment.view.ItemAdd;

public class ScheduleSummarizeActivity_ViewBinding<T extends ScheduleSummarizeActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View itemButtonView;

  @UiThread
  public ScheduleSummarizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change breaks binding at once rather than on first use.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.personTv, "field 'personTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.planExecRg = Utils.findRequiredViewAsType(source, R.id.planExecRg, "field 'planExecRg'", RadioGroup.class);
    target.yesRb = Utils.findRequiredViewAsType(source, R.id.yesRb, "field 'yesRb'", RadioButton.class);
    target.noRb = Utils.findRequiredViewAsType(source, R.id.noRb, "field 'noRb'", RadioButton.class);
    target.amTypeEt = Utils.findRequiredViewAsType(source, R.id.amTypeEt, "field 'amTypeEt'", EditText.class);
    target.pmTypeEt = Utils.findRequiredViewAsType(source, R.id.pmTypeEt, "field 'pmTypeEt'", EditText.class);
    target.outLayout = Utils.findRequiredViewAsType(source, R.id.outLayout, "field 'outLayout'", LinearLayout.class);
    target.planAddressEt = Utils.findRequiredViewAsType(source, R.id.planAddressEt, "field 'planAddressEt'", EditText.class);
    target.planTrafficEt = Utils.findRequiredViewAsType(source, R.id.planTrafficEt, "field 'planTrafficEt'", EditText.class);
    target.planHotelEt = Utils.findRequiredViewAsType(source, R.id.planHotelEt, "field 'planHotelEt'", EditText.class);
    target.planPersonsEt = Utils.findRequiredViewAsType(source, R.id.planPersonsEt, "field 'planPersonsEt'", EditText.class);
    target.changeContent = Utils.findRequiredViewAsType(source, R.id.changeContent, "field 'changeContent'", ItemAdd.class);
    target.summarizeContent = Utils.findRequiredViewAsType(source, R.id.summarizeContent, "field 'summarizeContent'", ItemAdd.class);
    View view;
    // The description names the bound method, for the error thrown when the button is missing.
    view = Utils.findRequiredView(source, R.id.itemButton, "method 'submit'");
    itemButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // limits duplicate submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, so the activity no longer holds them after unbind.
    target.titleTv = null;
    target.personTv = null;
    target.timeTv = null;
    target.planExecRg = null;
    target.yesRb = null;
    target.noRb = null;
    target.amTypeEt = null;
    target.pmTypeEt = null;
    target.outLayout = null;
    target.planAddressEt = null;
    target.planTrafficEt = null;
    target.planHotelEt = null;
    target.planPersonsEt = null;
    target.changeContent = null;
    target.summarizeContent = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the target.
    itemButtonView.setOnClickListener(null);
    itemButtonView = null;

    this.target = null;
  }
}
