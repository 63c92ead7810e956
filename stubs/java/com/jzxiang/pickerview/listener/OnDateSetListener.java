// Stand-in for the TimePickerDialog library's OnDateSetListener: receives the time picked in a TimePickerDialog.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
