/*
 * Scan screen built on CaptureActivity that hands the decoded text back to the caller in an Intent
 * extra under KEY_INTENT, then closes. A successful decode returns RESULT_OK, and the text may be
 * trimmed to a 14-character tail. A decode error returns RESULT_CANCELED with the error message.
 * The toolbar is restyled as a half-transparent black bar with white text and a back arrow that
 * only finishes.
 */
package takecare.app;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.lib.takecare.R;

import takecare.lib.util.ResourceUtil;
import takecare.lib.zxing2.activity.CaptureActivity;

public class TCCodeActivity extends CaptureActivity {

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle("二维码/条码");
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    protected void decodeError(String error) {
        Intent result = new Intent();
        result.putExtra(KEY_INTENT, error);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    protected void decodeOk(String code) {
        // An empty or null code skips setResult, so the caller gets Android's default
        // RESULT_CANCELED with no data.
        if (!TextUtils.isEmpty(code)) {
            int len = code.length();
            Intent result = null;
            if (len == 12) {
                result = new Intent();
                result.putExtra(KEY_INTENT, code);
            } else if (len >= 14 && code.startsWith("http")) {
                result = new Intent();
                // links carry the code in their last 14 characters
                result.putExtra(KEY_INTENT, code.substring(code.length() - 14));
            } else {
                result = new Intent();
                result.putExtra(KEY_INTENT, code);
            }
            if (result != null) {
                setResult(RESULT_OK, result);
            }
        }
        finish();
    }

    @Override
    public void setToolbarStyle(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.lib_ic_arrow_white_left);
        toolbar.setBackgroundColor(Color.parseColor("#80000000"));
        toolbar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
        toolbar.setSubtitleTextColor(ResourceUtil.getColor(android.R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backing out this way finishes without setting a result.
                finish();
            }
        });
    }
}
