/*
 * Declares setters for an empty-state view's button text, title, subtitle and icon, plus the
 * isEmptyDefaultAdd flag.
 */
package takecare.interfaces;

public interface TCIEmpty {
    void setEmptyBtnText(String strBtnText);

    void setEmptyTitle(String strTitle);

    void setEmptySubtitle(String strSubtitle);

    void setEmptyIcon(int intIcon);

    boolean isEmptyDefaultAdd();
}
