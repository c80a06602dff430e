/*
 * A two-button popup view: a title row that hides when empty, a message, and left and right
 * buttons. TCDialogManager fills it through the TCIDialog setters and then hands it the dialog.
 * Each button passes its view and current text to its own listener, then closes the dialog. The
 * array-based setters read exactly two entries, index 0 for the left button and index 1 for the
 * right.
 */
package takecare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.takecare.R;

import takecare.interfaces.TCIDialog;
import takecare.lib.interfaces.IClick;

public class TCDialogMessage extends LinearLayout implements TCIDialog {

    private LinearLayout ll_title;
    private TextView tv_title;
    private TextView tv_message;
    private Button bt_left, bt_right;
    private IClick leftListener, rightListener;
    /**
     * Set through setDialog; stays null while the view is used outside a dialog, and the buttons
     * then only call their listeners.
     */
    private Dialog dialog;

    public TCDialogMessage(Context context) {
        super(context);
        init();
    }

    public TCDialogMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the layout into this LinearLayout itself and wires both buttons; called by both
     * constructors, so every setter can assume the views exist.
     */
    private void init() {
        inflate(getContext(), R.layout.tc_dialog_message, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_message = (TextView) findViewById(R.id.tv_message);
        bt_left = (Button) findViewById(R.id.bt_left);
        bt_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the button's current text, so a label set by setButtonTexts
                // comes back to the caller; the two trailing arguments are always 0.
                if (leftListener != null) leftListener.onClick(v, bt_left.getText(), 0, 0);
                // Runs after the listener, so the listener can still read the view while the popup
                // is open.
                if (dialog != null) dialog.dismiss();
            }
        });
        bt_right = (Button) findViewById(R.id.bt_right);
        bt_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null)
                    rightListener.onClick(v, bt_right.getText(), 0, 0);
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    @Override
    public void setTitle(String title) {
        // Null and empty titles both hide the whole title row instead of showing a blank one.
        if (TextUtils.isEmpty(title)) {
            ll_title.setVisibility(GONE);
        } else {
            tv_title.setText(title);
            ll_title.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setTitleColor(int color) {
        tv_title.setTextColor(color);
    }

    @Override
    public void setTitleSize(float size) {
        tv_title.setTextSize(size);

    }

    @Override
    public void setMessage(String message) {
        tv_message.setText(message);
    }

    @Override
    public void setMessageColor(int color) {
        tv_message.setTextColor(color);
    }

    @Override
    public void setMessageSize(float size) {
        tv_message.setTextSize(size);
    }

    /**
     * Needs at least two strings; with fewer the second read throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setButtonTexts(String... buttons) {
        bt_left.setText(buttons[0]);
        bt_right.setText(buttons[1]);
    }

    @Override
    public void setButtonTextColors(int... colors) {
        bt_left.setTextColor(colors[0]);
        bt_right.setTextColor(colors[1]);
    }

    /**
     * The values are used as drawable resource ids, not color values.
     */
    @Override
    public void setButtonColors(int... colors) {
        bt_left.setBackgroundResource(colors[0]);
        bt_right.setBackgroundResource(colors[1]);
    }

    @Override
    public void setButtonTextSize(float size) {
        bt_left.setTextSize(size);
        bt_right.setTextSize(size);
    }

    /**
     * Needs two entries; either may be null, in which case that button only closes the dialog.
     */
    @Override
    public void setListeners(IClick... listeners) {
        leftListener = listeners[0];
        rightListener = listeners[1];
    }

    @Override
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

}
