/*
 * Serializable row of a schedule entry, linked to a parent record by PrimaryId and to an employee
 * by EmployeeId. Every field is a string stored and returned unchanged, including dates, flags and
 * the packed Traffic and Persons text. Nothing here parses, splits or checks them, so building and
 * reading those formats falls to whoever sets and reads the bean.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;

public class ScheduleLineBean implements Serializable {
    /**
     * Id names this row, while PrimaryId points to the parent record, so several rows can share
     * one PrimaryId.
     */
    String Id;
    String PrimaryId;//行程主表Id
    String EmployeeId;
    String FullName;//申请人
    /**
     * Date is free text; no format is enforced, and it is not checked against WeekdayKey.
     */
    String Date;
    String WeekdayKey;//星期
    String AmItinerary;//上午行程
    String PmItinerary;//下午行程
    /**
     * Type1Key and Type2Key are separate key strings, and nothing here prevents both from being
     * set at once.
     */
    String Type1Key;//计划类型(在公司短期出差,在公司短期培训,在公司短期办公)
    String Type2Key;//计划类型(短期异地开会培训,短期外地出差,面试)
    /**
     * Start is plain text with no parsing or format.
     */
    String Start;
    String Summary;//行程描述
    /**
     * Done, Draft and Changed are string flags, not booleans, and this class fixes none of their
     * values.
     */
    String Done;
    String Draft;
    String Changed;
    String Reason;
    /**
     * DailyItinerary is kept apart from AmItinerary and PmItinerary, and nothing here derives one
     * from the others.
     */
    String DailyItinerary;
    /**
     * IsWeekEnd is a string flag with no consistency check against Date or WeekdayKey.
     */
    String IsWeekEnd;
    /**
     * IsNeedHoutelInfo is a string flag; HotelName and Address are stored whatever its value.
     */
    String IsNeedHoutelInfo;
    String HotelName;
    String Address;
    /**
     * Traffic packs alternating mode and number items into one newline-separated string, as the
     * sample shows, so a reader must split on \n and take the items in pairs.
     */
    String Traffic;//"飞机\n1\n汽车\n2\n火车\n3"
    /**
     * Persons holds |-separated entries in one string; splitting and joining are left to whoever
     * reads or sets it.
     */
    String Persons;//格式:姓名组别|姓名组别|姓名组别
    /**
     * IsAPPAdd is another string flag with no fixed values here.
     */
    String IsAPPAdd;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPrimaryId() {
        return PrimaryId;
    }

    public void setPrimaryId(String primaryId) {
        PrimaryId = primaryId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getWeekdayKey() {
        return WeekdayKey;
    }

    public void setWeekdayKey(String weekdayKey) {
        WeekdayKey = weekdayKey;
    }

    public String getAmItinerary() {
        return AmItinerary;
    }

    public void setAmItinerary(String amItinerary) {
        AmItinerary = amItinerary;
    }

    public String getPmItinerary() {
        return PmItinerary;
    }

    public void setPmItinerary(String pmItinerary) {
        PmItinerary = pmItinerary;
    }

    public String getType1Key() {
        return Type1Key;
    }

    public void setType1Key(String type1Key) {
        Type1Key = type1Key;
    }

    public String getType2Key() {
        return Type2Key;
    }

    public void setType2Key(String type2Key) {
        Type2Key = type2Key;
    }

    public String getStart() {
        return Start;
    }

    public void setStart(String start) {
        Start = start;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getDone() {
        return Done;
    }

    public void setDone(String done) {
        Done = done;
    }

    public String getDraft() {
        return Draft;
    }

    public void setDraft(String draft) {
        Draft = draft;
    }

    public String getChanged() {
        return Changed;
    }

    public void setChanged(String changed) {
        Changed = changed;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getDailyItinerary() {
        return DailyItinerary;
    }

    public void setDailyItinerary(String dailyItinerary) {
        DailyItinerary = dailyItinerary;
    }

    public String getIsWeekEnd() {
        return IsWeekEnd;
    }

    public void setIsWeekEnd(String isWeekEnd) {
        IsWeekEnd = isWeekEnd;
    }

    public String getIsNeedHoutelInfo() {
        return IsNeedHoutelInfo;
    }

    public void setIsNeedHoutelInfo(String isNeedHoutelInfo) {
        IsNeedHoutelInfo = isNeedHoutelInfo;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Returns the packed text as stored, newlines included.
     */
    public String getTraffic() {
        return Traffic;
    }

    public void setTraffic(String traffic) {
        Traffic = traffic;
    }

    /**
     * Returns the |-joined text as stored, without splitting it.
     */
    public String getPersons() {
        return Persons;
    }

    public void setPersons(String persons) {
        Persons = persons;
    }

    public String getIsAPPAdd() {
        return IsAPPAdd;
    }

    /**
     * Stores the flag text unchanged and accepts any value, null included.
     */
    public void setIsAPPAdd(String isAPPAdd) {
        IsAPPAdd = isAPPAdd;
    }
}
