/*
 * Base search activity that styles its toolbar with ToolbarUtil's default look, like the other
 * base screens.
 */
package com.evrofen.environment.app;

import android.support.v7.widget.Toolbar;

import com.evrofen.environment.utils.ToolbarUtil;

import takecare.app.TCSearchActivity;

public abstract class XSearchActivity extends TCSearchActivity {
    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        ToolbarUtil.setStyleDefault(this, toolbar);
    }
}
