/*
 * Attaches one click listener to several views; null entries are skipped.
 */
@file:JvmName("ClickActionArgs")

package com.elrebex.b2c.simplifymallseller.base

import android.view.View

/**
 * 给多个 View 设置同一个点击监听：`addClick(this, v1, v2)`
 */
fun addClick(listener: View.OnClickListener, vararg views: View?) {
    views.forEach {
        it?.setOnClickListener(listener)
    }
}
