/*
 * Shows, hides and reports the visibility of a progress indicator.
 */
package takecare.lib.interfaces;

public interface IProgress {

    void show();

    void dismiss();

    boolean isShowProgress();
}
