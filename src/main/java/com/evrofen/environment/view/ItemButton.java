package com.evrofen.environment.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Full-width action button at the foot of a form or a day plan.
 */
public class ItemButton extends AppCompatButton {

    public ItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
