/*
 * Stores the first picked image on the SpecBean, sends it through imgGoods.req with a callback
 * that closes the loading dialog, and previews it in the row's image view.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

/**
 * Handles the image picked for a spec item: uploads it, shows it in the
 * item's image view and makes the holder's extra view visible.
 */
internal class GoodsAddActivitySpecAdapterClosure(
    private val activity: GoodsAddActivity,
    private val item: SpecBean,
    private val childView: View,
    private val holder: BaseViewHolder,
) : (MutableList<LocalMedia>) -> Unit {
    override fun invoke(it: MutableList<LocalMedia>) {
        activity.loading.show()
        // Only the first picked item is used and any others are ignored; the list is expected to
        // be non-empty.
        val lm = it[0]
        item.localMedia = lm
        // Clearing imageUrl means the bean does not keep the old address next to the new local
        // image.
        item.imageUrl = ""
        activity.imgGoods.req(arrayListOf(lm)) { activity.loading.dismiss() }
        // The first usable path wins, in this order: compressed, cropped, original, real, Android
        // Q copy, then the raw path. For example, a cropped image that was not compressed resolves
        // to cutPath.
        val filePath: String? = when {
            lm.isCompressed && !lm.compressPath.isNullOrEmpty() -> lm.compressPath
            lm.isCut && !lm.cutPath.isNullOrEmpty() -> lm.cutPath
            lm.isOriginal && !lm.originalPath.isNullOrEmpty() -> lm.originalPath
            !lm.realPath.isNullOrEmpty() -> lm.realPath
            SdkVersionUtils.checkedAndroid_Q() && !lm.androidQToPath.isNullOrEmpty() -> lm.androidQToPath
            else -> lm.path ?: ""
        }
        // content: URIs are resolved to a real file path before loading
        val path = if (filePath?.startsWith("content:") == true) {
            // If the cursor lookup returns null, the path becomes an empty string.
            getFilePathFromCursor(Uri.parse(filePath)) ?: ""
        } else {
            filePath ?: ""
        }
        Glide.with(childView)
            .load(path)
            .placeholder(R.drawable.xq_list_icon_addimg)
            .error(R.drawable.xq_list_icon_addimg)
            .into(childView as ImageView)
        // The row's iv view is made visible once an image has been chosen.
        holder.getView<View>(R.id.iv).visibility = View.VISIBLE
    }
}
