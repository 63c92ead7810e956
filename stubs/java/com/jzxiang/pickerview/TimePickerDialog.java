// Stand-in for the TimePickerDialog library's TimePickerDialog: a dialog fragment with hour and minute pickers and sure/cancel buttons.
package com.jzxiang.pickerview;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * The pickers start at the builder's current time. "Sure" reports that day's date with the picked
 * hour and minute (seconds zero) and dismisses; "cancel" only dismisses.
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener {
    private Builder mConfig;
    private NumberPicker mHourPicker;
    private NumberPicker mMinutePicker;
    private TextView mSure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mConfig.currentMillseconds);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout toolbar = new LinearLayout(getContext());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setBackgroundColor(mConfig.themeColor);
        TextView cancel = button(mConfig.cancelString);
        TextView title = new TextView(getContext());
        title.setText(mConfig.titleString);
        title.setGravity(Gravity.CENTER);
        mSure = button(mConfig.sureString);
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        toolbar.addView(mSure);
        root.addView(toolbar);

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        if (mConfig.type == Type.HOURS_MINS) {
            mHourPicker = picker(23, current.get(Calendar.HOUR_OF_DAY));
            mMinutePicker = picker(59, current.get(Calendar.MINUTE));
            wheels.addView(mHourPicker);
            wheels.addView(label(mConfig.hourText));
            wheels.addView(mMinutePicker);
            wheels.addView(label(mConfig.minuteText));
        }
        root.addView(wheels);

        cancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
        return root;
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }

    private NumberPicker picker(int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mConfig.cyclic);
        return picker;
    }

    @Override
    public void onClick(View v) {
        if (v == mSure) {
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(mConfig.currentMillseconds);
            picked.set(Calendar.HOUR_OF_DAY, mHourPicker.getValue());
            picked.set(Calendar.MINUTE, mMinutePicker.getValue());
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            mConfig.callBack.onDateSet(this, picked.getTimeInMillis());
        }
        dismiss();
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancelString;
        private String sureString;
        private String titleString;
        private String hourText;
        private String minuteText;
        private boolean cyclic;
        private long currentMillseconds;
        private int themeColor;
        private Type type;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            titleString = title;
            return this;
        }

        /**
         * The year, month and day wheels are not offered by HOURS_MINS, the only type, so their
         * labels are not shown.
         */
        public Builder setYearText(String year) {
            return this;
        }

        public Builder setMonthText(String month) {
            return this;
        }

        public Builder setDayText(String day) {
            return this;
        }

        public Builder setHourText(String hour) {
            hourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            minuteText = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * The hour and minute pickers always span one whole day, which is the range the app
         * passes, so the bounds are not used.
         */
        public Builder setMinMillseconds(long millseconds) {
            // The library keeps its wheels between the minimum and maximum times. This stub
            // ignores both arguments, so any hour and minute of the day can be picked.
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * The pickers keep the platform's look, so the wheel colours and text size are not used.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            // The library draws its wheel items in these colours and at this text size, but this
            // stub ignores all three arguments.
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = this;
            return dialog;
        }
    }
}
