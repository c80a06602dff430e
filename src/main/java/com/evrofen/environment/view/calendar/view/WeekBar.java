/*
 * Draws a single row of seven equally wide weekday header cells, using the text colour and
 * background set beforehand, since drawWeekBar reads them when it runs and rebuilds every cell.
 */
package com.evrofen.environment.view.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private int weekColor;
    private int weekBg;

    public WeekBar(Context context) {
        super(context);
        init();
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
    }

    public void drawWeekBar(){
        removeAllViews();
        String[] weekTexts = {"一","二","三","四","五","六","日"};
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        // Width MATCH_PARENT with weight 1 on all seven cells splits the row evenly; this one
        // params object is shared by every cell.
        params.weight = 1;
        for (int i=0;i<7;i++){
            TextView textView = new TextView(getContext());
            textView.setTextColor(weekColor);
            textView.setLayoutParams(params);
            // Padding is in pixels, while setTextSize(float) takes scaled pixels.
            textView.setPadding(0, 10, 0, 10);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setText(weekTexts[i]);
            textView.setBackgroundColor(weekBg);
            addView(textView);
        }
    }

    public void setWeekColor(int weekColor) {
        this.weekColor = weekColor;
    }

    public void setWeekBg(int weekBg) {
        this.weekBg = weekBg;
    }
}
