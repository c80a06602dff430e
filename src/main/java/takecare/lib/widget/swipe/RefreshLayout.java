package takecare.lib.widget.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lib.takecare.R;

/**
 * SwipeRefreshLayout that also loads the next page: pulling down refreshes page 0, pulling up on a
 * child that is already scrolled to its end loads page + 1. Both are reported on release; the
 * spinner runs until setRefreshing(false).
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener listener;
    private RefreshLayoutDirection direction = RefreshLayoutDirection.BOTH;
    private int page;
    private float downY;
    private final int touchSlop;
    private final View spinner;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout adds its spinner while constructing and brings it to the front on a pull.
        spinner = getChildAt(0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout);
        setDirection(RefreshLayoutDirection.values()[a.getInt(R.styleable.RefreshLayout_direction, 2)]);
        a.recycle();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setDirection(RefreshLayoutDirection direction) {
        this.direction = direction;
        // The pull-down gesture of SwipeRefreshLayout runs only while enabled.
        setEnabled(direction != RefreshLayoutDirection.BOTTOM);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downY = ev.getY();
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP && !wasRefreshing) {
            if (isRefreshing()) {
                // SwipeRefreshLayout took the release as a pull-down far enough to refresh.
                page = 0;
                if (listener != null) listener.onRefresh(page);
            } else if (direction != RefreshLayoutDirection.TOP && downY - ev.getY() > touchSlop && !canChildScrollDown()) {
                setRefreshing(true);
                page++;
                if (listener != null) listener.onLoad(page);
            }
        }
        return handled;
    }

    /**
     * The content is the first child that is not the spinner, as SwipeRefreshLayout finds its target.
     */
    private boolean canChildScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View target = getChildAt(i);
            if (target != spinner) return target.canScrollVertically(1);
        }
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh(int index);

        void onLoad(int index);
    }
}
