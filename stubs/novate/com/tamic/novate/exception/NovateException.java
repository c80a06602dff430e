/*
 * Stand-in for Novate's NovateException (com.tamic.novate.exception): turns any failure into a
 * com.tamic.novate.Throwable. One that already is such keeps its code; any other gets code -1
 * (no HTTP answer) and its own message.
 */
package com.tamic.novate.exception;

import com.tamic.novate.Throwable;

public class NovateException {

    public static Throwable handleException(java.lang.Throwable e) {
        if (e instanceof Throwable) {
            return (Throwable) e;
        }
        Throwable throwable = new Throwable(e, -1);
        throwable.setMessage(e.getMessage());
        return throwable;
    }
}
