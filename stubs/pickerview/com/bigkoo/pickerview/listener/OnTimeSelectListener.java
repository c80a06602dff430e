/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview 4.1.x is not on Maven Central).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
