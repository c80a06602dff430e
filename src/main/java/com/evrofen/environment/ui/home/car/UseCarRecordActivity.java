/*
 * Shows the current user's vehicle-use records in a paged list. `initEnd` starts the first query
 * only when a user id is present. Page 0 replaces the shared `data` list, and later pages append
 * to it. Appendix entries fill in vehicle, department and applicant names by matching ids. Each
 * response, including an error (reported as count 0), ends with `stopRefresh`.
 */
package com.evrofen.environment.ui.home.car;

import android.text.TextUtils;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AppendixesUseCarBean;
import com.evrofen.environment.bean.UseCarBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;

import java.util.ArrayList;
import java.util.List;

public class UseCarRecordActivity extends XListActivity {
    /**
     * The same list instance is handed to the adapter, so the query callback updates the adapter's
     * contents by mutating it.
     */
    private List<UseCarBean> data = new ArrayList<>();
    private UseCarRecordAdapter adapter;

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.home_title_use_car);
    }

    @Override
    public void initList() {
        super.initList();
        setDividerHeight(15);

        adapter = new UseCarRecordAdapter(self(), data);
        setAdapter(adapter);
    }

    @Override
    public void initEnd() {
        super.initEnd();
        String userId = XApp.getInstance().getCurrentUserId();
        // With no user id, no query runs and the list stays empty.
        if(!TextUtils.isEmpty(userId)) {
            query(userId);
        }
    }

    private void query(String userId) {
        HomeFactory.queryUserCarRecord(self(), getIndex(), userId, new TCDefaultCallback<UseCarBean, AppendixesUseCarBean>(self(), false){
            @Override
            public void success(int total, int count, List<UseCarBean> bodyList) {
                super.success(total, count, bodyList);

                // Page index 0 means a fresh load, so earlier rows are dropped before adding the
                // new ones.
                if(getIndex() == 0) {
                    data.clear();
                }

                data.addAll(bodyList);
                stopRefresh(count);
            }

            @Override
            public boolean appendix(UseCarBean parent, AppendixesUseCarBean appendix) {
                // The checks run in order: vehicle id, then department id, then applicant id. An
                // appendix entry fills only the first kind whose id it matches.
                if(TextUtils.equals(parent.getVehicleId(), appendix.getId())) {
                    parent.setVehicleName(appendix.getName());
                    parent.setVechicleNameNumber(appendix.getNameNumber());
                } else if(TextUtils.equals(parent.getDepartmentId(), appendix.getId())) {
                    parent.setDepartmentName(appendix.getName());
                } else if(TextUtils.equals(parent.getApplicantId(), appendix.getId())) {
                    parent.setFullName(appendix.getFullName());
                }
                return super.appendix(parent, appendix);
            }

            @Override
            public void error(String code, String msg) {
                // Refresh is stopped with a count of 0 before the base error handling runs.
                stopRefresh(0);
                super.error(code, msg);
            }
        });
    }
}
