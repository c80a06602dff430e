/*
 * Abstract PagerAdapter whose pages come one-to-one from getView. Each page is added to the
 * container, gets a click listener through RollPagerView.bindClick, and serves as its own key
 * object.
 */
package takecare.lib.widget.banner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import takecare.lib.widget.banner.RollPagerView;

/**
 * 不循环的页面适配器：每页的视图由 getView 构建，页码即真实位置
 */
public abstract class StaticPagerAdapter extends PagerAdapter {

    public abstract View getView(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        RollPagerView.bindClick(container, view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }
}
