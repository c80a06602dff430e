/*
 * Stand-in for Volley's RequestQueue (the android-volley-manager fork is not on Maven Central):
 * runs each request on a small worker pool through its HurlStack and hands the result to the main thread.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.HurlStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final HurlStack stack;
    private final ExecutorService workers = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(HurlStack stack) {
        this.stack = stack != null ? stack : new HurlStack(HurlStack.MODEL.HTTP, null);
    }

    public HurlStack getStack() {
        return stack;
    }

    /** Runs work off the main thread. */
    public void execute(Runnable work) {
        workers.execute(work);
    }

    /** Posts a result to the main thread. */
    public void deliver(Runnable result) {
        mainHandler.post(result);
    }
}
