/*
 * Stand-in for the android-volley-manager fork's HurlStack (with its MODEL enum), which Maven Central
 * does not serve: one HTTP exchange on HttpURLConnection.
 */
package com.android.volley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Each perform call runs one blocking exchange: it sets the method and both timeouts, sends any
 * body as JSON, copies the first value of each named response header, throws on a status outside
 * 2xx, and returns the body read as UTF-8. The given socket factory is used only with MODEL.HTTPS
 * on an https URL.
 */
public class HurlStack {
    public enum MODEL {
        HTTP, HTTPS
    }

    private final MODEL model;
    private final SSLSocketFactory sslSocketFactory;

    public HurlStack(MODEL model, SSLSocketFactory sslSocketFactory) {
        this.model = model;
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * Sends one request and returns the body as UTF-8; fills {@code headers} with the response headers.
     * A status other than 2xx throws an IOException carrying the status line.
     */
    public String perform(String method, String url, byte[] body, int timeoutMs, Map<String, String> headers)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection && model == MODEL.HTTPS && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            if (code < 200 || code > 299) {
                throw new IOException("Server Response Error " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
