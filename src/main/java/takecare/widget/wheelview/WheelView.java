/*
 * A vertical picker that draws a string list around a centre band and keeps one pixel offset,
 * totalScrollY, counted from initPosition. Drags change the offset directly; a touch that ends
 * without a fling sends MSG_SETTLE, and smoothScroll then moves the offset in 10 ms steps onto the
 * nearest row before posting the selection runnable to any listener. A fling instead starts an
 * InertiaTimerTask on a daemon timer.
 */
package takecare.widget.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lib.takecare.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮选择器：拖动或惯性滑动后停在某一项，并把该项回调给监听
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;

    /**
     * Bound to the main looper, so both messages, sent from whatever thread, run invalidate or
     * smoothScroll on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                smoothScroll();
            }
        }
    };

    /**
     * 滚动距离（像素），正数为向后面的项滚动
     */
    int totalScrollY;
    boolean isLoop;
    float itemHeightOuter;
    int initPosition;
    List<String> items = new ArrayList<>();
    OnItemSelectedListener onItemSelectedListener;

    private final int itemVisibleNum = 7;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private final OnItemSelectedRunnable selectedRunnable = new OnItemSelectedRunnable(this);
    private Timer timer;
    private TimerTask future;
    private float lastY;
    private int settleRemaining;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        isLoop = a.getBoolean(R.styleable.WheelView_isLoop, false);
        a.recycle();
        float sp = getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(14 * sp);
        paintOuter.setColor(Color.GRAY);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(16 * sp);
        paintCenter.setColor(Color.BLACK);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.LTGRAY);
        // A scaledDensity of 2 gives 16 × 2 × 2.2 = 70.4, rounded to a 70-pixel row.
        itemHeightOuter = Math.round(16 * sp * 2.2f);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Stops any running inertia or settle so only one motion drives the offset;
                // returning true marks the fling, so the touch-up in onTouchEvent does not settle
                // at once.
                cancelFuture();
                future = new InertiaTimerTask(WheelView.this, velocityY);
                if (timer == null) {
                    timer = new Timer(true);
                }
                timer.schedule(future, 0, 10);
                return true;
            }
        });
    }

    /**
     * 列表被保存下来，之后对它的修改会直接显示
     */
    public void setItems(List<String> items, int initPosition) {
        cancelFuture();
        this.items = items;
        this.initPosition = initPosition;
        totalScrollY = 0;
        selectedRunnable.oldIndex = -1;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getSelectedPosition() {
        int size = items.size();
        if (size == 0) {
            return -1;
        }
        // Example: initPosition 2, row 70, totalScrollY 100 gives 2 + round(1.43) = 3; in loop
        // mode a position of -3 with 5 items wraps to 2, otherwise positions are clamped to
        // 0..size-1.
        int position = initPosition + Math.round(totalScrollY / itemHeightOuter);
        if (isLoop) {
            return (position % size + size) % size;
        }
        return Math.max(0, Math.min(size - 1, position));
    }

    public String getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? null : items.get(position);
    }

    void cancelFuture() {
        if (future != null) {
            future.cancel();
            future = null;
        }
        handler.removeCallbacks(settleStep);
    }

    /**
     * 停到最近的一项上
     */
    private void smoothScroll() {
        handler.removeCallbacks(settleStep);
        int height = (int) itemHeightOuter;
        // Offset into the row, kept in 0..height-1 even for negative scroll: with height 70,
        // totalScrollY -30 gives 40, past half a row, so the wheel moves +30 to land on 0.
        int offset = (totalScrollY % height + height) % height;
        settleRemaining = offset > height / 2 ? height - offset : -offset;
        handler.post(settleStep);
    }

    private final Runnable settleStep = new Runnable() {
        @Override
        public void run() {
            // Each step covers a fifth of what is left, truncated toward zero, and the last pixels
            // go in one step once a fifth truncates to 0: -30 moves -6, then -4, -4, -3 and so on
            // until under 5 remain.
            int step = (int) (settleRemaining * 0.2f);
            if (step == 0) {
                step = settleRemaining;
            }
            totalScrollY += step;
            settleRemaining -= step;
            invalidate();
            if (settleRemaining != 0) {
                handler.postDelayed(this, 10);
            } else if (onItemSelectedListener != null) {
                handler.post(selectedRunnable);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so on the touch-up it is already known whether the
        // gesture was a fling.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += (int) (lastY - event.getY());
                lastY = event.getY();
                if (!isLoop) {
                    // Without looping the offset is held between the first and last item:
                    // initPosition 2, 5 items and a 70-pixel row allow -140 to 140.
                    int top = (int) (-initPosition * itemHeightOuter);
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeightOuter);
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Touch-up, cancel and every other action settle onto a row unless a fling took
                // over.
                if (!fling) {
                    handler.sendEmptyMessage(MSG_SETTLE);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (itemHeightOuter * itemVisibleNum), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float height = itemHeightOuter;
        // Both use floor so negative scroll works: -30 with a 70-pixel row gives change -1 and
        // offset 40.
        int change = (int) Math.floor(totalScrollY / height);
        float offset = totalScrollY - change * height;
        float centerY = getHeight() / 2f;
        // Draws four rows on each side of the centre, nine in all, so rows sliding in at the edges
        // are already painted.
        int half = itemVisibleNum / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float itemCenterY = centerY + i * height - offset;
            Paint paint = Math.abs(itemCenterY - centerY) < height / 2 ? paintCenter : paintOuter;
            // The baseline is shifted by half of ascent plus descent so the text is centred
            // vertically on itemCenterY.
            canvas.drawText(items.get(index), getWidth() / 2f,
                    itemCenterY - (paint.descent() + paint.ascent()) / 2, paint);
        }
        canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, paintLine);
        canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, paintLine);
    }
}
