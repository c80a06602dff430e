/*
 * Serializable holder for one vehicle's ID, name, seat count and limit, all as Strings. Fields are
 * private, and each setter's parameter shares the field's name, so this. is needed to assign the
 * field rather than the parameter.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;

public class VehicleBean implements Serializable {
    private String VehicleId;

    private String VehicelName;

    private String Seats;

    private String Limit;

    public String getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(String VehicleId) {
        this.VehicleId = VehicleId;
    }

    public String getVehicelName() {
        return VehicelName;
    }

    public void setVehicelName(String VehicelName) {
        this.VehicelName = VehicelName;
    }

    public String getSeats() {
        return Seats;
    }

    public void setSeats(String Seats) {
        this.Seats = Seats;
    }

    public String getLimit() {
        return Limit;
    }

    public void setLimit(String Limit) {
        this.Limit = Limit;
    }

}
