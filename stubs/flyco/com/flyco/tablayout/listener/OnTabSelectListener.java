/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout), whose published artifact
 * needs AndroidX: a tap on another tab reports onTabSelect, a tap on the current one onTabReselect.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
