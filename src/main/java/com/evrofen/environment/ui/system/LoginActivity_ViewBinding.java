/*
 * Connects LoginActivity's annotated fields and click handlers to views found under a given root
 * view, and undoes that in unbind. The constructor looks up each required view, casts it, stores
 * it on the target, and attaches a debouncing listener that forwards to deletePhone, deletePsd or
 * onLoginAction for the two clear icons and the submit button. Those three views are kept in
 * fields so unbind can detach their listeners.
 */
package com.evrofen.environment.ui.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrofen.environment.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;
    private View view2131296382;
    private View view2131296383;
    private View view2131296693;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        target.psdEt = Utils.findRequiredViewAsType(source, R.id.psdEt, "field 'psdEt'", EditText.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.delPhoneIv, "field 'delPhoneIv' and method 'deletePhone'");
        target.delPhoneIv = Utils.castView(view, R.id.delPhoneIv, "field 'delPhoneIv'", ImageView.class);
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deletePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.delPsdIv, "field 'delPsdIv' and method 'deletePsd'");
        target.delPsdIv = Utils.castView(view, R.id.delPsdIv, "field 'delPsdIv'", ImageView.class);
        view2131296383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deletePsd();
            }
        });
        target.savePsdCbx = Utils.findRequiredViewAsType(source, R.id.savePsdCbx, "field 'savePsdCbx'", CheckBox.class);
        // The submit button gets only a click binding and no field, so no cast is needed here.
        view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onLoginAction'");
        view2131296693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginAction();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Bindings can be cleared only once. The target is nulled at the end, so a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.phoneEt = null;
        target.psdEt = null;
        target.delPhoneIv = null;
        target.delPsdIv = null;
        target.savePsdCbx = null;

        // The listeners capture target, so removing them drops the views' references back to the
        // activity.
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;

        this.target = null;
    }
}
