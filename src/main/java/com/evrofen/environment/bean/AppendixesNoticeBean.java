package com.evrofen.environment.bean;

import takecare.net.bean.TCAppendixesBean;

/**
 * The notice a read-state row points to (+Primary): its title and release time.
 */
public class AppendixesNoticeBean extends TCAppendixesBean {

    private String Title;
    private String ReleaseTime;

    public String getTitle() {
        return Title;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }
}
