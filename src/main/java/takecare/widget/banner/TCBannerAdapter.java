/*
 * Supplies banner pages from a list of image ids. LoopPagerAdapter uses getRealCount as the number
 * of distinct pages and asks getView for a page at an index inside that range. Each page is a new
 * network image view, with a white placeholder, that loads its id at the chosen scale type and
 * size.
 */
package takecare.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import takecare.lib.widget.banner.RollPagerView;
import takecare.lib.widget.banner.adapter.LoopPagerAdapter;
import takecare.net.TCImageUrl;
import takecare.widget.TCNetworkImageView;

public class TCBannerAdapter extends LoopPagerAdapter {
    private List<String> ids;
    /**
     * Defaults used when a constructor or setter does not supply a value: stretch to fill the
     * page, and the original image size.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private TCImageUrl.TCImageSize imageSize = TCImageUrl.TCImageSize.Original;

    public TCBannerAdapter(RollPagerView viewPager, List<String> ids) {
        super(viewPager);
        this.ids = ids;
    }

    public TCBannerAdapter(RollPagerView viewPager, List<String> ids, ImageView.ScaleType scaleType) {
        super(viewPager);
        this.ids = ids;
        this.scaleType = scaleType;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new view is built on every call, so pages share no state.
        TCNetworkImageView view = new TCNetworkImageView(container.getContext());
        view.setScaleType(scaleType);
        view.setImage(ids.get(position), imageSize, android.R.color.white);
        // RollPagerView hands the tag to its click listener as the item
        view.setTag(ids.get(position));
        return view;
    }

    @Override
    public int getRealCount() {
        // The list is read live, so a list changed after construction changes the count, and an
        // empty list gives no pages.
        return ids.size();
    }

    public void setImageSize(TCImageUrl.TCImageSize imageSize) {
        // Only views created after this call use the new size.
        this.imageSize = imageSize;
    }
}
