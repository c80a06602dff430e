/*
 * Stand-in for the Tencent X5 (TBS) SDK's JsResult, which Maven Central does not serve: the answer
 * to a page's alert or confirm dialog (the app only logs it).
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
}
