/*
 * Stand-in for the Tencent X5 (TBS) SDK's SslError, which Maven Central does not serve: the
 * certificate error of a page load (the app only receives it).
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
