/*
 * Shows a date picker and a 24-hour time picker with a title bar and two buttons inside a
 * caller-supplied dialog. Either button builds a year-month-day hour:minute string from both
 * pickers and parses it into a Date stored as the clicked view's tag. It then reformats the
 * string, passes it to its listener and dismisses the dialog if one was set. Setup follows
 * TCIDialog: title and button setters, two listeners, then setDialog; the message setters do
 * nothing.
 */
package takecare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lib.takecare.R;

import java.text.ParseException;
import java.util.Date;

import takecare.interfaces.TCIDialog;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.TimeUtil;

public class TCDialogDateTimePicker extends LinearLayout implements TCIDialog {
    private LinearLayout ll_title;
    private TextView tv_title;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private Button bt_left, bt_right;

    /**
     * Null until setDialog; without it the buttons call their listener but leave the window open.
     */
    private Dialog dialog;
    private IClick leftListener;
    private IClick rightListener;

    public TCDialogDateTimePicker(Context context) {
        super(context);
        init();
    }

    public TCDialogDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        inflate(getContext(), R.layout.tc_dialog_date_time_picker, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        datePicker = (DatePicker) findViewById(R.id.datePicker);

        timePicker = (TimePicker) findViewById(R.id.timePicker);
        // Shows hours 0 to 23 with no AM/PM column, matching the hour value read in the handlers.
        timePicker.setIs24HourView(true);

        bt_left = (Button) findViewById(R.id.bt_left);
        bt_right = (Button) findViewById(R.id.bt_right);

        bt_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is read from the pickers unless this button has a listener.
                if (leftListener != null) {
                    try {
                        int year = datePicker.getYear();
                        // Months from DatePicker start at 0, so 1 is added and index 11 becomes
                        // 12.
                        int month = datePicker.getMonth() + 1;
                        int day = datePicker.getDayOfMonth();
                        int hour = timePicker.getCurrentHour();
                        int minute = timePicker.getCurrentMinute();
                        // Parts are joined without padding, so hour 9 and minute 5 give "9:5"
                        // after the date. The string is parsed with TimeUtil.YYYY_MM_DD_HH_MM and
                        // then reformatted before the listener sees it.
                        String timeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        Date date = TimeUtil.YYYY_MM_DD_HH_MM.parse(timeStr);
                        // The parsed Date rides on the clicked button's tag for listeners that
                        // need a Date rather than text.
                        v.setTag(date);
                        timeStr = TimeUtil.getYYYYMMddHHmm(timeStr);
                        leftListener.onClick(v, timeStr, 0, 0);
                    } catch (ParseException e) {
                        // On a parse failure the listener is skipped and only the stack trace is
                        // printed; the dismiss below still runs.
                        e.printStackTrace();
                    }
                }
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        bt_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left handler, reporting to rightListener.
                if (rightListener != null) {
                    try {
                        int year = datePicker.getYear();
                        int month = datePicker.getMonth() + 1;
                        int day = datePicker.getDayOfMonth();
                        int hour = timePicker.getCurrentHour();
                        int minute = timePicker.getCurrentMinute();
                        String timeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        Date date = TimeUtil.YYYY_MM_DD_HH_MM.parse(timeStr);
                        v.setTag(date);
                        timeStr = TimeUtil.getYYYYMMddHHmm(timeStr);
                        rightListener.onClick(v, timeStr, 0, 0);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    @Override
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            ll_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
            ll_title.setVisibility(View.VISIBLE);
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

    }

    @Override
    public void setMessageColor(int color) {

    }

    @Override
    public void setMessageSize(float size) {

    }

    /**
     * Needs two texts, left first; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setButtonTexts(String... btns) {
        bt_left.setText(btns[0]);
        bt_right.setText(btns[1]);
    }

    @Override
    public void setButtonTextColors(int... colors) {
        bt_left.setTextColor(colors[0]);
        bt_right.setTextColor(colors[1]);
    }

    /**
     * Takes resource ids for setBackgroundResource, not color ints.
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
     * Listener 0 serves the left button and listener 1 the right. Pass null for a button that
     * should only close the dialog.
     */
    @Override
    public void setListeners(IClick... listeners) {
        this.leftListener = listeners[0];
        this.rightListener = listeners[1];
    }

    @Override
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

}
