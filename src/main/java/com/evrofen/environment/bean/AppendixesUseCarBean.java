/*
 * Appendix bean extending TCAppendixesBean with three plain string fields, each kept exactly as
 * set and returned unchanged by its accessors.
 */
package com.evrofen.environment.bean;

import takecare.net.bean.TCAppendixesBean;

public class AppendixesUseCarBean extends TCAppendixesBean {

    private String Name;
    private String NameNumber;
    /**
     * licenseNumber+driver
     */
    private String FullName;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameNumber() {
        return NameNumber;
    }

    public void setNameNumber(String nameNumber) {
        NameNumber = nameNumber;
    }

    /**
     * FullName is stored as given; nothing here builds it from Name or NameNumber.
     */
    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
