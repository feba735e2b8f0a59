package com.elrebex.b2c.simplifymallseller.ui.fragment

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx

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
