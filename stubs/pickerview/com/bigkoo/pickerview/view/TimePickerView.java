// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker shown over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final String[] WHEELS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final TimePickerBuilder mBuilder;
    private final ViewGroup mRootView;
    private final WheelView[] mWheels = new WheelView[WHEELS.length];

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mRootView = new FrameLayout(builder.context);
        if (builder.bgColor != 0) mRootView.setBackgroundColor(builder.bgColor);
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, mRootView, false);
        mRootView.addView(content);
        if (builder.customListener != null) builder.customListener.customLayout(content);
        String pkg = builder.context.getPackageName();
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < WHEELS.length; i++) {
            int id = builder.context.getResources().getIdentifier(WHEELS[i], "id", pkg);
            WheelView wheel = id == 0 ? null : content.findViewById(id);
            if (wheel == null) continue;
            mWheels[i] = wheel;
            wheel.setCyclic(builder.cyclic);
            // Day runs from 1 to 31 for every month here, unlike the library's day wheel, which
            // follows the chosen month's length. getDate uses a lenient Calendar, so February 31
            // of 2023 rolls over to March 3.
            wheel.setRange(RANGES[i][0], RANGES[i][1]);
            int value = now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheel.setCurrentItem(value - RANGES[i][0]);
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        if (builder.outSideCancelable) mRootView.setOnClickListener(v -> dismiss());
        content.setClickable(true);
    }

    /** the date the wheels show */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < WHEELS.length; i++) {
            if (mWheels[i] == null || !mBuilder.type[i]) continue;
            int value = mWheels[i].getCurrentValue();
            c.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
        }
        return c.getTime();
    }

    public WheelView getWheel(int index) {
        return mWheels[index];
    }

    public void returnData() {
        // The clicked view is passed as null, unlike the library's picker, which passes the view
        // that was clicked.
        if (mBuilder.timeSelectListener != null) mBuilder.timeSelectListener.onTimeSelect(getDate(), null);
    }

    public boolean isShowing() {
        return mRootView.getParent() != null;
    }

    public void show() {
        if (isShowing() || !(mBuilder.context instanceof Activity)) return;
        ViewGroup decor = ((Activity) mBuilder.context).getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(mRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) mRootView.getParent()).removeView(mRootView);
    }
}
