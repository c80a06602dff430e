/*
 * Base for HTTP calls built as the base URL plus an endpoint name, sent through one shared OkHttp
 * client. The public helpers json, post, get, body, upload and uploadForm each build a request
 * body and then call send. send adds the accumulated parameters to the query string of every
 * request, logs it if asked, and enqueues the call. deliver then hands the outcome to the
 * subscriber on the main thread. setBaseUrl must be called before any request.
 */
package takecare.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.config.ConfigLoader;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求基类：基地址 + 接口名，累积的参数随每个请求放在查询串中；结果在主线程交给订阅者
 */
public abstract class NetServer {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    /**
     * Static and built by the first constructor, so every instance and subclass shares its 15 s
     * connect and 30 s read and write timeouts.
     */
    private static OkHttpClient client;

    private Context context;
    private String baseUrl;
    private boolean log;
    private String description;
    /**
     * Parameters added by addParameters. They persist across calls and go into the query string of
     * every request, GET or POST, ahead of the per-call query. A key added again replaces its
     * value but keeps its first position.
     */
    private Map<String, Object> parameters = new LinkedHashMap<>();

    public NetServer(@NonNull Context context) {
        this.context = context;
        // Runs on every construction with the application context, not the context passed in.
        ConfigLoader.init(context.getApplicationContext());
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
        }
    }

    public Context getContext() {
        return context;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public void addParameters(Map<String, Object> parameters) {
        this.parameters.putAll(parameters);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void json(String aspx, Object body, BaseSubscriber<ResponseBody> subscriber) {
        // The serialized JSON string is also passed on as the text to log.
        String json = new Gson().toJson(body);
        send(aspx, null, RequestBody.create(JSON, json), json, subscriber);
    }

    public void post(String aspx, Map<String, Object> parameters, BaseSubscriber<ResponseBody> subscriber) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            // Values are turned into text with String.valueOf, so a null value is sent as the text
            // "null".
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The map's toString is what gets logged as the request body.
        send(aspx, null, form.build(), parameters.toString(), subscriber);
    }

    /**
     * A null body makes send issue a GET, and the per-call parameters go into the query string.
     */
    public void get(String aspx, Map<String, Object> parameters, BaseSubscriber<ResponseBody> subscriber) {
        send(aspx, parameters, null, null, subscriber);
    }

    /**
     * 原样发送字节数组，其它对象按JSON发送
     */
    public void body(String aspx, Object body, BaseSubscriber<ResponseBody> subscriber) {
        // Only a byte array is sent raw; anything else, including a String, goes through Gson as
        // JSON.
        if (body instanceof byte[]) {
            send(aspx, null, RequestBody.create(STREAM, (byte[]) body), null, subscriber);
        } else {
            json(aspx, body, subscriber);
        }
    }

    public void upload(String aspx, String file, BaseSubscriber<ResponseBody> subscriber) {
        upload(aspx, new File(file), subscriber);
    }

    public void upload(String aspx, File file, BaseSubscriber<ResponseBody> subscriber) {
        // Sends the file as the whole raw body; only the file name is logged.
        send(aspx, null, RequestBody.create(STREAM, file), file.getName(), subscriber);
    }

    public void uploadForm(String aspx, String file, BaseSubscriber<ResponseBody> subscriber) {
        File f = new File(file);
        // Wraps the file as a single multipart part named "file" that carries the file name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(), RequestBody.create(STREAM, f)).build();
        send(aspx, null, body, f.getName(), subscriber);
    }

    /**
     * body为空时发GET；先同步调用onStart，应答在主线程交给onNext或onError，之后总是onCompleted
     */
    private void send(String aspx, Map<String, Object> query, RequestBody body, String logBody,
                      final BaseSubscriber<ResponseBody> subscriber) {
        // onStart is called synchronously on the caller's thread, before the URL is even built.
        subscriber.onStart();
        HttpUrl url;
        try {
            // The URL is a plain concatenation, so the base URL must end with a separator where
            // the endpoint needs one. A string that does not parse makes HttpUrl.get throw
            // IllegalArgumentException, which is caught below.
            HttpUrl.Builder builder = HttpUrl.get(baseUrl + aspx).newBuilder();
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            // The per-call query is added after the shared parameters, so the same key can appear
            // twice in the URL.
            if (query != null) {
                for (Map.Entry<String, Object> entry : query.entrySet()) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            url = builder.build();
        } catch (IllegalArgumentException e) {
            // A bad URL is reported through the same main-thread path as network errors, so
            // onCompleted still follows.
            deliver(subscriber, null, e);
            return;
        }
        // The log shows the base URL and endpoint without the query parameters.
        if (log) {
            Log.i("Novate", "接口描述：" + description + "\n请求地址：" + baseUrl + aspx
                    + "\n请求方式：" + (body == null ? "GET" : "POST")
                    + (logBody == null ? "" : "\n请求报文：" + logBody));
        }
        // The method is chosen only by whether a body exists: POST with a body, GET without one.
        Request request = new Request.Builder().url(url).method(body == null ? "GET" : "POST", body).build();
        // Runs asynchronously; both callbacks arrive on an OkHttp background thread and go through
        // deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(subscriber, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, on the background thread, and handed on as a new
                // ResponseBody with the same content type.
                byte[] bytes = response.body().bytes();
                if (response.isSuccessful()) {
                    deliver(subscriber, ResponseBody.create(response.body().contentType(), bytes), null);
                } else {
                    // A status outside 200 to 299 becomes an error carrying the code. For example,
                    // a 404 gives an IOException with the message "HTTP 404", wrapped with code
                    // 404 and the server's status message.
                    com.tamic.novate.Throwable error = new com.tamic.novate.Throwable(
                            new IOException("HTTP " + response.code()), response.code());
                    error.setMessage(response.message());
                    deliver(subscriber, null, error);
                }
            }
        });
    }

    private void deliver(final BaseSubscriber<ResponseBody> subscriber, final ResponseBody body,
                         final Throwable error) {
        // Posts to the main looper, so the subscriber's callbacks run on the UI thread no matter
        // which thread reports the outcome.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    subscriber.onNext(body);
                } else {
                    subscriber.onError(error);
                }
                // Called after onNext and after onError alike, so each request ends with exactly
                // one onCompleted.
                subscriber.onCompleted();
            }
        });
    }
}
