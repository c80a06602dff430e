/*
 * Stand-in for the Baidu location SDK's BDLocation: one fix as LocationClient reports it. Without a
 * fix the coordinates are Double.MIN_VALUE and the time is empty.
 */
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    String time = "";
    String addrStr;
    String province;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * @return 定位时间 yyyy-MM-dd HH:mm:ss，无定位时为空
     */
    public String getTime() {
        return time;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }
}
