/*
 * Stand-in for Umeng push's IUmengCallback (the Umeng SDK is not on Maven Central):
 * the answer to PushAgent.enable and disable.
 */
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
