/*
 * Stand-in for the android-volley-manager fork's RequestManager, which Maven Central does not serve:
 * real HTTP GET and POST through the RequestQueue; onRequest runs at once, onSuccess or onError
 * follow on the main thread.
 */
package com.android.volley.manager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one shared instance whose init builds the queue from the given stack and ignores the
 * context. Each get or post calls onRequest at once, then makes up to retries + 1 attempts on the
 * queue's worker and delivers onSuccess with the response headers or onError with the last
 * failure's message. Without init, each request gets a new queue of its own, and shouldCache is
 * ignored.
 */
public class RequestManager {
    public interface RequestListener {
        void onRequest();

        void onSuccess(String response, Map<String, String> headers, String url, int actionId);

        void onError(String errorMsg, String url, int actionId);
    }

    private static final int DEFAULT_TIMEOUT_MS = 10000;
    private static final RequestManager INSTANCE = new RequestManager();
    private RequestQueue requestQueue;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        init(context, null);
    }

    public void init(Context context, HurlStack stack) {
        requestQueue = new RequestQueue(stack);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void get(String url, RequestListener listener, int actionId) {
        send("GET", url, null, listener, DEFAULT_TIMEOUT_MS, 0, actionId);
    }

    public void post(String url, Object data, RequestListener listener, boolean shouldCache, int timeoutMs,
                     int retries, int actionId) {
        byte[] body = data == null ? new byte[0] : String.valueOf(data).getBytes(Charset.forName("UTF-8"));
        send("POST", url, body, listener, timeoutMs, retries, actionId);
    }

    private void send(final String method, final String url, final byte[] body, final RequestListener listener,
                      final int timeoutMs, final int retries, final int actionId) {
        listener.onRequest();
        final RequestQueue queue = requestQueue != null ? requestQueue : new RequestQueue(null);
        queue.execute(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> headers = new HashMap<>();
                IOException failure = null;
                for (int attempt = 0; attempt <= retries; attempt++) {
                    try {
                        final String response = queue.getStack().perform(method, url, body, timeoutMs, headers);
                        queue.deliver(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(response, headers, url, actionId);
                            }
                        });
                        return;
                    } catch (IOException e) {
                        failure = e;
                    }
                }
                final String message = failure.getMessage() != null ? failure.getMessage() : "Server Response Error";
                queue.deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(message, url, actionId);
                    }
                });
            }
        });
    }
}
