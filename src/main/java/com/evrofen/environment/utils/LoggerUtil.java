/*
 * Wraps LogUtil.i with a tag fixed at creation to the class's simple name, so each logger logs
 * under one tag.
 */
package com.evrofen.environment.utils;

/**
 * 按类名输出日志，输出开关同LogUtil
 */
public class LoggerUtil {
    private final String tag;

    private LoggerUtil(String tag) {
        this.tag = tag;
    }

    public static LoggerUtil getLogger(Class<?> clazz) {
        return new LoggerUtil(clazz.getSimpleName());
    }

    public void info(String msg) {
        LogUtil.i(tag, msg);
    }
}
