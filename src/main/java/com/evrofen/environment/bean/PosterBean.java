/*
 * Serializable holder for a single poster entry whose nine fields, from Id and Title to Reads and
 * Comments, are all strings stored and returned unchanged. Nothing here parses or validates them.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;

public class PosterBean implements Serializable {
    String Id;
    String Title;
    String ImgId;
    String Content;
    /**
     * Attachments is a single string, not a list, and this class does no splitting of it.
     */
    String Attachments;
    String Url;
    /**
     * ReleaseTime is text with no date format applied here.
     */
    String ReleaseTime;
    String Reads;
    String Comments;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAttachments() {
        return Attachments;
    }

    public void setAttachments(String attachments) {
        Attachments = attachments;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    /**
     * Reads and Comments are text even when numeric, so they must be parsed before comparing or
     * summing.
     */
    public String getReads() {
        return Reads;
    }

    public void setReads(String reads) {
        Reads = reads;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }
}
