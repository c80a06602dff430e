/*
 * A callback that parses the whole reply itself in intercept. A CarVehicleBean's vehicle list goes
 * to the list form of success, with total and count both set to the list size. A missing or empty
 * list gives success(0, 0, empty list). Every other member is empty, so the parsed data takes
 * effect only in a subclass that overrides success and error.
 */
package com.evrofen.environment.factory;

import com.google.gson.Gson;
import com.evrofen.environment.bean.CarVehicleBean;
import com.evrofen.environment.bean.VehicleBean;

import java.util.ArrayList;
import java.util.List;

import takecare.net.callback.TCCallBack;

public class TCCarVehicleCallback implements TCCallBack<VehicleBean, String> {

    @Override
    public void start() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void success(String response) {

    }

    @Override
    public void success(VehicleBean body) {

    }

    @Override
    public boolean appendix(VehicleBean data, String appendix) {
        return false;
    }

    @Override
    public void success(int total, int count, List<VehicleBean> bodyList) {

    }

    @Override
    public void error(String code, String msg) {

    }

    @Override
    public boolean intercept(String response) {
        try {
            CarVehicleBean bean = new Gson().fromJson(response, CarVehicleBean.class);
            if (bean != null && bean.getVehicle() != null && bean.getVehicle().size() > 0) {
                int size = bean.getVehicle().size();
                success(size, size, bean.getVehicle());
            } else {
                success(0, 0, new ArrayList<>());
            }
        } catch (Exception e) {
            // A parse failure is reported through error with the exception message plus a class
            // marker as the code, so the code here is never empty.
            error(e.getLocalizedMessage() + "TCCarVehicleCallback解析数据异常", e.getMessage());
        }
        // intercept returns true on every path, including after a parse error.
        return true;
    }
}
