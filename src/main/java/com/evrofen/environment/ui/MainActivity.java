/*
 * Hosts the main screen as three bottom-bar tabs. Once setup ends, it keeps the local employee
 * directory current and loads the signed-in user's profile. initEnd either fetches the employee
 * list for the first time or asks for an update on a new day, then queries the current user's
 * employee record and stores it on XApp. EventBus events drive the rest: a database update event
 * re-posts the employee fetch, and a logout event closes the screen. Destroying the screen clears
 * the stored login flag.
 */
package com.evrofen.environment.ui;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XMainActivity;
import com.evrofen.environment.bean.AppendixesDepartmentBean;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.event.DBUpdateEvent;
import com.evrofen.environment.event.LoginEvent;
import com.evrofen.environment.factory.EmployeeFactory;
import com.evrofen.environment.factory.SystemFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.ContactFrag;
import com.evrofen.environment.ui.home.HomeFrag;
import com.evrofen.environment.ui.home.MineFrag;
import com.evrofen.environment.utils.TimeFormatUtil;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import takecare.app.TCPreferences;
import takecare.lib.util.TimeUtil;

public class MainActivity extends XMainActivity {

    private EmployeeFactory employeeFactory;

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public int getTextsId() {
        return R.array.bottom_bar_texts;
    }

    @Override
    public int getIconsId() {
        return R.array.bottom_bar_icons;
    }

    @Override
    public Fragment[] getFrags() {
        return new Fragment[]{new HomeFrag(), new ContactFrag(), new MineFrag()};
    }

    @Subscribe
    public void onDBUpdate(DBUpdateEvent event){
        // employeeFactory is only created in initEnd, so database update events that arrive before
        // then are ignored.
        if(employeeFactory!=null){
            employeeFactory.post();
        }
    }

    @Subscribe
    public void onChangeEvent(LoginEvent event){
        if(!event.isLogin)finish();
    }

    @Override
    public void initEnd() {
        super.initEnd();
        employeeFactory = new EmployeeFactory(this);
        // On the first run, fetch all employees and record the fetch time under the key
        // YYYYMMddHHmmEMP, which later runs read back.
        if(!TCPreferences.getInstance().isGetEMP()){
            employeeFactory.post();
            TCPreferences.getInstance().setString("YYYYMMddHHmmEMP", TimeUtil.getYYYYMMddHHmmss());
        }else{
            String statTime = TCPreferences.getInstance().getString("YYYYMMddHHmmEMP");
            Date date = null;
            try {
                // An empty or unparsable stored time leaves date null, and then no update is
                // requested.
                if(!TextUtils.isEmpty(statTime))
                date = TimeFormatUtil.stringToDate(statTime, "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
            }
            // Only the day matters. If the stored time rendered as yyyy-MM-dd differs from
            // TimeUtil.getYYYYMMdd(), update is called with the stored time string. A second
            // launch on the same day does nothing.
            if(date!=null)
                if(!TimeUtil.getYYYYMMdd().equals(TimeFormatUtil.getTimeFormat(date, "yyyy-MM-dd"))) {
                    employeeFactory.update(statTime);//更新
                }
        }

        // 查询登录人信息
        String userId = XApp.getInstance().getCurrentUserId();
        if(!TextUtils.isEmpty(userId)){
            queryEmployeeInfo(userId);
        }
    }

    /***
     * 查询员工信息
     * @param userId
     */
    private void queryEmployeeInfo(String userId){
        // The callback stores a non-null result as the current user on XApp and fills in the
        // employee's department name from the matching department appendix.
        SystemFactory.queryUserEmployeeInfo(self(), userId, new TCDefaultCallback<EmployeeBean, AppendixesDepartmentBean>(self()){

            @Override
            public void success(EmployeeBean body) {
                super.success(body);
                if(body!=null){
                    XApp.getInstance().setUserBean(body);
                }
            }

            @Override
            public boolean appendix(EmployeeBean bean, AppendixesDepartmentBean appendix) {
                // The name is copied only when the appendix id equals the employee's department
                // id. Any other appendix leaves it unchanged.
                if(TextUtils.equals(bean.getDepartmentId(), appendix.getId())){
                    bean.setDepartmentName(appendix.getName());
                }
                return super.appendix(bean, appendix);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The login flag is cleared when this activity is destroyed, before the base class runs
        // its own teardown.
        TCPreferences.getInstance().setLogin(false);
        super.onDestroy();
    }
}
