/*
 * Screen that shows the activity_data layout with the base activity's progress display turned off.
 */
package com.evrofen.environment.ui.home.data;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;

public class DataActivity extends XActivity {

    @Override
    public int create() {
        return R.layout.activity_data;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }
}
