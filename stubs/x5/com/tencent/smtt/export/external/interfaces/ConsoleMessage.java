/*
 * Stand-in for the Tencent X5 (TBS) SDK's ConsoleMessage, which Maven Central does not serve:
 * a console line of a page, as Android's WebView reports it.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();

    int lineNumber();

    String sourceId();
}
