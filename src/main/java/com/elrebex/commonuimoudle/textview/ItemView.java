/*
 * Row layout holding two text views, one pinned to the start edge and one to the end edge, both
 * centered vertically. init builds both children from XML attributes: text, hint, size, color and
 * drawable padding, plus an optional start and end drawable on each, sized from its own width and
 * height attributes. Every constructor routes to init. The two text views are public, so code can
 * change them after inflation.
 */
package com.elrebex.commonuimoudle.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.elrebex.commonuimoudle.R;

/**
 * Function: 左右两边可以添加Drawable的TextView
 */
public class ItemView extends FrameLayout {
    int w = 60;//默认宽度
    int h = 60;//默认高度

    /**
     * Each pair is {start drawable, end drawable} of one child; a slot keeps 60 when its drawable
     * is absent.
     */
    int[] startWidths = {w, w};//左侧TextView的{start,end}drawable宽度
    int[] startHeights = {h, h};//左侧TextView的{start,end}drawable高度
    int[] endWidths = {w, w};//右侧TextView的{start,end}drawable宽度
    int[] endHeights = {h, h};//右侧TextView的{start,end}drawable高度

    public AppCompatTextView startTv;//左侧TextView
    public AppCompatTextView endTv;//右侧TextView

    public ItemView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reads only the ItemView attributes written in attrs; the TypedArray is recycled once,
        // after the last read at the end of init.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);

        startTv = new AppCompatTextView(context);

        // getDimension returns pixels as a float, and the cast truncates it; when the attribute is
        // absent the padding is 15 pixels.
        int startDrawablePadding = (int) a.getDimension(R.styleable.ItemView_startDrawablePadding, 15);
        startTv.setCompoundDrawablePadding(startDrawablePadding);

        LayoutParams startLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        Drawable startStart = a.getDrawable(R.styleable.ItemView_startDrawableStart);//左侧drawable
        // Sizes are read only when the matching drawable is given, so a width attribute on its own
        // has no effect.
        if (startStart != null) {
            startWidths[0] = a.getDimensionPixelSize(R.styleable.ItemView_startDrawableStartWidth, w);//左边start宽
            startHeights[0] = a.getDimensionPixelSize(R.styleable.ItemView_startDrawableStartHeight, h);//左侧start高
        }
        Drawable startEnd = a.getDrawable(R.styleable.ItemView_startDrawableEnd);//end drawable
        if (startEnd != null) {
            startHeights[1] = a.getDimensionPixelSize(R.styleable.ItemView_startDrawableEndHeight, h);//右侧end高
            startWidths[1] = a.getDimensionPixelSize(R.styleable.ItemView_startDrawableEndWidth, w);//右侧end宽
        }

        // Bounds must be set before the drawables are attached, because
        // setCompoundDrawablesRelative uses the bounds a drawable already has; setBound skips a
        // null drawable, so either side may be missing.
        if (startStart != null || startEnd != null) {
            setBound(startStart, startWidths[0], startHeights[0]);
            setBound(startEnd, startWidths[1], startHeights[1]);
            // Relative placement puts the start drawable on the right in right-to-left layouts.
            TextViewCompat.setCompoundDrawablesRelative(startTv, startStart, null, startEnd, null);
        }

        // An absent text or hint attribute yields null, which leaves the view empty.
        startTv.setText(a.getString(R.styleable.ItemView_startText));
        startTv.setHint(a.getString(R.styleable.ItemView_startHint));
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled again as
        // sp; the default of 15 is in pixels too.
        startTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ItemView_startTextSize, 15));
        ColorStateList startTextColorList = a.getColorStateList(R.styleable.ItemView_startTextColor);
        // Without a color attribute the view keeps its theme text color.
        if (startTextColorList != null) {
            startTv.setTextColor(startTextColorList);
        }
        startTv.setGravity(Gravity.CENTER);
        super.addView(startTv, startLp);

        endTv = new AppCompatTextView(context);

        int endDrawablePadding = (int) a.getDimension(R.styleable.ItemView_endDrawablePadding, 15);
        endTv.setCompoundDrawablePadding(endDrawablePadding);

        Drawable endStart = a.getDrawable(R.styleable.ItemView_endDrawableStart);//左侧drawable
        if (endStart != null) {
            endWidths[0] = a.getDimensionPixelSize(R.styleable.ItemView_endDrawableStartWidth, w);//左边start宽
            endHeights[0] = a.getDimensionPixelSize(R.styleable.ItemView_endDrawableStartHeight, h);//左侧start高
        }
        Drawable endEnd = a.getDrawable(R.styleable.ItemView_endDrawableEnd);//end drawable
        if (endEnd != null) {
            endWidths[1] = a.getDimensionPixelSize(R.styleable.ItemView_endDrawableEndWidth, w);//右侧end宽
            endHeights[1] = a.getDimensionPixelSize(R.styleable.ItemView_endDrawableEndHeight, h);//右侧end高
        }
        if (endStart != null || endEnd != null) {
            setBound(endStart, endWidths[0], endHeights[0]);
            setBound(endEnd, endWidths[1], endHeights[1]);
            TextViewCompat.setCompoundDrawablesRelative(endTv, endStart, null, endEnd, null);
        }

        LayoutParams endLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        endTv.setText(a.getString(R.styleable.ItemView_endText));
        endTv.setHint(a.getString(R.styleable.ItemView_endHint));
        // Unlike the start side, the size is rounded to whole pixels by getDimensionPixelSize
        // before use, so 14.6px becomes 15.
        endTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) a.getDimensionPixelSize(R.styleable.ItemView_endTextSize, 15));
        ColorStateList endTextColorList = a.getColorStateList(R.styleable.ItemView_endTextColor);
        if (endTextColorList != null) {
            endTv.setTextColor(endTextColorList);
        }
        endTv.setGravity(Gravity.CENTER);
        super.addView(endTv, endLp);

        // Recycling must come last, because the TypedArray cannot be read after it.
        a.recycle();
    }

    /**
     * Places a drawable at the origin with the given pixel size; a null drawable is ignored.
     */
    static void setBound(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
    }
}
