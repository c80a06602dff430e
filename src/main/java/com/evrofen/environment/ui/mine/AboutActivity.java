/*
 * Shows the About screen: it inflates its layout, turns off the progress indicator and writes the
 * installed app's version name into the version label.
 */
package com.evrofen.environment.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;

import takecare.lib.util.DeviceUtil;

public class AboutActivity extends XActivity {

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @Override
    public int create() {
        return R.layout.activity_about;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initText() {
        // The label is looked up directly here rather than bound, and "Android  v" is put in front
        // of the version name.
        TextView about_version = (TextView) findViewById(R.id.about_version);
        about_version.setText("Android  v" + DeviceUtil.getVersionName());
    }

    @Override
    public void initImage() {
    }
}
