/*
 * Holds one read request in capitalised fields. They are filled either from a TCReadBuilder by the
 * first constructor, or one by one through setters after the no-argument constructor. The class
 * offers setters but no getters. ViewBean carries a view table name and its primary condition and
 * is stored in the untyped View field.
 */
package takecare.net.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 请求网络的对象
 */
public class TCReadRequestBean {

    private String Operation;
    private String Subfield;
    private String StartIndex;
    private String MaxCount;
    private String Condition;       // [优先推荐使用]
    private String Order;           // [优先推荐使用]
    private boolean IsReturnTotal;
    private boolean IsIncludeLong;
    private String Items[];
    private boolean IsIncludeSubtables;
    private String Subtables[];
    private int AppendixesFormatType;
    private Map<String, String[]> Appendixes;
    private Object View;

    /**
     * Copies the builder's plain fields directly and calls its conversion methods for the rest.
     * buildCondition and buildOrder may store their results in the builder, so a second request
     * built from the same builder reuses those strings.
     */
    public TCReadRequestBean(TCReadBuilder builder) {
        Operation = builder.Operation;
        Subfield = builder.Subfield;
        // Unset paging values arrive here as null, not as "0" or "-1".
        StartIndex = builder.getIndex();
        MaxCount = builder.getCount();
        Items = builder.limits;
        Condition = builder.buildCondition();
        Order = builder.buildOrder();
        IsReturnTotal = builder.isReturnTotal;
        IsIncludeLong = builder.getIncludeLong();
        IsIncludeSubtables = builder.isIncludeSubtables;
        // Null unless the builder's include-subtables flag is set.
        Subtables = builder.getSubtablesLimits();
        Appendixes = builder.buildAppendixes();
        AppendixesFormatType = builder.appendixesType;
        // Null when the builder has no view table name.
        View = builder.buildView();
    }

    public TCReadRequestBean() {
    }

    public void setOperation(String operation) {
        Operation = operation;
    }

    public void setSubfield(String subfield) {
        Subfield = subfield;
    }

    public void setIsIncludeLong(boolean isIncludeLong) {
        IsIncludeLong = isIncludeLong;
    }

    public void setStartIndex(String startIndex) {
        StartIndex = startIndex;
    }

    public void setMaxCount(String maxCount) {
        MaxCount = maxCount;
    }

    public void setItems(String[] items) {
        Items = items;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public void setIncludeSubtables(boolean includeSubtables) {
        IsIncludeSubtables = includeSubtables;
    }

    public void setSubtables(String[] subtables) {
        Subtables = subtables;
    }

    public void setAppendixesFormatType(int appendixesFormatType) {
        AppendixesFormatType = appendixesFormatType;
    }

    public void setAppendixes(Map<String, String[]> appendixes) {
        Appendixes = appendixes;
    }

    public void setView(Object view) {
        View = view;
    }

    /**
     * Both fields may stay null; the builder copies a null view condition here unchanged.
     */
    public static class ViewBean implements Serializable {
        /**
         * EntityName : TCPerson
         * PrimaryCondition :
         */

        private String EntityName;
        private String PrimaryCondition;

        public void setEntityName(String EntityName) {
            this.EntityName = EntityName;
        }

        public void setPrimaryCondition(String PrimaryCondition) {
            this.PrimaryCondition = PrimaryCondition;
        }
    }
}
