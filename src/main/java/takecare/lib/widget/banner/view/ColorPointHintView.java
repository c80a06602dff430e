/*
 * Row of round dots built by initView, one per real page. setCurrent recolours them so that only
 * the current dot shows focusColor.
 */
package takecare.lib.widget.banner.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import takecare.lib.widget.banner.HintView;

/**
 * 圆点指示器：当前页的点用 focusColor，其余用 normalColor（ARGB 颜色值）
 */
public class ColorPointHintView extends LinearLayout implements HintView {
    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public void initView(int length, int gravity) {
        // Rebuilding from scratch lets initView run again whenever the page count changes.
        removeAllViews();
        setGravity(gravity);
        // The dot diameter is 8 dp. At density 2 that is 16 px, with 8 px side margins and 16 px
        // above and below.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            View point = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(normalColor);
            point.setBackground(drawable);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            addView(point, lp);
        }
    }

    @Override
    public void setCurrent(int current) {
        // An index outside 0 to count-1 leaves every dot in normalColor. The cast holds for
        // children made by initView, each of which got a GradientDrawable.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == current ? focusColor : normalColor);
        }
    }
}
