/*
 * Lets an implementing screen that already has findViewById register itself as the click listener
 * for many views at once, either by id or by view.
 */
package com.elrebex.commonuimoudle.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * 点击事件意图：给多个 View 设置同一个点击监听（this）
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // Ids that find no view are skipped rather than throwing.
            if (view != null) view.setOnClickListener(this);
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            // Null views are skipped.
            if (view != null) view.setOnClickListener(this);
        }
    }
}
