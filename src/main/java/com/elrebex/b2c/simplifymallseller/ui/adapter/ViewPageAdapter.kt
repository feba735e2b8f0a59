/*
 * PagerAdapter for a full-screen gallery. Each page is a bare ImageView that Glide fills from a
 * LocalMedia item. The view is added to the pager in instantiateItem and removed in destroyItem.
 */
package com.elrebex.b2c.simplifymallseller.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.elrebex.b2c.simplifymallseller.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * 大图浏览：每页一张图片
 */
class ViewPageAdapter(private val ctx: Context, private val images: ArrayList<LocalMedia>) : PagerAdapter() {

    /**
     * Reads the list size live, so after changing images the pager must be told through
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = images.size

    /**
     * The key that instantiateItem returns is the page view itself, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val media = images[position]
        val imageView = ImageView(ctx)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.tag = position
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(ctx)
            .load(if (media.realPath.isNullOrEmpty()) media.path else media.realPath)
            .error(R.drawable.banner_default)
            .into(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
