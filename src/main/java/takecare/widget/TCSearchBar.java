/*
 * A search bar that inflates its own layout, binds an input field, a clear button and a cancel
 * control, and reports the trimmed query to two optional callbacks. Each edit shows or hides the
 * clear button and calls the change listener. Pressing the keyboard's search action calls the
 * query listener. Clearing the field goes through the same text watcher, so it also fires a change
 * with an empty key.
 */
package takecare.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.takecare.R;

import takecare.lib.interfaces.IClick;

public class TCSearchBar extends LinearLayout {

    @BindView(R.id.et_key)
    EditText et_key;

    @BindView(R.id.ib_delete)
    ImageButton ib_delete;

    @BindView(R.id.bt_cancel)
    TextView bt_cancel;

    private IClick queryListener;
    private IClick changeListener;

    public TCSearchBar(Context context) {
        this(context, null);
    }

    public TCSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating must come before binding, because ButterKnife looks up the child views that
        // this layout adds to the bar.
        inflate(getContext(), R.layout.tc_view_search_bar, this);
        ButterKnife.bind(this);

        et_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is hidden only when the field is fully empty, so a field
                // holding just spaces keeps it visible even though getQueryKey returns "".
                if (s.length() > 0) {
                    ib_delete.setVisibility(View.VISIBLE);
                } else {
                    ib_delete.setVisibility(View.GONE);
                }

                if (changeListener != null) {
                    // The key passed here is trimmed, so typing "ab " reports "ab"; both position
                    // arguments are always 0.
                    changeListener.onClick(et_key, getQueryKey(), 0, 0);
                }
            }
        });

        et_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (queryListener != null) {
                        queryListener.onClick(et_key, getQueryKey(), 0, 0);
                    }
                    // The search action is consumed even when no query listener is set, so the
                    // keyboard gets no default handling of it.
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick(R.id.ib_delete)
    void onDeleteClick() {
        et_key.setText(null);
    }

    @OnClick(R.id.bt_cancel)
    void onCancelClick() {
        ((Activity) getContext()).finish();
    }

    public String getQueryKey() {
        // Surrounding whitespace is dropped: "  tea " becomes "tea".
        return et_key.getText().toString().trim();
    }

    public void setQueryKey(String key) {
        // setText runs the text watcher, so a programmatic key also reaches the change listener.
        et_key.setText(key);
        if (!TextUtils.isEmpty(key)) {
            // Puts the cursor after the last character; skipped for null or empty keys, where
            // there is no length to use.
            et_key.setSelection(key.length());
        }
    }

    public void setQueryHint(String key) {
        et_key.setHint(key);
    }

    public void setQueryListener(IClick queryListener) {
        this.queryListener = queryListener;
    }

    public void setCancelListener(OnClickListener cancelListener) {
        // Setting a click listener here replaces the one installed at binding, so the cancel
        // control stops finishing the activity.
        bt_cancel.setOnClickListener(cancelListener);
    }


    public void setChangeListener(IClick changeListener) {
        this.changeListener = changeListener;
    }
}
