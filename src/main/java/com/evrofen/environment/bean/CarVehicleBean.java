/*
 * Wrapper holding a list of VehicleBean under Vehicle; the list stays null until set.
 */
package com.evrofen.environment.bean;

import java.util.List;

public class CarVehicleBean {

    private List<VehicleBean> Vehicle;

    public List<VehicleBean> getVehicle() {
        return Vehicle;
    }

    public void setVehicle(List<VehicleBean> Vehicle) {
        this.Vehicle = Vehicle;
    }
}
