/*
 * Keeps Java handlers and waiting callbacks in two maps, and routes every outgoing message through
 * dispatch. dispatch either queues the message until the first page load or evaluates it in the
 * page. onPageLoaded injects the page script and flushes the queue. handleMessage parses each page
 * message and either completes a waiting send callback or runs a handler, whose answer is
 * dispatched back under the page's callback id.
 */
package takecare.lib.widget.jswebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import takecare.lib.util.LogUtil;

/**
 * WebView with a JavaScript bridge. The page calls
 * WebViewJavascriptBridge.callHandler(name, data, callback) (or send(data, callback) for the default
 * handler); the message arrives as a "tcbridge://" navigation that BridgeWebViewClient hands to
 * handleMessage, and the handler's answer goes back to the page's callback. send() goes the other
 * way, to the handler the page set with WebViewJavascriptBridge.init(handler).
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {
    /**
     * Prefix of the navigation URL that the page script creates. The URL-encoded JSON message
     * follows it.
     */
    static final String SCHEME = "tcbridge://";
    /**
     * The page side, injected when a page finishes loading.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function post(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + SCHEME + "'+encodeURIComponent(JSON.stringify(m));document.documentElement.appendChild(f);"
            + "setTimeout(function(){f.parentNode.removeChild(f);},0);}"
            + "function call(n,d,cb){var m={data:d};if(n)m.handlerName=n;"
            + "if(cb){m.callbackId='js_'+(++uid);callbacks[m.callbackId]=cb;}post(m);}"
            + "window.WebViewJavascriptBridge={init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},callHandler:call,"
            + "send:function(d,cb){call(null,d,cb);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;"
            + "if(h)h(m.data,function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Waiting send callbacks, keyed by their "java_" id. Each is removed when its answer arrives,
     * so it runs at most once.
     */
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /**
     * Handles messages without a handlerName, which is what the page's send produces.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Messages sent before the page side exists; null once it does.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    /**
     * Counter for callback ids: the first send with a callback uses "java_1". The page numbers its
     * own ids "js_".
     */
    private long uniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bridge needs JavaScript, both for the injected script and for evaluateJavascript.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, so any existing registration under that name stays.
        if (handler != null) handlers.put(handlerName, handler);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("data", data);
            if (responseCallback != null) {
                String callbackId = "java_" + (++uniqueId);
                callbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch(message);
    }

    /**
     * Called by BridgeWebViewClient when a page has loaded: installs the page side and delivers
     * what was sent before.
     */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> pending = startupMessages;
        // Cleared before the loop so that dispatch delivers straight to the page instead of
        // queuing again. After the first load, every message goes out at once.
        startupMessages = null;
        if (pending != null) {
            for (JSONObject message : pending) dispatch(message);
        }
    }

    /**
     * A message from the page: an answer to send(), or a call of a handler.
     */
    void handleMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            if (message.has("responseId")) {
                // This is an answer to a native send. The callback is removed when found, and
                // unknown ids are ignored.
                CallBackFunction function = callbacks.remove(message.getString("responseId"));
                if (function != null) function.onCallBack(message.optString("responseData", null));
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            // The answer posts back only when the page asked for a reply by sending a callbackId.
            // Otherwise calling it does nothing.
            CallBackFunction answer = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId == null) return;
                    try {
                        dispatch(new JSONObject().put("responseId", callbackId).put("responseData", data));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
            // A name with no registered handler matches nothing and the message is dropped. It
            // does not fall back to the default handler.
            BridgeHandler handler = message.has("handlerName") ? handlers.get(message.getString("handlerName")) : defaultHandler;
            if (handler != null) handler.handler(message.optString("data", null), answer);
        } catch (JSONException e) {
            // Malformed JSON is logged and the message dropped.
            LogUtil.e("BridgeWebView", e.toString());
        }
    }

    private void dispatch(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            // The message's JSON text becomes a JavaScript object literal, passed to the page
            // script's _handleMessageFromNative.
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
        }
    }
}
