// Stand-in for the TimePickerDialog library's Type: which wheels the dialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /**
     * Hour and minute.
     */
    HOURS_MINS
}
