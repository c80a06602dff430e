/*
 * Shows a date picker with a title bar and two buttons inside a dialog the caller supplies.
 * Callers configure it through the TCIDialog setters, pass two IClick listeners and the owning
 * Dialog, and may switch to year-and-month mode with setHideDay. Either button reads the picker,
 * builds a date string and parses it into a Date that it stores as the clicked view's tag. It then
 * reformats the string for the chosen mode and hands it to its listener, and the dialog is
 * dismissed whether or not a listener ran. The message setters do nothing here.
 */
package takecare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.takecare.R;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.Date;

import takecare.interfaces.TCIDialog;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.TimeUtil;

public class TCDialogDatePicker extends LinearLayout implements TCIDialog {

    private LinearLayout ll_title;
    private TextView tv_title;
    private DatePicker datePicker;
    private Button bt_left, bt_right;

    /**
     * Set by setDialog; while it is null the buttons still run their listener but leave the window
     * open.
     */
    private Dialog dialog;
    private IClick leftListener;
    private IClick rightListener;
    public TCDialogDatePicker(Context context) {
        super(context);
        init();
    }
    public TCDialogDatePicker(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init(){
        // Inflates the layout into this view first, since every findViewById below looks up its
        // children.
        inflate(getContext(), R.layout.tc_dialog_date_picker, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        datePicker = (DatePicker) findViewById(R.id.datePicker);

        bt_left = (Button) findViewById(R.id.bt_left);
        bt_right = (Button) findViewById(R.id.bt_right);

        bt_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is read only when a listener is set; a null listener skips straight
                // to dismissing.
                if (leftListener != null) {
                    try {
                        int year = datePicker.getYear();
                        // DatePicker months count from 0, so adding 1 gives the calendar month; a
                        // picked index of 0 becomes month 1.
                        int month = datePicker.getMonth()+1;
                        int day = datePicker.getDayOfMonth();
                        // Parts are joined without padding, so month 3 and day 5 give a string
                        // ending in "-3-5". It is parsed into a Date and then reformatted below.
                        String timeStr = year+"-"+month+"-"+day;
                        Date date = TimeUtil.YYYY_MM_DD.parse(timeStr);
                        // Attaches the parsed Date to the clicked button so the listener can read
                        // it with v.getTag() alongside the string.
                        v.setTag(date);
                        // With isHideDay set the listener gets a year-month string; otherwise it
                        // gets a full year-month-day string.
                        if (isHideDay)
                            timeStr = TimeUtil.getYYYYMM(timeStr);
                        else
                            timeStr = TimeUtil.getYYYYMMdd(timeStr);
                        // The trailing zeros fill the int arguments of IClick, which this dialog
                        // does not use.
                        leftListener.onClick(v, timeStr, 0, 0);
                    } catch (ParseException e) {
                        // A parse failure is only printed, so the listener is skipped but the
                        // dismiss below still runs.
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
                // Same steps as the left button, reported to the right listener.
                if (rightListener != null) {
                    try {
                        int year = datePicker.getYear();
                        int month = datePicker.getMonth()+1;
                        int day = datePicker.getDayOfMonth();
                        String timeStr = year+"-"+month+"-"+day;
                        Date date = TimeUtil.YYYY_MM_DD.parse(timeStr);
                        v.setTag(date);
                        if (isHideDay)
                            timeStr = TimeUtil.getYYYYMM(timeStr);
                        else
                            timeStr = TimeUtil.getYYYYMMdd(timeStr);
                        rightListener.onClick(v, timeStr,0,0);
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
        if (TextUtils.isEmpty(title)){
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
     * Expects at least two texts, left then right; a shorter array throws
     * ArrayIndexOutOfBoundsException and extra entries are ignored.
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
     * Values go to setBackgroundResource, so they must be resource ids, not ARGB color ints.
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
     * Index 0 is the left button's listener and index 1 the right one's. Either may be null, but
     * the array needs two entries.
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

    /**
     * Read by both button handlers when they format the result; it stays false until
     * setHideDay(true) is called.
     */
    private boolean isHideDay;
    /**
     * Passing false only changes the output format; it does not show a day column that was hidden
     * earlier.
     */
    public void setHideDay(boolean isHideDay){
        this.isHideDay = isHideDay;
        if (this.isHideDay)
            hideDay();
    }
    /**
     * 隐藏“日”
     */
    public void hideDay(){
        try {
            // From Lollipop on, the day column is found by the framework's internal view id named
            // "day". If that id or view is missing, nothing is hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = datePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                // Before Lollipop the day column is reached by reflection over fields named
                // mDaySpinner or mDayPicker. getDeclaredFields lists only fields of the picker's
                // own runtime class, not its superclasses.
                Field[] datePickerfFields = datePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerfFields) {
                    if ("mDaySpinner".equals(datePickerField.getName())
                            || "mDayPicker".equals(datePickerField.getName())) {
                        datePickerField.setAccessible(true);
                        // If the read below fails, this plain Object reaches the View cast, and
                        // the resulting ClassCastException ends in the outer catch.
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(datePicker);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e){
            // Any failure while hiding is printed and swallowed, and the picker keeps its day
            // column.
            e.printStackTrace();
        }
    }
}
