/*
 * Carries the push device token in a field that can only be written, through setToken.
 */
package com.evrofen.environment.bean;

/**
 * 推送设备号(Token)
 */
public class TokenBean {
    private String Token;

    public void setToken(String Token) {
        this.Token = Token;
    }
}
