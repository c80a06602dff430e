/*
 * Stand-in for Umeng push's IUmengRegisterCallback: the answer to PushAgent.register,
 * carrying the device token.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
