/*
 * Wraps one final boolean flag, fixed when the event is constructed.
 */
package com.evrofen.environment.event;

public class DBUpdateEvent {
    public final boolean isUpdate;

    public DBUpdateEvent(boolean event) {
        isUpdate = event;
    }

}
