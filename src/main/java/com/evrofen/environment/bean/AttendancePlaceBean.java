/*
 * Serializable check-in place holding an ID, a name, an address, longitude and latitude
 * coordinates, and an integer radius. All values are exposed read-only, so the object can be
 * handed between screens whole.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;

/**
 * 打卡地点：坐标与有效半径（米，0表示不限范围）
 */
public class AttendancePlaceBean implements Serializable {

    String Id;
    String Name;
    double longitude;
    double latitude;
    int Distance;
    String Address;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getDistance() {
        return Distance;
    }

    public String getAddress() {
        return Address;
    }
}
