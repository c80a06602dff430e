/*
 * Base list activity that styles its toolbar with ToolbarUtil's default look, the same as the
 * other base screens.
 */
package com.evrofen.environment.app;

import android.support.v7.widget.Toolbar;

import com.evrofen.environment.utils.ToolbarUtil;

import takecare.app.TCListActivity;

public abstract class XListActivity extends TCListActivity {
    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        ToolbarUtil.setStyleDefault(this, toolbar);
    }
}
