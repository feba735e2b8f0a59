/*
 * Shows a bottom dialog with every SpecBean in types as a tag in a TagFlowLayout, plus a header
 * with the selected spec's image, price and name. The selected index lives in
 * GoodsInformation.position: init reads it to preselect a tag and fill the header, and each tag
 * click writes it back, re-highlights, refreshes the header through loadSpec and passes the spec
 * to callback. loadSpec picks an image path from the spec's localMedia by a fixed priority and
 * turns content: URIs into file paths. When nothing usable is found it falls back to the first
 * entry of GoodsInformation.imageList, then loads the result with Glide.
 */
package com.elrebex.b2c.simplifymallseller.util

import android.app.Activity
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.luck.picture.lib.tools.SdkVersionUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsInformation
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

/**
 *  选择规格弹窗
 */
class SpecsDialog(
    val act: Activity,
    val types: List<SpecBean>,
    val callback: (specBean: SpecBean) -> Unit
) : BaseDialog.Builder<SpecsDialog>(act) {
    /**
     * The content view is set before any findViewById call, since each lookup searches that
     * layout.
     */
    init {
        setGravity(Gravity.BOTTOM)
        setContentView(R.layout.item_specsdetails)
        //常用属性设置
        setBackgroundDimAmount(0.3f)

        // The header views are looked up once and handed to loadSpec, so each tag click rewrites
        // these same views.
        val ivImage = findViewById<ImageView>(R.id.iv_image)
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val tvContext = findViewById<TextView>(R.id.tv_context)
        val flLayout = findViewById<TagFlowLayout>(R.id.fl_layout)
        // The close icon only dismisses; callback is not called, so the caller keeps whatever spec
        // it last received.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            dismiss()
        }

        // With an empty list no adapter is attached and loadSpec never runs, so the header keeps
        // its layout defaults and no tags show.
        if (types.isNotEmpty()) {
            // GoodsInformation.position must lie in 0 until types.size, else this index throws;
            // with three specs and position 2, the third spec fills the header and is preselected.
            val bin = types[GoodsInformation.position]
            loadSpec(bin, ivImage, tvPrice, tvContext)

            // One inflater is made here and reused by every getView call.
            val iType = LayoutInflater.from(act)
            val typeAdapter =

                object : TagAdapter<SpecBean>(types) {
                    // Each tag is item_search_label_tv inflated against the flow layout with
                    // attachToRoot false, so it gets the parent's layout params while the adapter
                    // returns it unattached; the layout's root must be a TextView for the cast to
                    // succeed.
                    override fun getView(parent: FlowLayout?, position: Int, t: SpecBean?): View {
                        val textView: TextView =
                            iType.inflate(
                                R.layout.item_search_label_tv,
                                parent,
                                false
                            ) as TextView

                        // A null spec gives an empty label rather than the text null.
                        textView.text = t?.specName
                        if (position == 2) {
                            textView.background
                        }
                        return textView
                    }
                }
            flLayout.adapter = typeAdapter
            // The highlight is applied after the adapter is set, so the stored index shows as
            // selected when the dialog opens.
            typeAdapter.setSelectedList(GoodsInformation.position)
            // In the click handler the shared index is stored first, so reopening the dialog
            // starts on this spec; then the tag is highlighted, the header refreshed, and only
            // last is the caller told.
            flLayout.setOnTagClickListener { view, position, parent ->
                GoodsInformation.position = position
                typeAdapter.setSelectedList(position)
                val bin = types[position]
                loadSpec(bin, ivImage, tvPrice, tvContext)
                callback(types[position])
                true
            }
        }
    }

    /**
     * Fills the header for one spec: an image path chosen from bin.localMedia, then the price and
     * name text.
     */
    private fun loadSpec(
        bin: SpecBean,
        ivImage: ImageView,
        tvPrice: TextView,
        tvContext: TextView
    ) {

        val media = bin.localMedia
        // 优先返回重编译地址
        val fileUrl = when {
            // Candidates are tried in this order: compressPath, cutPath, originalPath, realPath,
            // androidQToPath (only when checkedAndroid_Q() is true), then path. A flag leads to
            // its path only when that path is non-empty; otherwise the next candidate is tried.
            // Example: isCompressed true with an empty compressPath, isCut false, isOriginal true
            // and originalPath "/x.jpg" yields "/x.jpg".
            media.isCompressed -> {
                val compressPath = media.compressPath
                if (!compressPath.isNullOrEmpty()) {
                    compressPath
                } else {
                    // 再次优先返回裁剪地址
                    if (media.isCut) {
                        val cutPath = media.cutPath
                        if (!cutPath.isNullOrEmpty()) {
                            cutPath
                        } else {
                            // Reached only when compression and cut both gave nothing;
                            // originalPath is read only if isOriginal is set.
                            if (media.isOriginal) {
                                val originalPath = media.originalPath
                                if (!originalPath.isNullOrEmpty()) {
                                    originalPath
                                } else {
                                    // 都不满足情况返回真实地址
                                    val realPath = media.realPath
                                    when {
                                        !realPath.isNullOrEmpty() -> realPath
                                        // realPath is always checked before androidQToPath
                                        // whatever the Android version; when checkedAndroid_Q() is
                                        // false, androidQToPath is skipped and path is used.
                                        SdkVersionUtils.checkedAndroid_Q() -> {
                                            // Android Q版本特有返回的字段，文件真实地址
                                            val androidQToPath = media.androidQToPath
                                            if (!androidQToPath.isNullOrEmpty()) {
                                                androidQToPath
                                            } else media.path ?: ""
                                        }
                                        else -> media.path ?: ""
                                    }
                                }
                            } else {
                                // Not marked original, so the search drops straight to realPath.
                                val realPath = media.realPath
                                when {
                                    !realPath.isNullOrEmpty() -> realPath
                                    SdkVersionUtils.checkedAndroid_Q() -> {
                                        // Android Q版本特有返回的字段，文件真实地址
                                        val androidQToPath = media.androidQToPath
                                        if (!androidQToPath.isNullOrEmpty()) {
                                            androidQToPath
                                        } else media.path ?: ""
                                    }
                                    else -> media.path ?: ""
                                }
                            }
                        }
                    } else {
                        // Compressed but not cut: on this route cutPath is never read, even if it
                        // holds a value.
                        if (media.isOriginal) {
                            val originalPath = media.originalPath
                            if (!originalPath.isNullOrEmpty()) {
                                originalPath
                            } else {
                                val realPath = media.realPath
                                when {
                                    !realPath.isNullOrEmpty() -> realPath
                                    SdkVersionUtils.checkedAndroid_Q() -> {
                                        // Android Q版本特有返回的字段，文件真实地址
                                        val androidQToPath = media.androidQToPath
                                        if (!androidQToPath.isNullOrEmpty()) {
                                            androidQToPath
                                        } else media.path ?: ""
                                    }
                                    else -> media.path ?: ""
                                }
                            }
                        } else {
                            val realPath = media.realPath
                            when {
                                !realPath.isNullOrEmpty() -> realPath
                                SdkVersionUtils.checkedAndroid_Q() -> {
                                    // Android Q版本特有返回的字段，文件真实地址
                                    val androidQToPath = media.androidQToPath
                                    if (!androidQToPath.isNullOrEmpty()) {
                                        androidQToPath
                                    } else media.path ?: ""
                                }
                                else -> media.path ?: ""
                            }
                        }
                    }
                }
            }
            // Not compressed but cut: the same chain starts at cutPath, so compressPath is ignored
            // even if set.
            media.isCut -> {
                val cutPath = media.cutPath
                if (!cutPath.isNullOrEmpty()) {
                    cutPath
                } else {
                    if (media.isOriginal) {
                        val originalPath = media.originalPath
                        if (!originalPath.isNullOrEmpty()) {
                            originalPath
                        } else {
                            // 都不满足情况返回真实地址
                            val realPath = media.realPath
                            when {
                                !realPath.isNullOrEmpty() -> realPath
                                SdkVersionUtils.checkedAndroid_Q() -> {
                                    // Android Q版本特有返回的字段，文件真实地址
                                    val androidQToPath = media.androidQToPath
                                    if (!androidQToPath.isNullOrEmpty()) {
                                        androidQToPath
                                    } else media.path ?: ""
                                }
                                else -> media.path ?: ""
                            }
                        }
                    } else {
                        val realPath = media.realPath
                        when {
                            !realPath.isNullOrEmpty() -> realPath
                            SdkVersionUtils.checkedAndroid_Q() -> {
                                // Android Q版本特有返回的字段，文件真实地址
                                val androidQToPath = media.androidQToPath
                                if (!androidQToPath.isNullOrEmpty()) {
                                    androidQToPath
                                } else media.path ?: ""
                            }
                            else -> media.path ?: ""
                        }
                    }
                }
            }
            // Only isOriginal is set among the flags that reach here: originalPath first, then the
            // realPath chain.
            media.isOriginal -> {
                val originalPath = media.originalPath
                if (!originalPath.isNullOrEmpty()) {
                    originalPath
                } else {
                    val realPath = media.realPath
                    when {
                        !realPath.isNullOrEmpty() -> realPath
                        SdkVersionUtils.checkedAndroid_Q() -> {
                            // Android Q版本特有返回的字段，文件真实地址
                            val androidQToPath = media.androidQToPath
                            if (!androidQToPath.isNullOrEmpty()) {
                                androidQToPath
                            } else media.path ?: ""
                        }
                        else -> media.path ?: ""
                    }
                }
            }
            else -> {
                // No flag is set: realPath comes first. With realPath empty, checkedAndroid_Q()
                // true, androidQToPath empty and path null, the result is "".
                val realPath = media.realPath
                when {
                    !realPath.isNullOrEmpty() -> realPath
                    SdkVersionUtils.checkedAndroid_Q() -> {
                        // Android Q版本特有返回的字段，文件真实地址
                        val androidQToPath = media.androidQToPath
                        if (!androidQToPath.isNullOrEmpty()) {
                            androidQToPath
                        } else media.path ?: ""
                    }
                    else -> media.path ?: ""
                }
            }
        }
        // A content: URI is resolved to a file path through getFilePathFromCursor, and a null
        // result becomes "", which triggers the fallback below. Any other string goes to Glide
        // unchanged.
        val picturePath = if (fileUrl?.startsWith("content:") == true) {
            val uri = Uri.parse(fileUrl)
            getFilePathFromCursor(uri) ?: ""
        } else fileUrl ?: ""
        // An empty path means the spec gave no usable image, so the first image in
        // GoodsInformation.imageList is used instead; that list must be non-empty here or the [0]
        // access throws.
        if (picturePath.isEmpty()) {
            val media = GoodsInformation.imageList[0]
            // The same priority chain as for the spec's own media is applied to the fallback
            // image.
            val fileUrl = when {
                media.isCompressed -> {
                    val compressPath = media.compressPath
                    if (!compressPath.isNullOrEmpty()) {
                        compressPath
                    } else {
                        // 再次优先返回裁剪地址
                        if (media.isCut) {
                            val cutPath = media.cutPath
                            if (!cutPath.isNullOrEmpty()) {
                                cutPath
                            } else {
                                if (media.isOriginal) {
                                    val originalPath = media.originalPath
                                    if (!originalPath.isNullOrEmpty()) {
                                        originalPath
                                    } else {
                                        // 都不满足情况返回真实地址
                                        val realPath = media.realPath
                                        when {
                                            !realPath.isNullOrEmpty() -> realPath
                                            SdkVersionUtils.checkedAndroid_Q() -> {
                                                // Android Q版本特有返回的字段，文件真实地址
                                                val androidQToPath = media.androidQToPath
                                                if (!androidQToPath.isNullOrEmpty()) {
                                                    androidQToPath
                                                } else media.path ?: ""
                                            }
                                            else -> media.path ?: ""
                                        }
                                    }
                                } else {
                                    val realPath = media.realPath
                                    when {
                                        !realPath.isNullOrEmpty() -> realPath
                                        SdkVersionUtils.checkedAndroid_Q() -> {
                                            // Android Q版本特有返回的字段，文件真实地址
                                            val androidQToPath = media.androidQToPath
                                            if (!androidQToPath.isNullOrEmpty()) {
                                                androidQToPath
                                            } else media.path ?: ""
                                        }
                                        else -> media.path ?: ""
                                    }
                                }
                            }
                        } else {
                            if (media.isOriginal) {
                                val originalPath = media.originalPath
                                if (!originalPath.isNullOrEmpty()) {
                                    originalPath
                                } else {
                                    val realPath = media.realPath
                                    when {
                                        !realPath.isNullOrEmpty() -> realPath
                                        SdkVersionUtils.checkedAndroid_Q() -> {
                                            // Android Q版本特有返回的字段，文件真实地址
                                            val androidQToPath = media.androidQToPath
                                            if (!androidQToPath.isNullOrEmpty()) {
                                                androidQToPath
                                            } else media.path ?: ""
                                        }
                                        else -> media.path ?: ""
                                    }
                                }
                            } else {
                                val realPath = media.realPath
                                when {
                                    !realPath.isNullOrEmpty() -> realPath
                                    SdkVersionUtils.checkedAndroid_Q() -> {
                                        // Android Q版本特有返回的字段，文件真实地址
                                        val androidQToPath = media.androidQToPath
                                        if (!androidQToPath.isNullOrEmpty()) {
                                            androidQToPath
                                        } else media.path ?: ""
                                    }
                                    else -> media.path ?: ""
                                }
                            }
                        }
                    }
                }
                media.isCut -> {
                    val cutPath = media.cutPath
                    if (!cutPath.isNullOrEmpty()) {
                        cutPath
                    } else {
                        if (media.isOriginal) {
                            val originalPath = media.originalPath
                            if (!originalPath.isNullOrEmpty()) {
                                originalPath
                            } else {
                                // 都不满足情况返回真实地址
                                val realPath = media.realPath
                                when {
                                    !realPath.isNullOrEmpty() -> realPath
                                    SdkVersionUtils.checkedAndroid_Q() -> {
                                        // Android Q版本特有返回的字段，文件真实地址
                                        val androidQToPath = media.androidQToPath
                                        if (!androidQToPath.isNullOrEmpty()) {
                                            androidQToPath
                                        } else media.path ?: ""
                                    }
                                    else -> media.path ?: ""
                                }
                            }
                        } else {
                            val realPath = media.realPath
                            when {
                                !realPath.isNullOrEmpty() -> realPath
                                SdkVersionUtils.checkedAndroid_Q() -> {
                                    // Android Q版本特有返回的字段，文件真实地址
                                    val androidQToPath = media.androidQToPath
                                    if (!androidQToPath.isNullOrEmpty()) {
                                        androidQToPath
                                    } else media.path ?: ""
                                }
                                else -> media.path ?: ""
                            }
                        }
                    }
                }
                media.isOriginal -> {
                    val originalPath = media.originalPath
                    if (!originalPath.isNullOrEmpty()) {
                        originalPath
                    } else {
                        val realPath = media.realPath
                        when {
                            !realPath.isNullOrEmpty() -> realPath
                            SdkVersionUtils.checkedAndroid_Q() -> {
                                // Android Q版本特有返回的字段，文件真实地址
                                val androidQToPath = media.androidQToPath
                                if (!androidQToPath.isNullOrEmpty()) {
                                    androidQToPath
                                } else media.path ?: ""
                            }
                            else -> media.path ?: ""
                        }
                    }
                }
                else -> {
                    val realPath = media.realPath
                    when {
                        !realPath.isNullOrEmpty() -> realPath
                        SdkVersionUtils.checkedAndroid_Q() -> {
                            // Android Q版本特有返回的字段，文件真实地址
                            val androidQToPath = media.androidQToPath
                            if (!androidQToPath.isNullOrEmpty()) {
                                androidQToPath
                            } else media.path ?: ""
                        }
                        else -> media.path ?: ""
                    }
                }
            }
            // The fallback path gets the same content: conversion; if it is still empty there is
            // no further fallback, and Glide is given "".
            val picturePath2 = if (fileUrl?.startsWith("content:") == true) {
                val uri = Uri.parse(fileUrl)
                getFilePathFromCursor(uri) ?: ""
            } else fileUrl ?: ""
            // Glide.with(act) ties the request to the activity's lifecycle; banner_default is
            // shown while loading and also when loading fails.
            Glide.with(act).load(picturePath2).placeholder(R.drawable.banner_default)
                .error(R.drawable.banner_default).into(ivImage)
        } else {
            Glide.with(act).load(picturePath).placeholder(R.drawable.banner_default)
                .error(R.drawable.banner_default).into(ivImage)
        }
        // Price and name are set after the image request starts and do not depend on which path
        // was chosen.
        tvPrice.text = "￥" + bin.price.priceLong().price()
        // If specName can be null, toString renders it here as the text null, unlike the tag
        // label, which stays empty.
        tvContext.text = bin.specName.toString()
    }
}
