/*
 * Stand-in for the Baidu location SDK's LocationClientOption. LocationClient reads the scan span and
 * whether an address is wanted; mode, coordinate type, GPS and notify settings are accepted as
 * given (the device's own fixes are reported as they come, without a datum shift).
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean isNeedAddress;
    int scanSpan;

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    /**
     * @param scanSpan 两次定位的间隔（毫秒），小于1000时只定位一次
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
