/*
 * Bottom navigation bar that pairs each tab, built from a string array of labels and a typed array
 * of icons, with a Fragment shown in R.id.ll_container. setup must run before the tabs are used:
 * it adds one radio button per label, with the tab position as both id and tag, then shows the
 * default tab. When a button is checked, onBottomClick decides whether to switch. If it allows the
 * switch, setCurrentTab checks the matching button, hides the current fragment and adds or shows
 * the new one. An optional centre image button is visible only while the middle tab of an
 * odd-length bar is selected.
 */
package takecare.lib.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.lib.takecare.R;

import takecare.lib.util.DeviceUtil;
import takecare.lib.widget.auto.AutoRadioGroup;

/**
 * 底部导航
 */

public class BottomBar extends LinearLayout {
    private int currentTab;
    private FragmentManager fragmentManager;
    /**
     * The fragment that the next switch hides. setup starts it as a new Fragment that is never
     * added, so the first switch has something to hide.
     */
    private Fragment currentFrag;
    private String[] texts;
    /**
     * Read only inside setup and recycled there once the icon ids have been taken.
     */
    private TypedArray icons;
    private Fragment[] frags;
    private AutoRadioGroup radioGroup;
    /**
     * Each tab's width is the screen width divided by the tab count; for example, 1080 pixels and
     * 4 tabs gives 270 pixels per tab.
     */
    private LayoutParams params;
    /**
     * Returning false leaves currentTab and the shown fragment unchanged, and checks the current
     * tab's button again. The default accepts every switch.
     */
    private OnBottomClick onBottomClick = new OnBottomClick() {
        @Override
        public boolean onClick(int position, int beforePosition) {
            return true;
        }
    };
    private int length;
    private boolean hasCenterBtn;
    private ImageButton centerImgBtn;

    /**
     * Code-only constructor: no bar colour is set, and textColor stays null, so the buttons keep
     * the item layout's text colour.
     */
    public BottomBar(Context context) {
        super(context);
        init();
        // The same size as an unset textSize attribute.
        textSize = 11;
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // 初始化属性
        TypedArray libType = context.obtainStyledAttributes(attrs, R.styleable.Lib);
        int barColor = libType.getColor(R.styleable.Lib_barColor, Color.WHITE);
        // getDimensionPixelSize gives pixels, and any value other than the 11 default is divided
        // by DeviceUtil.getDensity. If that returns 3, an attribute of 33 pixels becomes 11. An
        // attribute that resolves to exactly 11 pixels is kept as it is.
        textSize = libType.getDimensionPixelSize(R.styleable.Lib_textSize, 11);
        if (textSize != 11) {
            textSize = textSize / DeviceUtil.getDensity(context);
        }
        textColor = libType.getColorStateList(R.styleable.Lib_textColor);
        setBarColor(barColor);
        libType.recycle();
    }

    protected void init() {
        // R.layout.bottom_bar must provide centerImgBtn and autoRadioGroup, which every other
        // method uses.
        inflate(getContext(), R.layout.bottom_bar, this);
        centerImgBtn = (ImageButton) findViewById(R.id.centerImgBtn);
        radioGroup = (AutoRadioGroup) findViewById(R.id.autoRadioGroup);
        radioGroup.setOnCheckedChangeListener(new AutoRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(AutoRadioGroup group, int checkedId) {
                // checkedId equals the tab position because addChildView gives each button its
                // position as id. The current tab is passed as the previous position, so a handler
                // can compare the two.
                if (onBottomClick.onClick(checkedId, currentTab)) {
                    if (currentTab != checkedId) {
                        currentTab = checkedId;
                        setCurrentTab(currentTab);
                    }
                } else {
                    // A refused tap checks the current tab's button again. It is posted, so a
                    // setCurrentTab call that fired this first finishes and sets currentTab.
                    radioGroup.post(new Runnable() {
                        @Override
                        public void run() {
                            ((RadioButton) radioGroup.findViewWithTag(currentTab)).setChecked(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置FragmentManager
     *
     * @param manager                FragmentManager
     * @param tagId                  标签文字
     * @param iconId                 标签图片
     * @param fragmentArray          Fragment
     * @param defaultShowFragmentNum 默认显示Fragment位置
     */
    public void setup(FragmentManager manager, @ArrayRes int tagId, @ArrayRes int iconId, Fragment[] fragmentArray, int defaultShowFragmentNum) {
        // Tabs, icons and fragments must have matching counts, and a mismatch throws
        // NullPointerException with a message. defaultShowFragmentNum indexes frags directly, so
        // it must lie between 0 and the count minus one. Empty arrays make length 0, and the width
        // division then throws ArithmeticException.
        fragmentManager = manager;
        texts = getResources().getStringArray(tagId);
        icons = getResources().obtainTypedArray(iconId);
        frags = fragmentArray;
        currentTab = defaultShowFragmentNum;
        int textLength = texts.length;
        int iconLength = icons.length();
        if (textLength != iconLength) {
            throw new NullPointerException("文字和图片数组的长度不一样!");
        } else if (fragmentArray.length != textLength) {
            throw new NullPointerException("碎片和标签的数量不一样!");
        }
        length = textLength;
        params = new LayoutParams(DeviceUtil.getWidthPixels(getContext()) / length, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tabs are added in order, so the child index in radioGroup equals the position.
        // setCurrentTab and setTips both rely on that.
        for (int i = 0; i < length; i++) {
            View v = addChildView(texts[i], icons.getResourceId(i, 0), i);
            radioGroup.addView(v, i);
        }
        icons.recycle();
        currentFrag = new Fragment();
        setCurrentTab(defaultShowFragmentNum);
    }

    public void setup(FragmentManager manager, @ArrayRes int tagId, @ArrayRes int iconId, Fragment[] fragmentArray) {
        setup(manager, tagId, iconId, fragmentArray, 0);
    }

    /**
     * Inflates item_bottom_bar, whose root setCurrentTab and setTips treat as a RelativeLayout
     * with the RadioButton as child 0 and a tip ImageView as child 1. The transparent background
     * and button drawable leave only the icon above the text. An icon id of 0 shows no icon.
     */
    private View addChildView(String text, @DrawableRes int iconId, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_bar, null);
        view.setLayoutParams(params);
        RadioButton rb_tag = (RadioButton) view.findViewById(R.id.radioButton);
        if (textColor != null) {
            rb_tag.setTextColor(textColor);
        }
        rb_tag.setTag(position);
        rb_tag.setId(position);
        rb_tag.setText(text);
        rb_tag.setTextSize(textSize);
        rb_tag.setBackground(new ColorDrawable(Color.TRANSPARENT));
        rb_tag.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rb_tag.setCompoundDrawablePadding(3);
        rb_tag.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        rb_tag.setGravity(Gravity.CENTER);
        return view;
    }


    /**
     * 切换碎片
     *
     * @param fragment 碎片
     */
    private void switchFrag(Fragment fragment) {
        // executePendingTransactions runs earlier commits first, so isAdded reflects them.
        // commitAllowingStateLoss lets a switch go through after the activity has saved its state,
        // and that switch is then not part of the saved state. Switching to the fragment already
        // shown hides it and then shows it again.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentManager.executePendingTransactions();
        if (!fragment.isAdded()) { // 先判断是否被add过
            fragmentTransaction.hide(currentFrag).add(R.id.ll_container, fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            fragmentTransaction.hide(currentFrag).show(fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        }
        currentFrag = fragment;
    }

    /**
     * 设置整个底部背景色
     */
    public void setBarColor(@ColorInt int color) {
        radioGroup.setBackgroundColor(color);
    }

    /**
     * 直接设置当前选中选项
     * 默认值为0
     *
     * @param position 选项
     */
    public void setCurrentTab(int position) {
        // The centre button is shown only when it is enabled, the tab count is odd and the
        // position is the middle one: with 5 tabs, only position 2. With fewer than 3 tabs its
        // visibility is left alone.
        if (length >= 3) {
            if (hasCenterBtn && length % 2 == 1 && (length - 1) / 2 == position) {
                centerImgBtn.setVisibility(VISIBLE);
            } else {
                centerImgBtn.setVisibility(GONE);
            }
        }
        for (int i = 0; i < length; i++) {
            RelativeLayout l_tag = (RelativeLayout) radioGroup.getChildAt(i);
            RadioButton rb_tag = (RadioButton) l_tag.getChildAt(0);
            if (i == position) {
                rb_tag.setChecked(true);
            } else {
                rb_tag.setChecked(false);
            }
        }
        // The position is not range-checked, so a value outside the tabs throws when frags is
        // indexed.
        currentTab = position;
        switchFrag(frags[currentTab]);
    }

    /**
     * 显示或隐藏指定tab的提示
     *
     * @param position  位置
     * @param isVisible 显示或隐藏
     */
    public void setTips(int position, boolean isVisible) {
        // Out-of-range positions are ignored here.
        if (position >= 0 && position < radioGroup.getChildCount()) {
            RelativeLayout relativeLayout = (RelativeLayout) radioGroup.getChildAt(position);
            ImageView view = (ImageView) relativeLayout.getChildAt(1);
            if (isVisible) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    /**
     * 获取当前选中选项
     *
     * @return position 选项
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Enabling the button does not show it right away; its visibility changes on the next
     * setCurrentTab call.
     */
    public void setCenterBtn(@DrawableRes int centerBtnImg, int bottomMargin, OnClickListener onClickListener) {
        setCenterBtnHas(true);
        setCenterBtnImg(centerBtnImg);
        setCenterBtnBottomMargin(bottomMargin);
        setCenterBtnListener(onClickListener);
    }

    /**
     * Keeps whatever bottom margin the layout or an earlier call set.
     */
    public void setCenterBtn(@DrawableRes int centerBtnImg, OnClickListener onClickListener) {
        setCenterBtnHas(true);
        setCenterBtnImg(centerBtnImg);
        setCenterBtnListener(onClickListener);
    }

    public void setCenterBtnHas(boolean has) {
        this.hasCenterBtn = has;
    }

    public void setCenterBtnImg(@DrawableRes int img) {
        centerImgBtn.setImageResource(img);
    }

    public void setCenterBtnBottomMargin(int bottomMargin) {
        // The cast requires centerImgBtn to sit inside a RelativeLayout in bottom_bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) centerImgBtn.getLayoutParams();
        params.bottomMargin = bottomMargin;
        centerImgBtn.setLayoutParams(params);
    }

    public void setCenterBtnListener(OnClickListener onClickListener) {
        centerImgBtn.setOnClickListener(onClickListener);
    }

    /**
     * Must not be null, because the check listener calls it without a check.
     */
    public void setOnBottomClick(OnBottomClick onBottomClick) {
        this.onBottomClick = onBottomClick;
    }

    public interface OnBottomClick {
        /**
         * Return false to refuse the switch to position; beforePosition is the tab selected before
         * the tap.
         */
        boolean onClick(int position, int beforePosition);
    }

    // 属性
    private ColorStateList textColor;
    /**
     * Passed to setTextSize, which reads it as sp. Both attribute fields must be set before setup,
     * because addChildView reads them as it builds each tab.
     */
    private float textSize;
}
