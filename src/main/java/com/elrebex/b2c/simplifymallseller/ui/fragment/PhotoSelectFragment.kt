/*
 * Runs a grid photo picker. localMedias holds the chosen images, and
 * transformPhotoShowListUpdataUi rebuilds showList from it, adding one blank LocalMedia as an
 * "add" cell while fewer than maxCount are chosen, then refreshes the hint and view visibility.
 * Tapping the blank cell or rl_add_photo calls openAlbum, which opens the gallery capped at the
 * remaining slots. A delete removes the image from localMedias, refreshes the grid and notifies
 * onPhotoChangeCallBack. setDefUrl preloads URLs when editing, and the top-level functions build
 * the crop and page styles for the picker.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseFragment
import com.elrebex.b2c.simplifymallseller.helper.photoselect.GlideEngine
import com.elrebex.b2c.simplifymallseller.ui.adapter.ImageAdapter
import com.elrebex.commonuimoudle.ext.idCtx

/**
 * 图片选择（九宫格）：最多 [maxCount] 张，每次从相册最多选 [selectMax] 张，
 * 选中的图片在 [localMedias]，变化时通知 [OnPhotoChangeCallBack]
 */
class PhotoSelectFragment : BaseFragment() {

    companion object {
        /**
         * Stores max and crop in the fragment arguments, which Android restores with the fragment;
         * maxCount and crop read them back on every access.
         */
        fun newInstance(max: Int, crop: Boolean): PhotoSelectFragment {
            val fragment = PhotoSelectFragment()
            fragment.arguments = Bundle().apply {
                putInt("max", max)
                putBoolean("crop", crop)
            }
            return fragment
        }
    }

    /** 已选图片 */
    var localMedias: ArrayList<LocalMedia> = ArrayList()

    /**
     * Receives localMedias through notifiyDataChangeCallBack; while null, changes are not
     * reported.
     */
    var onPhotoChangeCallBack: OnPhotoChangeCallBack? = null

    /**
     * Caps a single gallery visit; openAlbum passes minOf(selectMax, remaining), e.g. maxCount 9,
     * 7 chosen, selectMax 9 gives 2.
     */
    private var selectMax = 9

    /** 显示的列表：已选图片，未满时末尾是一个空的“添加”格 */
    private val showList = ArrayList<LocalMedia>()
    /**
     * The adapter holds showList itself, so the grid updates by changing showList's contents and
     * calling notifyDataSetChanged.
     */
    private val mAdapter = ImageAdapter(R.layout.item_photo_gridview_layout, showList)

    /**
     * Falls back to 9 when arguments are absent or lack "max".
     */
    private val maxCount get() = arguments?.getInt("max", 9) ?: 9
    private val crop get() = arguments?.getBoolean("crop", false) ?: false

    override fun getContentView(): Int = R.layout.fragment_photo_select

    /** 每次从相册选择的最大张数 */
    fun setPhotoSelectMax(n: Int) {
        selectMax = n
    }

    /** 编辑时回填已上传的图片地址 */
    fun setDefUrl(urls: List<String>) {
        // Blank URLs are dropped, and each URL fills both path and realPath; a new list object is
        // assigned, so lists obtained earlier from getSelectMedias no longer reflect later
        // changes.
        localMedias = ArrayList(urls.filter { it.isNotEmpty() }.map {
            LocalMedia().apply {
                path = it
                realPath = it
            }
        })
        // Refreshing before notifying keeps showList in step with the list the callback receives.
        transformPhotoShowListUpdataUi()
        notifiyDataChangeCallBack()
    }

    /**
     * Returns the live list, not a copy; caller edits show up at the next refresh.
     */
    fun getSelectMedias(): ArrayList<LocalMedia> = localMedias

    /** 只能选一张时，新选的替换原来的 */
    fun select(): Boolean = maxCount == 1

    override fun initListener() {
        // requireView throws if no view exists yet, so this must run after the view is created.
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_photos_select)
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        rv.adapter = mAdapter
        requireView().findViewById<View>(R.id.rl_add_photo).setOnClickListener(this)
        // Only the trailing blank cell is expected to have an empty path (setDefUrl drops blanks),
        // so only it opens the gallery; tapping a photo does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (showList[position].path.isNullOrEmpty()) openAlbum()
        }
        // The position < localMedias.size check stops a delete tap on the add cell from indexing
        // past localMedias.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete && position < localMedias.size) {
                localMedias.removeAt(position)
                transformPhotoShowListUpdataUi()
                notifiyDataChangeCallBack()
            }
        }
        // Initial render: with no photos the grid is hidden and rl_add_photo is shown.
        transformPhotoShowListUpdataUi()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.rl_add_photo) openAlbum()
    }

    private fun openAlbum() {
        // When maxCount is 1, one pick is always allowed; otherwise the count is the remaining
        // slots, e.g. max 9 with 9 chosen gives 0 and returns without opening.
        val left = if (select()) 1 else maxCount - localMedias.size
        if (left <= 0) return
        // Uses single mode when maxCount is 1; cropping follows the crop argument, and results go
        // to MyResultCallback built with this fragment.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureCropStyle(cropStyle(requireContext()))
            .setPictureStyle(pictureStyle(requireContext()))
            .selectionMode(if (select()) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .maxSelectNum(minOf(selectMax, left))
            .isPreviewImage(true)
            .isEnableCrop(crop)
            .forResult(MyResultCallback(this))
    }

    /** 按 [localMedias] 刷新九宫格 */
    fun transformPhotoShowListUpdataUi() {
        // With maxCount 3, two chosen gives two photos plus a blank cell; three chosen gives three
        // photos and no add cell.
        showList.clear()
        showList.addAll(localMedias)
        if (localMedias.size < maxCount) showList.add(LocalMedia())
        // Without a view, only showList is rebuilt; the views and adapter are not touched until a
        // later call.
        val root = view ?: return
        root.findViewById<View>(R.id.rl_add_photo).visibility =
            if (localMedias.isEmpty()) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.rv_photos_select).visibility =
            if (localMedias.isEmpty()) View.GONE else View.VISIBLE
        // Shows the count over the limit, e.g. "2/9".
        root.findViewById<TextView>(R.id.tv_photo_hint).text = "${localMedias.size}/$maxCount"
        mAdapter.notifyDataSetChanged()
    }

    fun notifiyDataChangeCallBack() {
        onPhotoChangeCallBack?.onPhotoChange(localMedias)
    }
}

//相册主题样式
fun pictureTheme() =
    R.style.picture_default_style

//设置剪切后的样式
fun cropStyle(ctx: Context) =
    PictureCropParameterStyle(
        ContextCompat.getColor(idCtx, R.color.colorAccent),
        ContextCompat.getColor(idCtx, R.color.colorAccent),
        ContextCompat.getColor(idCtx, R.color.colorAccent),
        ContextCompat.getColor(idCtx, R.color.white),
        false
    )//是否需要改变状态栏字体颜色。黑白 false 为白色,反之

/**
 * Builds the gallery page style; most colors come from ctx resources, while the status bar, title
 * bar and navigation bar share one fixed parsed color.
 */
fun pictureStyle(ctx: Context): PictureParameterStyle {
    val mPictureParameterStyle = PictureParameterStyle().apply {
        //是否改变状态栏字体颜色(黑白切换)
        isChangeStatusBarFontColor = false //<-- false 白色
        //是否开启右下角已完成(0/9)风格 （不显示序列号）
        isOpenCompletedNumStyle = false
        //是否开启类似QQ相册带数字选择风格
        //<-- false 不显示序列号
        isOpenCheckNumStyle = false
        //状态栏背景色
        pictureStatusBarColor = Color.parseColor("#393a3e")
        //相册列表标题栏背景色
        pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        //相册父容器背景色
        pictureContainerBackgroundColor = ContextCompat.getColor(ctx, R.color.common_ui_black10)
        //上拉箭头图标
        pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        //下拉箭头图标
        pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        //相册文件夹列表选中图标
        pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
        //左-返回箭头图标
        pictureLeftBackIcon = R.drawable.picture_icon_back
        //标题文字颜色
        pictureTitleTextColor = ContextCompat.getColor(ctx, R.color.picture_color_white)
        //标题栏右侧文字颜色
        pictureCancelTextColor = ContextCompat.getColor(ctx, R.color.picture_color_white)
        //相册右侧按钮样式
        pictureAlbumStyle = R.drawable.selector_submit_fail_dialog_btn
        //图片列表勾选样式
        pictureCheckedStyle = R.drawable.picture_checkbox_selector
        //相册列表底部背景色
        pictureBottomBgColor = ContextCompat.getColor(ctx, R.color.picture_color_grey)
        //图片列表右下角已选数字样式
        pictureCheckNumBgStyle = R.drawable.picture_num_oval
        //相册列表预览文字颜色
        picturePreviewTextColor = ContextCompat.getColor(ctx, R.color.picture_color_fa632d)
        //相册列表不可预览文字颜色
        pictureUnPreviewTextColor = ContextCompat.getColor(ctx, R.color.picture_color_white)
        //相册列表已完成颜色
        pictureCompleteTextColor = ContextCompat.getColor(ctx, R.color.picture_color_fa632d)
        //相册列表未完成文字颜色
        pictureUnCompleteTextColor = ContextCompat.getColor(ctx, R.color.picture_color_white)
        //预览页底部背景色
        picturePreviewBottomBgColor = ContextCompat.getColor(ctx, R.color.picture_color_grey)
        //第三方预览页右下角删除按钮样式
        pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        //微信原图勾选样式
        pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox
        //微信原图字体颜色
        pictureOriginalFontColor = ContextCompat.getColor(ctx, R.color.common_ui_white)
        //第三方预览页底部栏是否显示预览按钮
        pictureExternalPreviewGonePreviewDelete = true
        //底部导航栏颜色
        pictureNavBarColor =Color.parseColor("#393a3e")
    }
    return mPictureParameterStyle
}
