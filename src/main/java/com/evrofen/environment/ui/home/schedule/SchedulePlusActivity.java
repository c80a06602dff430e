/*
 * Adds or edits one day's schedule entry, made of morning and afternoon text plus a schedule type
 * for each half. A new entry gets its date from the "key_value" extra; an existing one arrives as
 * a serialized ScheduleLineBean under "key_intent", and its date wins. Type choices are queried
 * through HomeFactory in initEnd; both halves then default to the first type, or to the types
 * stored on the entry being edited. The two type fields share one bottom wheel dialog, and the
 * select field tells the confirm button which half to write. Submitting checks both texts and both
 * types, then adds under a fresh UUID when there is no id, or modifies otherwise, and finishes
 * with RESULT_OK on success.
 */
package com.evrofen.environment.ui.home.schedule;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.bean.ScheduleTypeBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.view.BottomDialog;
import com.evrofen.environment.view.ItemAdd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import takecare.lib.interfaces.IClick;
import takecare.lib.util.StringUtil;
import takecare.lib.util.ToastUtil;
import takecare.widget.wheelview.WheelView;

/**
 * 日程（新增、修改）
 */
public class SchedulePlusActivity extends XActivity {

    @BindView(R.id.scheduleTitleTv)
    TextView scheduleTitleTv;

    /**
     * Date shown in the title and saved on the submitted bean; the edited entry's date replaces
     * the extra's value.
     */
    private String dayValue;
    /**
     * Entry being edited, or null when no "key_intent" extra was passed; only its id and primary
     * id are carried into the submitted bean.
     */
    private ScheduleLineBean scheduleLineBean;
    private ItemAdd itemAMContent, itemPMContent, startTime, endTime;
    private TimePickerView pvTime;
    /**
     * Which half the shared dialogs write to: 0 for the start (morning) field, 1 for the end
     * (afternoon) field. Each field's listener sets it just before opening the dialog.
     */
    private int select = 0;
    private BottomDialog bottomDialog;
    /**
     * Parallel to scheduleTypeValueList: index i in both lists is the same type, with keys read
     * from this list and display names from the other.
     */
    private List<ScheduleTypeBean> scheduleTypeList = new ArrayList<>();
    private List<String> scheduleTypeValueList = new ArrayList<>();

    /**
     * Indexes into scheduleTypeList for the morning and afternoon types; -1 means none chosen, and
     * submit refuses to send in that case.
     */
    private int amSelected = -1, pmSelected = -1;

    @Override
    public int create() {
        return R.layout.activity_schedule_plus;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The date extra is read first so that an edited entry, read next, can override it.
        dayValue = getIntent().getStringExtra("key_value");

        scheduleLineBean = (ScheduleLineBean) getIntent().getSerializableExtra("key_intent");
        if (scheduleLineBean != null) {
            dayValue = scheduleLineBean.getDate();
        }
        // The title is set only when a date is known; otherwise it keeps its layout text.
        if (!TextUtils.isEmpty(dayValue)) {
            scheduleTitleTv.setText("日程：" + dayValue);
        }

        initTimePicker();
    }

    @Override
    public void initBar() {
        super.initBar();
        // A door value of 0 shows the add title; any other value shows the modify title.
        if (getDoor() == 0) {
            setToolbarTitle(R.string.mine_schedule_add_title);
        } else {
            setToolbarTitle(R.string.mine_schedule_modify_title);
        }
    }

    @Override
    public void initLayout() {
        itemAMContent = (ItemAdd) findViewById(R.id.itemAMContent);
        // Both itinerary fields show six lines of text.
        itemAMContent.setLines(6);
        itemPMContent = (ItemAdd) findViewById(R.id.itemPMContent);
        itemPMContent.setLines(6);

        // Despite their names, startTime and endTime hold the morning and afternoon types. Turning
        // off focus in touch mode keeps them from being typed into, so their text comes from the
        // type dialog.
        startTime = (ItemAdd) findViewById(R.id.startTime);
        startTime.getEtValue().setFocusableInTouchMode(false);
        endTime = (ItemAdd) findViewById(R.id.endTime);
        endTime.getEtValue().setFocusableInTouchMode(false);

        // When editing, the stored itinerary texts prefill the two content fields.
        if (scheduleLineBean != null) {
            itemAMContent.setValue(scheduleLineBean.getAmItinerary());
            itemPMContent.setValue(scheduleLineBean.getPmItinerary());
        }

        startTime.setEditListener(new IClick<String>() {
            @Override
            public void onClick(View view, String data, int position, int subPosition) {
                select = 0;
                showSelectDialog();
            }
        });
        endTime.setEditListener(new IClick<String>() {
            @Override
            public void onClick(View view, String data, int position, int subPosition) {
                select = 1;
                showSelectDialog();
            }
        });

        // One dialog is inflated here and reused for both type fields. The wheel gets
        // scheduleTypeValueList, which stays empty until queryScheduleType fills it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_type, null);
        final WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheelView);
        wheelView.setItems(scheduleTypeValueList, 0);
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {

            }
        });
        TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

                // The wheel position is read at confirm time and stored as the index for the field
                // that select points to. With no types the position is -1 and the field stays blank.
                if (select == 0) {
                    amSelected = wheelView.getSelectedPosition();
                    if (amSelected != -1) {
                        startTime.setValue(scheduleTypeValueList.get(amSelected));
                    }
                } else {
                    pmSelected = wheelView.getSelectedPosition();
                    if (pmSelected != -1) {
                        endTime.setValue(scheduleTypeValueList.get(pmSelected));
                    }
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Created after the button listeners that use it; those listeners only run once the dialog
        // has been shown, and by then this field is set.
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(dialogView);
    }

    @Override
    public void initEnd() {
        super.initEnd();

        // Loading the types here sets the default indexes and, when editing, the stored
        // selections.
        queryScheduleType();
    }

    private void showSelectDialog() {
        // Opens the shared dialog unless it is already on screen.
        if (bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }

    @OnClick(R.id.itemButton)
    void submitSchedule() {
        // Text is checked before types, so an empty morning text shows the content toast even when
        // no type is chosen.
        String amContent = getScheduleAMContent();
        String pmContent = getSchedulePMContent();
        if (TextUtils.isEmpty(amContent) || TextUtils.isEmpty(pmContent)) {
            ToastUtil.show(getActivity(), R.string.toast_schedule_add_null_content);
            return;
        }

        if (amSelected == -1 || pmSelected == -1) {
            ToastUtil.show(getActivity(), R.string.toast_schedule_type_null_content);
            return;
        }

        // A fresh bean is built rather than changing the passed one; only the id and primary id
        // come from the edited entry.
        ScheduleLineBean bean = new ScheduleLineBean();
        if (scheduleLineBean != null) {
            bean.setId(scheduleLineBean.getId());
            bean.setPrimaryId(scheduleLineBean.getPrimaryId());
        }
        bean.setEmployeeId(XApp.getInstance().getCurrentUserId());
        bean.setDate(dayValue);
        // Indexes become type keys here; for example, amSelected = 2 sends
        // scheduleTypeList.get(2).getValue() as the morning key.
        bean.setType1Key(scheduleTypeList.get(amSelected).getValue());
        bean.setAmItinerary(amContent);
        bean.setType2Key(scheduleTypeList.get(pmSelected).getValue());
        bean.setPmItinerary(pmContent);
        bean.setIsAPPAdd("True");

        // An empty id, whether new or on an edited entry with no id, gets a generated UUID and is
        // added; any other id is modified in place.
        if (TextUtils.isEmpty(bean.getId())) {
            bean.setId(StringUtil.getUUID());
            addScheduleLine(bean);
        } else {
            modifyScheduleLine(bean);
        }
    }

    private void addScheduleLine(ScheduleLineBean bean) {
        // Only success is overridden: it returns RESULT_OK to the caller and closes the screen.
        HomeFactory.addScheduleLine(this, bean, new TCDefaultCallback(this) {
            @Override
            public void success(String response) {
                super.success(response);
                setResult(RESULT_OK);
                ToastUtil.show("新增成功");
                finish();
            }
        });
    }

    private void modifyScheduleLine(ScheduleLineBean bean) {
        // Same flow as addScheduleLine, with a different toast and factory call.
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

    private void queryScheduleType() {
        HomeFactory.queryScheduleType(this, new TCDefaultCallback<ScheduleTypeBean, String>
                (this) {
            @Override
            public void success(int total, int count, List<ScheduleTypeBean> bodyList) {
                super.success(total, count, bodyList);
                // With no types returned, both indexes stay -1 and submit is blocked by the type
                // toast. Otherwise both default to index 0, and the lists are cleared first so a
                // second load does not add duplicates.
                if (count > 0) {
                    amSelected = 0;
                    pmSelected = 0;
                    scheduleTypeList.clear();
                    scheduleTypeValueList.clear();

                    scheduleTypeList.addAll(bodyList);
                    for (ScheduleTypeBean bean : bodyList) {
                        scheduleTypeValueList.add(bean.getName());
                    }

                    // When editing, the stored keys override the index-0 defaults and show the
                    // matching names.
                    if (scheduleLineBean != null) {
                        selectScheduleType(0, scheduleLineBean.getType1Key(), startTime);
                        selectScheduleType(1, scheduleLineBean.getType2Key(), endTime);
                    }
                }
            }
        });
    }

    /**
     * Scans the types for the first one whose value equals the key, then records its index and
     * shows its name. For example, with keys A, B and C, key B gives index 1. With no match,
     * including a null key, the index and the field text are left unchanged.
     */
    private void selectScheduleType(int select, String type, ItemAdd typeItemAdd) {
        int len;
        if ((len = scheduleTypeList.size()) > 0) {
            for (int i = 0; i < len; i++) {
                ScheduleTypeBean bean = scheduleTypeList.get(i);
                if (bean.getValue().equals(type)) {
                    if (select == 0) {
                        amSelected = i;
                    } else {
                        pmSelected = i;
                    }
                    typeItemAdd.setValue((bean.getName()));
                    break;
                }
            }
        }
    }

    /**
     * Builds a dialog-mode picker for year, month, day, hour and minute (no seconds), which writes
     * the formatted choice into the field that select points to.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (select == 0) {
                    startTime.getEtValue().setText(getTime(date));
                }
                if (select == 1) {
                    endTime.getEtValue().setText(getTime(date));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true).build();

        // The picker container is stretched to full width and anchored to the bottom, with a slide
        // animation on its window.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm" with a new formatter on each call, using the default locale
     * and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private String getScheduleAMContent() {
        return itemAMContent.getValue();
    }

    private String getSchedulePMContent() {
        return itemPMContent.getValue();
    }

}
