/*
 * User record with a person ID, a name, a shortcut passport and a type. All are strings read
 * through getters, and the class has no setters.
 */
package com.evrofen.environment.bean;

/**
 * 用户(User)：登录后按PersonId查询
 */
public class UserBean {
    private String PersonId;

    private String PersonName;

    private String ShortcutPassport;

    private String Type;

    public String getPersonId() {
        return PersonId;
    }

    public String getPersonName() {
        return PersonName;
    }

    public String getShortcutPassport() {
        return ShortcutPassport;
    }

    public String getType() {
        return Type;
    }
}
