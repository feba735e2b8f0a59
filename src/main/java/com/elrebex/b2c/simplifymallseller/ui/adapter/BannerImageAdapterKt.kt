package com.elrebex.b2c.simplifymallseller.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.bean.HomeOrgAdBean
import com.elrebex.commonutils.customview.imageview.RoundImageView

class BannerImageAdapterKt(context: Context, mDatas: List<HomeOrgAdBean.DataBean.AdvertisingListBean>) :
    BannerAdapter<HomeOrgAdBean.DataBean.AdvertisingListBean, BannerViewHolder>(mDatas) {

    /**
     * Assigned once in init from the constructor argument, before any page is bound.
     */
    lateinit var mContext: Context

    init {
        mContext = context
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        var imageView = RoundImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The qb_px_8 dimension is a float in pixels; toInt truncates it, so 8.7 becomes a radius
        // of 8.
        imageView.setBorderRadius(parent.context.resources.getDimension(R.dimen.qb_px_8).toInt())
        imageView.setType(1)
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: HomeOrgAdBean.DataBean.AdvertisingListBean?, position: Int, size: Int) {
        if (data != null && !TextUtils.isEmpty(data.imageUrl)) {
            // Only absolute web URLs are loaded, so a path such as "/img/a.png" falls through to
            // the default drawable.
            if (data.imageUrl.startsWith("http://") ||
                data.imageUrl.startsWith("https://")
            ) {

                // The error option shows banner_default when the download fails, so failed loads
                // look the same as entries without a usable URL. dontAnimate skips the transition
                // when the image appears.
                Glide.with(mContext)
                    .load(data.imageUrl)
                    .apply(
                        RequestOptions().centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .error(R.drawable.banner_default)
                    )
                    .into(holder.imageView)
            } else {
                holder.imageView.setImageResource(R.drawable.banner_default)
            }
        } else {
            holder.imageView.setImageResource(R.drawable.banner_default)
        }
    }


}
