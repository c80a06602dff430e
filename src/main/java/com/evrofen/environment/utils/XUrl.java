/*
 * Builds web page URLs for the app's screens. Most methods pass a page name to TCUrlManager along
 * with XApp's application context, and return the string it builds. Detail pages also pass an "Id"
 * parameter. One method instead concatenates the server address, a fixed query path and the
 * current session taken from AppData.
 */
package com.evrofen.environment.utils;

import android.content.Context;

import com.evrofen.environment.app.XApp;

import java.util.HashMap;
import java.util.Map;

import takecare.net.AppData;
import takecare.net.TCUrlManager;

public class XUrl {

    /**
     * Private page names handed to TCUrlManager. They are separate from GlobalData's similarly
     * named constants; for example, this class's notice page differs from
     * GlobalData.ASPX_NOTICE_DETAIL.
     */
    private static final String ASPX_DATA_URL = "Data.aspx";
    private static final String ASPX_PRIVACY_URL = "privacy.aspx";
    private static final String ASPX_PROJECT_URL = "address.aspx";

    private static final String ASPX_WORKFLOW_DETAIL = "workflowdetail.aspx";
    private static final String ASPX_NOTICE_DETAIL = "NoticeDetail.aspx";
    private static final String ASPX_POSTER_DETAIL_URL = "NewsDetail.aspx";
    private static final String ASPX_MESSAGE_DETAIL_URL = "MessageDetail.aspx";

    private static final String ASPX_REIMBURSEMENTS_DATA_URL = "Reimbursements.aspx";
    private static final String ASPX_WAGEA_DATA_URL = "Wagea.aspx";
    private static final String ASPX_BORROW_DATA_URL = "Borrow.aspx";

    public static String getProcessDetailUrl(String objectId) {
        Map<String, Object> extras = new HashMap<>();
        // Every detail page uses a single "Id" extra holding objectId. These methods use
        // XApp.context rather than a caller's context, so they only work once that field has been
        // set.
        extras.put("Id", objectId);
        // 流程详情
        TCUrlManager tcUrl = new TCUrlManager(XApp.context,
                ASPX_WORKFLOW_DETAIL, extras);
        return tcUrl.buildUrl();
    }

    public static String getProcessH5Url(Context context) {
        // Built by plain concatenation, not through TCUrlManager. The query is already
        // percent-encoded, and the session is appended raw after the encoded "=", so it becomes
        // the value of the last nested parameter. The server address must end with a separator,
        // since none is inserted.
        String serverAddress = AppData.getInstance(context).getServerAddress();
        return serverAddress
                + "Libra.Web.Answer.Frames.SingleWindow.Do.aspx?Url=%2Fhj%2FLibra.Web.Answer.Customized.Do.aspx?R=797a072b-d13e-4834-85ee-ac5b00b8e661%26_SHORTCUT_PASSPORT_%3D"
                + AppData.getInstance(context).getSession();
    }

    public static String getNoticeDetailUrl(String objectId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("Id", objectId);
        // 公告详情
        TCUrlManager tcUrl = new TCUrlManager(XApp.context,
                ASPX_NOTICE_DETAIL, extras);
        return tcUrl.buildUrl();
    }

    public static String getPosterDetailUrl(String objectId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("Id", objectId);
        // 新闻详情
        TCUrlManager tcUrl = new TCUrlManager(XApp.context,
                ASPX_POSTER_DETAIL_URL, extras);
        return tcUrl.buildUrl();
    }

    public static String getMessageDetailUrl(String objectId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("Id", objectId);
        // 消息详情
        TCUrlManager tcUrl = new TCUrlManager(XApp.context,
                ASPX_MESSAGE_DETAIL_URL, extras);
        return tcUrl.buildUrl();
    }

    public static String getPrivacyUrl() {
        // 隐私政策
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, ASPX_PRIVACY_URL);
        return tcUrl.buildUrl();
    }

    public static String getDataUrl() {
        // 资料
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, ASPX_DATA_URL);
        return tcUrl.buildUrl();
    }

    public static String getProjectUrl() {
        // 项目地址
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, ASPX_PROJECT_URL);
        return tcUrl.buildUrl();
    }

    public static String getReimbursementsDataUrl() {
        //费用报销
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, ASPX_REIMBURSEMENTS_DATA_URL);
        return tcUrl.buildUrl();
    }

    public static String getWageaDataUrl() {
        //工资统计
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, ASPX_WAGEA_DATA_URL);
        return tcUrl.buildUrl();
    }

    public static String getBorrowDataUrl() {
        //借资统计
        TCUrlManager tcUrl = new TCUrlManager(XApp.context, ASPX_BORROW_DATA_URL);
        return tcUrl.buildUrl();
    }
}
