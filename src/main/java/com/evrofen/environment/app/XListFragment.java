/*
 * Base list fragment that styles its toolbar with ToolbarUtil's default look, using the hosting
 * activity as the context.
 */
package com.evrofen.environment.app;

import android.support.v7.widget.Toolbar;

import com.evrofen.environment.utils.ToolbarUtil;

import takecare.app.TCListFragment;

public abstract class XListFragment extends TCListFragment {
    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        // A fragment is not a Context, so the hosting activity is passed. getActivity() is null
        // while the fragment is detached.
        ToolbarUtil.setStyleDefault(getActivity(), toolbar);
    }
}
