package com.evrofen.environment.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups one day's sign records under a title for ISignGroup lists; getTitle and getDayTitle
 * return the same dayTitle.
 */
public class AttendanceRecordBean implements ISignGroup {

    private String dayTitle;
    //当天考勤记录
    private List<SignCardBean> childList = new ArrayList<>();

    public String getDayTitle() {
        return dayTitle;
    }

    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }

    @Override
    public String getTitle() {
        return dayTitle;
    }

    @Override
    public List getChildList() {
        // Returns the live list, which starts empty; with no setter here, records reach it through
        // this returned list.
        return childList;
    }
}
