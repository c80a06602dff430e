/*
 * Shows a horizontally paged carousel with a row of dot indicators and optional timed
 * auto-advance. show builds its pages from string ids through the subclass's addWebItem, and
 * showLocation builds image pages from drawable ids. Both reset state, fill the ViewPager and the
 * indicator row, then start the timer if isAutoPlayer is set. The Handler posts message 0 to
 * itself every timeSpan milliseconds to move to the next page, going back to the first after the
 * last, and onPageSelected keeps currentIndex and the dots in step. stopPlayer discards the
 * handler and startPlayer makes a new one; detaching from the window pauses the pending message
 * and attaching resumes it.
 */
package takecare.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lib.takecare.R;

import java.util.ArrayList;

import takecare.lib.adapter.ViewPagerAdapter;
import takecare.lib.interfaces.IClick;

/**
 * Banner控件
 */


public abstract class Banner extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    /**
     * Holds one ImageView per page, with child index equal to page position. refreshIndicator
     * relies on that when it casts each child back to ImageView.
     */
    private LinearLayout ll_indicator;
    /**
     * Null after stopPlayer, which is how a stopped player is recognised. Only message what 0 is
     * ever posted.
     */
    private Handler handler;
    /**
     * Delay in milliseconds between advances. It is read each time a message is posted, so a
     * change applies from the next post.
     */
    private long timeSpan = 3000;
    /**
     * Page count from the last show or showLocation, and zero before either runs.
     */
    private int totelCount = 0;
    /**
     * Index of the page on screen, updated by onPageSelected and reset to 0 by initData.
     */
    private int currentIndex = 0;
    private boolean isAutoPlayer;
    private boolean isLoop;
    private int indicatorId;
    private int indicatorFocusId;
    private IClick onItemClickListener;
    /**
     * Applied to image pages only while they are built, so a change after showLocation leaves
     * existing pages as they are.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnItemChangeListener onItemChangeListener;
    private int defaultImgId;
    /**
     * Set when detaching paused automatic play, so attaching again resumes it.
     */
    private boolean wasPlaying;

    /**
     * Code-only constructor: isAutoPlayer stays false, and the indicator keeps the margins and
     * position from the layout file.
     */
    public Banner(Context context) {
        super(context);
        init();
        // The same indicators as an attribute set without them.
        indicatorId = R.mipmap.ic_indicator;
        indicatorFocusId = R.mipmap.ic_indicator_focus;
    }

    /**
     * Reads the Banner attributes. An unset margin falls back to 10 pixels and an unset location
     * to 3, which places the indicator at the bottom.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // 初始化属性
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        // 设置未聚焦状态的指示器
        indicatorId = typeArray.getResourceId(R.styleable.Banner_banner_indicator, R.mipmap.ic_indicator);
        // 设置聚焦状态的指示器
        indicatorFocusId = typeArray.getResourceId(R.styleable.Banner_banner_indicatorFocus, R.mipmap.ic_indicator_focus);
        // 设置是否自动播放
        isAutoPlayer = typeArray.getBoolean(R.styleable.Banner_banner_isAutoPlayer, false);
        // 设置是否循环播放
        isLoop = typeArray.getBoolean(R.styleable.Banner_banner_isLoop, false);
        // 设置是否隐藏指示器
        boolean indicatorHide = typeArray.getBoolean(R.styleable.Banner_banner_indicatorHide, false);
        // 设置指示器左侧边距
        int marginLeft = typeArray.getDimensionPixelSize(R.styleable.Banner_banner_marginLeft, 10);
        // 设置指示器上侧边距
        int marginTop = typeArray.getDimensionPixelSize(R.styleable.Banner_banner_marginTop, 10);
        // 设置指示器右侧边距
        int marginRight = typeArray.getDimensionPixelSize(R.styleable.Banner_banner_marginRight, 10);
        // 设置指示器下侧边距
        int marginBottom = typeArray.getDimensionPixelSize(R.styleable.Banner_banner_marginBottom, 10);
        setIndicatorMargin(marginLeft, marginTop, marginRight, marginBottom);
        // 设置指示器指示器位置
        int indicatorLocation = typeArray.getInt(R.styleable.Banner_banner_indicatorLocation, 3);
        // Values 0 to 3 map to left, top, right and bottom; any other value adds no layout rule.
        switch (indicatorLocation) {
            case 0:
                setIndicatorLocationLeft();
                break;
            case 1:
                setIndicatorLocationTop();
                break;
            case 2:
                setIndicatorLocationRight();
                break;
            case 3:
                setIndicatorLocationBottom();
                break;
        }
        hideIndicator(indicatorHide);
    }

    /**
     * R.layout.banner must provide a ViewPager with id viewPager and a LinearLayout with id
     * ll_indicator. The margin and location setters cast that LinearLayout's layout params to
     * RelativeLayout.LayoutParams.
     */
    private void init() {
        // 加载layout
        inflate(getContext(), R.layout.banner, this);
        // 初始化组件
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        ll_indicator = (LinearLayout) findViewById(R.id.ll_indicator);
        // 设置监听事件
        viewPager.addOnPageChangeListener(this);
        newHandler();
    }

    /**
     * Clears the previous content before a rebuild. Stopping the player here means a later
     * startPlayer uses a fresh handler, so calling show twice never leaves two timers running.
     * currentIndex must be 0 before addIndicatorItem runs, because that method picks the focused
     * dot by comparing against it.
     */
    private void initData() {
        stopPlayer();
        ll_indicator.removeAllViews();
        currentIndex = 0;
    }

    private void newHandler() {
        // Handler() with no Looper argument binds to the creating thread's looper, so the banner
        // has to be built and started on the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Wraps around: with 3 pages, index 2 goes to 0 and index 1 goes to 2. With a
                // single page it keeps setting item 0.
                if (currentIndex == totelCount - 1) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(currentIndex + 1);
                }
                // 再次发送延迟命令
                handler.sendEmptyMessageDelayed(0, timeSpan);
            }
        };
    }

    /**
     * 显示
     */
    public void show(ArrayList<String> idList) {
        // A null list throws. An empty list leaves an empty pager with no indicators.
        if (idList == null) {
            throw new NullPointerException();
        }
        initData();
        // 初始化控件
        totelCount = idList.size();
        ArrayList<View> viewList = new ArrayList<>();
        // Dots are added only when there are at least two pages, so a single page shows no
        // indicator.
        for (int i = 0; i < totelCount; i++) {
            viewList.add(addWebItem(idList.get(i), i));
            // 添加指示器
            if (totelCount > 1) {
                addIndicatorItem(i);
            }
        }
        // Each call installs a new adapter. The offscreen limit of totelCount keeps every page
        // built, so pages are not recreated while paging.
        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        // 设置默认显示页
        viewPager.setCurrentItem(currentIndex);
        // 完全加载
        viewPager.setOffscreenPageLimit(totelCount);
        // 判断是否需要自动播放
        if (isAutoPlayer) {
            // initData has just nulled the handler, so startPlayer creates a new one. The first
            // advance comes one timeSpan after show returns.
            startPlayer();
        }
    }

    /**
     * 显示
     */
    public void showLocation(ArrayList<Integer> list) {
        // Same flow as show, but each page is an image built here from a drawable resource id.
        if (list == null) {
            throw new NullPointerException();
        }
        initData();
        // 初始化控件
        ArrayList<View> viewList = new ArrayList<>();
        totelCount = list.size();
        for (int i = 0; i < totelCount; i++) {
            viewList.add(addImageItem(list.get(i), i));
            // 添加指示器
            if (totelCount > 1) {
                addIndicatorItem(i);
            }
        }
        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        // 设置默认显示页
        viewPager.setCurrentItem(currentIndex);
        // 完全加载
        viewPager.setOffscreenPageLimit(totelCount);
        // 判断是否需要自动播放
        if (isAutoPlayer) {
            startPlayer();
        }
    }

    /**
     * Subclasses build the page for one string id. It is called once per id, in list order, with
     * that id's index, and this class attaches no click listener to the returned view.
     */
    public abstract View addWebItem(String id, int position);

    /**
     * The click listener is read when the tap happens, so a listener set after showLocation still
     * applies. It receives position as both the third and fourth arguments and null as the second.
     */
    private View addImageItem(int imgResId, int position) {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setImageResource(imgResId);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, null, position, position);
                }
            }
        });
        imageView.setScaleType(scaleType);
        return imageView;
    }

    /**
     * The dot at currentIndex, which is 0 after initData, gets the focus image. The 10-pixel
     * horizontal padding sets the spacing between dots.
     */
    private void addIndicatorItem(int position) {
        ImageView indicater = new ImageView(getContext());
        indicater.setPadding(10, 0, 10, 0);
        if (position == currentIndex) {
            indicater.setImageResource(indicatorFocusId);
        } else {
            indicater.setImageResource(indicatorId);
        }
        ll_indicator.addView(indicater, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reached for both user swipes and timer advances, so currentIndex follows either source.
        currentIndex = position;
        refreshIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Redraws every dot from currentIndex, then notifies the change listener. An exception thrown
     * by that listener is printed and swallowed, so paging carries on.
     */
    private void refreshIndicator() {
        for (int i = 0; i < totelCount; i++) {
            ImageView imageView = (ImageView) ll_indicator.getChildAt(i);
            if (i == currentIndex) {
                imageView.setImageResource(indicatorFocusId);
            } else {
                imageView.setImageResource(indicatorId);
            }
        }
        if (onItemChangeListener != null) {
            try {
                onItemChangeListener.onItemChange(currentIndex, totelCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开启自动轮播
     */
    public void startPlayer() {
        // Recreates the handler if stopPlayer discarded it. The first advance comes one full
        // timeSpan after this call.
        if (handler == null) {
            newHandler();
        }
        handler.sendEmptyMessageDelayed(0, timeSpan);
    }

    /**
     * 关闭自动轮播
     */
    public void stopPlayer() {
        // Removing message 0 before dropping the handler makes sure no advance is still queued.
        // The null handler then tells onAttachedToWindow not to resume.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }

    /**
     * Resumes with a full timeSpan delay, not the time that was left when the view was detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Not when stopPlayer ran or startPlayer posted again while the banner was detached.
        if (wasPlaying && handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, timeSpan);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The self-reposting message would otherwise keep this view and its activity running.
        wasPlaying = handler != null && handler.hasMessages(0);
        if (wasPlaying) {
            handler.removeMessages(0);
        }
    }

    public void hideIndicator() {
        hideIndicator(true);
    }

    /**
     * 指示器是否隐藏
     *
     * @param isHide 是否隐藏
     */
    public void hideIndicator(boolean isHide) {
        if (isHide) {
            ll_indicator.setVisibility(GONE);
        } else {
            ll_indicator.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置指示器左侧外边距
     *
     * @param left
     */
    public void setIndicatorMarginLeft(int left) {
        // Each single-side setter passes 0 for the other three sides and so clears them. For
        // example, setIndicatorMarginTop(20) after setIndicatorMarginLeft(10) leaves a left margin
        // of 0. Use setIndicatorMargin to set several sides at once.
        setIndicatorMargin(left, 0, 0, 0);
    }

    /**
     * 设置指示器上侧外边距
     *
     * @param top
     */
    public void setIndicatorMarginTop(int top) {
        setIndicatorMargin(0, top, 0, 0);
    }

    /**
     * 设置指示器右侧外边距
     *
     * @param right
     */
    public void setIndicatorMarginRight(int right) {
        setIndicatorMargin(0, 0, right, 0);
    }

    /**
     * 设置指示器下侧外边距
     *
     * @param bottom
     */
    public void setIndicatorMarginBottom(int bottom) {
        setIndicatorMargin(0, 0, 0, bottom);
    }

    /**
     * 设置指示器外边距
     *
     * @param left   左侧外边距
     * @param top    上侧外边距
     * @param right  右侧外边距
     * @param bottom 下侧外边距
     */
    public void setIndicatorMargin(int left, int top, int right, int bottom) {
        // Margins are in pixels. The cast requires ll_indicator's layout params to be
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (LayoutParams) ll_indicator.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        params.rightMargin = right;
        params.bottomMargin = bottom;
        ll_indicator.setLayoutParams(params);
    }

    /**
     * 设置指示器的位置在左侧
     */
    public void setIndicatorLocationLeft() {
        // Rules are added on top of existing ones and never removed, so a second location setter
        // keeps the first one's rules. For example, Left followed by Right leaves both
        // ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT set.
        setIndicatorLocation(ALIGN_PARENT_LEFT, ALIGN_PARENT_BOTTOM);
    }

    /**
     * 设置指示器的位置在上侧
     */
    public void setIndicatorLocationTop() {
        // Only CENTER_HORIZONTAL is added. With no vertical rule, a RelativeLayout child sits at
        // the top.
        setIndicatorLocation(CENTER_HORIZONTAL);
    }

    /**
     * 设置指示器的位置在右侧
     */
    public void setIndicatorLocationRight() {
        setIndicatorLocation(ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM);
    }

    /**
     * 设置指示器的位置在下侧
     */
    public void setIndicatorLocationBottom() {
        setIndicatorLocation(ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL);
    }

    /**
     * 设置指示器的位置
     */
    public void setIndicatorLocation(int... locations) {
        // Each location is added with the one-argument addRule, which turns that rule on for the
        // indicator row.
        RelativeLayout.LayoutParams params = (LayoutParams) ll_indicator.getLayoutParams();
        for (int location : locations) {
            params.addRule(location);
        }
        ll_indicator.setLayoutParams(params);
    }

    /**
     * The message already pending keeps its old delay; the new value applies from the next post.
     */
    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setDefaultImgId(int defaultImgId) {
        this.defaultImgId = defaultImgId;
    }

    public int getDefaultImgId() {
        return defaultImgId;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setOnItemClickListener(IClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public IClick getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * index is the newly selected page and totalCount is the page count from the last show.
     */
    public interface OnItemChangeListener {
        void onItemChange(int index, int totalCount);
    }
}
