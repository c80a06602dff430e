/*
 * Wraps one final boolean flag, fixed when the event is constructed.
 */
package com.evrofen.environment.event;

public class LoginEvent {
    public final boolean isLogin;

    public LoginEvent(boolean event) {
        isLogin = event;
    }

}
