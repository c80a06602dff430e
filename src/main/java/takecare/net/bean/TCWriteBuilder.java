/*
 * Assembles a write request for one table, producing one item per record. Each item carries the
 * operation ID in the add, modify or delete slot chosen by operationType, plus optional
 * child-table rows and attachment relevancy rows as JSON. build checks the operation ID and table
 * name, and the child-table name and association key when child rows exist. It then hands this
 * builder to TCWriteRequestBean, whose constructor calls buildRequests. buildRequests converts
 * each record through buildRequest, which calls buildSubtables and buildRelevancies once per
 * record.
 */
package takecare.net.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import takecare.net.data.TCConstant;

public class TCWriteBuilder implements TCConstant {

    /**
     * 操作ID
     */
    String Operation;
    /**
     * 字段状态
     */
    String operationType = NEW;

    /**
     * 表名
     */
    String tableName;
    /** 表数据 */
    private List requestBodyList;
    /**
     * Output of buildRequests, rebuilt from requestBodyList on every call while that list is
     * non-null.
     */
    private List<TCWriteRequestBean.ItemBean> requestList;
    /** 子表名 */
    String subTableName;
    /** 子表关联名称 */
    String subTableAssociateName;
    /** 子表数据 */
    List subtables;
    /** 附件名称 */
    String attachmentName = ATTACHMENT;
    /** 附件关联关系 */
    List<TCRelevancyBean> relevancies;

    /**
     * 构建总请求参数
     */
    public TCWriteRequestBean build() {
        // Relevancies are not validated; child-table name and association key are only required
        // when subtables has at least one row.
        if ((Operation == null) || (Operation.length() == 0)) {
            throw new NullPointerException("操作ID不能为空");
        } else if ((tableName == null) || (tableName.length() == 0)){
            throw new NullPointerException("操作表名不能为空");
        } else if((subtables != null) && (!subtables.isEmpty())) {
            if ((subTableName == null) || (subTableName.length() == 0)) {
                throw new NullPointerException("子表表名不能为空");
            } else if ((subTableAssociateName == null) || (subTableAssociateName.length() == 0)) {
                throw new NullPointerException("子表关联名称不能为空");
            }
        }
        return new TCWriteRequestBean(this);
    }

    /**
     * 构建数据
     */
    public List<TCWriteRequestBean.ItemBean> buildRequests() {
        // One ItemBean per record in list order, e.g. three records yield three items; an empty
        // record list leaves requestList empty and falls into the exception below.
        if (requestBodyList != null) {
            requestList = new ArrayList<>();
            for (Object _requestBody : requestBodyList) {
                TCWriteRequestBean.ItemBean item = buildRequest(_requestBody);
                requestList.add(item);
            }

        }
        if ((requestList == null) || (requestList.isEmpty())) {
            throw new NullPointerException("数据列表不能为空");
        }

        return requestList;
    }

    private TCWriteRequestBean.ItemBean buildRequest(Object _requestBody) {
        TCWriteRequestBean.ItemBean item = new TCWriteRequestBean.ItemBean();
        // Switching on a null operationType throws NullPointerException. A value other than NEW,
        // MODIFY or DELETE sets no operation ID at all, yet still becomes the data Status.
        switch (operationType) {
            case NEW:
                item.setAddOperationId(Operation);
                break;
            case MODIFY:
                item.setModifyOperationId(Operation);
                break;
            case DELETE:
                item.setDeleteOperationId(Operation);
                break;
        }
        TCWriteRequestBean.DataBean data = new TCWriteRequestBean.DataBean();

        data.setEntityName(tableName);
        data.setStatus(operationType);
        data.setItems(_requestBody);//每个值

        // Child rows and relevancies are rebuilt for every record, so each record carries an
        // identical copy of the same JSON.
        data.setSubtables(buildSubtables());

        data.setRelevancies(buildRelevancies());

        item.setData(data);
        return item;
    }

    public TCWriteBuilder addOperationId(String operation) {
        this.Operation = operation;
        return this;
    }

    public TCWriteBuilder addOperationType(String operationType) {
        this.operationType = operationType;
        return this;
    }

    public TCWriteBuilder addTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    /**
     * Replaces the record list, discarding anything added earlier through addRequest.
     */
    public TCWriteBuilder addRequests(List requests) {
        requestBodyList = requests;
        return this;
    }

    /**
     * Null records are ignored. Otherwise the record is appended to the current list, which may be
     * a list the caller passed to addRequests.
     */
    public TCWriteBuilder addRequest(Object _request) {
        if (_request != null) {

            if (requestBodyList == null) {
                requestBodyList = new ArrayList<>();
            }
            requestBodyList.add(_request);
        }

        return this;
    }

    public TCWriteBuilder addSubTableName(String subTableName) {
        this.subTableName = subTableName;
        return this;
    }

    public TCWriteBuilder addSubTableAssociateName(String associateName) {
        this.subTableAssociateName = associateName;
        return this;
    }

    public TCWriteBuilder addSubtables(List subtables) {
        this.subtables = subtables;
        return this;
    }

    public TCWriteBuilder addAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
        return this;
    }

    public TCWriteBuilder addRelevancies(List<TCRelevancyBean> relevancies) {
        this.relevancies = relevancies;
        return this;
    }

    public List<TCRelevancyBean> getRelevancies() {
        return relevancies;
    }

    /**
     * Returns null when there are no child rows. Otherwise it returns an object with a single key,
     * subTableAssociateName, holding an array of DataBean trees that share the parent's status.
     * Default Gson omits null fields, so these entries have no Subtables or Relevancies keys.
     */
    public JsonObject buildSubtables() {
        JsonObject subtablesObject = null;
        if ((subtables != null) && (!subtables.isEmpty())) {
            JsonArray jsonArray = new JsonArray();
            Gson gsonD = new GsonBuilder().create();//将对象转成json
            for (Object subtable : subtables) {
                TCWriteRequestBean.DataBean data = new TCWriteRequestBean.DataBean();

                data.setEntityName(subTableName);
                data.setStatus(operationType);
                data.setItems(subtable);
                JsonElement data_jsonTree = gsonD.toJsonTree(data);
                jsonArray.add(data_jsonTree);
            }
            subtablesObject = new JsonObject();
            subtablesObject.add(subTableAssociateName, jsonArray);
        }

        return subtablesObject;
    }

    /**
     * Relevancy entries always use NEW status whatever operationType is. With tableName "Order"
     * and attachmentName "File", the single key becomes "-Relevancy#Order(File)". Returns null
     * when there are no relevancies.
     */
    public JsonObject buildRelevancies() {
        JsonObject relevanciesObject = null;
        if ((relevancies != null) && (!relevancies.isEmpty())) {
            JsonArray jsonArray = new JsonArray();
            Gson gsonD = new GsonBuilder().create();//将对象转成json
            for (Object relevancy : relevancies) {
                TCWriteRequestBean.DataBean data = new TCWriteRequestBean.DataBean();

                data.setEntityName(attachmentName);
                data.setStatus(NEW);
                data.setItems(relevancy);
                JsonElement data_jsonTree = gsonD.toJsonTree(data);
                jsonArray.add(data_jsonTree);
            }
            relevanciesObject = new JsonObject();
            relevanciesObject.add("-Relevancy#" + tableName + "(" + attachmentName + ")", jsonArray);
        }
        return relevanciesObject;
    }
}
