/*
 * Stand-in for the Tencent X5 (TBS) SDK's WebChromeClient, which Maven Central does not serve: the
 * page's title, dialogs, console and file choosers, called by the stand-in WebView from Android's
 * own chrome client.
 */
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    /**
     * What a page's file input asks for.
     */
    public abstract static class FileChooserParams {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }
}
