/*
 * Contract for a titled group of ISignChild records, as AttendanceRecordBean implements for one
 * day.
 */
package com.evrofen.environment.bean;

import java.util.List;

public interface ISignGroup {
    String getTitle();
    List<ISignChild> getChildList();
}
