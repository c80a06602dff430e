/*
 * Holds login and session data: the login name, password and medium, a session value, a session
 * query-string name, and the person's name and PersonBean. The outer class has plain getters and
 * setters only. PersonBean derives its ID and type from a dotted key.
 */
package takecare.net.bean;

import android.text.TextUtils;

/**
 * 封装与登录和退出所需的网络请求相关的字段和方法
 */
public class TCSessionBean {
    private String LoginName;
    private String Password;
    /**
     * Defaults to "App" unless setMedium replaces it.
     */
    private String Medium = "App";
    private String Session;
    private String SessionQueryStringName;
    private String PersonName;
    private PersonBean Person;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }

    public String getSession() {
        return Session;
    }

    public void setSession(String session) {
        Session = session;
    }

    public String getSessionQueryStringName() {
        return SessionQueryStringName;
    }

    public void setSessionQueryStringName(String sessionQueryStringName) {
        SessionQueryStringName = sessionQueryStringName;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public PersonBean getPerson() {
        return Person;
    }

    public void setPerson(PersonBean person) {
        Person = person;
    }

    @Override
    public String toString() {
        return "TCSessionBean{" +
                "LoginName='" + LoginName + '\'' +
                ", Password='" + Password + '\'' +
                ", Medium='" + Medium + '\'' +
                ", Session='" + Session + '\'' +
                ", SessionQueryStringName='" + SessionQueryStringName + '\'' +
                ", PersonName='" + PersonName + '\'' +
                ", Person=" + Person +
                '}';
    }

    /**
     * Describes a person by ID, name, key and type. Its Key joins type and ID with a dot, and
     * getId and getType derive their values from it.
     */
    public static class PersonBean {

        private String Id;
        private String Name;
        private String Key;
        private String Type;

        public String getId() {
            // For Key "Person.7" this returns "7" and stores it in Id. An empty key, or one that
            // does not split into exactly two parts, leaves the set Id unchanged.
            if (!TextUtils.isEmpty(Key)){
                String[] split = Key.split("\\.");
                if (split.length == 2) Id = split[1];
            }
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getType() {
            // Uses the same split as getId but takes the part before the dot; for "Person.7", Type
            // becomes "Person".
            if (!TextUtils.isEmpty(Key)){
                String[] split = Key.split("\\.");
                if (split.length == 2) Type = split[0];
            }
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        @Override
        public String toString() {
            // Shows the stored Id and Type, which reflect Key only after getId or getType has been
            // called.
            return "PersonBean{" +
                    "Id='" + Id + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Key='" + Key + '\'' +
                    ", Type='" + Type + '\'' +
                    '}';
        }
    }
}
