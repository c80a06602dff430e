/*
 * Builds request address strings from AppData's server settings and a parameter map. The instance
 * buildUrl forms a query string with the session pair added. buildNetUrl joins the aspx with the
 * raw map values. The static buildUrl appends the session and a person id to any given address.
 * Pair order follows HashMap iteration, so it is not fixed.
 */
package takecare.net;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class TCUrlManager {
    private String aspx;
    private Context context;
    private Map<String, Object> params;

    public TCUrlManager(Context context, String aspx) {
        this(context, aspx, null);
    }

    public TCUrlManager(Context context, String aspx, Map<String, Object> params) {
        this.context = context;
        this.aspx = aspx;
        this.params = params;
    }

    public String buildUrl() {
        // A null map from the two-argument constructor is replaced here with a new empty one.
        if (this.params == null) {
            this.params = new HashMap();
        }
        // This writes into the caller's map when one was given, so that map keeps the session
        // entry afterwards, and any existing key with the same name is overwritten.
        this.params.put(AppData.getInstance(this.context).getSessionName(), AppData.getInstance(this.context).getSession());
        StringBuffer buffer = new StringBuffer();
        buffer.append(AppData.getInstance(this.context).getServerAddress());
        buffer.append(this.aspx);
        buffer.append("?");
        for (String key : this.params.keySet()) {
            buffer.append(key);
            buffer.append("=");
            // Values are percent-encoded with Uri.encode, but keys are appended unchanged.
            buffer.append(Uri.encode(String.valueOf(this.params.get(key))));
            buffer.append("&");
        }
        int length = buffer.length();
        // Drops the trailing '&'. The session entry guarantees at least one pair, so, for example,
        // {Id=7} plus the session yields base, aspx, '?', then 'Id=7' and the session pair joined
        // by '&' in map order.
        buffer.delete(length - 1, length);
        return buffer.toString();
    }

    public String buildNetUrl() {
        if (this.params == null) {
            this.params = new HashMap();
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.aspx);
        for (String key : this.params.keySet()) {
            // Only values are appended, with no keys, separators or encoding.
            buffer.append(this.params.get(key));
        }
        return buffer.toString();
    }

    public static String buildUrl(Context context, String baseUrl, String id) {
        Map<String, Object> params = new HashMap();
        params.put(AppData.getInstance(context).getSessionName(), AppData.getInstance(context).getSession());
        params.put("PersonId", id);
        StringBuffer buffer = new StringBuffer();
        buffer.append(baseUrl);
        // An address that already holds a query gets '&', so the new pairs extend it instead of
        // starting a second '?'.
        if (baseUrl.contains("?")) {
            buffer.append("&");
        } else {
            buffer.append("?");
        }
        for (String key : params.keySet()) {
            buffer.append(key);
            buffer.append("=");
            buffer.append(Uri.encode(String.valueOf(params.get(key))));
            buffer.append("&");
        }
        int length = buffer.length();
        buffer.delete(length - 1, length);
        return buffer.toString();
    }
}
