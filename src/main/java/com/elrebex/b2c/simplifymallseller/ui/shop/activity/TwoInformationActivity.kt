/*
 * An Android screen where a seller completes shop details before submitting them. The user picks a
 * region through LocationActivity, edits the detailed address and remark, and uploads a cropped
 * shop image from the camera or album. When StoreUser_bean.busiType is 1, the user also sets
 * business hours and weekdays, and the license image arrives through an EventBus event. The shared
 * fields selectBin, timeList, openTime, closeTime and busiLicenseImage hold these choices.
 * initButtonBg re-checks them after each change to enable tv_complete, and initSetUser turns them
 * into the JSON body posted with OkGo. EventBus registration in initData must be paired with
 * unregister in onDestroy.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.helper.photoselect.GlideEngine
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.JsonCallback
import com.elrebex.b2c.simplifymallseller.ui.dialog.PhotoSelectedDialog
import com.elrebex.b2c.simplifymallseller.ui.fragment.cropStyle
import com.elrebex.b2c.simplifymallseller.ui.fragment.pictureStyle
import com.elrebex.b2c.simplifymallseller.ui.location.LocationActivity
import com.elrebex.b2c.simplifymallseller.ui.location.SelectBin
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShopSuccess_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Time_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.vm.EventLicenseData
import com.elrebex.b2c.simplifymallseller.util.ImagesUploadModule
import com.elrebex.b2c.simplifymallseller.util.Loading
import com.elrebex.b2c.simplifymallseller.util.PermissionsModule
import com.elrebex.b2c.simplifymallseller.util.TimeChoiceDialog
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.startAct4Result
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import com.elrebex.prop.propuser.ext.getFilePathFromCursor

import java.io.File

import kotlinx.android.synthetic.main.activity_two_information_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TwoInformationActivity : BaseActivity() {
    private var filePath: String? = null
    var headImageUrl: String? = null
    var isChangedMsg = false
    /**
     * Holds the first item of the most recent camera or album result.
     */
    var localMedia: LocalMedia? = null
    private var mCropTempFile: File? = null
    private val REQUEST_CODE_PHOTO_RESULT = 200
    /**
     * Stays null until LocationActivity returns a result. It is also sent back as "info" so the
     * location screen can start from the previous choice.
     */
    var selectBin:SelectBin? = null
    /**
     * Set only by the time dialog, for example "09:30"; it stays empty until the user picks a
     * time.
     */
    var openTime = ""
    var closeTime = ""
    /**
     * Filled by onEventShopChange and passed to ShopLicenseActivity so it can show the current
     * license.
     */
    var busiLicenseImage = ""
    var BUSILICENCODE = 1000
    /**
     * Grows with every picked image, and the whole list is handed to the upload module on each
     * pick.
     */
    val imageList=ArrayList<LocalMedia>()
    /**
     * Created on first use, which happens when an image upload starts.
     */
    val loading by lazy { Loading.common(this,this) }
    val imgGoods = ImagesUploadModule()
    private val permissions = PermissionsModule(RxPermissions(this))
    override fun getContentView(): Int {
        return R.layout.activity_two_information_activity
    }

    override fun initData() {
        // Registration here is undone in onDestroy, so the bus does not keep the activity after it
        // is gone.
        EventBus.getDefault().register(this)

        // onTextChanged stores the new text in temp before afterTextChanged reads it, so the
        // counter shows the new length. For example, 12 characters give "12/300". Past 300
        // characters, the counter stops updating.
        et_content?.addTextChangedListener(object :TextWatcher{
            var temp: CharSequence?=null
            override fun afterTextChanged(s: Editable?) {
                if (temp!!.length <= 300) {
                    tv_number.text = "${temp?.length}/300"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                temp = s
            }
        })

        // Re-evaluates the completion button on every edit. The call in afterTextChanged is the
        // one that sees the new address text.
        tv_detailed_address?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                initButtonBg()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                initButtonBg()
            }
        })
    }

    override fun initListener() {
        // Registers these views so their clicks reach onClick below.
        addClick(R.id.btn_more,R.id.ll_region,R.id.rl_time,R.id.tv_day_1,R.id.tv_day_2,R.id.tv_day_3,R.id.tv_day_4,R.id.tv_day_5,R.id.tv_day_6,R.id.tv_day_7,R.id.rl_image,2131296572,R.id.tv_complete,R.id.tv_re_select,R.id.iv_return,R.id.iv_back,R.id.tv_qualifications,R.id.tv_region,R.id.iv_more)
        tv_detailed_address.setFilterOnlyNoSpaceNoEmojiNoEnter()
        tv_detailed_address.setMaxLength(50)
        btn_more.text="退出登录"
        text_title.text="完善店铺信息"
        // Only busiType 1 shows the license and business-hours rows, and only that type has time
        // and weekdays required by initButtonBg.
        if(StoreUser_bean.busiType!=1){
            rl_qualifications.visibility = View.GONE
            ll_time.visibility = View.GONE
        }else{
            rl_qualifications.visibility = View.VISIBLE
            ll_time.visibility = View.VISIBLE

        }
        v_status.visibility = View.GONE
        // When shopStatus is non-zero, the logout button is swapped for iv_more, which leaves
        // through initFinish(2) without logging out.
        if (AccountManager.shopStatus != 0){
            btn_more.visibility = View.GONE
            iv_more.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for confirmation before leaving. With t = 2 the screen just finishes; any other value
     * calls AccountManager.setOut first. Cancelling keeps the user on the screen.
     */
    fun initFinish(t: Int){
        MessageDialog.Builder(this)
            .setMessage("是否退出此次编辑，信息将不保留")
            .setConfirm("确认")
            .setCancel("取消")
            .setListener(object : MessageDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?) {
                    if (t != 2) AccountManager.setOut()

                    finish()
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_return, R.id.iv_back, R.id.btn_more -> initFinish(1)
            R.id.iv_more -> initFinish(2)
            // Asks for one image, cropped 1:1. The callback records it, starts uploading the
            // accumulated imageList behind the loading view, and previews the image.
            R.id.rl_image -> requestCameraPermission(1,true){
               this.localMedia = it[0]
                imageList.add(it[0])
                loading.show()
                imgGoods.req(imageList, UploadClickAction(this))
                tv_tirp.visibility = View.GONE
                // Picks the best available file for the preview, in this order: compressed,
                // cropped, original, real path, the Android Q copied path, then the raw path.
                val filePathIv = when {
                    it[0].isCompressed && !it[0].compressPath.isNullOrEmpty() -> it[0].compressPath
                    it[0].isCut && !it[0].cutPath.isNullOrEmpty() -> it[0].cutPath
                    it[0].isOriginal && !it[0].originalPath.isNullOrEmpty() -> it[0].originalPath
                    !it[0].realPath.isNullOrEmpty() -> it[0].realPath
                    SdkVersionUtils.checkedAndroid_Q() && !it[0].androidQToPath.isNullOrEmpty() -> it[0].androidQToPath
                    else -> it[0].path ?: ""
                }
                Glide.with(this).asDrawable().load(
                    if (filePathIv.startsWith("content:")) {
                        getFilePathFromCursor(Uri.parse(filePathIv)) ?: ""
                    } else filePathIv
                )
                    .placeholder(R.drawable.banner_default)
                    .error(R.drawable.banner_default)
                    .into(iv_image)
            }
            R.id.tv_qualifications->{
                val inten = Intent(this@TwoInformationActivity, ShopLicenseActivity::class.java)
                inten.putExtra("busiLicenseImage",busiLicenseImage)
                startActivityForResult(inten,BUSILICENCODE)
            }
            R.id.rl_time -> {
                val timeChoice = TimeChoiceDialog(this)
                timeChoice.setChangeCallbackListener(object : TimeChoiceDialog.OnChangeCallbackListener {
                    override fun onChangeListener(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
                        // The hour is zero-padded and "0" is appended to the minute value. For
                        // example, startHour 9 and startMinute 3 give "09:30".
                        openTime = initTime(startHour) + ":" + startMinute.toString() + "0"
                        closeTime = initTime(endHour) + ":" + endMinute.toString() + "0"
                        tv_time.text = openTime + "-" + closeTime
                        initButtonBg()
                    }
                })
                timeChoice.show()

            }
            R.id.tv_day_1 -> initDay(1)
            R.id.tv_day_2 -> initDay(2)
            R.id.tv_day_3 -> initDay(3)
            R.id.tv_day_4 -> initDay(4)
            R.id.tv_day_5 -> initDay(5)
            R.id.tv_day_6 -> initDay(6)
            R.id.tv_day_7 -> initDay(7)
            R.id.tv_complete -> initSetUser()
            // Opens the region picker. On RESULT_OK it shows province, city and area on separate
            // lines, reveals the detailed-address row prefilled from the result, and re-checks the
            // button.
            R.id.ll_region,R.id.tv_region-> {
                startAct4Result(LocationActivity::class.java,{
                    putParcelable("info",selectBin)
                },  {requestCode, resultCode, data ->
                    if (resultCode== RESULT_OK){
                        selectBin= data?.getParcelableExtra<SelectBin>("address") as SelectBin
                        tv_region.text="${selectBin?.province}\n${selectBin?.city}\n${selectBin?.area}"
                        rl_detailed_address.visibility = View.VISIBLE
                        iv_1.visibility = View.VISIBLE
                        ll_position.visibility = View.GONE
                        tv_detailed_address.setText(selectBin?.address.toString())
                        initButtonBg()
                    }
                })
            }
        }
    }

    /**
     * Zero-pads hours below 10, so 7 becomes "07" and 14 stays "14".
     */
    fun initTime(it: Int): String {
        return if (it < 10) {
             "0$it"
        } else {
          it.toString()
        }
    }

    /**
     * Toggles a weekday in timeList. If an entry for the day exists, it is removed and the return
     * exits initDay at once, which also ends the iteration right after the removal. For example,
     * [1,3] with day 3 becomes [1], and the button is changed directly only when the list becomes
     * empty. A day that is not present is appended with the current openTime and closeTime,
     * followed by initButtonBg; for example, [1,3] with day 5 becomes [1,3,5].
     */
    fun initDay(day: Int) {
        if (timeList!!.size > 0) {
            timeList?.forEachIndexed { _, time_bean ->
                if (day == time_bean.weekDay) {
                    timeList?.remove(time_bean)
                    if (timeList?.size == 0) {
                        tv_complete.isClickable = false
                        tv_complete.background=resources.getDrawable(R.drawable.shape_nextstep_bg)

                    }
                    return
                }
            }
            val time = Time_bean()
            time.openTime = openTime
            time.closeTime = closeTime
            time.weekDay = day
            timeList?.add(time)
        }  else {
            val time = Time_bean()
            time.openTime = openTime
            time.closeTime = closeTime
            time.weekDay = day
            timeList?.add(time)
        }
        initButtonBg()
    }


    /**
     * Selected weekdays, one Time_bean per day. initSetUser sends only weekDay from each entry and
     * uses the current openTime and closeTime for all of them.
     */
    var timeList: ArrayList<Time_bean>? =
        ArrayList()

    /**
     * Builds the submit body from StoreUser_bean, the chosen region, the detailed address, the
     * license, the remark and the weekday list. Null region fields passed to JSONObject.put leave
     * those keys out.
     */
    fun initSetUser() {
        val baseJson = JSONObject()
        try {
            baseJson.put("busiType", StoreUser_bean.busiType)
            baseJson.put("createUserId", AccountManager.accountUserInfo_orgUserId)
            baseJson.put("imageUrl", StoreUser_bean.imageUrl)
            baseJson.put("provinceCode", selectBin?.provinceCode)
            baseJson.put("province", selectBin?.province)
            baseJson.put("area", selectBin?.area)
            baseJson.put("areaCode", selectBin?.areaCode)
            baseJson.put("city", selectBin?.city)
            baseJson.put("cityCode", selectBin?.cityCode)
            baseJson.put("longitude", selectBin?.longitude)
            baseJson.put("latitude", selectBin?.latitude)
            baseJson.put("address", tv_detailed_address.text?: selectBin?.address?:"")
            baseJson.put("busiLicenseImage", busiLicenseImage)
            baseJson.put("shopName", StoreUser_bean.shopName)
            baseJson.put("shopTypeCode", StoreUser_bean.shopTypeCode)
            baseJson.put("ownerName", StoreUser_bean.ownerName)
            baseJson.put("phoneNum", StoreUser_bean.phoneNum)
            // The second newline collapse runs because removing spaces can join newline runs. For
            // example, "a\n \n\n b" becomes "a\n\n\nb" after the space removal, and "a\n\nb" after
            // the final collapse.
            val remark = et_content.text.toString()
                .trim()                                    // 去除首尾空格
                .replace("\n\n+".toRegex(), "\n\n")        // 替换掉超过1个的换行为2个换行
                .replace("\n +".toRegex(), "\n")           // 去除换行后的空格
                .replace("\n\n+".toRegex(), "\n\n")        // 替换掉超过1个的换行为2个换行
            baseJson.put("remark", remark)

            val ja = ArrayList<JSONObject>()
            timeList?.forEachIndexed { _, it ->
                val parameters = JSONObject()
                try {
                    parameters.put("closeTime", closeTime)
                    parameters.put("openTime", openTime)
                    parameters.put("weekDay", it.weekDay)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ja.add(parameters)
            }
            // Every element carries the same openTime and closeTime; only weekDay differs.
            baseJson.put("list", JSONArray(ja))

        } catch (e: JSONException) {
            // A JSON error is only printed, and the request is still sent with whatever keys were
            // added before it.
            e.printStackTrace()
        }
        // tag(this) groups the request under this activity for OkGo's tag-based cancellation, and
        // the request is retried up to 3 times.
        OkGo.post<ShopSuccess_bean>(APIACCOUNT.addShopInfoUrl)
            .tag(this)
            .retryCount(3)
            .upJson(baseJson.toString())
            .execute(InitSetUserCallback(this, ShopSuccess_bean::class.java))
    }

    private fun startPhotoZoom(uri: Uri?) {
        try {
            val intent = Intent("com.android.camera.action.CROP", null)
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("outputX", 150)
            intent.putExtra("outputY", 150)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            mCropTempFile = File(filePath)
            intent.putExtra("output", Uri.fromFile(mCropTempFile))
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            startActivityForResult(intent, REQUEST_CODE_PHOTO_RESULT)
        } catch (e: ActivityNotFoundException) {
        }

    }

    /**
     * Enables tv_complete only when the region text and the detailed address are non-blank. For
     * busiType 1, it also needs a non-blank hours text and at least one weekday. The clickable
     * flag and the background drawable change together.
     */
    fun initButtonBg(){
        if (StoreUser_bean.busiType!=1){
            if (tv_region.text.isNotBlank()
                    && !tv_detailed_address.text.isNullOrBlank()
            ) {
                tv_complete.isClickable = true
                tv_complete.background=resources.getDrawable(R.drawable.shape_save_info)
            }else {
                tv_complete.isClickable = false
                tv_complete.background=resources.getDrawable(R.drawable.shape_nextstep_bg)
            }
        }else {
            if (tv_region.text.isNotBlank()
                    && tv_time.text.isNotBlank()
                    && (timeList!!.size > 0)
                    && !tv_detailed_address.text.isNullOrBlank()
            ) {
                tv_complete.isClickable = true
                tv_complete.background=resources.getDrawable(R.drawable.shape_save_info)
            }else {
                tv_complete.isClickable = false
                tv_complete.background=resources.getDrawable(R.drawable.shape_nextstep_bg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Passes the shared StoreUser_bean state to initDeltle as the screen is destroyed;
        // initSetUser reads that state.
        StoreUser_bean.initDeltle()
    }

    /**
     * Runs on the main thread so it can update tv_qualifications directly. A null image is stored
     * as an empty string, and the label is cleared when the image is blank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShopChange(event: EventLicenseData) {
        busiLicenseImage = event.busiLicenseImage ?: ""

        if (event.busiLicenseImage.isNullOrBlank()) {
            tv_qualifications.setText("")
        }else{
            tv_qualifications.setText("查看")
        }
    }

    /*权限请求
    *
    * @param i 最多可选张数
    * @param crop 是否裁剪
    * @param callback 回调
    * */
    private fun requestCameraPermission(i: Int, crop: Boolean = false, callback: (MutableList<LocalMedia>) -> Unit) {
        // Shows the camera-or-album chooser only when the camera permission result is
        // PERMISSION_GRANTED. Otherwise a toast asks the user to grant it and retry.
        permissions.reqCamera {
            if (it == PackageManager.PERMISSION_GRANTED) {
                PhotoSelectedDialog.show(
                    ctx() as Activity,
                    { this@TwoInformationActivity.camera(crop, callback) },
                    { this@TwoInformationActivity.album(crop, callback, i) }
                )
            } else ToastUtils.normal("请您授权后再试")
        }
    }

    /**
     * Takes one photo; with crop it forces a 1:1 crop. The result list goes straight to callback,
     * and cancelling does nothing.
     */
    private fun camera(crop: Boolean = false, callback: (MutableList<LocalMedia>) -> Unit) {
        PictureSelector.create(ctx() as Activity).openCamera(PictureMimeType.ofImage()).let {//拍照
            it.setPictureCropStyle(cropStyle(ctx()))
            if (crop) {
                it.isEnableCrop(true)
                it.withAspectRatio(1, 1)
            } else it.isEnableCrop(false)
        }.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                callback(result)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Opens the image gallery in multiple-selection mode capped at i items, with preview enabled.
     * With crop it forces a 1:1 crop, and cancelling does nothing.
     */
    private fun album(crop: Boolean = false, callback: (MutableList<LocalMedia>) -> Unit, i: Int) {
        PictureSelector.create(ctx() as Activity)
            .openGallery(PictureMimeType.ofImage()).let {
                it.imageEngine(GlideEngine.createGlideEngine())
                it.setPictureCropStyle(cropStyle(ctx()))
                it.setPictureStyle(pictureStyle(ctx()))
                it.isWeChatStyle(false)                                   //是否是微信样式
                it.selectionMode(PictureConfig.MULTIPLE)
                it.maxSelectNum(i)                                       //壮态下照片类型最大可选张数量
                it.isSingleDirectReturn(true)
                it.isPreviewImage(true)
                it.isPreviewVideo(false)
                if (crop) {
                    it.isEnableCrop(true)
                    it.withAspectRatio(1, 1)
                } else it.isEnableCrop(false)
            }.forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        callback(result)
                    }

                    override fun onCancel() {
                    }
                }
            )
    }
}
