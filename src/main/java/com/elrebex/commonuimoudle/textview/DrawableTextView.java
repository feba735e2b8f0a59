/*
 * Text view that draws its four compound drawables at sizes set in XML rather than at their own
 * sizes. The constructor reads one width and one height per side, each defaulting to 60 pixels,
 * and then re-applies the drawables already set. Both setCompoundDrawables overrides size every
 * non-null drawable from the arrays before passing it on, so drawables set later are resized too.
 */
package com.elrebex.commonuimoudle.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.elrebex.commonuimoudle.R;

/**
 * TextView添加左右上下Drawable,能指定每个drawable的尺寸
 */

public class DrawableTextView extends AppCompatTextView {

    int w = 60;//默认宽度
    int h = 60;//默认高度

    /**
     * Indexed start, top, end, bottom; the non-relative setter uses index 0 for left and index 2
     * for right, so in right-to-left layouts the left drawable takes the start size.
     */
    int[] widths = {w, w, w, w};//{left,top,right,bottom}宽度数组
    int[] heights = {h, h, h, h};//{left,top,right,bottom}高度数组

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        widths[0] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableStartWidth, w);//左边drawable宽
        widths[1] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableTopWidth, w);
        widths[2] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableEndWidth, w);
        widths[3] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableBottomWidth, w);
        heights[0] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableStartHeight, h);
        heights[1] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableTopHeight, h);
        heights[2] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableEndHeight, h);
        heights[3] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableBottomHeight, h);
        a.recycle();

        //保证设置初始化Drawable时只调用一次setBounds
        Drawable[] d = TextViewCompat.getCompoundDrawablesRelative(this);
        // While the superclass constructor ran, this class's field initializers had not run yet,
        // so any drawables it set from XML were not sized; setting them again now applies the
        // sizes just read.
        TextViewCompat.setCompoundDrawablesRelative(this, d[0], d[1], d[2], d[3]);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        // The arrays are null whenever this is reached from the superclass constructor, before
        // this class's fields are initialized.
        if (widths != null && heights != null) {
            setBounds(start, top, end, bottom);
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        if (widths != null && heights != null) {
            setBounds(left, top, right, bottom);
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 设置Drawable
     */
    private void setBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        // Bounds start at the origin, and TextView uses them to lay out and draw each drawable, so
        // the width and height here are the drawn size in pixels.
        if (start != null) {
            start.setBounds(0, 0, widths[0], heights[0]);
        }
        if (top != null) {
            top.setBounds(0, 0, widths[1], heights[1]);
        }
        if (end != null) {
            end.setBounds(0, 0, widths[2], heights[2]);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, widths[3], heights[3]);
        }
    }
}
