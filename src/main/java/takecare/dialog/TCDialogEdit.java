/*
 * Shows an editable text field under an optional title, with two buttons, inside a dialog set by
 * the caller. Each button passes the field's trimmed text to its own IClick listener and then
 * dismisses the dialog if one was set. Title, message, hint and button appearance are set through
 * the setters, and setListeners takes the left listener first and the right second.
 */
package takecare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.takecare.R;

import takecare.interfaces.TCIDialog;
import takecare.lib.interfaces.IClick;

public class TCDialogEdit extends LinearLayout implements TCIDialog {
    private LinearLayout ll_title;
    private TextView tv_title;
    private EditText et_message;
    private Button bt_left, bt_right;

    /**
     * Null until setDialog; until then the buttons run their listener without closing anything.
     */
    private Dialog dialog;
    private IClick leftListener;
    private IClick rightListener;
    public TCDialogEdit(Context context) {
        super(context);
        init();
    }
    public TCDialogEdit(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init(){
        inflate(getContext(), R.layout.tc_dialog_edit, this);

        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_message = (EditText) findViewById(R.id.et_message);

        bt_left = (Button) findViewById(R.id.bt_left);
        bt_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed before it is handed over, so input of only spaces arrives as an
                // empty string. The listener runs before the dismiss.
                if (leftListener != null)
                    leftListener.onClick(v, et_message.getText().toString().trim(), 0, 0);
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        bt_right = (Button) findViewById(R.id.bt_right);
        bt_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null)
                    rightListener.onClick(v, et_message.getText().toString().trim(), 0, 0);
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title hides the whole title bar instead of showing a blank one.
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
        // Prefills the field; this text is what a button reports if the user does not edit it.
        et_message.setText(message);
    }
    /**
     * The hint shows only while the field is empty and is never part of the text sent to
     * listeners.
     */
    public void setMessageHint(String hint){
        et_message.setHint(hint);
    }

    @Override
    public void setMessageColor(int color) {
        et_message.setTextColor(color);
    }

    @Override
    public void setMessageSize(float size) {
        et_message.setTextSize(size);
    }

    /**
     * Needs at least two entries, left then right; fewer throw ArrayIndexOutOfBoundsException.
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
     * Values are background resource ids, not color ints.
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
     * Needs two entries; a null entry leaves that button only closing the dialog.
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
