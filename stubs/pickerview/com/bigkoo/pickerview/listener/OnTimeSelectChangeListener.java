/*
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview 4.1.x is not on Maven Central).
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
