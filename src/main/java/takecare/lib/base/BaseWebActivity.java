/*
 * Base activity that hosts a BridgeWebView page. initData reads the URL from the intent extra
 * KEY_URL; initWeb then finds the view, enables JavaScript and DOM storage, installs the clients,
 * lets the subclass register bridge handlers and loads that URL. When a page finishes, refreshing
 * stops and the subclass's listener is told; a refresh request reloads the page. initWeb loads
 * urlStr, so it relies on initData having run first.
 */
package takecare.lib.base;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.takecare.R;

import takecare.lib.interfaces.ISuccess;
import takecare.lib.widget.jswebview.BridgeHandler;
import takecare.lib.widget.jswebview.BridgeWebView;
import takecare.lib.widget.jswebview.BridgeWebViewClient;
import takecare.lib.widget.jswebview.DefaultHandler;

/**
 * WebView页面的基类
 */
public abstract  class BaseWebActivity extends BaseActivity{
    /**
     * Stays null until initWeb runs; the setters, loadUrl and reload dereference it and throw
     * NullPointerException if called earlier.
     */
    private BridgeWebView webView;
    /**
     * Holds the last URL given to initData or loadUrl; links followed inside the page do not
     * update it.
     */
    private String urlStr;


    @Override
    public int create() {
        return R.layout.web_refresh;
    }

    @Override
    public void initData() {
        super.initData();
        urlStr = getIntent().getStringExtra(KEY_URL);
    }

    @Override
    public void initWeb() {
        webView = (BridgeWebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();//支持JS
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//本地缓存
        // getListener() is called only once, here; a listener the subclass returns later is never
        // used.
        webView.setWebViewClient(new BaseWebViewClient(webView,getListener()));
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new BaseWebChromeClient());//监听JS
        // Handlers are registered before loadUrl so they already exist when the page starts
        // loading.
        registerHandler(webView);//注册HANDLER
        webView.loadUrl(urlStr);
    }

    /**
     * Replacing the client drops BaseWebViewClient, so page-finish no longer stops the refresh or
     * calls the listener.
     */
    public void setWebViewClient(WebViewClient webViewClient){
        webView.setWebViewClient(webViewClient);
    }
    public void setWebChromeClient(WebChromeClient webChromeClient){
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void onRefresh(int position) {
        // The position argument is ignored; the whole page reloads.
        webView.reload();
    }

    /**
     * 监听原生
     */
    public abstract ISuccess getListener();
    /**
     * 注册方法
     */
    public abstract void registerHandler(BridgeWebView webView);

    public void registerHandler(String handlerName, BridgeHandler bridgeHandler){
        webView.registerHandler(handlerName,bridgeHandler);
    }

    public void loadUrl(String urlStr){
        this.urlStr = urlStr;
        webView.loadUrl(urlStr);
    }

    public void reload(){
        webView.reload();
    }

    public WebView getWebView(){
        return webView;
    }
    public String getUrlStr(){
        return urlStr;
    }


    /**
     * An inner, non-static class, so it can call the enclosing activity's stopRefresh.
     */
    public class BaseWebViewClient extends BridgeWebViewClient {
        private ISuccess listener;

        public BaseWebViewClient(BridgeWebView bridgeWebView, ISuccess listener) {
            super(bridgeWebView);
            this.listener = listener;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            stopRefresh(0);//停止刷新
            if(listener!=null){
                listener.onSuccess(view, url);
            }
        }
        //证书无效时不继续加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // On any certificate error the load is cancelled; there is no path that proceeds.
            handler.cancel();
        }
    }
}
