/*
 * Pager adapter that makes one full-size ImageView per page from a list of drawable resource ids,
 * scaled with FIT_XY unless another scale type is given.
 */
package takecare.lib.widget.banner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 图片适配器
 */

public class BannerAdapter extends StaticPagerAdapter {

    private List<Integer> ids;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public BannerAdapter(List<Integer> ids) {
        this.ids = ids;
    }

    public BannerAdapter(List<Integer> ids, ImageView.ScaleType scaleType) {
        this.ids = ids;
        this.scaleType = scaleType;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new ImageView is built on every call; nothing is reused between pages.
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(scaleType);
        view.setImageResource(ids.get(position));
        return view;
    }

    @Override
    public int getCount() {
        // The page count is the list's size, so a null list fails here.
        return ids.size();
    }
}
