/*
 * Single-method callback that is handed a string result.
 */
package takecare.lib.widget.jswebview;

public interface CallBackFunction {
	void onCallBack(String data);
}
