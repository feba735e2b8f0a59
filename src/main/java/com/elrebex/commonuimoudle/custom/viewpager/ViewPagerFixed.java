/*
 * ViewPager that catches any IllegalArgumentException thrown while handling or intercepting a
 * touch event and prints it instead of letting it crash the app. Both overrides follow the same
 * pattern: delegate to ViewPager, and on that exception return false.
 */
package com.elrebex.commonuimoudle.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 解决多点触控缩放图片(PhotoView)时 ViewPager 抛出 IllegalArgumentException 的问题
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Returning false after a caught exception reports the event as not handled. For
        // interception, it leaves the gesture with the child view.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
