/*
 * A form row with a title and one of four value styles chosen by the XML type attribute: an
 * editable field (0), tappable text (1), a delete icon (2) or an add button with a label (3). The
 * attribute constructor reads divider visibility, type, title, hint and image. Setters then branch
 * on type, so each writes only to the widget that style uses. init wires the widgets to read the
 * callback fields when events arrive, so listeners set later still take effect.
 */
package com.evrofen.environment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrofen.environment.R;

import takecare.lib.interfaces.IClick;

public class ItemAdd extends LinearLayout {

    /**
     * Defaults to 0. The one-argument constructor never reads attributes, so in that case setValue
     * and setHint write to et_value.
     */
    private int type;

    /**
     * Both callbacks are read when the event happens, so they may be set any time after
     * construction.
     */
    private IClick editListener;
    private IClick delEditListener;

    private ImageView divideView;
    private TextView tv_title;
    private TextView tv_value;
    private EditText et_value;
    private ImageView del_edit;
    private ImageButton ib_add;
    private TextView tv_add;
    private LinearLayout ll_add;

    public ItemAdd(Context context) {
        super(context);
        init();
    }

    public ItemAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // init must run first, because the attribute handling below uses the views it looks up.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Item);

        boolean divide = typedArray.getBoolean(R.styleable.Item_divide, true);
        if (divide) {
            divideView.setVisibility(VISIBLE);
        } else {
            divideView.setVisibility(GONE);
        }

        type = typedArray.getInteger(R.styleable.Item_type, 0);
        // Only the matching child is made visible; the others keep whatever visibility the layout
        // gives them.
        switch (type) {
            case 0:
                et_value.setVisibility(VISIBLE);
                break;
            case 1:
                tv_value.setVisibility(VISIBLE);
                break;
            case 2:
                del_edit.setVisibility(VISIBLE);
                break;
            case 3:
                ll_add.setVisibility(VISIBLE);
            default:
                break;
        }
        // Title, hint and image are applied after type is known, because setHint and setImg branch
        // on it.
        String title = typedArray.getString(R.styleable.Item_title);
        setTitle(title);
        String hint = typedArray.getString(R.styleable.Item_hint);
        this.setHint(hint);
        // A missing img attribute yields 0, which is passed to setImg; only type 3 uses the image.
        int img = typedArray.getResourceId(R.styleable.Item_img, 0);
        this.setImg(img);

        typedArray.recycle();
    }

    private void init() {
        inflate(getContext(), R.layout.item_add, this);
        divideView = (ImageView) findViewById(R.id.divideView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_value = (TextView) findViewById(R.id.tv_value);
        et_value = (EditText) findViewById(R.id.et_value);
        del_edit = (ImageView) findViewById(R.id.del_edit);
        del_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delEditListener != null) {
                    // The value passed is an empty string, since the delete icon has no text.
                    delEditListener.onClick(v, "", 0, 0);
                }
            }
        });
        et_value.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the touch release is reported, with the field's trimmed text. Returning
                // false still lets the EditText handle the touch for focus and the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (editListener != null) {
                        editListener.onClick(v, et_value.getText().toString().trim(), 0, 0);
                    }

                }
                return false;
            }
        });
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        tv_add = (TextView) findViewById(R.id.tv_add);
        ib_add = (ImageButton) findViewById(R.id.ib_add);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setValue(String value) {
        // Type 2 has no value widget, so the default case drops the value.
        switch (type) {
            case 0:
                et_value.setText(value);
                break;
            case 1:
                tv_value.setText(value);
                break;
            case 3:
                tv_add.setText(value);
                break;
            default:
                break;
        }
    }

    public void setHint(String hint) {
        switch (type) {
            case 0:
                if (TextUtils.isEmpty(hint)) {
                    et_value.setHint(R.string.hint_edit_add);
                } else {
                    et_value.setHint(hint);
                }

                break;
            case 1:
                // For type 1 the hint becomes the actual text of tv_value. It stays until setValue
                // overwrites it, and getValue never returns it.
                if (TextUtils.isEmpty(hint)) {
                    tv_value.setText(R.string.hint_edit_select);
                } else {
                    tv_value.setText(hint);
                }

                break;
            case 3:
                // Without a hint, type 3 keeps the label from the layout.
                if (!TextUtils.isEmpty(hint)) {
                    tv_add.setText(hint);
                } else {
                    return;
                }

                break;
            default:
                break;
        }
    }

    public void setHint(int hint) {
        switch (type) {
            case 0:
                // 0 means no resource, so the default hint string is used, matching the
                // empty-string case in the String overload.
                if (hint == 0) {
                    et_value.setHint(R.string.hint_edit_add);
                } else {
                    et_value.setHint(hint);
                }
                break;
            case 1:
                if (hint == 0) {
                    tv_value.setText(R.string.hint_edit_select);
                } else {
                    tv_value.setText(hint);
                }
                break;
            case 3:
                if (hint != 0) {
                    tv_add.setText(hint);
                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }

    public void setLines(int lines) {
        et_value.setLines(lines);
        // A count of 1 also turns on single-line mode; any other count turns it off so the text
        // can wrap.
        if (lines == 1) {
            et_value.setSingleLine();
        } else {
            et_value.setSingleLine(false);
        }

    }

    public void setImg(int resId) {
        if (type == 3) {
            ib_add.setImageResource(resId);
        }
    }

    public void setMaxLength(int max) {
        // Replaces every existing input filter with one length limit. For example, with max 10,
        // typed or pasted text is cut at 10 characters.
        et_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public void setDigits(String digits) {
        // Restricts input to the given characters and replaces the field's key listener. For
        // example, "0123456789" accepts digits only.
        et_value.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public String getValue() {
        // Always reads the edit field, whatever the type. For types 1 and 3 it returns et_value's
        // text, not the value shown on screen.
        return et_value.getText().toString().trim();
    }

    public void setSelectListener(OnClickListener listener) {
        // Only types 1 and 3 attach the listener; every other type drops it.
        switch (type) {
            case 1:
                tv_value.setOnClickListener(listener);
                break;
            case 3:
                ib_add.setOnClickListener(listener);
                break;
            default:
                break;
        }

    }

    public void setDelVisibility(int visibility) {
        // Shows or hides the delete icon regardless of type.
        del_edit.setVisibility(visibility);
    }

    public void setDelEditListener(IClick listener) {
        this.delEditListener = listener;
    }

    public void setEditListener(IClick editListener) {
        this.editListener = editListener;
    }

    public EditText getEtValue() {
        return et_value;
    }

    public TextView getTitleTv() {
        return tv_title;
    }
}
