/*
 * Static, non-final fields hold the face-recognition license ID, the license file name and the
 * face group ID for the rest of the app to read.
 */
package com.evrofen.environment.app;

/**
 * 人脸识别配置：授权编号、授权文件名（assets中，不随项目提供）、人脸库分组
 */
public class Config {
    public static String licenseID = "environment-face-android";
    public static String licenseFileName = "idl-license.face-android";
    public static String groupID = "environment";
}
