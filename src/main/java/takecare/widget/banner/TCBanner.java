/*
 * An auto-playing image banner that advances every 3000 ms with a 500 ms page animation. Position
 * dots use the accent colour for the current page and white for the others. Each show call builds
 * a fresh TCBannerAdapter from a list of image ids and installs it, which replaces any earlier
 * content.
 */
package takecare.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lib.takecare.R;

import java.util.List;

import takecare.lib.util.ResourceUtil;
import takecare.lib.widget.banner.RollPagerView;
import takecare.lib.widget.banner.view.ColorPointHintView;
import takecare.net.TCImageUrl;

public class TCBanner extends RollPagerView {
    public TCBanner(Context context) {
        super(context);
        init();
    }

    public TCBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPlayDelay(3000);
        setAnimationDurtion(500);
        setHintView(new ColorPointHintView(getContext(), ResourceUtil.getColor(R.color
                .colorAccent), Color.WHITE));
    }

    public void show(List<String> ids) {
        super.setAdapter(new TCBannerAdapter(this, ids));
    }

    public void show(List<String> ids, ImageView.ScaleType scaleType) {
        super.setAdapter(new TCBannerAdapter(this, ids, scaleType));
    }

    public void show(List<String> ids, ImageView.ScaleType scaleType, TCImageUrl.TCImageSize imageSize) {
        TCBannerAdapter adapter = new TCBannerAdapter(this, ids, scaleType);
        // The size is set before the adapter is attached, so the first pages are already loaded at
        // the requested size.
        adapter.setImageSize(imageSize);
        super.setAdapter(adapter);
    }
}
