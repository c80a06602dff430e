/*
 * Abstract PagerAdapter that repeats getRealCount() pages LOOP_TIMES times. Each page is built
 * from getView with its position reduced to a real index, and its clicks are wired through
 * RollPagerView.bindClick. notifyDataSetChanged also refreshes the owning RollPagerView's hint.
 */
package takecare.lib.widget.banner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import takecare.lib.widget.banner.RollPagerView;

/**
 * 循环的页面适配器：页码对真实数量取余，两页以上时可向两边循环滑动
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    /**
     * 两页以上时页数为真实数量的这个倍数，从中间开始
     */
    private static final int LOOP_TIMES = 1000;
    private final RollPagerView viewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.viewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // One page, or none, is not repeated. Four pages give 4000 virtual pages.
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOP_TIMES;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The dots are rebuilt because the real count may have changed.
        viewPager.initHint();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, virtual page 4003 with 4 real pages builds real page 3.
        int realPosition = position % getRealCount();
        View view = getView(container, realPosition);
        RollPagerView.bindClick(container, view, realPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
