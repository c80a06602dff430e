/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview 4.1.x is not on Maven Central):
 * a dialog with one number wheel per field that the builder enables (year, month, day, hour, minute,
 * second), starting at now; "确定" hands the chosen Date and the view given to show() to onTimeSelect.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final LinearLayout container;
    private final Dialog dialog;
    private final Calendar calendar = Calendar.getInstance();
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The picker is always shown in a Dialog, even when isDialog is false, whereas
        // Android-PickerView then adds its view to the bottom of the activity's decor view
        // instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, "取消", v -> dialog.dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, "确定", v -> {
            dialog.dismiss();
            builder.timeSelectListener.onTimeSelect(getDate(), clickView);
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            int value = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            // Years run from 100 before to 100 after the current year, unlike the library, whose
            // default year range is 1900 to 2100 unless setRangDate changes it.
            picker.setMinValue(i == 1 || i == 2 ? 1 : i == 0 ? value - 100 : 0);
            picker.setMaxValue(new int[]{value + 100, 12, 31, 23, 59, 59}[i]);
            picker.setValue(value);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> onChanged());
            pickers[i] = picker;
            wheels.addView(picker);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            wheels.addView(label);
        }
        container.addView(wheels);

        dialog.setContentView(container);
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * The wheels' values over now for the hidden fields; the day is kept within the chosen month.
     */
    private Date getDate() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    private void onChanged() {
        Date date = getDate();
        if (pickers[2] != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (builder.timeSelectChangeListener != null) {
            builder.timeSelectChangeListener.onTimeSelectChanged(date);
        }
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    /**
     * Only a picker built with isDialog(true) hands out its dialog.
     */
    public Dialog getDialog() {
        return builder.isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
