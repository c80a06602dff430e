/*
 * Stand-in for the Baidu face SDK's LivenessTypeEnum: the liveness actions a user may be asked for.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
