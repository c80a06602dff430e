/*
 * Exposes network settings such as the server address, session, medium and the update, version and
 * face service addresses. Every read and write goes to the TCPreferences singleton, so any AppData
 * instance sees the same values. Each address getter gives a built-in fallback while nothing is
 * stored under its key.
 */
package takecare.net;

import android.content.Context;
import android.text.TextUtils;

import com.lib.takecare.R;

import takecare.app.TCPreferences;
import takecare.lib.base.BaseApp;

/**
 * 网络设置：与TCPreferences共用同一存储，经一方写入的Session可经另一方读出
 */
public class AppData {
    private static final String TC_KEY_MEDIUM = "tc_key_medium";
    private static final String TC_KEY_MEDIUM_NAME = "tc_key_medium_name";
    private static final String TC_KEY_UPDATE_ADDRESS = "tc_key_update_address";
    private static final String TC_KEY_VERSION_URL = "tc_key_version_url";
    private static final String TC_KEY_FACE_ADDRESS = "tc_key_face_address";

    /**
     * Created on the first getInstance call; the context argument is never used.
     */
    private static AppData appData;

    public AppData() {
    }

    /**
     * context可为空，设置总是存在应用的存储中
     */
    public static AppData getInstance(Context context) {
        if (appData == null) {
            appData = new AppData();
        }
        return appData;
    }

    /**
     * Fetched on each call rather than kept in a field, so every method uses the current
     * TCPreferences instance.
     */
    private TCPreferences preferences() {
        return TCPreferences.getInstance();
    }

    /**
     * 设置中没有地址时用资源tc_server_address
     */
    public String getServerAddress() {
        // Both a null and an empty stored address fall back to the string resource, which is read
        // through the application context.
        String address = preferences().getServerAddress();
        return TextUtils.isEmpty(address) ? BaseApp.context.getString(R.string.tc_server_address) : address;
    }

    public boolean isTest() {
        return preferences().isTest();
    }

    public String getSession() {
        return preferences().getSession();
    }

    public void setSession(String session) {
        preferences().setSession(session);
    }

    public String getSessionName() {
        return preferences().getSessionName();
    }

    public void setSessionName(String sessionName) {
        preferences().setSessionName(sessionName);
    }

    public String getMedium() {
        // The medium and medium name have setters neither here nor a fallback; whatever
        // TCPreferences returns for a missing key is passed through.
        return preferences().getString(TC_KEY_MEDIUM);
    }

    public String getMediumName() {
        return preferences().getString(TC_KEY_MEDIUM_NAME);
    }

    /**
     * 升级服务器地址
     */
    public String getUpdateAddress() {
        // The fallback is returned, not stored, until setUpdateAddress writes a value.
        return preferences().getString(TC_KEY_UPDATE_ADDRESS, "http://203.0.113.10/download/");
    }

    public void setUpdateAddress(String address) {
        preferences().setString(TC_KEY_UPDATE_ADDRESS, address);
    }

    /**
     * 版本检查地址
     */
    public String getVersionUrl() {
        return preferences().getString(TC_KEY_VERSION_URL, "http://erp.vendor.example/download/Version.aspx?ProductCode=10007");
    }

    public void setVersionUrl(String url) {
        preferences().setString(TC_KEY_VERSION_URL, url);
    }

    /**
     * 人脸比对服务地址
     */
    public String getFaceAddress() {
        return preferences().getString(TC_KEY_FACE_ADDRESS, "https://app.service.example/");
    }

    public void setFaceAddress(String address) {
        preferences().setString(TC_KEY_FACE_ADDRESS, address);
    }
}
