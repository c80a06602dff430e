/*
 * EditText for money amounts that caps the value at maxMoney, both while typing and when focus is
 * lost. afterTextChanged drops a leading dot. Once the text is not empty and does not end in a
 * dot, any value above maxMoney is replaced by maxMoney written with at most two decimals. Losing
 * focus also removes a trailing dot before the same check, and getMoney parses the trimmed text,
 * giving 0.0 when it is empty.
 */
package takecare.lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金钱输入EditText
 */

public class MoneyEditText extends EditText {
    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MoneyEditText(Context context) {
        this(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                // 去除开头的"."
                if (txt.startsWith(".")) {
                    s.delete(0, 1);
                }

                if (!txt.endsWith(".") && !TextUtils.isEmpty(txt)) {
                    // With maxMoney 100, typing 150 replaces the text with "100". setText runs
                    // this watcher again, and it then finds the value no longer above the cap.
                    if (getMoney() > maxMoney) {
                        setText(setScale(maxMoney, 2));
                        // setText moves the caret to the start, so it is put back at the end.
                        setSelection(getText().length());
                    }
                }
            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // For example, "12." becomes "12". The cap check then reads the updated text
                // through getMoney.
                if (!hasFocus){
                    String money = getText().toString().trim();
                    if (money.endsWith(".")) {
                        setText(money.substring(0, money.length() - 1));
                    }

                    if (!TextUtils.isEmpty(money)) {
                        if (getMoney() > maxMoney) {
                            setText(setScale(maxMoney, 2));
                            setSelection(getText().length());
                        }
                    }
                }
            }
        });

        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * newScale 2 gives the pattern "##.##". Optional digits drop trailing zeros, so 99.5 formats
     * as "99.5" and 100 as "100".
     */
    private String setScale(double d, int newScale) {
        String pattern = "##";
        if (newScale > 0){
            pattern += ".";
        }
        for (int i = 0; i < newScale; i++) {
            pattern += "#";
        }
        // A dot separator whatever the locale, since getMoney parses with Double.parseDouble.
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(d);
    }

    /**
     * Defaults to Integer.MAX_VALUE, 2147483647.
     */
    private double maxMoney = Integer.MAX_VALUE;

    public void setMaxMoney(double maxMoney) {
        this.maxMoney = maxMoney;
    }

    /**
     * Double.parseDouble throws NumberFormatException on text it cannot parse.
     */
    public double getMoney() {
        String money = getText().toString().trim();
        return TextUtils.isEmpty(money) ? 0.0 : Double.parseDouble(money);
    }
}
