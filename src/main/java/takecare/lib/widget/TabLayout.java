/*
 * Builds a row of equal-width tabs above a sliding indicator bar, which can be kept in step with a
 * ViewPager. addTabs creates TabView children through addTab, sizes the indicator with initCursor
 * and selects tab 0. setSelection then restyles every tab and animates the indicator by whole tab
 * widths, tracking where it is in currentIndex and currentX. A tab click calls setSelection and
 * moves the pager, while the pager's listener calls setSelection only when the page differs from
 * currentIndex, so one change is not animated twice. Styling fields are read at selection time, so
 * changes to them show on the next setSelection.
 */
package takecare.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.takecare.R;

import java.lang.ref.WeakReference;

import takecare.lib.util.DeviceUtil;
import takecare.lib.util.ResourceUtil;

public class TabLayout extends LinearLayout {

    private ImageView iv_indicator;

    private LinearLayout ll_container;

    private int tabIndicatorColor;
    private int tabIndicatorHeight;

    /**
     * Colour resource ids, not colour values: setSelection passes them to TabView.setTabTextColor,
     * which resolves them through ResourceUtil.getColor.
     */
    private int tabSelectedTextColor;
    private int tabUnSelectedTextColor;

    /**
     * Pixel sizes, where 0 means leave the tab text size as the layout gives it.
     */
    private int tabSelectedTextSize;
    private int tabUnSelectedTextSize;

    /**
     * Drawable or colour resource ids handed to setBackgroundResource on each tab.
     */
    private int tabSelectedBackground;
    private int tabUnSelectedBackground;

    /**
     * Read by each TabView when it is created and again by addTab, so changing it affects only
     * tabs added afterwards.
     */
    private int tipBackground;

    /**
     * Index of the selected tab; setSelection computes the indicator's move from the difference
     * between this and the new index.
     */
    private int currentIndex;

    /**
     * One tab's width in pixels, the distance the indicator travels per step of index.
     */
    private int base_offset;

    /**
     * Horizontal translation in pixels at which the last indicator animation ended; the next
     * animation starts from here.
     */
    private int currentX;

    private TabLayoutOnPageChangeListener pageChangeListener;

    private ViewPager viewPager;

    /**
     * Here the backgrounds, text sizes, indicator styling and tip background stay 0. A background
     * id of 0 makes setBackgroundResource remove the tab background in setSelection.
     */
    public TabLayout(Context context) {
        super(context);
        init();
        // The same colours as an attribute set without them.
        tabSelectedTextColor = android.R.color.holo_red_light;
        tabUnSelectedTextColor = android.R.color.black;
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Each attribute falls back to a default when absent: the indicator height falls back to 6
        // px, and the text sizes fall back to 0, which setSelection treats as unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout);
        tabIndicatorColor = a.getResourceId(R.styleable.TabLayout_tabIndicatorColor, android.R.color.holo_red_light);
        tabIndicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, 6);

        tabSelectedTextColor = a.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, android.R.color.holo_red_light);
        tabUnSelectedTextColor = a.getResourceId(R.styleable.TabLayout_tabUnSelectedTextColor, android.R.color.black);

        tabSelectedTextSize = a.getDimensionPixelSize(R.styleable.TabLayout_tabSelectedTextSize, 0);
        tabUnSelectedTextSize = a.getDimensionPixelSize(R.styleable.TabLayout_tabUnSelectedTextSize, 0);

        tabSelectedBackground = a.getResourceId(R.styleable.TabLayout_tabSelectedBackground, android.R.color.white);
        tabUnSelectedBackground = a.getResourceId(R.styleable.TabLayout_tabUnSelectedBackground, android.R.color.white);

        tipBackground = a.getResourceId(R.styleable.TabLayout_tipBackground, R.drawable.circle_red_light);

        a.recycle();

        // Runs after init so that iv_indicator already exists.
        setTabIndicatorColor(tabIndicatorColor);
        setTabIndicatorHeight(tabIndicatorHeight);
    }

    /**
     * Inflates the layout into this view and finds both children, which every later setter and tab
     * method assumes are present.
     */
    private void init() {
        inflate(getContext(), R.layout.item_tab, this);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        iv_indicator = (ImageView) findViewById(R.id.iv_indicator);
    }

    public int getTabIndicatorColor() {
        return tabIndicatorColor;
    }

    public void setTabIndicatorColor(int tabIndicatorColor) {
        this.tabIndicatorColor = tabIndicatorColor;
        iv_indicator.setBackgroundResource(tabIndicatorColor);
    }

    public int getTabIndicatorHeight() {
        return tabIndicatorHeight;
    }

    /**
     * Changes only the height of the existing layout params; initCursor sets the width separately.
     */
    public void setTabIndicatorHeight(int tabIndicatorHeight) {
        this.tabIndicatorHeight = tabIndicatorHeight;
        ViewGroup.LayoutParams lp = iv_indicator.getLayoutParams();
        lp.height = tabIndicatorHeight;
        iv_indicator.setLayoutParams(lp);
    }

    /**
     * Builds and styles a tab but does not attach it; addTabs adds it to ll_container. The tag
     * stores the index that tabListener reads back on a click.
     */
    public TabView addTab(int tabIndex, String tabText) {
        TabView tabView = new TabView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        tabView.setLayoutParams(lp);
        tabView.setTabText(tabText);
        tabView.setTipBackground(tipBackground);
        tabView.setTag(tabIndex);
        tabView.setOnClickListener(tabListener);
        return tabView;
    }

    /**
     * Same as the String overload, but the title comes from a string resource.
     */
    public TabView addTab(int tabIndex, int tabTextResId) {
        TabView tabView = new TabView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        tabView.setLayoutParams(lp);
        tabView.setTabText(tabTextResId);
        tabView.setTipBackground(tipBackground);
        tabView.setTag(tabIndex);
        tabView.setOnClickListener(tabListener);
        return tabView;
    }

    public void addTabs(String[] tabText) {
        // An empty array adds no tabs and leaves the indicator as it is.
        if (tabText != null && tabText.length > 0) {
            int count = tabText.length;
            for (int i = 0; i < count; i++) {
                TabView tabView = addTab(i, tabText[i]);
                ll_container.addView(tabView);
            }
            initCursor(count);
            setSelection(0);
        }
    }

    public void addTabs(int[] resIds) {
        if (resIds != null && resIds.length > 0) {
            int count = resIds.length;
            for (int i = 0; i < count; i++) {
                TabView tabView = addTab(i, resIds[i]);
                ll_container.addView(tabView);
            }
            initCursor(count);
            setSelection(0);
        }
    }

    private OnClickListener tabListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag set by addTab is an Integer; going through toString and Integer.valueOf
            // recovers it as the tab index.
            int index = Integer.valueOf(v.getTag().toString());
            // When the click changes the pager's page, onPageSelected finds currentIndex already
            // equal to the index and leaves the running animation alone.
            setSelection(index);
            if (viewPager != null) {
                viewPager.setCurrentItem(index, true);
            }
        }
    };

    /**
     * 设置分割线的初始位置
     */
    private void initCursor(int count) {
        // Starting translation of 50 px, which also becomes the margin on each side of the
        // indicator within one tab.
        currentX = 50;
        // Uses the screen width rather than this view's width, so the indicator lines up with the
        // tabs when the tab row spans the full screen.
        int screenWidth = DeviceUtil.getWidthPixels(getContext());
        // count is positive: addTabs skips an empty tab array.
        int tabWidth = screenWidth / count;
        // Example: a 1080 px screen with 3 tabs gives tabWidth 360, an indicator 260 px wide and
        // base_offset 360. The cast requires the indicator's layout params to be
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_indicator.getLayoutParams();
        lp.width = tabWidth - currentX * 2;
        iv_indicator.setLayoutParams(lp);

        base_offset = tabWidth;

        // Shifts the image's drawing matrix by one tab width; the indicator's visible position
        // comes from the animations in setSelection.
        Matrix matrix = new Matrix();
        matrix.postTranslate(base_offset, 0);
        iv_indicator.setImageMatrix(matrix);
    }

    /**
     * An index that matches no child leaves every tab styled as unselected but still moves the
     * indicator.
     */
    public void setSelection(int index) {
        int count = ll_container.getChildCount();
        for (int i = 0; i < count; i++) {
            TabView tabView = (TabView) ll_container.getChildAt(i);
            if (i == index) {
                tabView.setBackgroundResource(tabSelectedBackground);
                tabView.setTabTextColor(tabSelectedTextColor);
                if (tabSelectedTextSize != 0) {
                    tabView.setTabTextSize(tabSelectedTextSize);
                }
            } else {
                tabView.setBackgroundResource(tabUnSelectedBackground);
                tabView.setTabTextColor(tabUnSelectedTextColor);
                if (tabUnSelectedTextSize != 0) {
                    tabView.setTabTextSize(tabUnSelectedTextSize);
                }
            }
        }

        // 根据选择的Item，更新游标的位置
        int offset = (index - currentIndex) * base_offset;
        // Example with tabWidth 360: going from tab 0 at currentX 50 to tab 2 gives offset 720 and
        // to 770; going back to tab 1 gives offset -360 and to 410.
        int to = offset + currentX;
        Animation animation = new TranslateAnimation(currentX, to, 0, 0);
        // setFillAfter keeps the indicator at the end position once the 150 ms animation finishes,
        // instead of letting it return to its start.
        animation.setFillAfter(true);
        animation.setDuration(150);
        iv_indicator.startAnimation(animation);

        // Both fields are updated after the animation starts, since the next call animates from
        // currentX and measures its step from currentIndex.
        currentIndex = index;
        currentX = to;
    }

    /**
     * The index is a child position in ll_container and must name an existing tab, since
     * getChildAt returns null for any other index.
     */
    public void setBadgeCount(int index, int count) {
        TabView tabView = (TabView) ll_container.getChildAt(index);
        tabView.setBadgeCount(count);
    }

    public void showTip(int index) {
        TabView tabView = (TabView) ll_container.getChildAt(index);
        tabView.showTip();
    }

    public void hideTip(int index) {
        TabView tabView = (TabView) ll_container.getChildAt(index);
        tabView.hideTip();
    }

    /**
     * The listener is created and registered only once, on the first non-null pager; later calls
     * only change which pager a tab click moves.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null && null == pageChangeListener) {
            pageChangeListener = new TabLayoutOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Holds the TabLayout weakly so that the pager's listener list does not keep the view alive;
     * after the view is collected, page changes are ignored.
     */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<TabLayout> mTabLayoutRef;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            mTabLayoutRef = new WeakReference<TabLayout>(tabLayout);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = mTabLayoutRef.get();
            // Skips the call when the tab already matches the page, as happens after a tab click
            // has moved the pager.
            if (tabLayout != null && tabLayout.currentIndex != position) {
                tabLayout.setSelection(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Non-static inner class, so init can read the outer tipBackground while the tab is being
     * built.
     */
    class TabView extends RelativeLayout {
        private TextView tv_title;
        private TextView iv_tip;

        public TabView(Context context) {
            super(context);
            init();
        }

        public TabView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            inflate(getContext(), R.layout.item_tab_view, this);
            tv_title = (TextView) findViewById(R.id.tv_title);
            iv_tip = (TextView) findViewById(R.id.iv_tip);
            iv_tip.setBackgroundResource(tipBackground);
        }

        public void setTabText(String tabText) {
            tv_title.setText(tabText);
        }

        public void setTabText(int resId) {
            tv_title.setText(resId);
        }

        /**
         * Takes a colour resource id and resolves it through ResourceUtil.getColor.
         */
        public void setTabTextColor(int colorResId) {
            tv_title.setTextColor(ResourceUtil.getColor(colorResId));
        }

        /**
         * Pixel units, matching the getDimensionPixelSize values read from the attributes.
         */
        public void setTabTextSize(int textSize) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        /**
         * Counts above 99 show "99+" with 6 px side padding, so 150 shows "99+", and counts from 1
         * to 99 show the number with no padding. Zero or a negative count hides the badge as
         * INVISIBLE, so it keeps its space.
         */
        public void setBadgeCount(int count) {
            if (count > 0) {
                iv_tip.setVisibility(View.VISIBLE);
                if (count > 99) {
                    iv_tip.setText("99+");
                    iv_tip.setPadding(6, 0, 6, 0);
                } else {
                    iv_tip.setText(String.valueOf(count));
                    iv_tip.setPadding(0, 0, 0, 0);
                }
            } else {
                iv_tip.setVisibility(View.INVISIBLE);
            }
        }

        public void setBadgeTextColor(int colorResId) {
            iv_tip.setTextColor(ResourceUtil.getColor(colorResId));
        }

        /**
         * Resizes the badge to a fixed 24 by 24 px dot before showing it. Any text already set is
         * not cleared.
         */
        public void showTip() {
            LayoutParams lp = (LayoutParams) iv_tip.getLayoutParams();
            lp.width = 24;
            lp.height = 24;
            iv_tip.setLayoutParams(lp);
            iv_tip.setVisibility(View.VISIBLE);
        }

        public void hideTip() {
            iv_tip.setVisibility(View.INVISIBLE);
        }

        public void setTipBackground(int resId) {
            iv_tip.setBackgroundResource(resId);
        }
    }

    public int getTabSelectedTextColor() {
        return tabSelectedTextColor;
    }

    /**
     * Only stored; the tabs show it on the next setSelection. The other style setters below behave
     * the same way.
     */
    public void setTabSelectedTextColor(int tabSelectedTextColor) {
        this.tabSelectedTextColor = tabSelectedTextColor;
    }

    public int getTabUnSelectedTextColor() {
        return tabUnSelectedTextColor;
    }

    public void setTabUnSelectedTextColor(int tabUnSelectedTextColor) {
        this.tabUnSelectedTextColor = tabUnSelectedTextColor;
    }

    public int getTabSelectedTextSize() {
        return tabSelectedTextSize;
    }

    public void setTabSelectedTextSize(int tabSelectedTextSize) {
        this.tabSelectedTextSize = tabSelectedTextSize;
    }

    public int getTabUnSelectedTextSize() {
        return tabUnSelectedTextSize;
    }

    public void setTabUnSelectedTextSize(int tabUnSelectedTextSize) {
        this.tabUnSelectedTextSize = tabUnSelectedTextSize;
    }

    public int getTabSelectedBackground() {
        return tabSelectedBackground;
    }

    public void setTabSelectedBackground(int tabSelectedBackground) {
        this.tabSelectedBackground = tabSelectedBackground;
    }

    public int getTabUnSelectedBackground() {
        return tabUnSelectedBackground;
    }

    public void setTabUnSelectedBackground(int tabUnSelectedBackground) {
        this.tabUnSelectedBackground = tabUnSelectedBackground;
    }

    public int getTipBackground() {
        return tipBackground;
    }

    /**
     * Tabs built after this call use the new background; tabs already attached keep theirs.
     */
    public void setTipBackground(int tipBackground) {
        this.tipBackground = tipBackground;
    }

    /**
     * Applies to each tab attached now; tabs added later keep the badge text colour from their
     * layout.
     */
    public void setBadgeTextColor(int colorResId) {
        int count = ll_container.getChildCount();
        for (int i = 0; i < count; i++) {
            TabView tabView = (TabView) ll_container.getChildAt(i);
            tabView.setBadgeTextColor(colorResId);
        }
    }
}
