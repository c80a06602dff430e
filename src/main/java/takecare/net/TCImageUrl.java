/*
 * Builds the address of an image identified by an inner id, optionally asking the server for a
 * square size. The id goes into a parameter map that is kept across calls. Each build method adds
 * width and height for any size other than Original, then delegates to TCUrlManager, which formats
 * the final string.
 */
package takecare.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import takecare.net.data.TCAspx;

public class TCImageUrl {
    private Context context;
    private TCImageSize imageSize;
    private Map<String, Object> params;

    public enum TCImageSize {
        Original,
        Large,
        Middle,
        Small
    }

    public TCImageUrl(Context context, String innerId, TCImageSize imageSize) {
        this.params = new HashMap();
        this.imageSize = TCImageSize.Original;
        this.context = context;
        this.imageSize = imageSize;
        this.params.put("Id", innerId);
    }

    public TCImageUrl(Context context, String innerId) {
        this(context, innerId, TCImageSize.Original);
    }

    public String buildUrl() {
        int size = 0;
        // Original leaves size at 0, so no w or h is sent, while Middle, for example, puts w=400
        // and h=400.
        switch (this.imageSize) {
            case Large:
                size = 600;
                break;
            case Middle:
                size = 400;
                break;
            case Small:
                size = 180;
                break;
        }
        if (size != 0) {
            this.params.put("w", String.valueOf(size));
            this.params.put("h", String.valueOf(size));
        }
        // TCUrlManager receives this same map and adds the session entry to it, so that entry
        // stays in params after the call.
        return new TCUrlManager(this.context, TCAspx.ASPX_FILE, this.params).buildUrl();
    }

    public String buildNetUrl() {
        int size = 0;
        switch (this.imageSize) {
            case Large:
                size = 600;
                break;
            case Middle:
                size = 400;
                break;
            case Small:
                size = 180;
                break;
        }
        if (size != 0) {
            this.params.put("w", String.valueOf(size));
            this.params.put("h", String.valueOf(size));
        }
        // An empty aspx is passed, so the result is only the map values as
        // TCUrlManager.buildNetUrl concatenates them.
        return new TCUrlManager(this.context, "", this.params).buildNetUrl();
    }
}
