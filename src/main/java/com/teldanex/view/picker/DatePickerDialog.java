/*
 * Shows a dialog of wheel pickers for a date, a date plus time, a time, or a day-and-hour span.
 * The constructors call show(), so onCreate inflates the layout, binds the seven wheels and seeds
 * year, month, day, hour and minute from the calendar before any init method runs. Callers then
 * call one init method to make its wheels visible and fill them. Year and month listeners rebuild
 * the day wheel's range, and the right button writes the wheels back into the calendar and reports
 * both the date and a separate hour/minute pair.
 */
package com.teldanex.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldanex.AppResources;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：日期选择控件
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {

    private OnDateTimeSelectListener listener;
    private Context context;

    /**
     * Package-private so the year, month and day listeners can read these wheels and replace the
     * day wheel's adapter.
     */
    WheelView yearWheel,
            monthWheel,
            dayWheel;

    private WheelView hourWheel,
            minuteWheel;

    /**
     * Shared by initTimeWheels and initDayHourWheels, which give it different ranges and labels.
     */
    private WheelView hourWheel2;

    /**
     * Package-private because DayChangedListener swaps its adapter.
     */
    WheelView minuteWheel2;


    private TextView titleView;

    /**
     * Lowest selectable year; year wheel indexes are offsets from it, so the year is minYear plus
     * the index.
     */
    int minYear;

    private int
            maxYear,
            currentYear,
            currentMonth,
            currentDay,
            currentHour,
            currentMinute;

    /**
     * Starts as 16 dp and is converted to pixels once in initValues.
     */
    private int textSize = 16;
    /**
     * One-based month numbers as strings, compared against String.valueOf(index + 1); February is
     * in neither list and so takes the leap-year branch.
     */
    private String[] longMonths = {"1", "3", "5", "7", "8", "10", "12"};
    private String[] shortMonths = {"4", "6", "9", "11"};

    final List<String> longMonthList = Arrays.asList(longMonths);
    final List<String> shortMonthList = Arrays.asList(shortMonths);

    /**
     * Read in initValues and written in onClick; when passed to the constructor, the caller's own
     * Calendar is the object changed on confirm.
     */
    private Calendar calendar = Calendar.getInstance();


    public DatePickerDialog(Context context) {
        super(context, AppResources.StyleRes.DialogTheme);
        this.context = context;
        // Showing here runs onCreate, so the wheels exist and hold seeded values before the
        // caller's init method.
        show();
    }

    public DatePickerDialog(Context context, Calendar calendar) {
        super(context, AppResources.StyleRes.DialogTheme);
        this.calendar = calendar;
        this.context = context;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(AppResources.Layouts.view_dialog_picker, null);

        Button leftButton = (Button) view.findViewById(AppResources.Id.dialog_left);
        leftButton.setOnClickListener(this);

        Button rightButton = (Button) view.findViewById(AppResources.Id.dialog_right);
        rightButton.setOnClickListener(this);

        titleView = (TextView) view.findViewById(android.R.id.title);
        yearWheel = (WheelView) view.findViewById(AppResources.Id.wheel1);
        monthWheel = (WheelView) view.findViewById(AppResources.Id.wheel2);
        dayWheel = (WheelView) view.findViewById(AppResources.Id.wheel3);
        hourWheel = (WheelView) view.findViewById(AppResources.Id.wheel4);
        minuteWheel = (WheelView) view.findViewById(AppResources.Id.wheel5);
        hourWheel2 = (WheelView) view.findViewById(AppResources.Id.wheel6);
        minuteWheel2 = (WheelView) view.findViewById(AppResources.Id.wheel7);

        setContentView(view);
        // Must follow the findViewById calls because initValues writes to titleView.
        initValues();
    }

    private void initValues() {
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which matches the month wheel's item index for its 1..12
        // adapter.
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);

        titleView.setText(AppResources.StringRes.string_title_tips);
        // Allows five years either side; the seeded year sits at wheel index 5.
        minYear = currentYear - 5;
        maxYear = currentYear + 5;
        // At density 1.5, 16 dp becomes 24 px after dpToPx rounds.
        textSize = dpToPx(context, textSize);
    }

    public void initYearMonthDayWheels() {
        yearWheel.setVisibility(View.VISIBLE);
        yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        yearWheel.setCyclic(false);
        yearWheel.setLabel("年");
        yearWheel.textSize = textSize;
        yearWheel.setCurrentItem(currentYear - minYear);
        YearChangedListener yearChangedListener = new YearChangedListener(this);
        yearWheel.addChangingListener(yearChangedListener);

        monthWheel.setVisibility(View.VISIBLE);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setCyclic(true);
        monthWheel.setLabel("月");
        monthWheel.textSize = textSize;
        monthWheel.setCurrentItem(currentMonth);
        MonthChangedListener monthChangedListener = new MonthChangedListener(this);
        monthWheel.addChangingListener(monthChangedListener);

        dayWheel.setVisibility(View.VISIBLE);
        // Chooses the day count from the month: 31 for long months, 30 for short ones, else
        // February with 29 in years divisible by 4 but not 100, or by 400, and 28 otherwise.
        if (longMonthList.contains(String.valueOf(currentMonth + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (shortMonthList.contains(String.valueOf(currentMonth + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                    || (currentYear % 400 == 0)) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        dayWheel.setCyclic(true);
        dayWheel.setLabel("日");
        dayWheel.textSize = textSize;
        // The day wheel index is zero-based while the adapter starts at 1, hence minus one.
        dayWheel.setCurrentItem(currentDay - 1);
    }

    public void initDateTimeWheels() {
        // Date and time share the date wheels; the hour and minute wheels here carry no labels.
        initYearMonthDayWheels();

        hourWheel.setVisibility(View.VISIBLE);
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        hourWheel.setCyclic(true);
        hourWheel.textSize = textSize;
        hourWheel.setCurrentItem(currentHour);

        minuteWheel.setVisibility(View.VISIBLE);
        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        minuteWheel.setCyclic(true);
        minuteWheel.textSize = textSize;
        minuteWheel.setCurrentItem(currentMinute);
    }

    public void initTimeWheels() {

        hourWheel2.setVisibility(View.VISIBLE);
        hourWheel2.setAdapter(new NumericWheelAdapter(0, 23));
        hourWheel2.setCyclic(true);
        hourWheel2.setLabel("时");
        hourWheel2.textSize = textSize;
        hourWheel2.setCurrentItem(currentHour);

        minuteWheel2.setVisibility(View.VISIBLE);
        minuteWheel2.setAdapter(new NumericWheelAdapter(0, 59));
        minuteWheel2.setCyclic(true);
        minuteWheel2.setLabel("分");
        minuteWheel2.textSize = textSize;
        minuteWheel2.setCurrentItem(currentMinute);

    }

    /**
     * Repurposes the second hour and minute wheels as a day count 0..14 and an hour count 0..23,
     * with day and hour taken as wheel indexes.
     */
    public void initDayHourWheels(int day, int hour) {

        hourWheel2.setVisibility(View.VISIBLE);
        DayChangedListener dayChangedListener = new DayChangedListener(this);
        hourWheel2.setAdapter(new NumericWheelAdapter(0, 14));
        hourWheel2.setCyclic(true);
        hourWheel2.setLabel("天");
        hourWheel2.textSize = textSize;
        hourWheel2.setCurrentItem(day);
        // When day 0 is picked, the listener narrows the hour range to start at 1.
        hourWheel2.addChangingListener(dayChangedListener);

        minuteWheel2.setVisibility(View.VISIBLE);
        minuteWheel2.setAdapter(new NumericWheelAdapter(0, 23));
        minuteWheel2.setCyclic(true);
        minuteWheel2.setLabel("小时");
        minuteWheel2.textSize = textSize;
        minuteWheel2.setCurrentItem(hour);

    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // titleView is null until onCreate runs.
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    public void setListener(OnDateTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // With no listener set, neither button dismisses the dialog.
        if (null == listener) {
            return;
        }
        //如果点击left，不设置回调，直接隐藏对话框
        if (v.getId() == AppResources.Id.dialog_right) {
            // Converts indexes back: year offset plus minYear, month index as Calendar's
            // zero-based month, day index plus one; hour and minute use their indexes directly.
            calendar.set(yearWheel.getCurrentItem() + minYear
                    , monthWheel.getCurrentItem()
                    , dayWheel.getCurrentItem() + 1
                    , hourWheel.getCurrentItem()
                    , minuteWheel.getCurrentItem());
            listener.onDateSelected(calendar);
            // Reports the raw item indexes of the second hour and minute wheels, which equal the
            // shown values only when their adapters start at 0.
            listener.onTimeSelected(hourWheel2.getCurrentItem(), minuteWheel2.getCurrentItem());
            dismiss();

        } else if (v.getId() == AppResources.Id.dialog_left) {
            dismiss();
        }
    }

    //日期时间选中回调
    public interface OnDateTimeSelectListener {
        void onDateSelected(Calendar calendar);

        void onTimeSelected(int hour, int minute);
    }
}
