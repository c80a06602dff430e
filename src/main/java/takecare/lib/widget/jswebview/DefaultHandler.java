package takecare.lib.widget.jswebview;

import takecare.lib.util.LogUtil;

/**
 * Handles page messages sent without a handler name: logs them and answers with an empty string.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        LogUtil.i("BridgeWebView", "" + data);
        if (function != null) function.onCallBack("");
    }
}
