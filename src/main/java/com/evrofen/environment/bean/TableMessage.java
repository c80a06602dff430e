/*
 * Message record whose ID, content, send time and sender name are exposed by getters. The read
 * flag is kept as a string field with no getter.
 */
package com.evrofen.environment.bean;

/**
 * 消息：内容、发送时间、发送人，IsReaded为"True"/"False"
 */
public class TableMessage {
    String Id;
    String Content;
    String SendAt;
    String SenderName;
    String IsReaded;

    public String getId() {
        return Id;
    }

    public String getContent() {
        return Content;
    }

    public String getSendAt() {
        return SendAt;
    }

    public String getSenderName() {
        return SenderName;
    }
}
