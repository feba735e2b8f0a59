/*
 * Shows a draggable list of picked LocalMedia images for a goods detail, and each row loads its
 * image with Glide from the best local path it can find. The plain convert binds every row with
 * its ll_choice panel hidden. A partial refresh with the "opt" payload then shows that panel and
 * sets the up, down and delete controls from the item's position in data. Taps on the image,
 * delete, up and down views are registered as child clicks, so the owner handles them.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.adapter

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

class DetailMapAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.goods_detail_img_item), DraggableModule {

    /**
     * Registering these ids lets the owner's child-click listener receive taps on the image and on
     * the three edit controls.
     */
    init {
        addChildClickViewIds(R.id.iv_img, R.id.ll_delete, R.id.ll_up, R.id.ll_down)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: LocalMedia) {
        baseViewHolder.setGone(R.id.ll_choice, true)
        Glide.with(context).load(
            when {
                item.isCompressed && !item.compressPath.isNullOrEmpty() -> {
                    item.compressPath
                }
                item.isCut && !item.cutPath.isNullOrEmpty() -> {
                    item.cutPath
                }
                item.isOriginal && !item.originalPath.isNullOrEmpty() -> {
                    item.originalPath
                }
                !item.realPath.isNullOrEmpty() -> {
                    item.realPath
                }
                SdkVersionUtils.checkedAndroid_Q() && !item.androidQToPath.isNullOrEmpty() -> {
                    item.androidQToPath
                }
                else -> {
                    item.path ?: ""
                }
            }.let { path ->
                when {
                    // A content: URI is turned into a file path through getFilePathFromCursor, and
                    // a URI that cannot be resolved becomes an empty string.
                    path?.startsWith("content:") == true -> {
                        val uri = Uri.parse(path)
                        getFilePathFromCursor(uri) ?: ""
                    }
                    path != null -> path
                    else -> ""
                }
            }
        ).placeholder(R.drawable.banner_default)
            .error(R.drawable.banner_default)
            .into(baseViewHolder.getView<ImageView>(R.id.iv_img))
        baseViewHolder.setGone(R.id.ll_choice, true)
    }

    /**
     * 刷新index
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: LocalMedia, payloads: List<Any>) {
        // Only the "opt" payload has an effect here, and any other payload value changes nothing.
        for (i in payloads) {
            if (i == "opt") {
                opt(baseViewHolder, item)
            }
        }
    }

    private fun opt(baseViewHolder: BaseViewHolder, item: LocalMedia){
        baseViewHolder.setVisible(R.id.ll_choice, true)
        // The position comes from indexOf. With three items, index 0 hides up and shows down,
        // index 2 shows up and hides down, and index 1 shows both.
        val index = data.indexOf(item)
        when (index) {
            0 -> {
                baseViewHolder.setGone(R.id.ll_up, true)
                baseViewHolder.setVisible(R.id.ll_down, true)
            }
            data.lastIndex -> {
                baseViewHolder.setVisible(R.id.ll_up, true)
                baseViewHolder.setGone(R.id.ll_down, true)
            }
            else -> {
                baseViewHolder.setVisible(R.id.ll_up, true)
                baseViewHolder.setVisible(R.id.ll_down, true)
            }
        }
        // A single item is both first and last. This block overrides the branch above, hiding both
        // arrows and leaving only delete visible.
        if (data.size == 1) {
            baseViewHolder.setGone(R.id.ll_up, true)
            baseViewHolder.setGone(R.id.ll_down, true)
            baseViewHolder.setVisible(R.id.ll_delete, true)
        }
    }
}
