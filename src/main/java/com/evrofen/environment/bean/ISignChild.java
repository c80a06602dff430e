/*
 * Contract for one sign record shown in grouped sign lists, with each attribute read as a string.
 */
package com.evrofen.environment.bean;

public interface ISignChild {
    String getSignDefiniteTime();
    String getSignType();
    String getSignImgId();
    String getSignName();
    String getSignAddress();
    String getSignDayTitle();
}
