/*
 * Holds six strings: ID, relevancy type, relevancy ID, relevancy business element, file name, and
 * $FILE_BYTES. It implements Android's Parcelable so instances can be passed through a Parcel.
 * writeToParcel flattens the strings in a fixed order, and CREATOR rebuilds them through the
 * protected Parcel constructor, which reads them back in that same order.
 */
package takecare.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TCRelevancyBean implements Parcelable {

    private String Id;
    private String RelevancyType;
    private String RelevancyId;
    private String RelevancyBizElement;
    private String FileName;
    private String $FILE_BYTES;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order puts FileName second rather than in declaration order. It must match
        // the read order in the Parcel constructor exactly, because a Parcel stores values by
        // position, not by name.
        dest.writeString(this.Id);
        dest.writeString(this.FileName);
        dest.writeString(this.RelevancyType);
        dest.writeString(this.RelevancyId);
        dest.writeString(this.RelevancyBizElement);
        dest.writeString(this.$FILE_BYTES);
    }

    public TCRelevancyBean() {
    }

    /**
     * Called from CREATOR; it reads the six strings in the order writeToParcel wrote them, so the
     * two methods must change together.
     */
    protected TCRelevancyBean(Parcel in) {
        this.Id = in.readString();
        this.FileName = in.readString();
        this.RelevancyType = in.readString();
        this.RelevancyId = in.readString();
        this.RelevancyBizElement = in.readString();
        this.$FILE_BYTES = in.readString();
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getRelevancyType() {
        return RelevancyType;
    }

    public void setRelevancyType(String relevancyType) {
        this.RelevancyType = relevancyType;
    }

    public String getRelevancyId() {
        return RelevancyId;
    }

    public void setRelevancyId(String relevancyId) {
        this.RelevancyId = relevancyId;
    }

    public String getRelevancyBizElement() {
        return RelevancyBizElement;
    }

    public void setRelevancyBizElement(String relevancyBizElement) {
        this.RelevancyBizElement = relevancyBizElement;
    }

    public String get$FILE_BYTES() {
        return $FILE_BYTES;
    }

    public void set$FILE_BYTES(String $FILE_BYTES) {
        this.$FILE_BYTES = $FILE_BYTES;
    }

    @Override
    public String toString() {
        // Includes the full $FILE_BYTES string, so the output grows with that value.
        return "TCRelevancyBean{" +
                "Id='" + Id + '\'' +
                ", FileName='" + FileName + '\'' +
                ", RelevancyType='" + RelevancyType + '\'' +
                ", RelevancyId='" + RelevancyId + '\'' +
                ", RelevancyBizElement='" + RelevancyBizElement + '\'' +
                ", $FILE_BYTES='" + $FILE_BYTES + '\'' +
                '}';
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field to rebuild single
     * instances and arrays when reading from a Parcel.
     */
    public static final Creator<TCRelevancyBean> CREATOR = new Creator<TCRelevancyBean>() {
        @Override
        public TCRelevancyBean createFromParcel(Parcel source) {
            return new TCRelevancyBean(source);
        }

        @Override
        public TCRelevancyBean[] newArray(int size) {
            return new TCRelevancyBean[size];
        }
    };
}
