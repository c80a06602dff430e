/*
 * Holds app-wide constants and some mutable static fields. The constants cover build switches, the
 * local database name and version, user-type codes, server page names, intent keys and a broadcast
 * action. The class implements BaseConstant, so that interface's constants can also be reached
 * through it. The non-final fields (head bitmap, picture count, error codes, action name and
 * selected employees) are process-wide shared state. Any caller can read or overwrite them, and no
 * single screen owns them.
 */
package com.evrofen.environment.utils;

import android.graphics.Bitmap;

import com.evrofen.environment.bean.EmployeeBean;

import java.util.ArrayList;

import takecare.lib.base.BaseConstant;

public class GlobalData implements BaseConstant {

    // 是否使用测试环境
    public static final boolean TEST = false;

    // true HTTPS; false HTTP
    public static final boolean HTTPS = false;

    public static final int DEALER_POSITION_CART = 2;

    // 本地数据库
    public static final String DB_NAME = "takecare_cooperate.db";
    public static final int DB_VERSION = 12;

    // 身份
    public static final String User_Type_Employee = "Employee";
    public static final String User_Type_Dealer = "KH";
    public static final String User_Type_Store = "ZDSD";
    public static final String User_Type_Dealer_Person = "CustomerPerson";
    public static final String User_Type_Store_Person = "StorePerson";

    // 换头像
    public static Bitmap headBitmap = null;

    // 拍照
    public static int PictureCount = 0;
    /**
     * Fixed at nine. PictureCount above is a separate static counter that keeps its value across
     * screens until something resets it.
     */
    public static final int MAX_BITMAP_COUNT = 9;

    // session过期返回码
    public static String LOGIN_ERROR = "c4749a6d-0119-4321-ad2f-81a5b6d78ae8";
    /**
     * Holds the same string as LOGIN_ERROR, so comparing a response against either field gives the
     * same result. Both fields are non-final and can be reassigned at runtime.
     */
    public static String SESSION_ERROR = "c4749a6d-0119-4321-ad2f-81a5b6d78ae8";

    /**
     * Stored as the text "20", not as a number, so a caller that needs arithmetic must parse it.
     */
    public static final String MAX_COUNT = "20";

    /**
     * These are bare page names with no scheme or host, so a caller must join them with a server
     * address before use.
     */
    public static final String ASPX_GET_SESSION = "Libra.Web.Authentication.GetSession.aspx";
    public static final String ASPX_READ_DATA = "Libra.Web.AppSync.AppSyncBatchReadData2.aspx";
    public static final String ASPX_WRITE_DATA = "Libra.Web.Api.ApiBatchWrite.aspx";
    public static final String ASPX_UPLOAD = "Libra.Web.Api.ApiWriteBlob.aspx";
    public static final String ASPX_GET_FILE = "Libra.Web.Businesses.Attachments.GetFile.aspx";
    public static final String ASPX_WORKFLOW = "Libra.SimpleWorkflow.Web.Api.CreateWorkflowInstance.aspx";
    public static final String ASPX_WORKFLOW_SHEETS = "Libra.SimpleWorkflow.Web.Api.GetWorkflowsBySheets.aspx";
    public static final String ASPX_WORKFLOW_SUBJECT = "Libra.SimpleWorkflow.Web.Api.GetWorkflowInstanceSubject.aspx";
    public static final String ASPX_WORKFLOW_DETAIL = "Libra.SimpleWorkflow.Web.Routine.Generalities.InstanceView.aspx";
    public static final String ASPX_WORKFLOW_DETAIL1 = "Libra.SimpleWorkflow.Web.Routine.Generalities.DoActivity.aspx";
    public static final String ASPX_DOCUMENT_DETAIL = "documentwebdetial.aspx";
    public static final String ASPX_NOTICE_DETAIL = "noticewbedetial.aspx";
    public static final String ASPX_WORKFLOW_MESSAGE_DETAIL = "MessageAgent.aspx";
    public static final String ASPX_ALIPAY_BILL = "Libra.Alipay.Web.AddBill.aspx";
    public static final String ASPX_CONTRACT_DETAIL = "Agreement.aspx";
    public static final String ASPX_PRODUCT_DETAIL = "productwebdetial.aspx";
    public static final String ASPX_CONTRACT_TEMP = "AgreementTemp.aspx";
    /**
     * Same page name as ASPX_PRODUCT_DETAIL, so both constants resolve to the same page.
     */
    public static final String ASPX_GOODS_DETAIL = "productwebdetial.aspx";

    /**
     * All five keys share the "xx_key_" prefix and the "2" suffix. Keep new keys distinct from
     * these so extras don't collide.
     */
    public static final String KEY_DOOR2 = "xx_key_door2";
    public static final String KEY_NAME2 = "xx_key_name2";
    public static final String KEY_VALUE2 = "xx_key_value2";
    public static final String KEY_INTENT2 = "xx_key_intent2";
    public static final String KEY_ID2 = "xx_key_id2";

    // 广播
    public static String ACTION_UPDATE = "action_update";
    /**
     * Created once when the class loads and never replaced here. Every holder of the reference
     * therefore sees changes to its contents.
     */
    public static ArrayList<EmployeeBean> selectEmployees = new ArrayList<>();

}
