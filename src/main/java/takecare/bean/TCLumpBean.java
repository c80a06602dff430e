/*
 * Holds the display settings for one row item as plain fields with getters and setters, plus a tag
 * string that is read back as an int. Callers fill a bean through the setters and a view reads it
 * through the getters. Nothing in the bean checks or links the values, so a title span and a plain
 * title can both be set at once.
 */
package takecare.bean;

import android.text.SpannableString;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable row-item bean: id, image, title and subtitle text with their styles, an arrow and
 * an underline. The int fields keep Java defaults (0) until set. The spans are not serializable
 * and stay behind, so a bean that went through serialization shows its plain title and subtitle.
 */
public class TCLumpBean implements Serializable {

    private String id;// id
    private int imageResId;// 图片
    private String imageUrlId;//图片Url
    private String title;// 标题
    private int titleColor;// 标题颜色
    /**
     * Title text size starts at 15 rather than 0, so a bean with no size set still has a usable
     * value.
     */
    private int titleSize = 15;// 标题大小
    private transient SpannableString titleSpan;// 标题
    private String subtitle;// 副标题
    private int subtitleColor;// 副标题颜色
    /**
     * Subtitle size starts at 13, smaller than the title's starting size of 15.
     */
    private int subtitleSize = 13;// 副标题大小
    private transient SpannableString subtitleSpan;// 副标题
    private String tag;// 备用tag标签
    /**
     * The arrow resource id is kept apart from hasArrow. That flag starts as true, so the arrow is
     * on unless switched off, even while arrowId is still 0.
     */
    private int arrowId;// 箭头
    private boolean hasArrow = true;
    private boolean isFocus;// 是否聚焦选中
    /**
     * Starts as true, like hasArrow, so the underline shows unless a caller turns it off.
     */
    private boolean hasLine = true; // 是否显示下划线

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getImageUrlId() {
        return imageUrlId;
    }

    public void setImageUrlId(String imageUrlId) {
        this.imageUrlId = imageUrlId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public SpannableString getTitleSpan() {
        return titleSpan;
    }

    public void setTitleSpan(SpannableString titleSpan) {
        this.titleSpan = titleSpan;
    }

    /**
     * Parses the stored tag string as an int. A null or empty tag gives 0 and "7" gives 7. A
     * non-numeric tag such as "a" makes Integer.valueOf throw NumberFormatException, so setTag
     * should only be given digit strings.
     */
    public int getTag() {
        return TextUtils.isEmpty(tag) ? 0 : Integer.valueOf(tag);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getArrowId() {
        return arrowId;
    }

    public void setArrowId(int arrowId) {
        this.arrowId = arrowId;
    }

    public boolean isHasArrow() {
        return hasArrow;
    }

    public void setHasArrow(boolean hasArrow) {
        this.hasArrow = hasArrow;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public void setSubtitleColor(int subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public int getSubtitleSize() {
        return subtitleSize;
    }

    public void setSubtitleSize(int subtitleSize) {
        this.subtitleSize = subtitleSize;
    }

    public SpannableString getSubtitleSpan() {
        return subtitleSpan;
    }

    public void setSubtitleSpan(SpannableString subtitleSpan) {
        this.subtitleSpan = subtitleSpan;
    }

    public boolean isHasLine() {
        return hasLine;
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    @Override
    public String toString() {
        // Spans print through their own toString, and after deserialization they print as null
        // because they are transient.
        return "TCLumpBean{" +
                "id='" + id + '\'' +
                ", imageResId=" + imageResId +
                ", imageUrlId='" + imageUrlId + '\'' +
                ", title='" + title + '\'' +
                ", titleColor=" + titleColor +
                ", titleSize=" + titleSize +
                ", titleSpan=" + titleSpan +
                ", subtitle='" + subtitle + '\'' +
                ", subtitleColor=" + subtitleColor +
                ", subtitleSize=" + subtitleSize +
                ", subtitleSpan=" + subtitleSpan +
                ", tag='" + tag + '\'' +
                ", arrowId=" + arrowId +
                ", hasArrow=" + hasArrow +
                ", isFocus=" + isFocus +
                ", hasLine=" + hasLine +
                '}';
    }
}
