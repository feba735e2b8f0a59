/*
 * Serves the photo picker's image requests through Glide, from one shared instance handed out by
 * createGlideEngine. Each overload starts a Glide load tied to the given context; folder covers
 * are decoded as bitmaps and center-cropped, grid cells are center-cropped, and GIFs are loaded as
 * animations.
 */
package com.elrebex.b2c.simplifymallseller.helper.photoselect

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 相册（PictureSelector）用 Glide 加载图片
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Created on the first request and reused afterwards; lazy's default synchronization gives
         * concurrent first callers the same object.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        Glide.with(context).load(url).into(imageView)
        callback?.onHideLoading()
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?
    ) {
        // The long-image view is not used; the picture goes into the plain ImageView.
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
