/*
 * Holds an attachment reference whose $DataKey joins a table name and a primary key with a dot.
 * The two getters derive those parts from the key and fall back to the separately set values.
 */
package takecare.net.bean;

import android.text.TextUtils;

/**
 * 附件Bean 解析出对应的表名和ID
 */

public class TCAppendixesBean {
    private String Id;
    private String TableName;
    private String $DataKey; // 表名+主键

    /**
     * With $DataKey "Orders.42" this returns "42" and stores it in Id. An empty key, or one that
     * does not split into exactly two parts, leaves the stored Id in place. As a result, toString
     * shows derived values only after a getter has run.
     */
    public String getId() {
        if (!TextUtils.isEmpty($DataKey)) {
            String[] split = $DataKey.split("\\.");
            if (split != null && split.length == 2)
                Id = split[1];
        }
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Uses the same split as getId but takes the part before the dot, "Orders" in that example.
     */
    public String getTableName() {
        if (!TextUtils.isEmpty($DataKey)) {
            String[] split = $DataKey.split("\\.");
            if (split != null && split.length == 2)
                TableName = split[0];
        }
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getDataKey() {
        return $DataKey;
    }

    public void setDataKey(String key) {
        $DataKey = key;
    }

    @Override
    public String toString() {
        return "TCAppendixesBean{" +
                "Id='" + Id + '\'' +
                ", TableName='" + TableName + '\'' +
                ", $DataKey='" + $DataKey + '\'' +
                '}';
    }
}
