/*
 * Data binding adapters that load images into an ImageView with Glide; the load adapter accepts
 * any subset of its four attributes because requireAll is false.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object LoadImg {

    /**
     * 设置图片
     */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(
        value = ["load", "error", "place_holder", "radius"],
        requireAll = false
    )
    fun load(
        iv: ImageView,
        url: Any?,
        error: Int = 0,
        placeHolder: Int = 0,
        radius: Int = 0,
    ) {
        val builder = Glide.with(iv).asDrawable().apply {
            // A positive radius center-crops first, then rounds the corners by that many pixels.
            if (radius > 0) {
                transform(CenterCrop(), RoundedCorners(radius))
            }
        }
        builder.load(url)
            .placeholder(placeHolder)
            .error(error)
            .into(iv)
    }

    /**
     * 设置 gif
     */
    @JvmStatic
    @BindingAdapter("load_gif")
    fun loadGif(iv: ImageView, url: Any?) {
        // Forces GIF decoding; Loading uses this to animate its spinner.
        Glide.with(iv)
            .asGif()
            .load(url)
            .into(iv)
    }

}
