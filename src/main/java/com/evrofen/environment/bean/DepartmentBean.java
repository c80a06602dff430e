/*
 * Department record with an ID and a name, readable only through getters.
 */
package com.evrofen.environment.bean;

/**
 * 部门
 */
public class DepartmentBean {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
