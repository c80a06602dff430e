/*
 * Defines the setters a dialog wrapper exposes: the Dialog it works on, the title and message with
 * their color and size, and the button texts, text colors, colors, text size and click listeners,
 * passed as variable-length lists.
 */
package takecare.interfaces;

import android.app.Dialog;

import takecare.lib.interfaces.IClick;

public interface TCIDialog {
    void setDialog(Dialog dialog);
    void setTitle(String strTitle);
    void setTitleColor(int intTitleColor);
    void setTitleSize(float fltTitleSize);
    void setMessage(String strMessage);
    void setMessageColor(int intMessageColor);
    void setMessageSize(float fltMessageSize);
    void setButtonTexts(String... strButtonTexts);
    void setButtonTextColors(int... intButtonTextColors);
    void setButtonColors(int... intButtonColors);
    void setButtonTextSize(float fltButtonTextSize);
    void setListeners(IClick... iClicks);
}
