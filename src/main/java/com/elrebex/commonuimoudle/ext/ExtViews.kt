/*
 * Extension helpers for Android views that animate drawables, rotation and text, set visibility,
 * clip views to rounded or oval outlines, install RecyclerView layout managers, edit layout
 * params, throttle clicks, detect gestures and show or hide the soft keyboard. State that must
 * survive between calls is kept in view tags: the base text size under R.id.tag_def_text_size and
 * the last accepted click time under R.id.data_last_click_time. The touch helpers replace the
 * view's touch listener, so only the last one installed takes effect.
 */
package com.elrebex.commonuimoudle.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.elrebex.commonuimoudle.R

/**
 * 功能:视图相关的扩展函数
 */


/**
 * 赋值给视图的 [View.setOutlineProvider] 以实现为椭圆形状
 */
val OvalOutLine: ViewOutlineProvider = object : ViewOutlineProvider() {
    // Reads the view's size each time the outline is requested, so one stateless shared instance
    // follows any resize.
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}

/**
 * 调用: drawable.animLevel(0, 10000)
 *
 * 对Drawable设置level属性，常用于与animated-selector结合实现与[drawableLeft]按钮
 * @param start level补间动画属性开始值
 * @param end level补间动画属性结束值
 * @param interpolator 动画插补器
 * @param duration 动画播放时间
 * @return 返回[ValueAnimator]实例
 */
fun Drawable.animLevel(
    start: Int = 0,
    end: Int = 10000,
    interpolator: Interpolator = DecelerateInterpolator(),
    duration: Long = 200L
): ValueAnimator {
    // ofInt interpolates whole numbers, and each frame writes one into Drawable.level, for example
    // from 0 to 10000 over the 200 ms default; run starts the animator and returns it so the
    // caller can cancel it.
    return ValueAnimator.ofInt(start, end).also { anim ->
        anim.duration = duration
        anim.interpolator = interpolator
        anim.addUpdateListener {
            // The cast holds because the animator was built with ofInt.
            level = anim.animatedValue as Int
        }
    }.run { start(); this }
}

/**
 * 调用: imgView.animRotation(90f, interpolator = AccelerateInterpolator())
 *
 * 对View设置rotation属性
 * @param rotation rotation补间动画属性
 * @param interpolator 动画插补器
 * @param duration 动画播放时间
 */
fun View.animRotation(
    rotation: Float,
    interpolator: Interpolator = DecelerateInterpolator(),
    duration: Long = 200L
) {
    // Animates to an absolute angle, not by a delta, so calling it twice with 90f leaves the view
    // at 90 degrees.
    ViewCompat.animate(this)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .rotation(rotation)
        .start()
}

/**
 * 隐藏
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * 显示
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * 透明
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * 设置TextView字体大小，以px为单位
 */
fun TextView?.textSizePx(px: Float) {
    // The px unit skips sp scaling, so values read from textSize can be written back unchanged.
    this?.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
}

/**
 * 调用: text.scaleFontSize(0.5f)
 *
 * 注意：如果每次运行函数都设置字体大小会导致多层嵌套，需要手动重置字体大小调用才会变
 *
 * 设置字体大小倍数，如果需要重置大小，调用[setTextSize(TypedValue.COMPLEX_UNIT_PX, 重置值)]
 * @param factor 字体放大倍数，1为正常，0.5为缩小50%大小，以此类推
 */
fun TextView?.scaleFontSize(factor: Float) {
    // A null receiver does nothing.
    this ?: return
    // The first call stores the current size in a tag, and later calls scale that stored base, so
    // factors do not compound: with a base of 40px, 0.5 gives 20px every time, never 10px.
    getTag(R.id.tag_def_text_size).let { tag ->
        if (tag is Float) {
            textSizePx(tag * factor)
        } else {
            // textSize is returned in px, which matches the px unit used by textSizePx.
            textSize.also { defSize ->
                setTag(R.id.tag_def_text_size, defSize)
                textSizePx(defSize * factor)
            }
        }
    }
}

/**
 * 调用: text.drawables(left = drawLeft)
 *
 * 定义TextView的左上右下简化方法
 * @param left 左
 * @param top 上
 * @param right 右
 * @param bottom 下
 */
fun TextView.drawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) = setCompoundDrawables(left, top, right, bottom)

/**
 * 调用: text.drawablesRelative(start = drawLeft)
 *
 * 定义TextView的左上右下适配布局反向方法
 * @param start 左
 * @param top 上
 * @param end 右
 * @param bottom 下
 */
fun TextView.drawablesRelative(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) = setCompoundDrawablesRelative(start, top, end, bottom)

/**
 * 调用: view.radius(8f)
 *
 * 视图圆角，用于设置shape会把内容裁剪的显示的情况
 * @param radius 圆角半径(px)
 */
fun View?.radius(radius: Float) {
    // The provider keeps the radius and builds a round rect over the view's full current bounds.
    this?.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipping, the outline would only shape the shadow, not the drawn content.
    this?.clipToOutline = true
}

/**
 * 调用: view.oval()
 *
 * 设置视图为椭圆形
 */
fun View?.oval() {
    // Reuses the shared oval provider, so no new object is made per view.
    this?.outlineProvider = OvalOutLine
    this?.clipToOutline = true
}

/**
 * 调用: recycler.linear()
 *
 * 列表视图显示为线性形式
 * @param orientation 布局方向，默认纵向[RecyclerView.VERTICAL]
 * @param reverseLayout 布局顺序，是否要颠倒
 */
fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    // Replaces any existing layout manager and returns the view so calls can be chained.
    this.layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

/**
 * 调用: recycler.grid(3)
 *
 * 列表视图显示为网格形式
 * @param spanCount 网格数量
 * @param orientation 布局方向，默认纵向[RecyclerView.VERTICAL]
 * @param reverseLayout 布局顺序，是否要颠倒
 */
fun RecyclerView.grid(
    spanCount: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    // With a vertical orientation, spanCount is the number of columns.
    this.layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    return this
}

/**
 * 调用: view.lp(30, 20)
 *
 * 修改视图的大小值
 * @param w 视图的宽(px)
 * @param h 视图的高(px)
 */
fun View.lp(w: Int? = null, h: Int? = null) {
    // Does nothing while layoutParams is null, for example before the view is added to a parent; a
    // null argument keeps the current dimension.
    layoutParams?.also { p ->
        if (w != null) p.width = w
        if (h != null) p.height = h
        // Assigning the params back makes the view request a new layout.
        layoutParams = p
    }
}

/**
 * 调用: view.lp<RelativeLayout.LayoutParams> {
 *      topMargin = 50
 * }
 *
 * 用[ViewGroup.LayoutParams]对象构建器的方式来修饰视图
 */
inline fun <reified T : ViewGroup.LayoutParams> View.lp(block: T.() -> Unit) {
    // The cast throws when layoutParams is null or belongs to another LayoutParams class than T.
    val p = layoutParams as T
    p.block()
    layoutParams = p
}

/**
 * 调用: et.cursorEnd()
 *
 * [EditText]设置光标在文字末尾
 */
fun EditText.cursorEnd() {
    // Placing the selection at length puts the cursor after the last character; empty text is
    // skipped.
    text?.takeIf { it.isNotEmpty() }?.let { setSelection(it.length) }
}

/**
 * 调用: view.isFast()
 *
 * 过滤快速点击，重复点击
 * @param intervalTime 间隔时间(毫秒)，默认200ms
 * @return 是否为快速连续点击 true 为快速操作
 */
fun View.isFast(intervalTime: Long = 200L): Boolean {
    // A missing tag makes the cast fail, which is caught as 0L, so the first call reports false.
    val lastClickTime = try {
        getTag(R.id.data_last_click_time) as Long
    } catch (e: Throwable) {
        0L
    }
    val time = System.currentTimeMillis()
    // The time is stored only when a click is accepted: if one is accepted at 1000, a call at 1150
    // returns true and stores nothing, and a call at 1250 returns false and stores 1250.
    return if (time - lastClickTime < intervalTime)
        true
    else {
        setTag(R.id.data_last_click_time, time)
        false
    }
}


/**
 * 调用: tabLayout.onSelect { tab -> }
 */
fun TabLayout?.onSelect(callback: (tab: TabLayout.Tab?) -> Unit) {
    // Each call adds another listener, so calling it twice sends each selection to both callbacks;
    // reselect and unselect events are ignored.
    this?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            callback(tab)
        }
    })
}

/*
*  展示键盘
* */
fun EditText?.showInputMethod(): Boolean {
    val inputMethodManager = this?.let {
        // Focus is requested first because the input method is shown for the focused view.
        it.requestFocus()
        it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }
    // Returns false when the receiver or the input method service is null.
    return inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) ?: false
}

/**
 *  隐藏键盘
 * */
fun View?.hideInputMethod(): Boolean {
    // A null view gives a null manager and a null token, so the result is false.
    val im = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    return im?.hideSoftInputFromWindow(this?.windowToken, 0) ?: false
}

/**
 * 双击自定义响应
 * */
@SuppressLint("ClickableViewAccessibility")
fun View.doubleTap(callback: (View) -> Unit) {
    val timeout = 400L
    var clickCount = 0
    // Handler() binds to the Looper of the calling thread, so this must be called on a thread that
    // has one, normally the main thread.
    val h = Handler()
    this.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Each ACTION_DOWN posts its own task to run 400 ms later. The first task to run reads
            // the count, and removeCallbacksAndMessages drops the rest: with downs at 0 and 250
            // ms, the task at 400 ms sees 2 and calls the callback. With three or more downs
            // nothing fires.
            clickCount++
            h.postDelayed(
                {
                    when (clickCount) {
                        1 -> {
                            v.performClick()

                        }
                        2 -> {
                            callback(v)

                        }
                    }
                    h.removeCallbacksAndMessages(null)
                    clickCount = 0
                }, timeout
            )
        }
        // Every event is consumed, so the view's normal click and long-click handling never runs
        // except through performClick above.
        true
    }
}

/**
 * 任意控制
 */
@SuppressLint("ClickableViewAccessibility")
fun View.taps(
    doubleTap: ((View) -> Unit)? = null,
    longPress: ((View) -> Unit)? = null
) {
    // The detector handles raw events: a long press calls longPress, a double tap calls doubleTap
    // if it is set, and a single tap up calls performClick only when click listeners exist.
    with(GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent?) {
            longPress?.invoke(this@taps)
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean =
            doubleTap?.let { it(this@taps); true } ?: false

        // This also fires on the first tap of a double tap, so a click may come before the
        // double-tap callback.
        override fun onSingleTapUp(e: MotionEvent?): Boolean =
            if (this@taps.hasOnClickListeners()) {
                this@taps.performClick()
                true
            } else false

    })) {
        // Returning true keeps the gesture stream, which the detector needs to see the second tap
        // and the long press.
        this@taps.setOnTouchListener { _, event ->
            onTouchEvent(event)
            true
        }
    }
}

/*
* 质感
* */
fun View.bounce(): Unit {
    // The pivot moves to the bottom edge, so the view swings from its base through -15 to 15
    // degrees and back to 0 over 300 ms.
    pivotY = (bottom - top).toFloat()
    ObjectAnimator.ofFloat(
        this,
        "rotation",
        0f,
        -15f,
        15f,
        -15f,
        15f,
        0f
    ).apply {
        duration = 300
        interpolator = LinearInterpolator()
    }.start()
}


/**
 * 数字从start到end滚动变化显示
 */
fun TextView.setChangeText(start: Int, end: Int, duration: Long = 300) {
    val valueAnimator: ValueAnimator = ValueAnimator.ofInt(start, end)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        // animatedValue is an Int, so the text shows whole steps, for example 0, 37, 100.
        text = it.animatedValue.toString()
    }
    valueAnimator.start()
}

/*
* 键盘弹出显示
* */
fun View.showSoftInputMethod(){
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager){
        // SHOW_FORCED is used, and focus is not requested here, unlike showInputMethod.
        showSoftInput(this@showSoftInputMethod,InputMethodManager.SHOW_FORCED)
    }
}
/*
* 键盘弹出隐藏
* */
fun View.hideSoftInputMethod(){
    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager){
        // Hides only while the manager reports an active input, using the application window
        // token.
        if(this.isActive){
            hideSoftInputFromWindow(
                this@hideSoftInputMethod
                    .applicationWindowToken, 0
            )
        }
    }
}
