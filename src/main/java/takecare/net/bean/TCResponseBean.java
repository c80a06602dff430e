package takecare.net.bean;

import com.google.gson.JsonArray;

import java.io.Serializable;

/**
 * 服务端返回数据的Bean
 */
public class TCResponseBean implements Serializable {

    /**
     * This class has no setters, so its fields are filled only by deserialization that writes the
     * fields directly.
     */
    private String exception;
    private String brief;
    private String detail;

    private String EntityName;       //实体名称
    /**
     * The int fields stay 0 when the response leaves them out.
     */
    private int Total;               //总条目数
    private int StartIndex;          //起始条目索引
    private int Count;

    /**
     * Datas and Appendixes are kept as raw JSON arrays and left for the caller to parse.
     */
    private JsonArray Datas;

    private JsonArray Appendixes;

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
