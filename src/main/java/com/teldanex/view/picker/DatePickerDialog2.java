/*
 * Lets the user pick a start and an end year-month on four wheels. It passes both to a listener,
 * with a flag saying whether the start comes later. Constructing the dialog shows it, which runs
 * onCreate: it finds the wheels and takes the year and month limits from the calendar. setupWheels
 * must follow, since it reads those views and limits to install the adapters and the listeners
 * that rebuild a month wheel when its year wheel moves. Year wheel indexes map back to years by
 * adding minYear.
 */
package com.teldanex.view.picker;

import android.annotation.SuppressLint;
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

public class DatePickerDialog2 extends Dialog implements View.OnClickListener {
	private Context context;

	private TextView titleView;
	private WheelView startYearWheel;
	private WheelView endYearWheel;

	/**
	 * Defaults to now; the second constructor replaces it before show(), so onCreate reads the
	 * supplied date.
	 */
	private Calendar calendar = Calendar.getInstance();
	WheelView startMonthWheel;
	WheelView endMonthWheel;
	int currentYear;
	private int currentMonth;
	private int initialYear;
	/**
	 * Zero-based like Calendar.MONTH, so the month adapters end at initialMonth + 1: in March it
	 * is 2 and the wheels offer 1 to 3.
	 */
	int initialMonth;
	private int textSize = 16;
	private int extraPadding;
	private int maxYear;
	/**
	 * Package-private like currentYear and initialMonth, so the year listeners can map wheel
	 * indexes back to years.
	 */
	int minYear;

	private OnDateSetListener listener;

	private String[] longMonths = new String[] { "1", "3", "5", "7", "8", "10",
			"12" }, shortMonths = new String[] { "4", "6", "9", "11" };
	private final List<String> longMonthList = Arrays.asList(longMonths);
	private final List<String> shortMonthList = Arrays.asList(shortMonths);

	public DatePickerDialog2(Context context) {
		super(context, AppResources.StyleRes.DialogTheme);
		this.context = context;
		// Dialog.show() creates the dialog on its first call, so onCreate runs here and every
		// field it reads must be set before this line.
		show();
	}

	public DatePickerDialog2(Context context, Calendar calendar) {
		super(context, AppResources.StyleRes.DialogTheme);
		this.calendar = calendar;
		this.context = context;
		show();
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(getContext()).inflate(
				AppResources.Layouts.view_dialog_picker2, null);
		((Button) view.findViewById(AppResources.Id.dialog_left))
				.setOnClickListener(this);
		((Button) view.findViewById(AppResources.Id.dialog_right))
				.setOnClickListener(this);
		titleView = (TextView) view.findViewById(android.R.id.title);
		startYearWheel = (WheelView) view.findViewById(AppResources.Id.wheel1);
		startMonthWheel = (WheelView) view
				.findViewById(AppResources.Id.wheel2);
		endYearWheel = (WheelView) view.findViewById(AppResources.Id.wheel3);
		endMonthWheel = (WheelView) view.findViewById(AppResources.Id.wheel4);

		setContentView(view);
		initValues();
	}

	private void initValues() {
		currentYear = calendar.get(Calendar.YEAR);
		currentMonth = calendar.get(Calendar.MONTH);

		initialYear = calendar.get(Calendar.YEAR);
		initialMonth = calendar.get(Calendar.MONTH);

		titleView.setText(AppResources.StringRes.string_title_tips);

		// E.g. 2024 gives minYear 2019, so the year wheels hold six items, 2019 to 2024.
		minYear = currentYear - 5;
		maxYear = currentYear + 5;

		textSize = dpToPx(context, textSize);
	}

	public void setupWheels() {
		startYearWheel.setVisibility(View.VISIBLE);
		startYearWheel.setAdapter(new NumericWheelAdapter(minYear, currentYear));
		startYearWheel.setCyclic(false);
		startYearWheel.setLabel("年");
		startYearWheel.textSize = textSize;
		// Index currentYear - minYear is the last item, so the wheel opens on the current year.
		startYearWheel.setCurrentItem(currentYear - minYear);
		OnWheelChangedListener startYearListener = new StartYearChangeListener(
				this);
		startYearWheel.addChangingListener(startYearListener);

		startMonthWheel.setVisibility(View.VISIBLE);
		// The current year is preselected, so months stop at the calendar's month; the year
		// listener widens this to 1-12 for earlier years.
		startMonthWheel.setAdapter(new NumericWheelAdapter(1, initialMonth + 1));
		startMonthWheel.setCyclic(true);
		startMonthWheel.setLabel("月");
		startMonthWheel.textSize = textSize;
		// A zero-based month equals its index in this 1-based adapter: index 2 shows 3.
		startMonthWheel.setCurrentItem(currentMonth);
		OnWheelChangedListener startMonthListener = new StartMonthChangeListener(
				this);
		startMonthWheel.addChangingListener(startMonthListener);

		endYearWheel.setVisibility(View.VISIBLE);
		endYearWheel.setAdapter(new NumericWheelAdapter(minYear, currentYear));
		endYearWheel.setCyclic(false);
		endYearWheel.setLabel("年");
		endYearWheel.textSize = textSize;
		endYearWheel.setCurrentItem(currentYear - minYear);
		OnWheelChangedListener endYearListener = new EndYearChangeListener(
				this);
		endYearWheel.addChangingListener(endYearListener);

		endMonthWheel.setVisibility(View.VISIBLE);
		endMonthWheel.setAdapter(new NumericWheelAdapter(1, initialMonth + 1));
		endMonthWheel.setCyclic(true);
		endMonthWheel.setLabel("月");
		endMonthWheel.textSize = textSize;
		endMonthWheel.setCurrentItem(currentMonth);
		OnWheelChangedListener endMonthListener = new EndMonthChangeListener(
				this);
		endMonthWheel.addChangingListener(endMonthListener);
	}

	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.75 gives 17.5 +
	 * 0.5 = 18.
	 */
	public static int dpToPx(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	public static int pxToDp(Context context, float px) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (px / scale + 0.5f);
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// The title view exists only after onCreate; earlier calls set just the window title.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setOnDateSetListener(OnDateSetListener listener) {
		this.listener = listener;
	}

	public interface OnDateSetListener {
		/**
		 * @param flag 如果开始日期*大于*结束日期 flag的值为true
		 */
		public void onDateSet(boolean flag, String startYear,
				String startMonth, String endYear, String endMonth);
	}

	@Override
	public void onClick(View v) {
		// Both buttons act only when a listener is set; the right one reports and closes, the left
		// one only closes.
		if (listener != null) {
			if (v.getId() == AppResources.Id.dialog_right) {
				String startYearStr = new StringBuilder().append(
						startYearWheel.getCurrentItem() + minYear).toString();
				String endYearStr = new StringBuilder().append(
						endYearWheel.getCurrentItem() + minYear).toString();
				int startMonthInt = startMonthWheel.getCurrentItem() + 1;
				int endMonthInt = endMonthWheel.getCurrentItem() + 1;

				String startMonthStr;
				String endMonthStr;

				// Padding keeps the concatenated yyyyMM numbers comparable: 2021-03 gives 202103,
				// above 202011 for 2020-11, while unpadded 20213 would fall below it.
				if (startMonthInt < 10) {
					startMonthStr = "0" + startMonthInt;
				} else {
					startMonthStr = new StringBuilder().append(startMonthInt)
							.toString();
				}

				if (endMonthInt < 10) {
					endMonthStr = "0" + endMonthInt;
				} else {
					endMonthStr = new StringBuilder().append(endMonthInt)
							.toString();
				}
				if (Integer.parseInt(new StringBuilder().append(startYearStr)
						.append(startMonthStr).toString()) > Integer
						.parseInt(new StringBuilder().append(endYearStr)
								.append(endMonthStr).toString())) {
					// Equal months give false; only a strictly later start gives true.
					listener.onDateSet(true, startYearStr, startMonthStr,
							endYearStr, endMonthStr);
				} else {
					listener.onDateSet(false, startYearStr, startMonthStr,
							endYearStr, endMonthStr);
				}
				dismiss();
			} else if (v.getId() == AppResources.Id.dialog_left) {
				dismiss();
			}
		}
	}
}
