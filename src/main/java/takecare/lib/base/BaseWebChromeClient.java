/*
 * Logs the page's JavaScript console messages and alert calls through LogUtil under one tag,
 * giving the message, line number and source for console output.
 */
package takecare.lib.base;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import takecare.lib.util.LogUtil;

public class BaseWebChromeClient extends WebChromeClient{
    private final String TAG = "网页日志";

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        LogUtil.i(TAG + ",message",cm.message());
        LogUtil.i(TAG + ",lineNumber","" + cm.lineNumber());
        LogUtil.i(TAG + ",sourceId",cm.sourceId());
        // Returning true marks the console message as handled.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.i(TAG + ",url", url);
        LogUtil.i(TAG + ",message", message);
        // Returning false leaves the alert to the WebView's default handling after it is logged.
        return false;
    }
}
