/*
 * Stand-in for Novate's Throwable (com.tamic.novate): an exception with a code, the HTTP status
 * for an HTTP failure. The message is null unless set.
 */
package com.tamic.novate;

public class Throwable extends Exception {
    private int code;
    private String message;

    public Throwable(java.lang.Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
