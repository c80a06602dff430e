/*
 * Stand-in for the Baidu face SDK's liveness outcome: a face was captured, or the licence refused.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK, Error_License
}
