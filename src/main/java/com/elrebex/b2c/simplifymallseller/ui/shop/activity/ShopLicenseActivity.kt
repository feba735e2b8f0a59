/*
 * Lets the seller view, replace or clear one shop business-license image and hands the resulting
 * image URL back when the screen closes. initData reads the "busiLicenseImage" extra to choose
 * between showing an existing image with a delete row and showing the empty add state. Tapping the
 * image runs a camera-permission check and then a camera-or-album dialog. The picked LocalMedia is
 * kept in localMedia, appended to imageList and uploaded through ImagesUploadModule while a
 * loading dialog is shown. Completing copies the uploaded URL into busiLicenseImage, and onDestroy
 * posts that value in an EventLicenseData on the default EventBus.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.helper.photoselect.GlideEngine
import com.elrebex.b2c.simplifymallseller.ui.dialog.PhotoSelectedDialog
import com.elrebex.b2c.simplifymallseller.ui.fragment.cropStyle
import com.elrebex.b2c.simplifymallseller.ui.fragment.pictureStyle
import com.elrebex.b2c.simplifymallseller.ui.shop.vm.EventLicenseData
import com.elrebex.b2c.simplifymallseller.util.ImagesUploadModule
import com.elrebex.b2c.simplifymallseller.util.Loading
import com.elrebex.b2c.simplifymallseller.util.PermissionsModule
import com.elrebex.commonutils.toast.ToastUtils
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

import java.io.File

import kotlinx.android.synthetic.main.activity_shop_license.*

import org.greenrobot.eventbus.EventBus

class ShopLicenseActivity : BaseActivity() {

    /**
     * Holds the license image URL that this screen reports on destroy. It starts from the intent
     * extra, is cleared by delete and is replaced on complete once uploads finish.
     */
    private var busiLicenseImage: String? = null

    private var filePath: String? = null

    private val REQUEST_CODE_PHOTO_RESULT = 200

    private var mCropTempFile: File? = null
    private val imgGoods = ImagesUploadModule()

    /**
     * Every picked image is appended here and the whole list is passed to the uploader, so the
     * completion check covers all picks made on this screen.
     */
    val imageList = arrayListOf<LocalMedia>()

    /**
     * Created lazily on first pick, so no loading dialog is built unless an upload starts.
     */
    internal val loading by lazy { Loading.common(this, this) }

    override fun getContentView(): Int {
        return R.layout.activity_shop_license
    }

    override fun initData() {
        addClick(
            R.id.img_back,
            R.id.iv_image,
            R.id.tv_complete,
            R.id.tv_delete,
            R.id.img_header
        )
        // Both null and "" count as "no existing license" and lead to the add state in the else
        // branch.
        busiLicenseImage = intent.getStringExtra("busiLicenseImage")
        if (null != busiLicenseImage && "" != busiLicenseImage) {
            // With an existing license shown, tapping the image does nothing until delete makes it
            // clickable again. The img_header click target is still registered.
            iv_image.setClickable(false)

            ll_layout.visibility = View.GONE
            ll_lay.visibility = View.GONE
            Glide.with(this).asDrawable().load(busiLicenseImage)
                .placeholder(R.drawable.banner_default).error(R.drawable.banner_default)
                .into(iv_image)
            ll_add.visibility = View.GONE
            rl_delete.visibility = View.VISIBLE
        } else {
            ll_layout.visibility = View.VISIBLE
            ll_add.visibility = View.VISIBLE
            rl_delete.visibility = View.GONE
            ll_lay.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        text_title.text = "营业执照"
        btn_more.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finishAct()
            }
            R.id.iv_image, R.id.img_header -> {
                // The 1 limits the album to a single image, and crop keeps its default of false.
                requestCameraPermission(1) {
                    localMedia = it[0]
                    imageList.add(it[0])

                    loading.show()

                    // The upload runs asynchronously, and only its completion callback hides the
                    // loading dialog. The layout switch below happens immediately, without waiting
                    // for the upload.
                    imgGoods.req(imageList) {
                        loading.dismiss()
                    }
                    ll_layout.visibility = View.GONE
                    ll_lay.visibility = View.VISIBLE
                    ll_add.visibility = View.VISIBLE
                    rl_delete.visibility = View.GONE
                    // The first usable source wins, in this order: compressed, cropped, original,
                    // real, then the Android Q copy, then the raw path. For example, a result with
                    // isCompressed true and a non-empty compressPath loads that file even if
                    // cutPath is also set.
                    Glide.with(this).asDrawable().load(
                        when {
                            it[0].isCompressed && !it[0].compressPath.isNullOrEmpty() -> it[0].compressPath
                            it[0].isCut && !it[0].cutPath.isNullOrEmpty() -> it[0].cutPath
                            it[0].isOriginal && !it[0].originalPath.isNullOrEmpty() -> it[0].originalPath
                            !it[0].realPath.isNullOrEmpty() -> it[0].realPath
                            SdkVersionUtils.checkedAndroid_Q() && !it[0].androidQToPath.isNullOrEmpty() ->
                                it[0].androidQToPath
                            else -> it[0].path ?: ""
                        }.let { path ->
                            // content:// URIs are resolved to a file path before loading
                            if (path?.startsWith("content:") == true)
                                // If the cursor lookup yields null, an empty string is loaded, so
                                // Glide shows the error drawable.
                                getFilePathFromCursor(Uri.parse(path)) ?: ""
                            else path ?: ""
                        }
                    ).placeholder(R.drawable.banner_default).error(R.drawable.banner_default)
                        .into(iv_image)
                }
            }
            R.id.tv_delete -> {
                // Clearing the URL here means a later complete fails the blank check unless a new
                // upload has finished.
                busiLicenseImage = null
                ll_layout.visibility = View.VISIBLE
                ll_lay.visibility = View.VISIBLE
                ll_add.visibility = View.VISIBLE
                rl_delete.visibility = View.GONE
                iv_image.setClickable(true)
                Glide.with(this).asDrawable().load(R.drawable.iv_qualifications)
                    .placeholder(R.drawable.banner_default).error(R.drawable.banner_default)
                    .into(iv_image)
                ToastUtils.normal("删除成功")
            }
            R.id.tv_complete -> {
                // The URL is taken only when every image in imageList has uploaded. Otherwise
                // busiLicenseImage keeps its previous value, which may be the original extra.
                if (imgGoods.allUpload(imageList)) {
                    busiLicenseImage = localMedia?.let { it1 ->
                        imgGoods.url(
                            it1
                        )
                    }
                }
                // A blank result keeps the screen open, so nothing is posted until a valid image
                // exists or the user leaves another way.
                if (busiLicenseImage.isNullOrBlank()) {
                    ToastUtils.normal("请选择店铺资质")
                    return
                }
                finish()
            }

        }

    }

    private fun requestCameraPermission(
        i: Int,
        crop: Boolean = false,
        callback: (MutableList<LocalMedia>) -> Unit
    ) {
        // The callback receives a status code, and any non-zero value is treated as not granted,
        // so no dialog opens.
        permissions.reqCamera {
            if (it != 0) {
                ToastUtils.normal("请您授权后再试")
                return@reqCamera
            }
            // The two lambdas route the dialog's choices to camera capture or album selection.
            // Both share crop and callback, and only the album receives the count limit.
            PhotoSelectedDialog.show(ctx() as Activity, { camera(crop, callback) }) {
                album(crop, callback, i)
            }
        }
    }


    var localMedia: LocalMedia? = null

    /**
     * Built at construction so that RxPermissions is bound to this activity before any click can
     * use it.
     */
    private val permissions = PermissionsModule(RxPermissions(this))
    fun camera(crop: Boolean = false, callback: (MutableList<LocalMedia>) -> Unit) {
        PictureSelector.create(ctx() as Activity)
            .openCamera(PictureMimeType.ofImage()) //照片
            .apply {
                // The crop style is applied even when cropping is disabled below.
                setPictureCropStyle(cropStyle(ctx() as Context))
            }.apply {
                if (crop) {
                    isEnableCrop(true)
                    // A crop request forces a 1:1 square frame.
                    withAspectRatio(1, 1)
                } else {
                    isEnableCrop(false)
                }
            }.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result is dropped, so the callback can safely read index 0.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    callback(result)
                }

                // Cancelling leaves the current image and state unchanged.
                override fun onCancel() {

                }
            })
    }

    /**
     * In MULTIPLE mode, maxSelectNum(i) caps the selection at i images. With isSingleDirectReturn,
     * a single selection returns without a confirm step.
     */
    fun album(crop: Boolean = false, callback: (MutableList<LocalMedia>) -> Unit, i: Int) {
        PictureSelector.create(ctx() as Activity)
            .openGallery(PictureMimeType.ofImage()) //指定选择类型 ofAll-所有
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureCropStyle(cropStyle(ctx() as Context)).setPictureStyle(
                pictureStyle(ctx() as Context)
            ) //裁切 风格
            .isWeChatStyle(false) // 是否开启微信图片选择风格
            .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(i) //最大图片选择数量
            .isSingleDirectReturn(true) //单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片 true or false
            .isPreviewVideo(false) // 是否可预览视频 true or false
            .apply {
                if (crop) {
                    isEnableCrop(true)
                    withAspectRatio(1, 1)
                } else {
                    isEnableCrop(false)
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    callback(result)
                }

                override fun onCancel() {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including back navigation and finish after complete. It
        // posts whatever busiLicenseImage holds then, which can be null after a delete.
        EventBus.getDefault().post(EventLicenseData(busiLicenseImage))
    }

}
