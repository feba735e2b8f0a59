// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a column holding a range of numbers and the chosen one.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WheelView extends AppCompatTextView {
    private int mMin;
    private int mMax;
    private int mCurrentItem;
    private boolean mCyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** items are the numbers min..max */
    public void setRange(int min, int max) {
        mMin = min;
        mMax = Math.max(min, max);
        setCurrentItem(mCurrentItem);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public int getItemsCount() {
        return mMax - mMin + 1;
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        if (mCyclic) currentItem = ((currentItem % count) + count) % count;
        mCurrentItem = Math.max(0, Math.min(currentItem, count - 1));
        // Only the chosen number is shown, as text, unlike the library's wheel, which draws and
        // scrolls the whole column of items.
        setText(String.valueOf(getCurrentValue()));
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public int getCurrentValue() {
        return mMin + mCurrentItem;
    }
}
