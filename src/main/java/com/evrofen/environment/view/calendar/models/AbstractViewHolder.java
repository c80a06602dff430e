package com.evrofen.environment.view.calendar.models;

/**
 * Receives the progress and the end of a calendar resize.
 */
public abstract class AbstractViewHolder {
    public abstract void onFinish(boolean vertical);

    protected abstract void onAnimate(float relative);
}
