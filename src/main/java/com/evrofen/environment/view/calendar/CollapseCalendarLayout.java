/*
 * Collapsible calendar with a title, prev/next month arrows, a week bar and a month grid, all
 * driven by one CalendarManager. Styled attributes are read first, then the layout is inflated and
 * the colors, backgrounds and arrow images are pushed into the child views. Arrow clicks move the
 * manager and call populateLayout to refresh every child from it. Drawing and touch interception
 * go through a ResizeManager, which is recycled when the view leaves the window.
 */
package com.evrofen.environment.view.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrofen.environment.R;
import com.evrofen.environment.view.calendar.manager.CalendarManager;
import com.evrofen.environment.view.calendar.manager.ResizeManager;
import com.evrofen.environment.view.calendar.view.MonthView;
import com.evrofen.environment.view.calendar.view.WeekBar;

import org.joda.time.LocalDate;

import takecare.lib.interfaces.IClick;

public class CollapseCalendarLayout extends LinearLayout implements View.OnClickListener {
    private TextView mTitleView;
    private ImageButton mPrev, mNext;
    private CalendarManager mManager;
    private ResizeManager mResizeManager;
    private MonthView monthView;
    private WeekBar weekBar;
    private IClick onItemListener;
    private int dayColor;//日期颜色
    private int dayBg;//日期背景
    private int todayBg;//今天的背景
    private int weekColor;//星期几颜色
    private int weekBg;//星期几背景
    private int leftImg, rightImg;//左右箭头的图片

    public CollapseCalendarLayout(Context context) {
        super(context);
        init();
    }

    public CollapseCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init because initView applies them; the one-argument
        // constructor skips this, so every color and resource field stays 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapseCalendarView);
        dayColor = typedArray.getColor(R.styleable.CollapseCalendarView_dayColor, Color.WHITE);
        dayBg = typedArray.getResourceId(R.styleable.CollapseCalendarView_dayBg, 0);
        todayBg = typedArray.getResourceId(R.styleable.CollapseCalendarView_todayBg, 0);

        weekColor = typedArray.getColor(R.styleable.CollapseCalendarView_weekColor, Color.WHITE);
        // Read with getColor although the field is named as a background; the 0 default is a fully
        // transparent color.
        weekBg = typedArray.getColor(R.styleable.CollapseCalendarView_weekBg, 0);

        leftImg = typedArray.getResourceId(R.styleable.CollapseCalendarView_leftImg, 0);
        rightImg = typedArray.getResourceId(R.styleable.CollapseCalendarView_rightImg, 0);

        typedArray.recycle();
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.collapse_calendar_layout, this);
        setOrientation(LinearLayout.VERTICAL);
        // Starts on today in MONTH state, allowing navigation 100 years either side of today.
        mManager = new CalendarManager(LocalDate.now(), CalendarManager.State.MONTH, LocalDate.now().minusYears(100), LocalDate.now().plusYears(100));
        mResizeManager = new ResizeManager(this);
        initView();
    }

    //初始化View
    private void initView() {
        mTitleView = (TextView) findViewById(R.id.title);
        mPrev = (ImageButton) findViewById(R.id.prev);
        mNext = (ImageButton) findViewById(R.id.next);
        // 设置左右箭头图片
        mPrev.setImageResource(leftImg);
        mNext.setImageResource(rightImg);
        // 星期栏
        weekBar = (WeekBar) findViewById(R.id.weekBar);
        weekBar.setWeekColor(weekColor);
        weekBar.setWeekBg(weekBg);
        // 月份视图
        monthView = (MonthView) findViewById(R.id.monthView);
        // The month view reads the same manager, so moves made in onClick show up when
        // drawMonthView runs.
        monthView.setManeger(mManager);
        // 设置各个日期的颜色和背景
        monthView.setDayColor(dayColor);
        monthView.setDayBg(dayBg);
        monthView.setTodayBg(todayBg);
        mPrev.setOnClickListener(this);
        mNext.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the title, arrow states and grids once the layout has been inflated from XML.
        populateLayout();
    }

    public CalendarManager getManager() {
        return mManager;
    }

    @Override
    public void onClick(View view) {
        if (mManager != null) {
            switch (view.getId()) {
                case R.id.prev:
                    // Refreshes and notifies only when prev returns true; the listener gets the
                    // new active month, with both int arguments fixed at 0.
                    if (mManager.prev()) {
                        populateLayout();
                        if (onItemListener != null) {
                            onItemListener.onClick(view, mManager.getActiveMonth(), 0, 0);
                        }

                    }
                    break;
                case R.id.next:
                    if (mManager.next()) {
                        populateLayout();
                        if (onItemListener != null) {
                            onItemListener.onClick(view, mManager.getActiveMonth(), 0, 0);
                        }
                    }
                    break;
            }
        }
    }

    @SuppressLint("WrongCall")
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lets the resize manager update before the children are drawn on every frame.
        mResizeManager.onDraw();
        super.dispatchDraw(canvas);
    }

    public CalendarManager.State getState() {
        return (mManager != null) ? mManager.getState() : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Whether touches are taken from the children is decided entirely by the resize manager.
        return mResizeManager.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of the default handling is discarded; the resize manager's answer is
        // returned.
        super.onTouchEvent(event);
        return mResizeManager.onTouchEvent(event);
    }

    public void populateLayout() {
        if (mManager != null) {
            // Arrows are disabled per hasPrev and hasNext, which reflect the manager's date range.
            mPrev.setEnabled(mManager.hasPrev());
            mNext.setEnabled(mManager.hasNext());
            mTitleView.setText(mManager.getHeaderText());
            weekBar.drawWeekBar();
            monthView.drawMonthView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the resize manager's resources once the view is removed from the window.
        mResizeManager.recycle();
    }

    public MonthView getMonthView() {
        return monthView;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        // Forwarded straight to the month view and not kept here, so it must be called after
        // construction.
        monthView.setOnDateChangeListener(listener);
    }

    public void setOnItemListener(IClick onItemListener) {
        // Fires only on successful prev/next month changes, not on day selection.
        this.onItemListener = onItemListener;
    }
}
