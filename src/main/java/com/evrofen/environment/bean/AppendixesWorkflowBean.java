package com.evrofen.environment.bean;

import takecare.net.bean.TCAppendixesBean;

/**
 * Adds only a photo id to the base appendix fields.
 */
public class AppendixesWorkflowBean extends TCAppendixesBean{

    private String PhotoId;

    public String getPhotoId() {
        return PhotoId;
    }

    public void setPhotoId(String photoId) {
        PhotoId = photoId;
    }
}
