/*
 * Shows one schedule line passed in through the intent and lets the user file its summary: whether
 * the plan was kept, a change reason, morning and afternoon types, travel details and the summary
 * text. initData loads the line, initText fills the views from it, initLayout wires the radio
 * group, the two type fields and a bottom wheel dialog, and initEnd fetches the type list, which
 * initTypeSelect then matches against the saved keys. The field select tells the shared dialog
 * which half it is editing, and amSelected and pmSelected index both type lists, which are kept at
 * the same indices. submit checks the inputs in a fixed order, builds a new ScheduleLineBean and
 * hands it to modifyScheduleLine, which on success returns RESULT_OK and closes the screen.
 */
package com.evrofen.environment.ui.home.schedule;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.bean.ScheduleTypeBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.view.BottomDialog;
import com.evrofen.environment.view.ItemAdd;

import java.util.ArrayList;
import java.util.List;

import takecare.lib.util.StringUtil;
import takecare.lib.util.ToastUtil;
import takecare.widget.wheelview.WheelView;

/**
 * 行程总结
 */

public class ScheduleSummarizeActivity extends XActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.personTv)
    TextView personTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.planExecRg)
    RadioGroup planExecRg;
    @BindView(R.id.yesRb)
    RadioButton yesRb;
    @BindView(R.id.noRb)
    RadioButton noRb;
    @BindView(R.id.amTypeEt)
    EditText amTypeEt;
    @BindView(R.id.pmTypeEt)
    EditText pmTypeEt;

    @BindView(R.id.outLayout)
    LinearLayout outLayout;
    @BindView(R.id.planAddressEt)
    EditText planAddressEt;
    @BindView(R.id.planTrafficEt)
    EditText planTrafficEt;
    @BindView(R.id.planHotelEt)
    EditText planHotelEt;
    @BindView(R.id.planPersonsEt)
    EditText planPersonsEt;

    @BindView(R.id.changeContent)
    ItemAdd changeContent;
    @BindView(R.id.summarizeContent)
    ItemAdd summarizeContent;
    /**
     * 0 means the dialog's confirm button writes the morning type, 1 the afternoon type; the touch
     * listeners set it before opening the dialog.
     */
    private int select = 0;
    boolean isChanged; // 日程是否发生变化
    boolean isOut = false;  // 是否有出差行程
    /**
     * Fetched types; scheduleTypeValueList holds their names at the same indices, and the wheel
     * shows those names, so a wheel position addresses both lists.
     */
    private List<ScheduleTypeBean> scheduleTypeList = new ArrayList<>();
    private List<String> scheduleTypeValueList = new ArrayList<>();
    /**
     * -1 means no type is chosen for that half; the confirm handler and submit both check for it
     * before indexing scheduleTypeList.
     */
    private int amSelected = -1;
    private int pmSelected = -1;
    private BottomDialog bottomDialog;
    /**
     * Loaded in initData and read by initText and submit, which copies its id, primary id and date
     * into the bean it sends.
     */
    ScheduleLineBean bean;
    /**
     * The two type keys that isOutCheck counts as travel.
     */
    private static final String OUT_ONE_KEY = "3";
    private static final String OUT_TWO_KEY = "4";

    @Override
    public int create() {
        return R.layout.activity_schedule_summarize;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    public void initData() {
        super.initData();
        bean = (ScheduleLineBean) getIntent().getSerializableExtra("key_intent");
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.mine_schedule_summarize_title);
    }

    @Override
    public void initText() {
        super.initText();
        titleTv.setText("日程：" + bean.getDailyItinerary());
        personTv.setText(bean.getFullName());
        timeTv.setText(bean.getDate());

        // The travel section is shown when either the morning or the afternoon type is a travel
        // type.
        isOut = isOutCheck(bean.getType1Key()) || isOutCheck(bean.getType2Key());
        if (isOut) {
            outLayout.setVisibility(View.VISIBLE);
            planAddressEt.setText(bean.getAddress());
            planTrafficEt.setText(bean.getTraffic());
            planHotelEt.setText(bean.getHotelName());
            planPersonsEt.setText(bean.getPersons());
        } else {
            outLayout.setVisibility(View.GONE);
        }

        // A line marked as changed checks noRb, so noRb stands for a plan that was changed and
        // yesRb for one that was kept; isChanged mirrors that choice.
        boolean changed = StringUtil.isTrue(bean.getChanged());
        if (changed) {
            yesRb.setChecked(false);
            noRb.setChecked(true);
            isChanged = true;
            changeContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getReason())) {
                changeContent.setValue(bean.getReason());
            }
        } else {
            isChanged = false;
            yesRb.setChecked(true);
            noRb.setChecked(false);
            changeContent.setVisibility(View.GONE);
        }

        // The summary box is prefilled only when the line is already marked done.
        boolean done = StringUtil.isTrue(bean.getDone());
        if (done) {
            summarizeContent.setValue(bean.getSummary());
        }
    }

    @Override
    public void initLayout() {
        changeContent.setLines(8);
        summarizeContent.setLines(8);
        // After this point the radio group, not initText, keeps isChanged and the reason box in
        // step.
        planExecRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedIdChanged(checkedId);
            }
        });
        // Acts on ACTION_UP only, so a single tap opens the dialog once; returning false lets the
        // field handle the touch as well.
        amTypeEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    select = 0;
                    showSelectDialog();
                }
                return false;
            }
        });
        pmTypeEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    select = 1;
                    showSelectDialog();
                }
                return false;
            }
        });
        // A single dialog is built here and reused for both halves; its wheel reads the shared
        // name list.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_type, null);
        final WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheelView);
        wheelView.setItems(scheduleTypeValueList, 0);
        // The listener does nothing; the choice is read with getSelectedPosition when confirm is
        // pressed.
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
            }
        });
        TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissing first means each return path below still closes the dialog. If the
                // wheel reports -1, that half's index becomes -1 even though its field keeps the
                // earlier text.
                bottomDialog.dismiss();
                if (select == 0) {
                    amSelected = wheelView.getSelectedPosition();
                    if (amSelected == -1) {
                        return;
                    }
                    amTypeEt.setText("上午" + scheduleTypeValueList.get(amSelected));
                } else {
                    pmSelected = wheelView.getSelectedPosition();
                    if (pmSelected == -1) {
                        return;
                    }
                    pmTypeEt.setText("下午" + scheduleTypeValueList.get(pmSelected));
                }

                // Travel visibility is worked out again only once both halves have a type. Until
                // then the section is hidden and not asked for.
                if (amSelected == -1 || pmSelected == -1) {
                    isOut = false;
                    outLayout.setVisibility(View.GONE);
                } else {
                    // Example: morning type key "3" with any afternoon key gives isOut true and
                    // shows the travel section.
                    isOut = isOutCheck(scheduleTypeList.get(amSelected).getValue())
                            || isOutCheck(scheduleTypeList.get(pmSelected).getValue());
                    if (isOut) {
                        outLayout.setVisibility(View.VISIBLE);
                    } else {
                        outLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(dialogView);
    }

    @Override
    public void initEnd() {
        super.initEnd();
        queryScheduleType();
    }

    /**
     * Ids other than the two buttons leave the state unchanged.
     */
    private void checkedIdChanged(int checkedId) {
        switch (checkedId) {
            case R.id.yesRb:
                isChanged = false;
                changeContent.setVisibility(View.GONE);
                break;
            case R.id.noRb:
                isChanged = true;
                changeContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the dialog only when it is not already open, so a second tap does not show it again.
     */
    private void showSelectDialog() {
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }

    /**
     * Matches the saved morning and afternoon type keys against the fetched types. If no value
     * matches, the index stays -1 and the field stays empty. If two types share a value, the later
     * one wins.
     */
    private void initTypeSelect() {
        // Indices are not reset to -1 first, so a choice made before the types arrive survives
        // when no saved key matches.
        int len = scheduleTypeList.size();
        if (len > 0) {
            for (int t = 0; t < len; t++) {
                if (scheduleTypeList.get(t).getValue().equals(bean.getType1Key())) {
                    amSelected = t;
                    amTypeEt.setText("上午" + scheduleTypeList.get(t).getName());
                }
                if (scheduleTypeList.get(t).getValue().equals(bean.getType2Key())) {
                    pmSelected = t;
                    pmTypeEt.setText("下午" + scheduleTypeList.get(t).getName());
                }
            }
        }
    }

    /**
     * 是否是出差日程
     */
    private boolean isOutCheck(String type) {
        // Calling equals on the constants makes a null key return false.
        return OUT_ONE_KEY.equals(type) || OUT_TWO_KEY.equals(type);
    }

    private void queryScheduleType() {
        HomeFactory.queryScheduleType(this, new TCDefaultCallback<ScheduleTypeBean, String>(this) {
            @Override
            public void success(int total, int count, List<ScheduleTypeBean> bodyList) {
                super.success(total, count, bodyList);
                // An empty result keeps the current lists; otherwise both lists are cleared and
                // refilled together so their indices stay aligned.
                if (count > 0) {
                    scheduleTypeList.clear();
                    scheduleTypeValueList.clear();
                    scheduleTypeList.addAll(bodyList);
                    // This loop variable hides the field bean; only the type names go to the wheel
                    // list.
                    for (ScheduleTypeBean bean : bodyList) {
                        scheduleTypeValueList.add(bean.getName());
                    }
                    initTypeSelect();
                }
            }
        });
    }

    @OnClick(R.id.itemButton)
    void submit() {
        // A new bean is sent, so only the fields set below reach the server; done is always
        // "True".
        ScheduleLineBean scheduleLineBean = new ScheduleLineBean();
        scheduleLineBean.setId(bean.getId());
        scheduleLineBean.setPrimaryId(bean.getPrimaryId());
        scheduleLineBean.setEmployeeId(XApp.getInstance().getCurrentUserId());
        scheduleLineBean.setDate(bean.getDate());
        scheduleLineBean.setDone("True");
        // Checks run in this order: reason, both types, summary, then travel address and traffic;
        // the first failure shows a toast and returns without sending anything.
        if (isChanged) { //已修改计划
            scheduleLineBean.setChanged("True");
            String reason = changeContent.getValue();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.show("请输入修改计划原因");
                return;
            } else {
                scheduleLineBean.setReason(reason);
            }
            // Both halves need a type, as the keys are sent.
            if (amSelected == -1 || pmSelected == -1) {
                ToastUtil.show(getActivity(), R.string.toast_schedule_type_null_content);
                return;
            }
            scheduleLineBean.setType1Key(scheduleTypeList.get(amSelected).getValue());
            scheduleLineBean.setType2Key(scheduleTypeList.get(pmSelected).getValue());
        } else {
            // When the plan was kept, no type keys are sent.
            scheduleLineBean.setChanged("False");
        }
        String summary = summarizeContent.getValue();
        if (TextUtils.isEmpty(summary)) {
            ToastUtil.show("请输入行程总结");
            return;
        } else {
            scheduleLineBean.setSummary(summary);
        }
        // isOut is the value from initText or from the last confirmed type choice, whichever came
        // later.
        if (isOut) {
            String address = planAddressEt.getText().toString().trim();
            String traffic = planTrafficEt.getText().toString().trim();
            String hotelName = planHotelEt.getText().toString().trim();
            String persons = planPersonsEt.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.show("输入前往的地址");
                return;
            } else if (TextUtils.isEmpty(traffic)) {
                ToastUtil.show("输入乘坐交通工具");
                return;
            }
            scheduleLineBean.setAddress(address);
            scheduleLineBean.setTraffic(traffic);
            // Hotel and persons are optional; a hotel name also sets the hotel-information flag to
            // "True".
            if (!TextUtils.isEmpty(hotelName)) {
                scheduleLineBean.setHotelName(hotelName);
                scheduleLineBean.setIsNeedHoutelInfo("True");
            }
            if (!TextUtils.isEmpty(persons)) {
                scheduleLineBean.setPersons(persons);
            }
        }

        modifyScheduleLine(scheduleLineBean);
    }

    /**
     * The parameter hides the field bean, so the built bean, not the loaded one, is sent.
     */
    private void modifyScheduleLine(ScheduleLineBean bean) {
        HomeFactory.modifyScheduleLine(this, bean, new TCDefaultCallback(this) {
            @Override
            public void success(String response) {
                super.success(response);
                setResult(RESULT_OK);
                ToastUtil.show("保存成功");
                finish();
            }
        });
    }
}
