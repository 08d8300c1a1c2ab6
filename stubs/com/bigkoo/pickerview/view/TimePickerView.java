package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a DatePicker
 * (when the type shows year/month/day) and a TimePicker (when it shows hours/minutes), limited to
 * the range. Submit (or returnData()) passes the chosen date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String title, String submitText, String cancelText,
                          int titleSize, int titleBgColor, int bgColor, boolean outSideCancelable) {
        super(context, title, submitText, cancelText, 0xFF057DFF, 0xFF057DFF, titleSize, titleBgColor, bgColor,
                outSideCancelable);
        this.listener = listener;
        boolean showDate = type == null || type[0] || type[1] || type[2];
        boolean showTime = type != null && (type[3] || type[4]);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        if (showDate) {
            contentContainer.addView(datePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        if (showTime) {
            contentContainer.addView(timePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** Moves the pickers to date. */
    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
    }

    @Override
    public void returnData() {
        if (listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        listener.onTimeSelect(c.getTime(), btnSubmit);
    }
}
