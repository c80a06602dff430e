/*
 * Hosts an internal ViewPager inside a RelativeLayout, turns its pages automatically on a
 * main-thread Handler, and keeps an optional HintView at the bottom in step with the current page.
 * setAdapter moves the pager to startItem(), rebuilds the hint and schedules playTask, while
 * touches, attach and detach pause or restart that schedule. Page indexes are reduced modulo the
 * real count before they reach the hint, so a LoopPagerAdapter's many virtual pages map back to
 * its real pages. Adapters call bindClick while building pages so that clicks reach the listener
 * with the real position.
 */
package takecare.lib.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;

import takecare.lib.interfaces.IClick;
import takecare.lib.widget.banner.adapter.LoopPagerAdapter;

/**
 * 轮播控件：ViewPager 按 playDelay 自动翻页，底部指示器跟随当前页，点击页面回调真实位置
 */
public class RollPagerView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private HintView hintView;
    private IClick onItemClickListener;
    /**
     * Milliseconds between automatic page turns. setPlayDelay changes it and restarts the timer.
     */
    private int delay = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself on every run, so it keeps paging until startPlay or stopPlay removes it from
     * the handler.
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Past the last page it jumps back without animation: to startItem() for a
                // LoopPagerAdapter, otherwise to 0. A 3-page static adapter goes 0, 1, 2, then
                // snaps to 0.
                if (next >= count) {
                    viewPager.setCurrentItem(adapter instanceof LoopPagerAdapter ? startItem() : 0, false);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
            }
            handler.postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is created in code and fills this layout. A hint view added later sits on top
        // of it at the bottom.
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        startPlay();
    }

    /**
     * 翻页动画的时长（毫秒）
     */
    public void setAnimationDurtion(final int duration) {
        try {
            // Replaces the ViewPager's private scroller by reflection with one whose startScroll
            // ignores the requested duration and uses the given one. If the field can't be found
            // or set, the error is printed and the default animation stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHintView(HintView hintView) {
        // The earlier hint view is removed first, so replacing it never stacks two indicators.
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hintView, lp);
        }
        initHint();
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // The start position must be set before initHint, which reads the current item to light
        // the right dot.
        viewPager.setCurrentItem(startItem(), false);
        initHint();
        startPlay();
    }

    public void setOnItemClickListener(IClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int getRealCount() {
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    /**
     * 循环时从中间一轮的第一页开始，这样两边都能滑动
     */
    private int startItem() {
        // With a looping adapter the middle index is rounded down to a multiple of the real count,
        // so real page 0 is shown. For example, real count 3 and count 3000 give 1500 - 1500 % 3 =
        // 1500. With one page or a non-looping adapter the result is 0.
        int realCount = getRealCount();
        int count = adapter.getCount();
        return realCount > 1 && count > realCount ? count / 2 - count / 2 % realCount : 0;
    }

    public void initHint() {
        int realCount = getRealCount();
        // Nothing is set up when there is no adapter or no pages, which also keeps the modulo
        // below from dividing by zero.
        if (hintView != null && realCount > 0) {
            hintView.initView(realCount, Gravity.CENTER);
            hintView.setCurrent(viewPager.getCurrentItem() % realCount);
        }
    }

    private void startPlay() {
        // Removing first keeps at most one pending playTask, so repeated calls don't make paging
        // faster.
        handler.removeCallbacks(playTask);
        // A single page, or none, is not auto-played.
        if (adapter != null && getRealCount() > 1) {
            handler.postDelayed(playTask, delay);
        }
    }

    private void stopPlay() {
        handler.removeCallbacks(playTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按下时暂停轮播，抬起后重新计时
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        // The event still goes on to the children, so the pager scrolls normally while playback is
        // paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending task on detach stops the main-thread Handler from turning pages of
        // a view that is no longer shown.
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageSelected(int position) {
        int realCount = getRealCount();
        if (hintView != null && realCount > 0) {
            // For example, virtual page 1501 with 3 real pages lights dot 1501 % 3 = 1.
            hintView.setCurrent(position % realCount);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 适配器建页时调用：点击页面把它的真实位置和 tag（页面数据）交给点击监听
     */
    public static void bindClick(ViewGroup container, View page, final int realPosition) {
        // A listener is set only when the container's parent is a RollPagerView, that is when the
        // container is its internal pager. The listener field is read at click time, so
        // setOnItemClickListener may be called after the pages are built.
        final ViewParent parent = container.getParent();
        if (parent instanceof RollPagerView) {
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IClick listener = ((RollPagerView) parent).onItemClickListener;
                    if (listener != null) {
                        // The page's tag is passed as the data, and realPosition fills both index
                        // arguments.
                        listener.onClick(v, v.getTag(), realPosition, realPosition);
                    }
                }
            });
        }
    }
}
