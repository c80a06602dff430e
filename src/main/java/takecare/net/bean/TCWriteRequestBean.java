/*
 * Defines the shape of a write request: a list of items, each with operation ID slots and a
 * DataBean holding entity name, status, record payload, and optional child-table and relevancy
 * JSON. Fields use capitalized names, which a reflection-based serializer such as Gson emits as
 * keys. The builder constructor delegates to TCWriteBuilder.buildRequests.
 */
package takecare.net.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class TCWriteRequestBean {

    private List<TCWriteRequestBean.ItemBean> Items;


    /**
     * TCWriteBuilder sets at most one of the three operation IDs, leaving the others null.
     */
    public static class ItemBean implements Serializable {
        private String AddOperationId;
        private String ModifyOperationId;
        private String DeleteOperationId;
        private DataBean Data;

        public void setAddOperationId(String addOperationId) {
            AddOperationId = addOperationId;
        }

        public void setModifyOperationId(String modifyOperationId) {
            ModifyOperationId = modifyOperationId;
        }

        public void setDeleteOperationId(String deleteOperationId) {
            DeleteOperationId = deleteOperationId;
        }

        public void setData(DataBean data) {
            Data = data;
        }
    }

    public static class DataBean implements Serializable {
        private String EntityName;
        private String Status;
        /**
         * Object so any record type can be carried; Subtables and Relevancies stay null when the
         * builder has none.
         */
        private Object Items;
        private JsonObject Subtables;
        private JsonObject Relevancies;

        public void setEntityName(String entityName) {
            EntityName = entityName;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setItems(Object items) {

            Items = items;
        }

        public void setSubtables(JsonObject subtables) {
            Subtables = subtables;
        }

        public void setRelevancies(JsonObject relevancies) {
            Relevancies = relevancies;
        }
    }

    /**
     * Throws the builder's NullPointerException when it holds no records.
     */
    public TCWriteRequestBean(TCWriteBuilder builder) {

        Items = builder.buildRequests();
    }

    /**
     * Leaves Items null until setItems is called.
     */
    public TCWriteRequestBean() {
    }

    public void setItems(List<ItemBean> items) {
        Items = items;
    }

}
