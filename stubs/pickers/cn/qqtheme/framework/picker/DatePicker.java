// Stand-in for AndroidPicker (cn.qqtheme.framework): a small replacement written from the app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Picks a year, month and day within a range; values are reported as "2000", "01", "01". */
public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startY = 1900, startM = 1, startD = 1, endY = 2100, endM = 12, endD = 31;
    private int year = 2000, month = 1, day = 1;
    private int monthFrom, dayFrom;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int y, int m, int d) {
        startY = y;
        startM = m;
        startD = d;
    }

    public void setRangeEnd(int y, int m, int d) {
        endY = y;
        endM = m;
        endD = d;
    }

    public void setSelectedItem(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return two(month);
    }

    public String getSelectedDay() {
        return two(day);
    }

    private static String two(int n) {
        return String.format(Locale.US, "%02d", n);
    }

    private static String[] range(int from, int to, boolean pad) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = pad ? two(from + i) : String.valueOf(from + i);
        }
        return values;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        yearWheel = addWheel(row);
        monthWheel = addWheel(row);
        dayWheel = addWheel(row);
        // The preset year is clamped into startY..endY first, so the wheel index year - startY is
        // never negative.
        year = Math.max(startY, Math.min(endY, year));
        fill(yearWheel, range(startY, endY, false), year - startY);
        update();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = startY + newVal;
                update();
                if (wheelListener != null) {
                    wheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                month = monthFrom + newVal;
                update();
                if (wheelListener != null) {
                    wheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day = dayFrom + newVal;
                if (wheelListener != null) {
                    wheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
    }

    /** Limits the month and day wheels to the range for the selected year and month. */
    private void update() {
        // update clamps the month and then the day to what the chosen year allows: with start
        // 2010-03-15 and year 2010, months run 03..12, and in March days start at 15.
        monthFrom = year == startY ? startM : 1;
        int monthTo = year == endY ? endM : 12;
        month = Math.max(monthFrom, Math.min(monthTo, month));
        fill(monthWheel, range(monthFrom, monthTo, true), month - monthFrom);
        dayFrom = year == startY && month == startM ? startD : 1;
        // GregorianCalendar months start at 0, hence month - 1; year 2000 with month 2 gives 29
        // days.
        int dayTo = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endY && month == endM) {
            dayTo = Math.min(dayTo, endD);
        }
        day = Math.max(dayFrom, Math.min(dayTo, day));
        fill(dayWheel, range(dayFrom, dayTo, true), day - dayFrom);
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) {
            pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
