/*
 * Unread counts per category for one person, stored as strings and returned as ints. Each count
 * getter maps null or empty to 0 and otherwise uses Integer.parseInt, so a non-numeric or
 * out-of-range value throws NumberFormatException.
 */
package com.evrofen.environment.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 信息中心服务器返回的
 * 未读消息实体类
 */
public class MessageRemindBean implements Serializable {
    String PersonId;
    String Notice;
    String InsideMail;
    String Worflow;
    String Message;//其它消息了


    public String getPersonId() {
        return PersonId;
    }

    public void setPersonId(String personId) {
        PersonId = personId;
    }

    public int getNotice() {
        // "3" gives 3, "" or null gives 0, and "3.0" throws.
        return TextUtils.isEmpty(Notice) ? 0 : Integer.parseInt(Notice);
    }

    public void setNotice(String notice) {
        Notice = notice;
    }

    public int getInsideMail() {
        // Same parse rule as getNotice.
        return TextUtils.isEmpty(InsideMail) ? 0 : Integer.parseInt(InsideMail);
    }

    public void setInsideMail(String insideMail) {
        InsideMail = insideMail;
    }

    public int getWorflow() {
        // Same parse rule as getNotice.
        return TextUtils.isEmpty(Worflow) ? 0 : Integer.parseInt(Worflow);
    }

    public void setWorflow(String worflow) {
        Worflow = worflow;
    }

    public int getMessage() {
        // Same parse rule as getNotice.
        return TextUtils.isEmpty(Message) ? 0 : Integer.parseInt(Message);
    }

    public void setMessage(String message) {

        Message = message;
    }
}
