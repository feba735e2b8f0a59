/*
 * Wraps a dialog as a loading indicator tied to a LifecycleOwner: it registers itself as an
 * observer on creation and, when the owner is destroyed, unregisters, blocks further shows and
 * closes the dialog. A small state field keeps show and dismiss from repeating, and Builder either
 * inflates a default layout or takes a caller-supplied dialog.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.elrebex.b2c.simplifymallseller.R

/**
 * 加载框的抽取类 通过构建器[Builder]来构建
 * @param ctx 用于检测activity是否destroy
 */
class Loading(
    ctx: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val dialog: AppCompatDialog,
    private val tv: TextView?, private val iv: ImageView?,
) : LifecycleObserver {

    companion object {

        private const val STATE_DEFAULT = 0
        private const val STATE_SHOW = 1
        private const val STATE_DISMISS = 2

        @JvmStatic
        fun common(ctx: Activity, owner: LifecycleOwner): Loading {
            return Builder(ctx, owner).build()
        }
    }

    /**
     * Seeded from the activity at construction, so an already destroyed activity never shows the
     * dialog.
     */
    private var isDestroy: Boolean = ctx.isDestroyed

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Goes from DEFAULT to SHOW on show and from SHOW to DISMISS on dismiss; repeated calls in the
     * same state do nothing.
     */
    private var state = STATE_DEFAULT

    fun update(txt: String) {
        tv?.text = txt
    }

    /**
     * The text is set even when the dialog is already visible or cannot be shown.
     */
    fun show(txt: String? = null) {
        txt?.let { tv?.text = it }
        if (state != STATE_SHOW) {
            showInternal()
        }
    }

    private fun showInternal() {
        if (!isDestroy) {
            state = STATE_SHOW
            dialog.show()
        }
    }

    fun dismiss() {
        if (state == STATE_SHOW) {
            state = STATE_DISMISS
            dismissInternal()
        }
    }

    private fun dismissInternal() {
        dialog.dismiss()
    }

    /**
     * Dismisses the dialog without checking state, so this also runs when it was never shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        isDestroy = true
        dismissInternal()
    }

    class Builder(
        private val ctx: Activity,
        private val lifecycleOwner: LifecycleOwner,
    ) {

        var resId = R.layout.loading_def
        var theme: Int = R.style.DialogNoActionBar
        var text: CharSequence? = null

        var textSize: Int = 0

        @ColorInt
        var textColor: Int = 0
        var cancelable: Boolean = false
        var mTextView: TextView? = null
        var mImageView: ImageView? = null
        private var mDialog: AppCompatDialog? = null
        var icon: Any? = null
        /**
         * A custom dialog replaces the default one; resId, theme and cancelable are then ignored,
         * and its tv and iv receive the text and the GIF.
         */
        fun setCustomDialog(dialog: AppCompatDialog, tv: TextView? = null, iv: ImageView? = null) {
            mDialog = dialog
            mTextView = tv
            mImageView = iv
        }

        fun build(): Loading {
            val d = mDialog ?: AppCompatDialog(
                ctx, theme
            ).apply {
                setContentView(
                    resId
                )
                setCancelable(
                    cancelable
                )

                mTextView = findViewById(
                    R.id.tv
                )
                mImageView = findViewById(
                    R.id.iv
                )
            }
            text?.let {
                mTextView?.text = it
            }
            // textSize is a dimension resource id and 0 leaves the size unchanged; textColor
            // likewise stays unchanged at 0.
            if (textSize != 0) {
                mTextView?.setTextSize(ctx.resources.getDimension(textSize))
            }
            if (textColor != 0)
                mTextView?.setTextColor(textColor)

            // 使用 Glide 加载默认的加载 gif
            mImageView?.let { LoadImg.loadGif(it, R.drawable.default_loading) }
            return Loading(
                ctx, lifecycleOwner, d, mTextView, mImageView
            )
        }

    }
}
