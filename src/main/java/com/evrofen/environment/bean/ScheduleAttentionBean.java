/*
 * Serializable record of one person following another. Its ID, creator and followed person can be
 * set locally. The followed person's department, image ID and mobile can only be read. Name can be
 * both set and read.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;

/**
 * 日程关注：CreatorId 关注 PersonId；Name、ImgId、DepartmentName、Mobile 为被关注人的信息
 */
public class ScheduleAttentionBean implements Serializable {
    private String Id;
    private String CreatorId;
    private String PersonId;
    private String Name;
    private String ImgId;
    private String DepartmentName;
    private String Mobile;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * CreatorId has only a setter here. It is carried in the object, but this class offers no way
     * to read it back.
     */
    public void setCreatorId(String creatorId) {
        CreatorId = creatorId;
    }

    /**
     * This is the person being followed, not the creator.
     */
    public String getPersonId() {
        return PersonId;
    }

    public void setPersonId(String personId) {
        PersonId = personId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImgId() {
        return ImgId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getMobile() {
        return Mobile;
    }
}
