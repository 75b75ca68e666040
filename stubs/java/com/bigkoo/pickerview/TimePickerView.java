// Stand-in for PickerView's TimePickerView: date/time wheels kept inside a range; returnData hands back the chosen time.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows one NumberPicker for each calendar field from year to second, and drops those that setType
 * turns off. Every wheel change reads the chosen time through selected(), then showTime rebuilds
 * all wheels so each stays within the builder's range. minimums keeps each wheel's first value,
 * since a wheel index is an offset from it. returnData, run by the default submit button, passes
 * that time to the listener with a null view.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] minimums = new int[6];
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean centerLabel;

    private TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        startDate = builder.startDate;
        endDate = builder.endDate;
        centerLabel = builder.centerLabel;
        LinearLayout wheelBlock = wheelRow(wheels, 18, builder.dividerColor);
        LinearLayout row = (LinearLayout) wheelBlock.getChildAt(1);
        NumberPicker.OnValueChangeListener limit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showTime(selected());
            }
        };
        for (int i = FIELDS.length - 1; i >= 0; i--) {
            wheels[i].setOnValueChangedListener(limit);
            if (!builder.type[i]) {
                row.removeView(wheels[i]);
            } else if (centerLabel) {
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                label.setGravity(Gravity.CENTER_VERTICAL);
                row.addView(label, row.indexOfChild(wheels[i]) + 1,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, null);
            builder.customListener.customLayout(custom);
            // The custom layout holds the wheels in its "timepicker" group, or at its end.
            int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = holderId == 0 ? null : custom.findViewById(holderId);
            ((ViewGroup) (holder instanceof ViewGroup ? holder : custom)).addView(wheelBlock);
            setContentView(custom);
        } else {
            setContentView(withTitleBar(wheelBlock, "", Color.BLUE, Color.BLUE, new Runnable() {
                @Override
                public void run() {
                    returnData();
                }
            }));
        }
        showTime(builder.date);
    }

    /**
     * Sets each wheel, top field first, to the date's value kept inside the range; a field is limited by the
     * range only while the fields above it sit at the range's start or end.
     */
    private void showTime(Calendar date) {
        Calendar shown = Calendar.getInstance();
        shown.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : shown.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : shown.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, date.get(field)));
            shown.set(field, value);
            String[] texts = new String[max - min + 1];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = (field == Calendar.MONTH ? min + j + 1 : min + j) + (centerLabel ? "" : LABELS[i]);
            }
            minimums[i] = min;
            setItems(wheels[i], texts, value - min);
            atStart = atStart && value == min;
            atEnd = atEnd && value == max;
        }
    }

    private Calendar selected() {
        Calendar date = Calendar.getInstance();
        date.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            int value = minimums[i] + wheels[i].getValue();
            // A day past the end of a newly chosen month moves to its last day.
            date.set(FIELDS[i], Math.min(value, FIELDS[i] == Calendar.DAY_OF_MONTH ? date.getActualMaximum(FIELDS[i]) : value));
        }
        return date;
    }

    /** Hands the chosen time to the OnTimeSelectListener. */
    public void returnData() {
        Date date = selected().getTime();
        listener.onTimeSelect(date, null);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};
        private boolean centerLabel = true;
        private int dividerColor = Color.LTGRAY;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** true: one unit label beside each wheel; false: the unit in every item. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
