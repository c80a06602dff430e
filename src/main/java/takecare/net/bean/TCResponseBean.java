/*
 * Holds a server reply: three text fields, an entity name, three paging numbers, and two Gson
 * JsonArrays for data and attachments, all exposed through getters only. Java serialization is
 * redirected through Gson. The whole bean is written as one JSON string and read back by parsing
 * that string and copying each field into this instance.
 */
package takecare.net.bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

/**
 * 服务端返回数据的Bean
 */
public class TCResponseBean implements Serializable {

    private String exception;
    private String brief;
    private String detail;

    private String EntityName;       //实体名称
    private int Total;               //总条目数
    private int StartIndex;          //起始条目索引
    private int Count;

    private JsonArray Datas;

    private JsonArray Appendixes;

    /**
     * JsonArray is not serializable, so an object stream carries the bean as its JSON text.
     */
    private static final ObjectStreamField[] serialPersistentFields = {new ObjectStreamField("json", String.class)};

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Gson reads the instance fields by reflection and skips static ones, so
        // serialPersistentFields itself never appears in the JSON.
        out.putFields().put("json", new Gson().toJson(this));
        out.writeFields();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The parsed bean is a separate object and this instance cannot be replaced, so its fields
        // are copied over one by one.
        TCResponseBean bean = new Gson().fromJson((String) in.readFields().get("json", null), TCResponseBean.class);
        // Every instance field must be listed here; a field added to the class but not copied
        // would come back at its default value after deserialisation.
        exception = bean.exception;
        brief = bean.brief;
        detail = bean.detail;
        EntityName = bean.EntityName;
        Total = bean.Total;
        StartIndex = bean.StartIndex;
        Count = bean.Count;
        Datas = bean.Datas;
        Appendixes = bean.Appendixes;
    }

    public String getException() {
        return exception;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetail() {
        return detail;
    }

    public String getEntityName() {
        return EntityName;
    }

    public int getTotal() {
        return Total;
    }

    public int getStartIndex() {
        return StartIndex;
    }

    public int getCount() {
        return Count;
    }

    public JsonArray getDatas() {
        return Datas;
    }

    public JsonArray getAppendixes() {
        return Appendixes;
    }

    @Override
    public String toString() {
        return "TCResponseBean{" +
                "exception='" + exception + '\'' +
                ", brief='" + brief + '\'' +
                ", detail='" + detail + '\'' +
                ", EntityName='" + EntityName + '\'' +
                ", Total=" + Total +
                ", StartIndex=" + StartIndex +
                ", Count=" + Count +
                ", Datas='" + Datas + '\'' +
                ", Appendixes='" + Appendixes + '\'' +
                '}';
    }
}
