/*
 * A dialog base that supports several dismiss listeners, plus a fluent Builder that records
 * settings before the dialog exists. Each setter stores its value and, once the dialog exists,
 * also applies it to the live dialog or window. create builds the dialog once and caches it, and
 * show goes through create, so settings made in a subclass init apply on the first show.
 * Subclasses pass themselves as B so that chained setters return the subclass type.
 */
package com.elrebex.commonuimoudle.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog

/**
 * 对话框基类，通过 [Builder] 构建
 */
open class BaseDialog(context: Context, @StyleRes themeResId: Int = 0) : AppCompatDialog(context, themeResId) {

    /**
     * The list exists because a Dialog holds only one dismiss listener, which init takes for
     * itself.
     */
    private val dismissListeners = ArrayList<OnDismissListener>()

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setOnDismissListener {
            // Iterates over a copy, so a listener may add or remove listeners during the callback
            // without a ConcurrentModificationException.
            ArrayList(dismissListeners).forEach { it.onDismiss(this) }
        }
    }

    fun addOnDismissListener(listener: OnDismissListener) {
        dismissListeners.add(listener)
    }

    fun removeOnDismissListener(listener: OnDismissListener) {
        dismissListeners.remove(listener)
    }

    fun interface OnDismissListener {
        fun onDismiss(dialog: BaseDialog?)
    }

    /**
     * The cast "this as B" is unchecked; it holds only when each subclass names itself as B, as
     * StoretypeDialog does.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(private val mContext: Context) {

        private var mDialog: BaseDialog? = null
        private var mContentView: View? = null

        @StyleRes
        private var mThemeId = 0

        @StyleRes
        private var mAnimStyle = ANIM_DEFAULT
        private var mGravity = Gravity.NO_GRAVITY
        private var mWidth: Int? = null
        private var mHeight: Int? = null
        private var mCancelable = true
        private var mCanceledOnTouchOutside = true
        private var mBackgroundDimAmount = 0.5f
        private val mOnDismissListeners = ArrayList<OnDismissListener>()

        val context: Context
            get() = mContext

        val resources: Resources
            get() = mContext.resources

        fun <S> getSystemService(serviceClass: Class<S>): S? = mContext.getSystemService(serviceClass)

        /** 已创建的对话框，show 之前为 null */
        val dialog: BaseDialog?
            get() = mDialog

        open fun setContentView(@LayoutRes id: Int): B {
            // Inflating against a throwaway FrameLayout with attachToRoot false keeps the root's
            // layout_width and layout_height as LayoutParams, which applyLayout later reads.
            return setContentView(LayoutInflater.from(mContext).inflate(id, FrameLayout(mContext), false))
        }

        open fun setContentView(view: View): B {
            mContentView = view
            // If the dialog already exists, the new view replaces its content at once.
            mDialog?.setContentView(view)
            return this as B
        }

        fun getContentView(): View = mContentView ?: throw IllegalStateException("setContentView first")

        open fun <V : View?> findViewById(@IdRes id: Int): V {
            // The cast is unchecked: asking for the wrong view type fails with ClassCastException
            // only where the result is used.
            return getContentView().findViewById<View>(id) as V
        }

        open fun setThemeStyle(@StyleRes id: Int): B {
            // The theme is read only in create, so changing it after the dialog exists has no
            // effect.
            mThemeId = id
            return this as B
        }

        open fun setAnimStyle(@StyleRes id: Int): B {
            mAnimStyle = id
            mDialog?.window?.setWindowAnimations(id)
            return this as B
        }

        open fun setGravity(gravity: Int): B {
            mGravity = gravity
            // Gravity picks the animation only while none is set: BOTTOM selects ANIM_BOTTOM, and
            // other gravities keep ANIM_DEFAULT. Once ANIM_BOTTOM is set, a later gravity change
            // keeps it. The chosen animation reaches the window in create.
            if (mAnimStyle == ANIM_DEFAULT) {
                mAnimStyle = if (gravity == Gravity.BOTTOM) ANIM_BOTTOM else ANIM_DEFAULT
            }
            mDialog?.window?.setGravity(gravity)
            return this as B
        }

        open fun setWidth(width: Int): B {
            mWidth = width
            // Does nothing until the dialog exists; create calls it again.
            applyLayout()
            return this as B
        }

        open fun setHeight(height: Int): B {
            mHeight = height
            applyLayout()
            return this as B
        }

        open fun setBackgroundDimAmount(dimAmount: Float): B {
            mBackgroundDimAmount = dimAmount
            mDialog?.window?.setDimAmount(dimAmount)
            return this as B
        }

        open fun setCancelable(cancelable: Boolean): B {
            mCancelable = cancelable
            mDialog?.setCancelable(cancelable)
            return this as B
        }

        open fun setCanceledOnTouchOutside(cancel: Boolean): B {
            mCanceledOnTouchOutside = cancel
            mDialog?.setCanceledOnTouchOutside(cancel)
            return this as B
        }

        open fun addOnDismissListener(listener: OnDismissListener): B {
            mOnDismissListeners.add(listener)
            mDialog?.addOnDismissListener(listener)
            return this as B
        }

        /** 创建对话框（只创建一次） */
        open fun create(): BaseDialog {
            // Returns the cached dialog, so a later builder change reaches it only through setters
            // that touch the live dialog.
            mDialog?.let { return it }
            val dialog = BaseDialog(mContext, mThemeId)
            mContentView?.let { dialog.setContentView(it) }
            dialog.setCancelable(mCancelable)
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
            mOnDismissListeners.forEach { dialog.addOnDismissListener(it) }
            mDialog = dialog
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(mGravity)
                window.setDimAmount(mBackgroundDimAmount)
                // ANIM_DEFAULT leaves the theme's own window animation in place.
                if (mAnimStyle != ANIM_DEFAULT) window.setWindowAnimations(mAnimStyle)
            }
            // Must come after mDialog is assigned, because applyLayout reads mDialog and returns
            // early when it is null.
            applyLayout()
            return dialog
        }

        private fun applyLayout() {
            val window = mDialog?.window ?: return
            val lp = mContentView?.layoutParams
            // An explicit setter wins, then the content view's own params, then WRAP_CONTENT; for
            // example, setWidth(MATCH_PARENT) on a root that is 300 px wide gives MATCH_PARENT.
            val width = mWidth ?: lp?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val height = mHeight ?: lp?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, height)
        }

        open fun show(): BaseDialog {
            val dialog = create()
            // A dialog that is already visible is not shown again.
            if (!dialog.isShowing) dialog.show()
            return dialog
        }

        open fun dismiss() {
            // Before create this does nothing; the dialog is kept after dismissal, so a later show
            // reuses it.
            mDialog?.dismiss()
        }

        fun isShowing(): Boolean = mDialog?.isShowing == true

        fun getString(id: Int): String = mContext.getString(id)
    }

    companion object {
        /** 默认动画 */
        const val ANIM_DEFAULT = -1

        /** 底部弹出 */
        const val ANIM_BOTTOM = android.R.style.Animation_InputMethod

        /** 缩放 */
        const val ANIM_SCALE = android.R.style.Animation_Dialog
    }
}
