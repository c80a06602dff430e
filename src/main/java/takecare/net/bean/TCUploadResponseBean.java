/*
 * Holds an upload reply of three values, a temporary ID, a post length and a data length, each
 * with a plain getter and setter.
 */
package takecare.net.bean;

/**
 * 大型数据上传后的通用返回体的Bean
 */

public class TCUploadResponseBean {
    /**
     * TemporaryId :
     * PostLength : 0
     * DataLength : 0
     */

    private String TemporaryId;
    /**
     * Both lengths are longs and stay 0 unless set, matching the 0 values in the example above.
     */
    private long PostLength;
    private long DataLength;

    public String getTemporaryId() {
        return TemporaryId;
    }

    public void setTemporaryId(String TemporaryId) {
        this.TemporaryId = TemporaryId;
    }

    public long getPostLength() {
        return PostLength;
    }

    public void setPostLength(long PostLength) {
        this.PostLength = PostLength;
    }

    public long getDataLength() {
        return DataLength;
    }

    public void setDataLength(long DataLength) {
        this.DataLength = DataLength;
    }

    @Override
    public String toString() {
        return "TCUploadResponseBean{" +
                "TemporaryId='" + TemporaryId + '\'' +
                ", PostLength=" + PostLength +
                ", DataLength=" + DataLength +
                '}';
    }
}
