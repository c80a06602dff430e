/*
 * A ButterKnife binder for TCSearchBar that assigns the bar's three view fields and routes clicks
 * on the clear and cancel controls to the bar's handler methods. The constructor does all lookups
 * and listener wiring at once. unbind reverses that work once: it nulls the fields and listeners.
 * A second call throws.
 */
package takecare.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.takecare.R;

public class TCSearchBar_ViewBinding<T extends TCSearchBar> implements Unbinder {
  protected T target;

  /**
   * Both view fields keep the clicked views so that unbind can detach their listeners.
   */
  private View view2131492952;

  private View view2131492898;

  @UiThread
  public TCSearchBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_key = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'et_key'", EditText.class);
    // A required lookup fails with the given description if the layout lacks the view, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_delete, "field 'ib_delete' and method 'onDeleteClick'");
    target.ib_delete = Utils.castView(view, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    view2131492952 = view;
    // DebouncingOnClickListener drops a click that arrives straight after another one, so one fast
    // double tap clears or cancels once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onCancelClick'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", TextView.class);
    view2131492898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been cleared, so a repeated unbind fails
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_key = null;
    target.ib_delete = null;
    target.bt_cancel = null;

    view2131492952.setOnClickListener(null);
    view2131492952 = null;
    view2131492898.setOnClickListener(null);
    view2131492898 = null;

    this.target = null;
  }
}
