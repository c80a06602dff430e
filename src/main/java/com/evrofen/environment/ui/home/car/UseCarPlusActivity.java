/*
 * Collects one vehicle-use application and submits it. A single bottom dialog with a wheel is
 * shared by three pickers: department, applicant and vehicle. `select` records which picker is
 * open, so confirming knows which list and field the wheel position belongs to. The department
 * list loads in `initEnd`. Confirming a department loads that department's employees, and setting
 * both times loads the vehicles for that range. `addAction` checks the chosen beans and typed
 * fields, builds a `UseCarBean` from them and the two `Date` fields, posts it, and on success
 * finishes with `RESULT_OK`.
 */
package com.evrofen.environment.ui.home.car;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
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
import com.evrofen.environment.bean.AppendixesDepartmentBean;
import com.evrofen.environment.bean.DepartmentBean;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.UseCarBean;
import com.evrofen.environment.bean.VehicleBean;
import com.evrofen.environment.factory.EnvFactory;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.SystemFactory;
import com.evrofen.environment.factory.TCCarVehicleCallback;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.utils.TimeFormatUtil;
import com.evrofen.environment.view.BottomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import takecare.lib.util.StringUtil;
import takecare.lib.util.TimeUtil;
import takecare.lib.util.ToastUtil;
import takecare.widget.wheelview.WheelView;

public class UseCarPlusActivity extends XActivity {
    @BindView(R.id.useCarDepartmentEt)
    EditText useCarDepartmentEt;
    @BindView(R.id.useCarPeopleEt)
    EditText useCarPeopleEt;
    @BindView(R.id.accompanyingPersonEt)
    EditText accompanyingPersonEt;
    @BindView(R.id.destinationEt)
    EditText destinationEt;
    @BindView(R.id.useCarReasonEt)
    EditText useCarReasonEt;
    @BindView(R.id.startAddressEt)
    EditText startAddressEt;
    @BindView(R.id.startTimeEt)
    EditText startTimeEt;
    @BindView(R.id.endTimeEt)
    EditText endTimeEt;
    @BindView(R.id.carInfoEt)
    EditText carInfoEt;
    /**
     * Not bound by Butter Knife. It is the title inside the shared dialog view, found in
     * `initLayout`, and `showSelectDialog` rewrites it for each picker mode.
     */
    TextView titleTv;

    /**
     * 0 = department, 1 = applicant, 2 = vehicle. `showSelectDialog` sets it before showing the
     * dialog, and the OK handler reads it to choose which list the wheel position indexes.
     */
    private int select = 0;
    /**
     * Each holds the last confirmed wheel position, or -1 for none. The beans below are what
     * `addAction` actually checks.
     */
    private int departmentSelected = -1;
    private int personSelected = -1;
    private int vehicleSelected = -1;

    private TimePickerView pvTime;

    private BottomDialog bottomDialog;
    private DepartmentBean departmentBean;
    private EmployeeBean employeeBean;
    private VehicleBean vehicleBean;

    /**
     * 0 = start field, 1 = end field. The touch handler sets it just before showing the shared
     * picker, and `onTimeSelect` reads it to decide which `Date` and field to write.
     */
    private int timeSelect = 0;
    /**
     * Submission is built from these `Date` values, not from the minute-level text shown in the
     * fields. `onTimeSelect` sets each together with its field text.
     */
    private Date endDate;
    private Date startDate;
    /**
     * Each bean list is kept in step with its name list below, so index i of a name list names
     * item i of the bean list. The wheel position therefore indexes the bean list directly.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private List<EmployeeBean> employeeList = new ArrayList<>();
    private List<VehicleBean> vehicleList = new ArrayList<>();

    /**
     * What the wheel displays. `showSelectDialog` clears it and refills it from one of the three
     * name lists each time the dialog opens.
     */
    private List<String> dialogNameList = new ArrayList<>();
    private List<String> departmentNameList = new ArrayList<>();
    private List<String> employeeNameList = new ArrayList<>();
    private List<String> vehicleNameList = new ArrayList<>();


    @Override
    public int create() {
        return R.layout.activity_usecar_plus;
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.home_title_use_car_plus);
        inflateMenu(R.menu.menu_car_record);
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void menuClick(MenuItem item, int menuId, String menuText) {
        switch (menuId){
            case R.id.action_car_record:
                goNext(UseCarRecordActivity.class,null);
                break;
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The dialog opens when the finger lifts. Returning false leaves the touch to the
        // `EditText`'s own handling as well.
        useCarDepartmentEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showSelectDialog(0);
                }
                return false;
            }
        });
        useCarPeopleEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showSelectDialog(1);
                }
                return false;
            }
        });
        carInfoEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showSelectDialog(2);
                }
                return false;
            }
        });

        // `timeSelect` must be set before `show` so the one shared picker writes the chosen date
        // to the correct field.
        startTimeEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    timeSelect = 0;
                    pvTime.show(v);
                }
                return false;
            }
        });

        endTimeEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    timeSelect = 1;
                    pvTime.show(v);
                }
                return false;
            }
        });

        // The dialog view is built once. The wheel receives `dialogNameList` a single time, and
        // later openings refill that same list object rather than calling `setItems` again.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_type, null);
        WheelView wheelView = dialogView.findViewById(R.id.wheelView);
        wheelView.setItems(dialogNameList, 0);
        TextView tv_ok = dialogView.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        titleTv = dialogView.findViewById(R.id.titleTv);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the selection is applied, whichever mode is active.
                bottomDialog.dismiss();
                if (select == 0){
                    // Example: if the departments are [A, B] and the wheel rests at 1, then
                    // `departmentList.get(1)` gives B and its name fills the field.
                    departmentSelected = wheelView.getSelectedPosition();
                    if (departmentSelected != -1){
                        departmentBean = departmentList.get(departmentSelected);
                        if (departmentBean != null){
                            useCarDepartmentEt.setText(departmentBean.getName());
                            // Loading employees is asynchronous. Until that query succeeds, no
                            // employee is offered.
                            employeeList.clear();
                            employeeNameList.clear();
                            queryDepartmentEmployee(departmentBean.getId());
                        }
                    }
                } else if (select == 1){
                    // `employeeList` holds the result of the latest department's employee query,
                    // so positions refer to that department's staff.
                    personSelected = wheelView.getSelectedPosition();
                    if (personSelected != -1){
                        employeeBean = employeeList.get(personSelected);
                        if (employeeBean != null){
                            useCarPeopleEt.setText(employeeBean.getFullName());
                        }
                    }
                } else if (select == 2){
                    // `vehicleList` holds the last successful vehicle query for the chosen time
                    // range.
                    vehicleSelected = wheelView.getSelectedPosition();
                    if (vehicleSelected != -1){
                        vehicleBean = vehicleList.get(vehicleSelected);
                        if (vehicleBean != null){
                            carInfoEt.setText(vehicleBean.getVehicelName());
                        }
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
        // Created after the listeners that reference it, which is fine because they only read it
        // when clicked.
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(dialogView);

        // Builds `pvTime`, which the start and end touch handlers call.
        initTimePicker();
    }

    @Override
    public void initEnd() {
        super.initEnd();
        // Until this query succeeds, `departmentNameList` is empty and the department picker shows
        // no items.
        queryDepartment();
    }

    /**
     * Chooses the wheel contents, title and `select` value for the requested picker, clears the
     * bean that picker will replace, and then shows the dialog.
     */
    private void showSelectDialog(int selectNum){
        dialogNameList.clear();
        if (selectNum == 0){
            select = 0;

            // Opening the department picker discards the applicant too, since employees belong to
            // a department. Cancelling leaves both null, so `addAction` refuses until a department
            // is confirmed again.
            departmentBean = null;
            employeeBean = null;

            dialogNameList.addAll(departmentNameList);
            titleTv.setText(R.string.title_use_car_department);
            useCarPeopleEt.setText("");
        } else if (selectNum == 1){
            // Without a confirmed department there are no employees to offer, so the applicant
            // field falls back to the department picker.
            if (departmentBean == null){
                select = 0;

                departmentBean = null;
                employeeBean = null;

                dialogNameList.addAll(departmentNameList);
                titleTv.setText(R.string.title_use_car_department);
                useCarPeopleEt.setText("");
            } else {
                select = 1;

                // Cleared on open. If the dialog is cancelled, the person field keeps its text,
                // but `addAction` still requires a new pick.
                employeeBean = null;

                dialogNameList.addAll(employeeNameList);
                titleTv.setText(R.string.title_use_car_person);
            }
        } else if (selectNum == 2){
            // Vehicles depend on the time range. Focus moves to the first empty time field and no
            // dialog is shown.
            if (TextUtils.isEmpty(getStartTime())){
                startTimeEt.setSelection(0);
                startTimeEt.setFocusable(true);
                startTimeEt.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(getEndTime())){
                endTimeEt.setSelection(0);
                endTimeEt.setFocusable(true);
                endTimeEt.requestFocus();
                return;
            }
            select = 2;

            vehicleBean = null;

            dialogNameList.addAll(vehicleNameList);
            titleTv.setText(R.string.title_use_car_info);
        }
        // Shows the dialog only when it is not already on screen.
        if(bottomDialog == null || !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }

    /**
     * Builds the shared date-time picker once. It is shown as a dialog pinned to the bottom of the
     * screen at full width.
     */
    private void initTimePicker() {

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeSelect == 0){
                    startDate = date;
                    startTimeEt.setText(getTime(date));
                } if (timeSelect == 1){
                    endDate = date;
                    endTimeEt.setText(getTime(date));
                }
                // Runs after either time is set. Vehicles are queried only once both fields have
                // text. On success both vehicle lists are replaced, and a count of 0 leaves them
                // empty; a chosen vehicle that the new range no longer offers is dropped.
                String startTime = getStartTime();
                String endTime = getEndTime();
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    show();
                    EnvFactory.queryUseCarVehicle(self(), startTime, endTime, new TCCarVehicleCallback(){
                        @Override
                        public void success(int total, int count, List<VehicleBean> bodyList) {
                            super.success(total, count, bodyList);
                            dismiss();
                            vehicleList.clear();
                            vehicleNameList.clear();
                            if (count > 0){
                                vehicleList.addAll(bodyList);
                                for (VehicleBean value : bodyList){
                                    vehicleNameList.add(value.getVehicelName());
                                }
                            }
                            // Membership is tested by vehicle name, not id, so a different vehicle
                            // with the same name keeps the current choice.
                            if (vehicleBean != null && !vehicleNameList.contains(vehicleBean.getVehicelName())){
                                vehicleBean = null;
                                carInfoEt.setText("");
                            }
                        }

                        @Override
                        public void error(String code, String msg) {
                            super.error(code, msg);
                        }
                    });
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{false, true, true, true, true, false})
                .isDialog(true)

                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width at the bottom of the container, with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @OnClick(R.id.addAction)
    void addAction(){
        if(departmentBean == null){
            ToastUtil.show("请选定用车部门");
            return;
        }
        if(employeeBean == null){
            ToastUtil.show("请选定用车人");
            return;
        }
        if(vehicleBean == null){
            ToastUtil.show("请选定车辆");
            return;
        }
        String destination = getDestination();
        String startAddress = getStartAddress();
        if(TextUtils.isEmpty(startAddress)){
            ToastUtil.show("请输入上车地点");
            return;
        }
        if(TextUtils.isEmpty(destination)){
            ToastUtil.show("请输入目的地");
            return;
        }
        String startTime = getStartTime();
        String endTime = getEndTime();
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            UseCarBean useCarBean = new UseCarBean();
            // A fresh id is generated on every submission.
            useCarBean.setId(StringUtil.getUUID());
            useCarBean.setDepartmentId(departmentBean.getId());
            useCarBean.setApplicantId(employeeBean.getId());
            useCarBean.setVehicleId(vehicleBean.getVehicleId());
            useCarBean.setAddress(startAddress);
            useCarBean.setDestination(destination);

            String accompanyingPerson = getAccompanyingPerson();
            String useCarReason = getUseCarReason();

            // The optional fields are set only when non-empty, so blank or whitespace-only input
            // leaves them unset on the bean.
            if (!TextUtils.isEmpty(accompanyingPerson)){
                useCarBean.setEntourage(accompanyingPerson);
            }
            if (!TextUtils.isEmpty(useCarReason)){
                useCarBean.setReason(useCarReason);
            }

            // Times are sent with seconds from the stored `Date` objects, while the fields display
            // only up to minutes.
            useCarBean.setStart(TimeFormatUtil.dateToString(startDate, TimeUtil.S_YYYY_MM_DD_HH_MM_SS));
            useCarBean.setExpectedTime(TimeFormatUtil.dateToString(endDate, TimeUtil.S_YYYY_MM_DD_HH_MM_SS));
            useCarBean.setIsAPPAdd("True");

            addUseCarApplication(useCarBean);
        } else {
            ToastUtil.show("请选定用车起止时间");
        }
    }

    private void addUseCarApplication(UseCarBean useCarBean){
        // Only success is overridden; it returns `RESULT_OK` to the caller and closes the form.
        HomeFactory.addCarApplication(this, useCarBean, new TCDefaultCallback(this){
            @Override
            public void success(String response) {
                super.success(response);
                setResult(RESULT_OK);
                ToastUtil.show("成功提交申请");
                finish();
            }
        });
    }

    private String getTime(Date date) {
        // A new formatter is built on each call. Its output matches the "yyyy-MM-dd HH:mm" text
        // shown in the time fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    private void queryDepartment(){
        // On success both department lists are replaced. A count of 0 leaves them empty.
        HomeFactory.queryDepartment(self(), new TCDefaultCallback<DepartmentBean, String>(self()){
            @Override
            public void success(int total, int count, List<DepartmentBean> bodyList) {
                super.success(total, count, bodyList);
                departmentList.clear();
                departmentNameList.clear();
                if (count > 0){
                    departmentList.addAll(bodyList);
                    for (DepartmentBean value : bodyList){
                        departmentNameList.add(value.getName());
                    }
                }
            }
        });
    }

    private void queryDepartmentEmployee(String departmentId){
        // Both employee lists are replaced on success, with a count of 0 leaving them empty.
        SystemFactory.queryDepartmentEmployee(self(), departmentId, new TCDefaultCallback<EmployeeBean, AppendixesDepartmentBean>(self(), false){
            @Override
            public void success(int total, int count, List<EmployeeBean> bodyList) {
                super.success(total, count, bodyList);
                employeeList.clear();
                employeeNameList.clear();
                if (count > 0){
                    employeeList.addAll(bodyList);
                    for (EmployeeBean value : bodyList){
                        employeeNameList.add(value.getFullName());
                    }
                }
            }

            @Override
            public boolean appendix(EmployeeBean parent, AppendixesDepartmentBean appendix) {
                if(TextUtils.equals(parent.getDepartmentId(), appendix.getId())) {
                    parent.setDepartmentName(appendix.getName());
                }
                return super.appendix(parent, appendix);
            }
        });
    }



    /**
     * Each getter trims its field, so whitespace-only input counts as empty in every emptiness
     * check.
     */
    private String getAccompanyingPerson(){
        return accompanyingPersonEt.getText().toString().trim();
    }

    private String getDestination(){
        return destinationEt.getText().toString().trim();
    }

    private String getUseCarReason(){
        return useCarReasonEt.getText().toString().trim();
    }

    private String getStartAddress(){
        return startAddressEt.getText().toString().trim();
    }

    private String getStartTime(){
        return startTimeEt.getText().toString().trim();
    }

    private String getEndTime(){
        return endTimeEt.getText().toString().trim();
    }
}
