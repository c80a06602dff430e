/*
 * Plain holder of one bulletin read entry: its own Id, the PrimaryId and PrimaryTitle it refers
 * to, the reader, the read time and a read flag. All of these are strings kept exactly as set. It
 * has the same fields as NoticeBean except ReleaseTime.
 */
package com.evrofen.environment.bean;

/**
 * 信息中心服务器返回的
 * 未读公告数量类
 */

public class MessageBulletinBean {
    /**
     * Fields are package-private, so classes in this package can reach them without the accessors.
     */
    String Id;
    String PrimaryId;
    String PrimaryTitle;
    String ReaderId;
    String ReadTime;
    String IsRead;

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

    public String getPrimaryTitle() {
        return PrimaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        PrimaryTitle = primaryTitle;
    }

    public String getReaderId() {
        return ReaderId;
    }

    public void setReaderId(String readerId) {
        ReaderId = readerId;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }

    /**
     * IsRead stays text, not a boolean; this class does not interpret its value.
     */
    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }
}
