/*
 * Receives a string payload together with a CallBackFunction for sending a string reply back.
 */
package takecare.lib.widget.jswebview;

public interface BridgeHandler {

	void handler(String data, CallBackFunction function);

}
