/*
 * Schedule type pairing a type key (Value) with its display Name. Both are read-only.
 */
package com.evrofen.environment.bean;

/**
 * 行程安排类型：Value 为类型键，Name 为显示名称
 */
public class ScheduleTypeBean {
    private String Value;
    private String Name;

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }
}
