/*
 * Stand-in for the Tencent X5 (TBS) SDK's SslErrorHandler, which Maven Central does not serve:
 * cancels a load that met a certificate error.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
