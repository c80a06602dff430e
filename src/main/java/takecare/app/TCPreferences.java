/*
 * Typed accessors over BasePreferences for the app's stored settings and session data, reached
 * through a lazily created shared instance. Each getter and setter pair reads and writes one fixed
 * string key, and several getters supply their own default when no value is stored. A few getters
 * derive their result instead: the server address is chosen by the test flag, and the nickname
 * falls back to the full name.
 */
package takecare.app;

import android.text.TextUtils;

import takecare.lib.base.BasePreferences;

public class TCPreferences extends BasePreferences {

    /**
     * The key strings below are the names under which values are stored; renaming one makes
     * previously saved values unreachable.
     */
    private final String TC_KEY_FIRST = "tc_key_first";

    private final String TC_KEY_TEST = "tc_key_test";

    private final String TC_KEY_LOGIN = "tc_key_login";

    private final String TC_KEY_LOGIN_TIME = "tc_key_login_time";

    private final String TC_KEY_LOCATION_TIME = "tc_key_location_time";

    private final String TC_KEY_PUSH = "tc_key_push";

    private final String TC_KEY_VOICE = "tc_key_voice";

    private final String TC_KEY_TOKEN = "tc_key_token";

    private final String TC_KEY_SERVER_ADDRESS = "tc_key_server_address";

    private final String TC_KEY_SERVER_ADDRESS_TEST = "tc_key_server_address_test";

    private final String TC_KEY_SESSION = "tc_key_session";

    private final String TC_KEY_SESSION_NAME = "tc_key_session_name";

    private final String TC_KEY_SESSION_ERROR = "tc_key_session_error";

    private final String TC_KEY_PROJECT_NAME = "tc_key_project_name";

    private final String TC_KEY_TASK_COUNT = "tc_key_task_count";

    private final String TC_KEY_ID = "tc_key_id";

    private final String TC_KEY_TYPE = "tc_key_type";

    private final String TC_KEY_USERNAME = "tc_key_username";

    private final String TC_KEY_PASSWORD = "tc_key_password";

    private final String TC_KEY_NAME = "tc_key_name";

    private final String TC_KEY_NICK_NAME = "tc_key_nickname";

    private final String TC_KEY_VERSION_NAME = "tc_key_version_name";

    private final String TC_KEY_VERSION_CODE = "tc_key_version_code";

    private final String TC_KEY_IS_GETLXR = "tc_key_is_getlxr";

    private final String TC_KEY_IS_GETEMP = "tc_key_is_getemp";

    private static final String TC_KEY_IsSave_Password = "tc_key_is_save_password";

    /**
     * Created on the first getInstance call and reused on every later call.
     */
    private static TCPreferences preferences;


    public TCPreferences() {

    }

    public static TCPreferences getInstance() {
        if (preferences == null) {
            preferences = new TCPreferences();
        }
        return preferences;
    }

    public boolean isFirst() {
        // Defaults to true, so a fresh install reports a first launch until setFirst(false) is
        // stored.
        return getBoolean(TC_KEY_FIRST, true);
    }

    public void setFirst(boolean isFirst) {
        setBoolean(TC_KEY_FIRST, isFirst);
    }

    public boolean isPush() {
        // Push and voice both default to on when they were never stored.
        return getBoolean(TC_KEY_PUSH, true);
    }

    public void setPush(boolean isPush) {
        setBoolean(TC_KEY_PUSH, isPush);
    }

    /**
     * The EMP and LXR flags default to false when they were never stored.
     */
    public void setGetEMP(boolean isGetEMP) {
        setBoolean(TC_KEY_IS_GETEMP, isGetEMP);
    }

    public boolean isGetEMP() {
        return getBoolean(TC_KEY_IS_GETEMP, false);
    }

    public void setGetLXR(boolean isGetLXR) {
        setBoolean(TC_KEY_IS_GETLXR, isGetLXR);
    }

    public boolean isGetLXR() {
        return getBoolean(TC_KEY_IS_GETLXR, false);
    }

    public boolean isVoice() {
        return getBoolean(TC_KEY_VOICE, true);
    }

    public void setVoice(boolean isVoice) {
        setBoolean(TC_KEY_VOICE, isVoice);
    }

    public String getToken() {
        // A missing token reads as an empty string rather than null.
        return getString(TC_KEY_TOKEN, "");
    }

    public void setToken(String token) {
        setString(TC_KEY_TOKEN, token);
    }

    public boolean isTest() {
        // Uses the single-argument getBoolean, so the default for an unset flag comes from
        // BasePreferences.
        return getBoolean(TC_KEY_TEST);
    }

    public void setTest(boolean isTest) {
        setBoolean(TC_KEY_TEST, isTest);
    }

    public boolean isLogin() {
        return getBoolean(TC_KEY_LOGIN);
    }

    public void setLogin(boolean isLogin) {
        setBoolean(TC_KEY_LOGIN, isLogin);
    }

    /**
     * Returns 0 when no login time has been stored.
     */
    public long getLoginTime() {
        return getLong(TC_KEY_LOGIN_TIME, 0L);
    }

    public void setLoginTime() {
        // Takes no argument and stores the current wall-clock time in milliseconds, so the stamp
        // is always the moment of the call.
        setLong(TC_KEY_LOGIN_TIME, System.currentTimeMillis());
    }

    /**
     * Follows the same pattern as the login time: 0 means never stamped, otherwise the
     * milliseconds recorded by the last setLocationTime call.
     */
    public long getLocationTime() {
        return getLong(TC_KEY_LOCATION_TIME, 0L);
    }

    public void setLocationTime() {
        setLong(TC_KEY_LOCATION_TIME, System.currentTimeMillis());
    }

    public String getServerAddress() {
        // With the test flag on, this reads the test key, which only setServerAddressTest writes;
        // otherwise it reads the production key written by setServerAddress. Flipping setTest
        // switches the returned address without rewriting either value.
        if (isTest()) {
            return getString(TC_KEY_SERVER_ADDRESS_TEST);
        } else {
            return getString(TC_KEY_SERVER_ADDRESS);
        }
    }

    public void setServerAddress(String address) {
        setString(TC_KEY_SERVER_ADDRESS, address);
    }

    public void setServerAddressTest(String address) {
        setString(TC_KEY_SERVER_ADDRESS_TEST, address);
    }

    /**
     * The session fields, project name, id, type, username, password and names use the
     * one-argument getString, so their missing-value default comes from BasePreferences.
     */
    public String getSession() {
        return getString(TC_KEY_SESSION);
    }

    public void setSession(String session) {
        setString(TC_KEY_SESSION, session);
    }

    public String getSessionName() {
        return getString(TC_KEY_SESSION_NAME);
    }

    public void setSessionName(String sessionName) {
        setString(TC_KEY_SESSION_NAME, sessionName);
    }

    public String getSessionError() {
        return getString(TC_KEY_SESSION_ERROR);
    }

    public void setSessionError(String session_error) {
        setString(TC_KEY_SESSION_ERROR, session_error);
    }

    public String getProjectName() {
        return getString(TC_KEY_PROJECT_NAME);
    }

    public void setProjectName(String projectName) {
        setString(TC_KEY_PROJECT_NAME, projectName);
    }

    public int getTaskCount() {
        // Defaults to 20 when no count has been stored.
        return getInt(TC_KEY_TASK_COUNT, 20);
    }

    public void setTaskCount(int taskCount) {
        setInt(TC_KEY_TASK_COUNT, taskCount);
    }

    public String getId() {
        return getString(TC_KEY_ID);
    }

    public void setId(String id) {
        setString(TC_KEY_ID, id);
    }

    public String getType() {
        return getString(TC_KEY_TYPE);
    }

    public void setType(String type) {
        setString(TC_KEY_TYPE, type);
    }

    public String getUsername() {
        return getString(TC_KEY_USERNAME);
    }

    public void setUsername(String username) {
        setString(TC_KEY_USERNAME, username);
    }

    public String getPassword() {
        return getString(TC_KEY_PASSWORD);
    }

    public void setPassword(String password) {
        setString(TC_KEY_PASSWORD, password);
    }

    public String getName() {
        return getString(TC_KEY_NAME);
    }

    public void setName(String name) {
        setString(TC_KEY_NAME, name);
    }

    public String getNickName() {
        // Example: with the nickname stored as empty and the name as "abc", this returns "abc". A
        // non-empty nickname is returned as is, so clearing the nickname brings back the name
        // fallback.
        String nickname = getString(TC_KEY_NICK_NAME);
        if (TextUtils.isEmpty(nickname)) {
            return getName();
        } else {
            return nickname;
        }
    }

    public void setNickName(String nickname) {
        setString(TC_KEY_NICK_NAME, nickname);
    }

    public String getVersionName() {
        return getString(TC_KEY_VERSION_NAME);
    }

    public void setVersionName(String versionName) {
        setString(TC_KEY_VERSION_NAME, versionName);
    }

    public int getVersionCode() {
        // The version code reads as 0 when nothing is stored.
        return getInt(TC_KEY_VERSION_CODE, 0);
    }

    public void setVersionCode(int versionCode) {
        setInt(TC_KEY_VERSION_CODE, versionCode);
    }

    public boolean isSavePassword() {
        // Defaults to false. Unlike the other keys this one is a static constant, but it goes
        // through the same getBoolean and setBoolean calls.
        return getBoolean(TC_KEY_IsSave_Password, false);
    }

    public void setSavePassword(boolean isSave) {
        setBoolean(TC_KEY_IsSave_Password, isSave);
    }
}
