/*
 * Serializable holder for one pending workflow item: its Id, subject, sponsor id, name and type, a
 * photo id, creation time and running number. All are strings kept exactly as set, with no
 * parsing.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;

/**
 * 信息中心服务器返回的
 * 需待办流程详情实体类
 */

public class ProcessMessageBean implements Serializable {

    String Id;
    String Subject;
    String SponsorId;
    String SponsorName;
    String SponsorType;
    /**
     * AppendixesWorkflowBean uses the same PhotoId name for a field it maps from ImgId, but here
     * the field carries no SerializedName annotation.
     */
    String PhotoId;
    /**
     * CreationTime stays text, and this class applies no date format.
     */
    String CreationTime;
    /**
     * RunningNumber is text, so leading zeros or letters survive exactly as received.
     */
    String RunningNumber;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getSponsorId() {
        return SponsorId;
    }

    public void setSponsorId(String sponsorId) {
        SponsorId = sponsorId;
    }

    public String getSponsorName() {
        return SponsorName;
    }

    public void setSponsorName(String sponsorName) {
        SponsorName = sponsorName;
    }

    public String getSponsorType() {
        return SponsorType;
    }

    public void setSponsorType(String sponsorType) {
        SponsorType = sponsorType;
    }

    public String getPhotoId() {
        return PhotoId;
    }

    public void setPhotoId(String photoId) {
        PhotoId = photoId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getRunningNumber() {
        return RunningNumber;
    }

    public void setRunningNumber(String runningNumber) {
        RunningNumber = runningNumber;
    }
}
