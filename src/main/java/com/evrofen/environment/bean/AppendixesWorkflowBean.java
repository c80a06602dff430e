package com.evrofen.environment.bean;

import com.google.gson.annotations.SerializedName;

import takecare.net.bean.TCAppendixesBean;

/**
 * Adds only a photo id to the base appendix fields: the sponsor's ImgId, the field the workflow
 * queries ask for.
 */
public class AppendixesWorkflowBean extends TCAppendixesBean{

    @SerializedName("ImgId")
    private String PhotoId;

    public String getPhotoId() {
        return PhotoId;
    }

    public void setPhotoId(String photoId) {
        PhotoId = photoId;
    }
}
