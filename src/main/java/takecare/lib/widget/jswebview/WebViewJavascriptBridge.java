/*
 * Sends a string payload, optionally with a CallBackFunction that receives the response.
 */
package takecare.lib.widget.jswebview;

public interface WebViewJavascriptBridge {
	
	void send(String data);
	
	void send(String data, CallBackFunction responseCallback);
	
}
