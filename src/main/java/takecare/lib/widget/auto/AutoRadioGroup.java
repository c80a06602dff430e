/*
 * Keeps RadioButtons nested inside child layouts in one exclusive group. Each view added through
 * addView is searched for RadioButtons, and each button found gets the shared childListener.
 * checkedButton remembers the button checked last. When another is checked, the listener unchecks
 * the old one, records the new one and reports its id.
 */
package takecare.lib.widget.auto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose RadioButtons may sit inside child layouts. Checking one button, by a tap or by
 * setChecked(true), unchecks the others and reports the button's id.
 */
public class AutoRadioGroup extends LinearLayout {
    private RadioButton checkedButton;
    /**
     * True while the previous button is being unchecked, so the callback fired by that uncheck
     * returns at once.
     */
    private boolean protect;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (protect || !isChecked) return;
            protect = true;
            if (checkedButton != null && checkedButton != button) checkedButton.setChecked(false);
            protect = false;
            checkedButton = (RadioButton) button;
            if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(AutoRadioGroup.this, button.getId());
        }
    };

    public AutoRadioGroup(Context context) {
        super(context);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout inflation and the other addView overloads end here, so each child is searched when it
     * is added.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            // A button already checked in XML becomes the current one without a report, since
            // setting the listener fires nothing.
            if (((RadioButton) view).isChecked()) checkedButton = (RadioButton) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(AutoRadioGroup group, int checkedId);
    }
}
