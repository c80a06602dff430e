/*
 * Sets up process-wide network and image loading when the application is created. init stores the
 * application context, prepares the shared RequestManager and builds an ImageLoader on its request
 * queue with an ImageCacheImpl cache. These static fields stay null until onCreate runs.
 */
package takecare.lib.base;

import android.app.Application;
import android.content.Context;

import com.android.volley.manager.RequestManager;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import takecare.lib.net.ImageCacheImpl;

public class BaseApp extends Application {
    public static ImageCacheImpl imageCache = null;
    public static ImageLoader imageLoader = null;
    //网络请求队列
    public static RequestManager requestManager = null;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public void init() {
        context = this;
        requestManager = RequestManager.getInstance();
        requestManager.init(this);
        requestManager.init(this, new HurlStack(HurlStack.MODEL.HTTPS, null));
        imageCache = new ImageCacheImpl();
        imageLoader = new ImageLoader(requestManager.getRequestQueue(), imageCache);
    }
}
