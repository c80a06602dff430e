/*
 * A single-button notice view: a title row that hides when empty, a message, and one centre
 * button. TCDialogManager fills it through the TCIDialog setters and passes the dialog it sits in.
 * Pressing the button gives its view and current text to the listener, if any, then closes the
 * dialog. The array-based setters read only index 0; any further entries are ignored.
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

/**
 * 提示框
 *
 */
public class TCDialogTips extends LinearLayout implements TCIDialog {

    private LinearLayout ll_title;
    private TextView tv_title;
    private TextView tv_message;
    private Button bt_center;
    /**
     * The only click callback; may be null, in which case the button only closes the dialog.
     */
    private IClick listener;
    private Dialog dialog;

    public TCDialogTips(Context context) {
        super(context);
        init();
    }

    public TCDialogTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.tc_dialog_tips, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_message = (TextView) findViewById(R.id.tv_message);
        bt_center = (Button) findViewById(R.id.bt_center);
        bt_center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the button's current text; the two trailing arguments are
                // always 0.
                if (listener != null) listener.onClick(v, bt_center.getText(), 0, 0);
                // Runs after the listener, and is skipped while no dialog has been set.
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
     * Needs at least one string; the manager passes "确定" when the caller gives none.
     */
    @Override
    public void setButtonTexts(String... text) {
        bt_center.setText(text[0]);
    }

    @Override
    public void setButtonTextColors(int... color) {
        bt_center.setTextColor(color[0]);
    }

    @Override
    public void setButtonColors(int... color) {
        // The value is used as a drawable resource id.
        bt_center.setBackgroundResource(color[0]);
    }

    @Override
    public void setButtonTextSize(float size) {
        bt_center.setTextSize(size);
    }

    @Override
    public void setListeners(IClick... listener) {
        // Only the first listener is kept; an empty array throws ArrayIndexOutOfBoundsException.
        this.listener = listener[0];
    }

    @Override
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
