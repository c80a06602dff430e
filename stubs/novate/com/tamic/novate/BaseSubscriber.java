/*
 * Stand-in for Novate's BaseSubscriber (com.tamic.novate, not served by Maven Central): the members
 * the project calls. takecare.net.NetServer drives it: onStart, then onNext and onCompleted, or
 * onError and onCompleted.
 */
package com.tamic.novate;

import android.content.Context;

import com.tamic.novate.exception.NovateException;

public abstract class BaseSubscriber<T> {
    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onNext(T t);

    public void onError(java.lang.Throwable e) {
        onError(NovateException.handleException(e));
    }

    public abstract void onError(Throwable e);
}
