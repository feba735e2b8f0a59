/*
 * Binds a list of picked media items to thumbnail cells. An item with an empty path shows the
 * holder layout instead of the photo layout. Any other item resolves its best available file path,
 * turns a content: URI into a file path, and loads the result into iv_pic with Glide. The delete
 * icon is registered for child clicks, so the host's child-click listener receives taps on it.
 */
package com.elrebex.b2c.simplifymallseller.ui.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

class ImageAdapter(layoutResId: Int, data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId, data) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    /**
     * Stored by setImagesList; convert reads the adapter's own data list, not this field.
     */
    private var localMedias: ArrayList<LocalMedia>? = null

    fun setImagesList(localMedias: ArrayList<LocalMedia>?) {
        this.localMedias = localMedias
        // Redraws every cell after the list is replaced.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        val RlPhotoSelect = helper.getView<RelativeLayout>(R.id.rl_photo_select)
        val RlHolderView = helper.getView<RelativeLayout>(R.id.rl_holder_view)
        // The empty-path check decides which of the two layouts is visible; exactly one is shown
        // in each cell.
        if(TextUtils.isEmpty(item.path)){
            RlPhotoSelect.visibility = View.GONE
            RlHolderView.visibility = View.VISIBLE
        } else {
            RlPhotoSelect.visibility = View.VISIBLE
            RlHolderView.visibility = View.GONE
            // 优先级：压缩图 > 裁剪图 > 原图 > 真实路径 > AndroidQ路径 > 原路径
            val mediaPath = when {
                // 压缩过
                item.isCompressed && !item.compressPath.isNullOrEmpty() -> item.compressPath
                // 裁剪过
                item.isCut && !item.cutPath.isNullOrEmpty() -> item.cutPath
                // 原图
                item.isOriginal && !item.originalPath.isNullOrEmpty() -> item.originalPath
                // The first matching branch wins. For example, a compressed item that was also cut
                // uses compressPath. realPath is taken whenever it is non-empty, with no flag
                // required.
                !item.realPath.isNullOrEmpty() -> item.realPath
                // AndroidQ特有的Path
                SdkVersionUtils.checkedAndroid_Q() && !item.androidQToPath.isNullOrEmpty() -> item.androidQToPath
                else -> item.path ?: ""
            }
            // A content: URI is resolved through the cursor helper. If that helper returns null,
            // an empty string is loaded, and Glide is left with the placeholder or error drawable.
            val path = if(mediaPath.startsWith("content:")){
                val mediaUri = Uri.parse(mediaPath)
                getFilePathFromCursor(mediaUri) ?: ""
            } else mediaPath

            Glide.with(context)
                .load(path)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.banner_default)
                        .error(R.drawable.banner_default)
                )
                .into(helper.getView<ImageView>(R.id.iv_pic))
        }

    }
}
