/*
 * Gives AbstractViewHolder's finish and animate hooks empty bodies, so both calls do nothing.
 */
package com.evrofen.environment.view.calendar.models;

public class StubViewHolder extends AbstractViewHolder {
    @Override
    public void onFinish(boolean vertical) {

    }

    @Override
    protected void onAnimate(float relative) {

    }
}
