/*
 * Builds one composite image from up to nine image URLs and sets it on an ImageView. The Builder
 * collects settings. build shows the placeholder and asks the layout manager for the tile size. A
 * background thread then loads each URL through Glide, falling back to a placeholder tile, and has
 * the layout manager draw the tiles with gaps. The result is posted to the main thread, cropped to
 * a circle when imgCircle is set, and a tag token on the view lets only the newest build apply.
 */
package com.elrebex.commonutils.combinebitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.elrebex.commonutils.combinebitmap.layout.ILayoutManager
import com.elrebex.commonutils.combinebitmap.layout.WechatLayoutManager

/**
 * 组合头像：把多张图片（url）按 [ILayoutManager] 拼成一张放进 ImageView，例如群聊头像
 */
object CombineBitmap {

    @JvmStatic
    fun init(context: Context): Builder = Builder(context)

    fun interface OnSubItemClickListener {
        fun onSubItemClick(index: Int)
    }

    class Builder(private val context: Context) {
        private var layoutManager: ILayoutManager = WechatLayoutManager()
        private var size = 0
        private var gap = 0

        @ColorInt
        private var gapColor = 0

        @DrawableRes
        private var placeholder = 0
        private var urls: Array<out String> = emptyArray()
        private var imgCircle = false
        private var imageView: ImageView? = null
        private var onSubItemClickListener: OnSubItemClickListener? = null

        fun setLayoutManager(manager: ILayoutManager) = apply { layoutManager = manager }
        fun setSize(size: Int) = apply { this.size = size }
        fun setGap(gap: Int) = apply { this.gap = gap }
        fun setGapColor(@ColorInt color: Int) = apply { gapColor = color }
        fun setPlaceholder(@DrawableRes id: Int) = apply { placeholder = id }
        fun setUrls(vararg urls: String) = apply { this.urls = urls }
        fun setImgCircle(circle: Boolean) = apply { imgCircle = circle }
        fun setImageView(view: ImageView) = apply { imageView = view }
        fun setOnSubItemClickListener(listener: OnSubItemClickListener) = apply { onSubItemClickListener = listener }

        /**
         * 在后台线程加载并拼图，完成后在主线程设置到 ImageView
         */
        fun build() {
            val view = imageView ?: return
            // A size of 0 or less means the view's current width is used. An unmeasured view of
            // width 0 gives 1 px.
            val total = if (size > 0) size else view.width.coerceAtLeast(1)
            if (placeholder != 0) view.setImageResource(placeholder)
            val token = Any()
            view.tag = token // a later build on the same view wins
            // Only the first nine URLs are used. With no URLs the method returns here, and the
            // placeholder set above stays.
            val list = urls.take(9)
            if (list.isEmpty()) return
            // The tile size is floored at 1 so that Glide and createBitmap never receive a zero
            // size.
            val subSize = layoutManager.subSize(total, gap, list.size).coerceAtLeast(1)
            Thread {
                // The loads run one after another on this thread. Glide's submit().get() blocks,
                // which is why this work stays off the main thread.
                val bitmaps = list.map { load(it, subSize) }.toTypedArray()
                val result = layoutManager.combineBitmap(total, subSize, gap, gapColor, bitmaps)
                Handler(Looper.getMainLooper()).post {
                    // If a later build on the same view has replaced the tag, this result is
                    // dropped.
                    if (view.tag === token) view.setImageBitmap(if (imgCircle) circle(result) else result)
                }
            }.start()
        }

        private fun load(url: String, subSize: Int): Bitmap {
            val loaded = try {
                if (url.isEmpty()) null
                else Glide.with(context.applicationContext).asBitmap().load(url).submit(subSize, subSize).get()
            } catch (e: Exception) {
                null
            }
            return loaded ?: placeholderBitmap(subSize)
        }

        private fun placeholderBitmap(subSize: Int): Bitmap {
            // A decoded placeholder drawable keeps its own size and is not scaled to subSize. Only
            // the fallback grey square is exactly subSize.
            val bmp = if (placeholder != 0) BitmapFactory.decodeResource(context.resources, placeholder) else null
            return bmp ?: Bitmap.createBitmap(subSize, subSize, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFDDDDDD.toInt()) }
        }

        private fun circle(src: Bitmap): Bitmap {
            // Draws the largest circle that fits the top-left d×d square. For a 300×200 result, d
            // is 200 and the right 100 px are cut off.
            val d = minOf(src.width, src.height)
            val out = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            Canvas(out).drawCircle(d / 2f, d / 2f, d / 2f, paint)
            return out
        }
    }
}
