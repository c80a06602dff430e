/*
 * Tab bar that picks its own mode while measuring. It measures every tab at its natural width,
 * sums those widths, and compares the sum with a width derived from the incoming spec. If the tabs
 * do not fit, it switches to centered scrollable tabs; otherwise it switches to fixed tabs of
 * equal width. In both cases it writes each tab's layout params before letting TabLayout do the
 * real measure.
 */
package takecare.lib.widget.auto;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int realWidth = 0;
        // Only children that are LinearLayouts are walked, and their own children are taken as the
        // tab views; any other child adds nothing to the sum.
        for (int jj = 0; jj < childCount; jj++) {
            View view = getChildAt(jj);
            if (view instanceof LinearLayout) {
                int tabSize = ((LinearLayout) view).getChildCount();
                for (int ii = 0; ii < tabSize; ii++) {
                    View childAt = ((LinearLayout) view).getChildAt(ii);
                    // Measuring with an UNSPECIFIED width of 0 lets each tab report the width it
                    // wants, so realWidth ends as the total natural width of all tabs.
                    childAt.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                    realWidth += childAt.getMeasuredWidth();
                }
            }
        }
        // The incoming width spec is packed again as an UNSPECIFIED spec, and this packed value is
        // what the tab total is compared with, divided among fixed tabs, and passed to super.
        int width = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        if (realWidth > width) {
            setTabGravity(TabLayout.GRAVITY_CENTER);
            setTabMode(TabLayout.MODE_SCROLLABLE);
            for (int jj = 0; jj < childCount; jj++) {
                View view = getChildAt(jj);
                if (view instanceof LinearLayout) {
                    int tabSize = ((LinearLayout) view).getChildCount();
                    for (int ii = 0; ii < tabSize; ii++) {
                        View childAt = ((LinearLayout) view).getChildAt(ii);
                        childAt.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                        // Each scrollable tab is narrowed to its measured width minus 50 pixels,
                        // and its height is kept at the measured height.
                        int w = childAt.getMeasuredWidth() - 50;
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.width = w;
                        layoutParams.height = childAt.getMeasuredHeight();
                        childAt.setLayoutParams(layoutParams);
                    }
                }
            }
        } else {
            // Otherwise the tabs fill the bar with equal widths: the computed width divided by the
            // number of tabs.
            setTabGravity(TabLayout.GRAVITY_FILL);
            setTabMode(TabLayout.MODE_FIXED);
            // Math.max guards against a zero tab count; for example, a width of 900 with 3 tabs
            // gives each tab 300.
            int w = width / Math.max(getTabCount(), 1);
            for (int jj = 0; jj < getChildCount(); jj++) {
                View view = getChildAt(jj);
                if (view instanceof LinearLayout) {
                    int tabSize = ((LinearLayout) view).getChildCount();
                    for (int ii = 0; ii < tabSize; ii++) {
                        View childAt = ((LinearLayout) view).getChildAt(ii);
                        childAt.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.width = w;
                        layoutParams.height = childAt.getMeasuredHeight();
                        childAt.setLayoutParams(layoutParams);
                    }
                }
            }
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
