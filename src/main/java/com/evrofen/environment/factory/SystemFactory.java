/*
 * Static builders for the server operations the app calls: session, read one, read all, add,
 * modify and update check. Each method creates the matching task and fills its builder with a
 * fixed operation id, query fields and values, limits on the returned fields and appended related
 * records. It then sets a description and executes the task with a callback. Results arrive only
 * through that callback, so no method returns anything.
 */
package com.evrofen.environment.factory;

import android.content.Context;

import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.TokenBean;

import java.util.List;

import takecare.net.bean.TCRelevancyBean;
import takecare.net.callback.TCCallBack;
import takecare.net.callback.TCSessionCallback;
import takecare.net.data.TCConstant;
import takecare.net.task.TCAddTask;
import takecare.net.task.TCModifyTask;
import takecare.net.task.TCReadAllTask;
import takecare.net.task.TCReadTask;
import takecare.net.task.TCSessionTask;
import takecare.net.task.TCUpdateReadTask;

public class SystemFactory implements TCConstant {

    /**
     * Operation ids are passed to the builder as opaque identifiers; the table names are only
     * given to the add and modify tasks.
     */
    private static final String QUERY_USER = "d32016a9-2947-423b-a51c-aabf01126489";
    private static final String QUERY_EMPLOYEE = "fa922574-4096-4523-967c-aabf0113c419";
    private static final String MODIFY_EMPLOYEE = "c7b03be7-fe28-455b-a868-a78400b6943d";
    private static final String TABLE_USER = "User";
    private static final String TABLE_EMPLOYEE = "Employee";

    private static final String ADD_TOKEN = "50a7518f-b9ec-048c-0066-33c801ec4f16";
    private static final String TABLE_TOKEN = "Token";

    private static final String QUERY_CONTRACTS = "395da099-3c04-4291-9312-a78200c99a8d";

    /**
     * On success the callback receives the session, session name and user id fields that
     * LoginFactory stores.
     */
    public static void session(Context context, String username, String password, TCSessionCallback callback) {
        final TCSessionTask task = new TCSessionTask(context);
        task.setUser(username, password);
        task.setDescription("获取session");
        task.execute(callback);
    }

    public static void queryById(Context context, String userId, TCCallBack callback) {
        final TCReadTask task = new TCReadTask(context);
        // Reads a single user whose PersonId equals userId; LoginFactory's lookup step uses this
        // operation.
        task.builder().addOperationId(QUERY_USER).addQueryParams("PersonId").addQueryValues(userId);
        task.setDescription("查询-用户信息（根据用户Id）");
        task.execute(callback);
    }

    /**
     * 新增token
     */
    public static void addToken(Context context, String token) {
        TokenBean bean = new TokenBean();
        bean.setToken(token);
        TCAddTask task = new TCAddTask(context);
        task.builder().addOperationId(ADD_TOKEN).addTableName(TABLE_TOKEN).addRequest(bean);
        task.setDescription("新增token");
        // The upload result goes to a default callback with no progress dialog, so an error is at
        // most shown as a tip or logged, and the caller learns nothing.
        task.execute(new TCDefaultCallback<>(context, false));
    }

    public static void queryUserEmployeeInfo(Context context, String userId, TCCallBack callback) {
        final TCReadTask task = new TCReadTask(context);
        // Limits cut the reply to the listed fields, and the +Department appendix adds the related
        // department's Name.
        task.builder().addOperationId(QUERY_EMPLOYEE).addQueryParams("Id").addQueryValues(userId).
                addLimits("Id", "FullName", "DepartmentId", "YDDH", "EquipmentCode", "ImgId",
                        "Vocation", "Rebate", "Expense", "WageMoney", "Fans").
                addAppendixes(new String[]{"+Department"}, new String[][]{{"Name"}});
        task.setDescription("查询-职员(Employee) By Id");
        task.execute(callback);
    }

    public static void queryEmployeeInfo(Context context, TCCallBack callback) {
        final TCReadAllTask task = new TCReadAllTask(context);
        // No query parameters are set, so the operation's full record set is read, with the same
        // limits and department appendix.
        task.builder().addOperationId(QUERY_CONTRACTS).
                addLimits("Id", "FullName", "DepartmentId", "YDDH", "EquipmentCode", "ImgId",
                        "Vocation", "Rebate", "Expense", "WageMoney").
                addAppendixes(new String[]{"+Department"}, new String[][]{{"Name"}});
        task.setDescription("查询-所有职员(Employee)");
        task.execute(callback);
    }

    public static void queryDepartmentEmployee(Context context, String id, TCCallBack callback) {
        TCReadAllTask task = new TCReadAllTask(context);
        // Filters on DepartmentId, returns only id, name and department, and sorts ascending by
        // Id.
        task.builder().addQueryParams("DepartmentId").addQueryValues(id).
                addOperationId(QUERY_EMPLOYEE).addLimits("Id", "FullName", "DepartmentId").
                addAscParams("Id").addAppendixes(new String[]{"+Department"}, new String[][]{{"Name"}});
        task.setDescription("查询-该部门职员(Employee)");
        task.execute(callback);
    }

    public static void queryEmployeeInfo(Context context, String startTime, String endTime, TCCallBack callback) {
        // With start S and end E this reads as RZRQ >= S && RZRQ <= E. The two params, two
        // operators and two values line up by position, and one condition joins the pair.
        final String[] queryParams = new String[]{"RZRQ", "RZRQ"};
        final String[] queryConditions = new String[]{" && "};
        final String[] queryOperators = new String[]{">=", "<="};
        final String[] queryValues = new String[]{startTime, endTime};
        final TCReadAllTask task = new TCReadAllTask(context);
        task.builder().addQueryParams(queryParams).addQueryValues(queryValues).
                addQueryConditions(queryConditions).addQueryOperators(queryOperators).
                addOperationId(QUERY_CONTRACTS).
                addLimits("Id", "FullName", "DepartmentId", "YDDH", "EquipmentCode", "ImgId",
                        "Vocation", "Rebate", "Expense", "WageMoney").
                addAppendixes(new String[]{"+Department"}, new String[][]{{"Name"}});
        task.setDescription("查询-职员(Employee)信息");
        task.execute(callback);
    }

    public static void modifyMember(Context context, EmployeeBean bean, List<TCRelevancyBean> relevancyList, TCCallBack callback) {
        final TCModifyTask task = new TCModifyTask(context);
        // Sends the bean as the changed Employee record, together with the list of linked records
        // to update.
        task.builder().addOperationId(MODIFY_EMPLOYEE).addRequest(bean).addRelevancies(relevancyList).addTableName(TABLE_EMPLOYEE);
        task.setDescription("修改-职员");
        task.execute(callback);
    }

    public static void queryUpdate(Context context, TCCallBack callback) {
        final TCUpdateReadTask task = new TCUpdateReadTask(context);

        // Matches a fixed app name and asks only for the version, version value, download URL and
        // must-update flag.
        task.builder().addOperationId("134f265d-5c1c-0801-1e0f-3fa8004d7e73").addQueryParams("APPName").addQueryValues("环境erp").addLimits("Version", "VersionValue", "Url", "IsMustUpdate");
        task.setDescription("查询-版本更新");
        task.execute(callback);
    }

}
