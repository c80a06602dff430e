/*
 * Holds one sign record with every value kept as a String, including coordinates, distance and
 * timestamps, and adapts it to the ISignChild display interface. The plain getters and setters
 * store and return fields without checks. The ISignChild overrides build display text: they turn
 * SignTime into a day heading and an hour-minute string, and append a suffix to SignTypeName. Both
 * SignTime-based methods read the field directly, so it has to be set before they are called. The
 * class is Serializable, so every field type here has to stay serializable.
 */
package com.evrofen.environment.bean;

import com.evrofen.environment.utils.TimeFormatUtil;

import java.io.Serializable;
import java.text.ParseException;

import takecare.lib.util.TimeUtil;

public class SignCardBean implements ISignChild,Serializable {

    /**
     * Fields have no access modifier, so classes in com.evrofen.environment.bean can read and
     * write them without the accessors.
     */
    String Id;
    String EquipmentCode;
    String Mac;
    String EmployeeId;
    String Name;
    String PhotoId;
    /**
     * SignTime is the source for the day title and the hour-minute text below; SignDatetime is a
     * separate value that none of those methods read.
     */
    String SignTime;
    String SignDatetime;
    String WeekdayKey;
    String Location;
    String Longitude;
    String Latitude;
    String Distance;
    String SupplementSign;
    String Remark;
    String PlaceId; // 场所id
    String PlaceName;  // 场所名称
    String PlaceLongitude; // 场所经度
    String PlaceLatitude; // 场所纬度
    String CreateTime;
    /**
     * ImgId, not PhotoId, is what getSignImgId returns.
     */
    String ImgId;

    String SignTypeName;

    String StatusKey;

    String Similarity; // 相似性
    String Formal;  //是否正式打卡记录




    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String signTime) {
        SignTime = signTime;
    }

    public String getSignDatetime() {
        return SignDatetime;
    }

    public void setSignDatetime(String signDatetime) {
        SignDatetime = signDatetime;
    }

    public String getSupplementSign() {
        return SupplementSign;
    }

    public void setSupplementSign(String supplementSign) {
        SupplementSign = supplementSign;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getWeekdayKey() {
        return WeekdayKey;
    }

    public void setWeekdayKey(String weekdayKey) {
        WeekdayKey = weekdayKey;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getPhotoId() {
        return PhotoId;
    }

    public void setPhotoId(String photoId) {
        PhotoId = photoId;
    }

    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public String getPlaceLongitude() {
        return PlaceLongitude;
    }

    public void setPlaceLongitude(String placeLongitude) {
        PlaceLongitude = placeLongitude;
    }

    public String getPlaceLatitude() {
        return PlaceLatitude;
    }

    public void setPlaceLatitude(String placeLatitude) {
        PlaceLatitude = placeLatitude;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }


    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }



    public String getSignTypeName() {
        return SignTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        SignTypeName = signTypeName;
    }



    // 实现接口显示统一
    @Override
    public String getSignImgId() {
        return ImgId;
    }

    @Override
    public String getSignDayTitle() {
        String title;
        try {
            // Parses SignTime with the library's full date-time pattern constant and re-renders
            // only the date part, using the year, month and day characters as separators.
            title = TimeFormatUtil.dateToString(TimeFormatUtil.stringToDate(SignTime, TimeUtil.S_YYYY_MM_DD_HH_MM_SS), "yyyy年MM月dd日");
        } catch (ParseException e) {
            // On a parse failure the raw SignTime is shown instead, so the title never fails with
            // a ParseException.
            title = SignTime;
        }
        return title;
    }

    @Override
    public String getSignName() {
        // The display name and address come straight from Name and Location, unchanged.
        return Name;
    }

    @Override
    public String getSignDefiniteTime() {
        // Keeps the whole SignTime when it lacks a space or a colon.
        String time = SignTime;

        // 只取日期之后、秒之前的时分部分
        if(SignTime.contains(" ") && SignTime.contains(":")){
            int indexStart = SignTime.indexOf(" ");
            int indexEnd = SignTime.lastIndexOf(":");
            // Takes the text between the first space and the last colon: a value whose time part
            // is " 08:30:15" yields "08:30", but with no seconds, as " 08:30", the last colon is
            // the hour-minute one and only "08" remains.
            time = SignTime.substring(indexStart + 1,indexEnd);
        }


        return time;
    }

    @Override
    public String getSignType() {
        // Java string concatenation turns a null SignTypeName into the text null before the
        // suffix.
        return SignTypeName+"打卡";
    }

    @Override
    public String getSignAddress() {
        return Location;
    }


    public String getSimilarity() {
        return Similarity;
    }

    public void setSimilarity(String similarity) {
        Similarity = similarity;
    }

    public String getStatusKey() {
        return StatusKey;
    }

    public void setStatusKey(String statusKey) {
        StatusKey = statusKey;
    }

    public String getFormal() {
        return Formal;
    }

    public void setFormal(String formal) {
        Formal = formal;
    }


}
