/*
 * Gathers the settings of a read request through chained setters and converts them into the values
 * that TCReadRequestBean's constructor pulls out when build() runs. Paging numbers become strings
 * or null. The query arrays are joined into one condition string and the sort arrays into one
 * order string. The attachment arrays become a map, and the view table name becomes a ViewBean. A
 * condition or order string set explicitly takes priority over the arrays. buildCondition, and
 * buildOrder in its single-direction case, store their result back in the builder, so array
 * changes made after a build are ignored once a non-empty result is stored.
 */
package takecare.net.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import takecare.net.data.TCConstant;

/**
 * 读取请求各字段的连写传递用类
 */
public class TCReadBuilder implements TCConstant {
    String Operation;
    String Subfield;
    int index;
    /**
     * -1 marks the count as not set. getCount turns any negative value into null, while 0 is
     * passed on as "0".
     */
    int count = -1;

    private String queryParams[];
    private String queryValues[];
    private String queryOperators[];  // e.g. ==, !=, etc
    private String queryConditions[]; // e.g. &&, ||
    private String condition;

    private String ascParams[],     // 升序
            descParams[];           // 倒序

    private String order;

    /**
     * Copied unchanged into the request; it stays true unless setReturnTotal(false) is called.
     */
    boolean isReturnTotal = true;

    String limits[];
    boolean isIncludeLong = false;

    boolean isIncludeSubtables = false;
    String subtablesLimits[];

    /**
     * Copied unchanged into AppendixesFormatType; it stays 1 unless setAppendixesType is called.
     */
    int appendixesType = 1;
    private String appendixesKeys[];                //Appendixes名字:参见TCUploadAppendixesType
    private String appendixesValues[][];            //Appendixes限定字段
    /**
     * Used by buildAppendixes only when the parallel key and value arrays are not both set.
     */
    private Map<String, String[]> appendixes;       //Appendixes名字+字段限定

    /**
     * 用于获取视图数据
     */
    private String viewTableName;
    private String viewCondition;

    public TCReadBuilder() {

    }

    /**
     * Has the same effect as calling addOperationId afterwards; build() still rejects a null or
     * empty ID.
     */
    public TCReadBuilder(String operationID) {
        Operation = operationID;
    }

    /**
     * 产生请求Bean
     */
    public TCReadRequestBean build() {
        // Only the operation ID is required; every other setting may stay at its default.
        if (Operation == null || Operation.length() == 0)
            throw new NullPointerException("操作ID不能为空");

        return new TCReadRequestBean(this);
    }

    /**
     * 设置操作ID
     */
    public TCReadBuilder addOperationId(String operationID) {
        Operation = operationID;
        return this;
    }

    /**
     * 设置子组件ID
     */
    public TCReadBuilder addSubfieldId(String subfieldID) {
        Subfield = subfieldID;
        return this;
    }

    /**
     * 设置起始查询条目
     */
    public TCReadBuilder addIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * Index 0 and negative values give null, so a request starting at the first entry carries no
     * start index; an index of 5 gives "5".
     */
    public String getIndex() {
        return index > 0 ? String.valueOf(index) : null;
    }

    /**
     * 设置需要查询条目条目数量
     */
    public TCReadBuilder addCount(int count) {
        this.count = count;
        return this;
    }

    public String getCount() {
        return count >= 0 ? String.valueOf(count) : null;
    }

    /**
     * 设置返回的内容是否含有查询结果的总数
     */
    public TCReadBuilder setReturnTotal(boolean isReturnTotal) {
        this.isReturnTotal = isReturnTotal;
        return this;
    }

    // -------- 过滤设置项开始 --------

    /**
     * 设置是否包含大字段
     */
    public TCReadBuilder setIncludeLong(boolean includeLong) {
        isIncludeLong = includeLong;
        return this;
    }

    /**
     * [优先推荐使用] 设置条件
     */
    public void setCondition(String condition) {
        // Returns void, unlike the add methods, so it cannot be chained. A non-empty value here
        // makes buildCondition ignore the query arrays entirely.
        this.condition = condition;
    }

    /**
     * [优先推荐使用] 设置排序
     */
    public void setOrder(String order) {
        // Also returns void and cannot be chained. A non-empty value here makes buildOrder ignore
        // the ascending and descending arrays.
        this.order = order;
    }

    public boolean getIncludeLong() {
        return isIncludeLong;
    }

    /**
     * 设置过滤字段
     */
    public TCReadBuilder addLimits(String... limits) {
        this.limits = limits;
        return this;
    }

    // -------- 过滤设置项结束-------

    // -------- 子表设置开始 --------

    /**
     * 设置返回内容是否包含子表
     */
    public TCReadBuilder setIncludeSubtables(boolean isIncludeSubtables) {
        this.isIncludeSubtables = isIncludeSubtables;
        return this;
    }

    /**
     * 设置子表过滤字段
     */
    public TCReadBuilder addSubtablesLimits(String... subtableName) {
        this.subtablesLimits = subtableName;
        return this;
    }

    /**
     * 获取子表过滤字段
     */
    public String[] getSubtablesLimits() {
        // The flag is read here rather than in the setters, so setIncludeSubtables and
        // addSubtablesLimits work in either order. Without the flag, the limits are dropped.
        return isIncludeSubtables ? subtablesLimits : null;
    }

    // -------- 子表设置结束 --------

    // -------- 查询条件设置开始 --------

    public String buildCondition() {
        // The generated string is cached in condition. An empty result does not count as set, so a
        // query with no usable values is rebuilt on the next call.
        if (TextUtils.isEmpty(condition))
            condition = querys(queryParams, queryOperators, queryValues, queryConditions);
        return condition;
    }

    private String query(String field, String operator, String value) {
        StringBuffer sb = new StringBuffer();

        // The "like" operator splits the value on spaces and joins one clause per word with ||,
        // in parentheses so that the other query parameters hold for every word. For example,
        // Name with "a b" gives "(${Name} like %a% || ${Name} like %b%)". Other operators quote
        // the value, as in "${Age} > '3'".
        if (TextUtils.equals(operator, LIKE)) {
            String vs[] = value.split(" ");

            int len = vs.length;
            if (len > 1) sb.append("(");
            for (int i = 0; i < len; i++) {
                sb.append("${");
                sb.append(field);
                sb.append("} ");
                sb.append(LIKE);
                sb.append(" %");
                sb.append(vs[i]);
                sb.append("%");

                if (i != len - 1) sb.append(OR);
            }
            if (len > 1) sb.append(")");
        } else {
            sb.append("${");
            sb.append(field);
            sb.append("} ");
            sb.append(operator);
            sb.append(" '");
            sb.append(value);
            sb.append("'");
        }

        return sb.toString();
    }

    private String querys(String[] fields, String[] operators, String[] values, String[] conditions) {
        // Returns null when names or values are missing. Operators and connectors are optional and
        // fall back to the EQUAL and AND constants inherited from TCConstant.
        if (fields == null || values == null)
            return null;

        StringBuffer condition = new StringBuffer();
        // The loop runs over the names, so the values array, and the operators and connectors when
        // given, must be at least as long as the names array.
        int len = fields.length;
        for (int i = 0; i < len; i++) {
            String value = values[i];

            // An entry with an empty value is skipped together with its connector. This lets
            // callers pass a fixed list of names and leave unused filters blank.
            if (!TextUtils.isEmpty(value)) {
                String query;
                if (operators == null)
                    query = query(fields[i], EQUAL, value);
                else
                    query = query(fields[i], operators[i], value);

                condition.append(query);
                // The connector after entry i is written whenever i is not the last index, so
                // skipping the last entry leaves a trailing connector. For example, names {A, B,
                // C} with values {"1", "2", ""} end with the connector written after B, which is
                // removed below.
                if (i != len - 1) {
                    if (conditions == null)
                        condition.append(AND);
                    else
                        condition.append(conditions[i]);
                }
            }
        }

        String s = condition.toString();

        // 去掉末尾多余的连接符
        if (!TextUtils.isEmpty(s)) {
            int length = 0;
            // Only one trailing AND or OR is removed; any other connector string given through
            // addQueryConditions stays in place.
            if (s.endsWith(AND)) length = AND.length();
            if (s.endsWith(OR)) length = OR.length();
            if (length != 0) s = s.substring(0, s.length() - length);
        }

        return s;
    }

    /**
     * 添加查询条件名字
     */
    public TCReadBuilder addQueryParams(String... params) {
        this.queryParams = params;
        return this;
    }

    /**
     * 添加查询条件值
     */
    public TCReadBuilder addQueryValues(String... values) {
        this.queryValues = values;
        return this;
    }

    /**
     * 添加查询操作符
     */
    public TCReadBuilder addQueryOperators(String... operators) {
        this.queryOperators = operators;
        return this;
    }

    /**
     * 添加查询条件
     */
    public TCReadBuilder addQueryConditions(String... conditions) {
        this.queryConditions = conditions;
        return this;
    }

    // -------- 查询条件设置结束

    // -------- 排序设置开始 --------
    public String buildOrder() {
        // A non-empty order set through setOrder wins and is returned unchanged.
        if (TextUtils.isEmpty(order)) {
            String desc = order(DESC, descParams);
            String asc = order(ASC, ascParams);

            boolean isDesc_empty = TextUtils.isEmpty(desc);
            boolean isAsc_empty = TextUtils.isEmpty(asc);

            StringBuffer o = null;
            // Descending fields come first and are joined to the ascending ones by a comma. This
            // combined result is returned without being stored in order, so it is recomputed on
            // every call.
            if (isDesc_empty == false && isAsc_empty == false) {
                o = new StringBuffer();
                o.append(desc);
                o.append(",");
                o.append(asc);

                return o.toString();
            }

            if (isDesc_empty == false && isAsc_empty) {
                o = new StringBuffer();
                o.append(desc);
            } else if (isDesc_empty && isAsc_empty == false) {
                o = new StringBuffer();
                o.append(asc);
            }

            // With neither array set, order keeps its previous null or empty value.
            if (o != null)
                order = o.toString();
        }
        return order;
    }

    /**
     * 添加降序字段
     */
    public TCReadBuilder addDescParams(String... params) {
        this.descParams = params;
        return this;
    }

    /**
     * 添加升序字段
     */
    public TCReadBuilder addAscParams(String... params) {
        this.ascParams = params;
        return this;
    }

    /**
     * 排序
     */
    private String order(String sort, String[] params) {
        // An empty array yields "", which buildOrder treats the same as no array. For example,
        // params {Time, Name} give "${Time} " + sort + ",${Name} " + sort.
        if (params == null)
            return null;

        StringBuffer order = new StringBuffer();
        int len = params.length;
        for (int i = 0; i < len; i++) {
            order.append("${");
            order.append(params[i]);
            order.append("} ");
            order.append(sort);

            if (i != len - 1) order.append(",");
        }
        return order.toString();
    }

    // -------- 排序设置结束 --------

    // -------- 附件相关方法 ---------

    public Map<String, String[]> buildAppendixes() {
        // The parallel arrays win over a map given through the other addAppendixes. Key i is
        // paired with row i, so the rows array must be at least as long as the keys array, and a
        // repeated key keeps the row of its last occurrence.
        if (appendixesKeys != null && appendixesValues != null) {
            Map<String, String[]> map = new HashMap<>();
            int len = appendixesKeys.length;
            for (int i = 0; i < len; i++) {
                map.put(appendixesKeys[i], appendixesValues[i]);
            }
            return map;
        } else {
            if (appendixes != null) {
                // Returns the caller's own map object rather than a new one, so the request bean
                // holds the same map the caller passed in.
                return appendixes;
            }
        }

        return null;
    }

    /**
     * 设置附件投影类型
     */
    public TCReadBuilder setAppendixesType(int formatType) {
        this.appendixesType = formatType;
        return this;
    }

    /**
     * 添加需要返回的附件名
     * 清参见TCUploadAppendixesType TCReadRequestBean
     */
    public TCReadBuilder addAppendixes(@NonNull String[] anyName, @NonNull String[][] selectedName) {
        this.appendixesKeys = anyName;
        this.appendixesValues = selectedName;
        return this;
    }

    public TCReadBuilder addAppendixes(@NonNull Map<String, String[]> appendixes) {
        this.appendixes = appendixes;
        return this;
    }

    // ------- 附件相关 -------

    // ------- view相关 -------
    public TCReadRequestBean.ViewBean buildView() {
        // 视图涉及 视图+字段筛选的情况，所以，一进来，就必须有视图表名
        if (TextUtils.isEmpty(viewTableName))
            return null;

        // A new ViewBean is created on each call. A view condition set without a table name is
        // dropped by the check above.
        TCReadRequestBean.ViewBean view = new TCReadRequestBean.ViewBean();
        view.setEntityName(viewTableName);

        view.setPrimaryCondition(viewCondition);

        return view;
    }

    /**
     * 设置视图表名
     */
    public TCReadBuilder addViewTableName(String tableName) {
        this.viewTableName = tableName;
        return this;
    }

    /**
     * 设置视图过滤条件
     */
    public TCReadBuilder addViewCondition(String condition) {
        this.viewCondition = condition;
        return this;
    }
}
