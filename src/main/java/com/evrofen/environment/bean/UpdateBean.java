/*
 * Carries an app update description: an integer version number, a URL, a version label and the
 * must-update flag kept as a String. isMustUpdate turns that string into a boolean through
 * StringUtil.isTrue, and toString prints all four fields.
 */
package com.evrofen.environment.bean;

import takecare.lib.util.StringUtil;

public class UpdateBean {

    /**
     * VersionValue is the only numeric field, so it defaults to 0 when never set, while the String
     * fields default to null.
     */
    private int VersionValue;
    private String Url;
    private String Version;
    private String IsMustUpdate;

    public int getVersionValue() {
        return VersionValue;
    }

    public void setVersionValue(int versionValue) {
        VersionValue = versionValue;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getIsMustUpdate() {
        return IsMustUpdate;
    }

    public void setIsMustUpdate(String isMustUpdate) {
        IsMustUpdate = isMustUpdate;
    }

    public boolean isMustUpdate(){
        return StringUtil.isTrue(IsMustUpdate);
    }

    @Override
    public String toString() {
        return "UpdateBean{" +
                "VersionValue=" + VersionValue +
                ", Url='" + Url + '\'' +
                ", Version='" + Version + '\'' +
                ", IsMustUpdate='" + IsMustUpdate + '\'' +
                '}';
    }
}
