/*
 * A search bar that starts collapsed as a tap target and expands into a clearable text field with
 * the keyboard shown. Each edit stores the trimmed text in keyword and reports it to the change
 * listener. Pressing Enter reports it to the search listener and hides the keyboard. Clearing the
 * field to empty collapses the bar, fires the search listener with the empty keyword and hides the
 * keyboard, so a cleared search behaves like a fresh search.
 */
package com.evrofen.environment.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrofen.environment.R;

import takecare.lib.interfaces.IClick;
import takecare.lib.widget.ClearEditText;

public class CommSearchView extends RelativeLayout {

    private IClick searchListener;
    private IClick changeListener;

    private ClearEditText et_keyword;
    private LinearLayout ll_search;


    /**
     * Trimmed copy of the field's text, updated on every change. It stays null until the first
     * edit, so getKeyword can return null.
     */
    private String keyword;

    public CommSearchView(Context context) {
        super(context);
        init();
    }

    public CommSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.comm_view_search, this);


        et_keyword = (ClearEditText) findViewById(R.id.et_keyword);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);

        ll_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is swapped before focus is requested, because a GONE view cannot take
                // focus.
                et_keyword.setVisibility(View.VISIBLE);
                ll_search.setVisibility(View.GONE);
                et_keyword.requestFocus();
                showSoftInput(et_keyword);
            }
        });

        et_keyword.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of Enter acts, so one press fires the search once rather
                // than on both key-down and key-up.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    // With no search listener, Enter is still consumed but nothing happens and the
                    // keyboard stays open.
                    if (searchListener != null) {
                        searchListener.onClick(null, keyword, 0, 0);
                        Context context = getContext();
                        // Hiding through the activity uses whichever view currently holds focus.
                        // Outside an activity, the field's own window token is used instead.
                        if (context instanceof Activity) {
                            hideSoftInput((Activity) context);
                        } else {
                            hideSoftKeyboard(et_keyword);
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        et_keyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so keyword is already updated when
                // the empty-field branch below reports it.
                keyword = s.toString().trim();
                if (changeListener != null) {
                    changeListener.onClick(null, keyword, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty check looks at the raw text while keyword is trimmed. Text made only
                // of spaces therefore leaves the bar open with an empty keyword.
                if (s.length() == 0) {
                    et_keyword.setVisibility(View.GONE);
                    ll_search.setVisibility(View.VISIBLE);
                    if (searchListener != null) {
                        searchListener.onClick(null, keyword, 0, 0);
                    }
                    Context context = getContext();
                    if (context instanceof Activity) {
                        hideSoftInput((Activity) context);
                    } else {
                        hideSoftKeyboard(et_keyword);
                    }
                }
            }
        });
    }

    public void setSearchListener(IClick searchListener) {
        this.searchListener = searchListener;
        // Setting the search listener also changes the keyboard's action key to search.
        et_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    public void setChangeListener(IClick changeListener) {
        this.changeListener = changeListener;
    }


    private void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    /**
     * 显示软键盘
     */
    private void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes a non-forced request for the keyboard. Focus is requested again when
        // the input method is active.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        if (imm.isActive()) {
            view.requestFocus();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 切换软键盘的显示状态
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than hides: if the keyboard is already hidden, the call can show it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    //获取关键词
    public String getKeyword() {
        return keyword;
    }
}
