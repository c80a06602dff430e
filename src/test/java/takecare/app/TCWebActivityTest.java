package takecare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import takecare.lib.interfaces.ISuccess;
import takecare.lib.widget.jswebview.BridgeHandler;
import takecare.lib.widget.jswebview.BridgeWebView;
import takecare.lib.widget.jswebview.CallBackFunction;

/**
 * The web screen loads key_url under its title, and a page message reaches the handler
 * registered by name, whose answer goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TCWebActivityTest {

    public static class Web extends TCWebActivity {
        final List<String> received = new ArrayList<>();
        final List<Object> finished = new ArrayList<>();

        @Override
        public void setToolbarStyle(Toolbar toolbar) {
        }

        /**
         * The finish listener keeps only its second argument, which the test expects to be the
         * loaded URL.
         */
        @Override
        public ISuccess getListener() {
            return new ISuccess() {
                @Override
                public void onSuccess(Object... data) {
                    finished.add(data[1]);
                }
            };
        }

        /**
         * Called by the screen with its web view; it registers under "echo" a handler that keeps
         * the message data and answers "got " plus that data through the callback.
         */
        @Override
        public void registerHandler(BridgeWebView webView) {
            registerHandler("echo", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    received.add(data);
                    function.onCallBack("got " + data);
                }
            });
        }
    }

    @Test
    public void loadsTheUrlUnderItsTitleAndAnswersBridgeCalls() {
        String url = "http://127.0.0.1:8080/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web.class)
                .putExtra("key_url", url).putExtra("key_title", "通知详情");
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        ShadowWebView shadow = shadowOf(web.getWebView());
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("通知详情", web.getToolbar().getTitle().toString());

        WebViewClient client = shadow.getWebViewClient();
        // The shadow does not run real page loads, so the client's page-finished step is called
        // directly.
        client.onPageFinished(web.getWebView(), url);
        assertEquals(url, web.finished.get(0));
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge="));

        String message = "{\"handlerName\":\"echo\",\"data\":\"hello\",\"callbackId\":\"js_1\"}";
        // A true result means the client consumed the URL instead of navigating; Uri.encode keeps
        // the JSON's quotes and braces intact inside the URL.
        assertTrue(client.shouldOverrideUrlLoading(web.getWebView(), "tcbridge://" + Uri.encode(message)));
        assertEquals("[hello]", web.received.toString());
        // The reply reuses the request's callbackId js_1 as responseId, so the page can match the
        // answer to its call.
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"responseId\":\"js_1\",\"responseData\":\"got hello\"});",
                shadow.getLastEvaluatedJavascript());
    }
}
