/*
 * A two-button popup holding a 24-hour TimePicker and a title row that hides when empty. Each
 * button reads the picker's current hour and minute, passes them as text to its listener, then
 * closes the dialog given through setDialog. The message setters do nothing, because this layout
 * has no message text. The array-based setters read index 0 for the left button and index 1 for
 * the right.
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
import android.widget.TimePicker;

import com.lib.takecare.R;

import takecare.interfaces.TCIDialog;
import takecare.lib.interfaces.IClick;

public class TCDialogTimePicker extends LinearLayout implements TCIDialog {

    private LinearLayout ll_title;
    private TextView tv_title;
    /**
     * Read only when a button is pressed; its value is never pushed to the listeners while the
     * user scrolls.
     */
    private TimePicker timePicker;
    private Button bt_left, bt_right;
    private IClick leftListener, rightListener;
    private Dialog dialog;

    public TCDialogTimePicker(Context context) {
        super(context);
        init();
    }

    public TCDialogTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.tc_dialog_time_picker, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        timePicker = (TimePicker) findViewById(R.id.timePicker);
        // Hours run 0 to 23 with no AM/PM choice, so afternoon times reach the listener as 13 and
        // above.
        timePicker.setIs24HourView(true);
        bt_left = (Button) findViewById(R.id.bt_left);
        bt_right = (Button) findViewById(R.id.bt_right);

        bt_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    // Both buttons build the same text: hour and minute joined by a colon with no
                    // zero padding, so 9:05 becomes "9:5" and 14:30 stays "14:30".
                    int hour = timePicker.getCurrentHour();
                    int minute = timePicker.getCurrentMinute();
                    String hourMinute = hour + ":" + minute;
                    // The two trailing arguments are always 0; the time goes only through the text
                    // argument.
                    leftListener.onClick(v, hourMinute, 0, 0);
                }
                // Closes after the listener, so a null listener still leaves the button able to
                // close the popup.
                if (dialog != null) dialog.dismiss();
            }
        });
        bt_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    int hour = timePicker.getCurrentHour();
                    int minute = timePicker.getCurrentMinute();
                    String hourMinute = hour + ":" + minute;
                    rightListener.onClick(v, hourMinute, 0, 0);
                }
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    @Override
    public void setTitle(String title) {
        // Null and empty titles both hide the whole title row.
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

    /**
     * Left empty because this layout has no message view, so the manager's shared setters can
     * still be called on it.
     */
    @Override
    public void setMessage(String message) {
    }

    @Override
    public void setMessageColor(int color) {
    }

    @Override
    public void setMessageSize(float size) {
    }

    /**
     * Needs at least two strings: index 0 labels the left button, index 1 the right.
     */
    @Override
    public void setButtonTexts(String... text) {
        bt_left.setText(text[0]);
        bt_right.setText(text[1]);
    }

    @Override
    public void setButtonTextColors(int... color) {
        bt_left.setTextColor(color[0]);
        bt_right.setTextColor(color[1]);
    }

    @Override
    public void setButtonColors(int... color) {
        // The values are used as drawable resource ids.
        bt_left.setBackgroundResource(color[0]);
        bt_right.setBackgroundResource(color[1]);
    }

    @Override
    public void setButtonTextSize(float size) {
        bt_left.setTextSize(size);
        bt_right.setTextSize(size);
    }

    /**
     * Needs two entries, either possibly null; TCDialogManager always passes both.
     */
    @Override
    public void setListeners(IClick... listener) {
        leftListener = listener[0];
        rightListener = listener[1];
    }

    @Override
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
