/*
 * Wires a PickerActivity to its layout: the constructor finds the list view and the cancel button
 * under the source view, stores the list in the activity's listView field and sends cancel clicks
 * to onCancelClick through a debouncing listener. unbind undoes each step, clearing the field, the
 * listener and the target, and so can run only once per binding.
 */
package takecare.widget.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.takecare.R;

import takecare.lib.widget.auto.AutoListView;

public class PickerActivity_ViewBinding<T extends PickerActivity> implements Unbinder {
  protected T target;

  private View view2131230914;

  @UiThread
  public PickerActivity_ViewBinding(T target) {
    // Searches the whole decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", AutoListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view2131230914 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    view2131230914.setOnClickListener(null);
    view2131230914 = null;

    this.target = null;
  }
}
