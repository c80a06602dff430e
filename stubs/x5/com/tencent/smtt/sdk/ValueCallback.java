/*
 * Stand-in for the Tencent X5 (TBS) SDK's ValueCallback, which Maven Central does not serve.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
