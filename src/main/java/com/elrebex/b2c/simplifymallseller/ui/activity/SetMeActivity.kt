/*
 * Shows the signed-in user's profile (nickname, phone, signature, birthday, gender and avatar) and
 * lets them edit and save it to the server. The screen starts read-only; the edit control switches
 * it to edit mode, and the save control posts every edited field in one JSON request. Changing the
 * avatar runs as a chain: permission request, photo dialog, result in onActivityResult, a crop
 * that overwrites the same local file, an OSS upload, and finally a second request that stores the
 * uploaded URL. The filePath field carries the image location through every step of that chain.
 */
package com.elrebex.b2c.simplifymallseller.ui.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.tbruyelle.rxpermissions3.RxPermissions
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.common.ConstantValue
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.service.OssService
import com.elrebex.b2c.simplifymallseller.ui.dialog.PhotoSelectedDialog
import com.elrebex.b2c.simplifymallseller.util.FileUtils
import com.elrebex.commonutils.editutils.AndroidBug5497Workaround
import com.elrebex.commonutils.logcat.LoggerUtil
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_set_me.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class SetMeActivity : BaseActivity() {

    /**
     * Local image path used as both the picked-photo location and the crop output, set only after
     * permissions are granted.
     */
    private  var filePath: String? = null
    /**
     * Remote URL of the uploaded avatar, filled by the upload success callback and sent by
     * updateHeadImage.
     */
    var headImageUrl: String? = null
    /**
     * Read on back press to decide whether RESULT_OK is returned to the caller.
     */
    var isChangedMsg: Boolean = false
    private  var mCropTempFile: File? = null

    /**
     * Request code for the crop activity; a RESULT_OK with this code starts the upload.
     */
    private val REQUEST_CODE_PHOTO_RESULT = 200

    /**
     * Gender sent on save: "0" shown as 男, "1" as 女; setGender updates it.
     */
    var mGender: String = "0"


    override fun getContentView(): Int {
        return R.layout.activity_set_me
    }

    override fun initData() {
        // Applies the library's keyboard-resize workaround to the root view so the edit fields
        // stay visible while typing.
        AndroidBug5497Workaround.assistActivity(findViewById(R.id.activity_setme))
        tv_tittle.text = "个人信息"
        tv_save.visibility=View.GONE
        // Birthday row starts disabled to match read mode; turnToEdit enables it.
        rl_setme_birth.isEnabled = false
        setme_nicename_tv.setText(AccountManager.accountUserInfo_realName)     //设置昵称
        setme_telnum_tv.setText(AccountManager.accountUserInfo_loginName)      //设置电话
        et_singnature.setText(AccountManager.accountUserInfo_selfIntroduction)    //设置签名
        setme_birthday_tv.setText(AccountManager.accountUserInfo_birthday)     //设置生日
        Glide.with(this).asDrawable()
            .load(AccountManager.accountUserInfo_headImageUrl)
            .placeholder(R.drawable.ic_moren_touxiang_boy)
            .error(R.drawable.ic_moren_touxiang_boy)
            .into(me_usericon)//设置头像
        // Also sets mGender, so an unedited save resends the stored gender.
        setGender(AccountManager.accountUserInfo_gender)   //设置性别
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                onBackPressed()
            }
            R.id.me_usericon -> {
                requestCameraPermission()

            }
            R.id.rl_edit -> {
                turnToEdit()
            }
            R.id.tv_save -> {
                saveMsg()
            }
            R.id.rl_setme_birth ->{
                // The callback runs only when the picker's finish button calls returnData; e.g. 5
                // Jan 2000 is shown as 2000-01-05.
                selectBirthday {
                   //设置生日
                    setme_birthday_tv.text = sdf.format(it)

                }
            }
            R.id.ll_male -> {
                //设置当前性别
                setGender("0")
            }
            R.id.ll_female -> {
                //设置当前性别
                setGender("1")
            }

        }
    }

    fun selectBirthday(callback: (Date) -> Unit){
        // Filled inside the custom layout callback; the later non-null assertions rely on build()
        // having inflated R.layout.time_picker and run that callback.
        var viewTime: TextView?=null
        var viewFinish: TextView?=null
        val pvTime=TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                callback(date)
            })
            .setLayoutRes(R.layout.time_picker) {
                viewTime=it.findViewById<TextView>(R.id.timepicker_cancel)
                viewFinish=it.findViewById<TextView>(R.id.timepicker_finish)

            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setBgColor(ContextCompat.getColor(this, R.color.white))
            .isCenterLabel(false)
            .isDialog(false)        //是否显示为对话框样式
            .build()
        viewTime!!.setOnClickListener {
            pvTime.dismiss()
        }
        viewFinish!!.setOnClickListener {
            // returnData fires the OnTimeSelectListener with the chosen date before the picker
            // closes.
            pvTime.returnData()
            pvTime.dismiss()
        }
        pvTime.show()
    }

    /**
     * Property initializers run at construction, so this is ready before any click reaches
     * onClick.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * Only "0" and "1" are handled; any other value leaves the icons, label and mGender as they
     * were.
     */
    fun setGender(gender: String) {
        if (gender == "0") {
            iv_male.setImageResource(R.drawable.list_ic_staff_selected)
            iv_female.setImageResource(R.drawable.list_ic_staff_normal)
            mGender = "0"
            setme_sex_tv.text = "男"
        } else if (gender == "1") {
            iv_female.setImageResource(R.drawable.list_ic_staff_selected)
            iv_male.setImageResource(R.drawable.list_ic_staff_normal)
            mGender = "1"
            setme_sex_tv.text = "女"
        }
    }

    private fun saveMsg() {
        //保存修改后的信息
        val jsonObject = JSONObject()
        // If put throws, the exception is only printed and the request below still goes out with
        // the fields added so far.
        try {
            jsonObject.put("orgUserId", AccountManager.accountUserInfo_orgUserId)
            jsonObject.put("gender", mGender)
            // Values are read from the views at save time and trimmed, so leading or trailing
            // spaces are never sent.
            val trim = et_singnature.text.toString()
            jsonObject.put("selfIntroduction", trim.trim())
            val trim1 = setme_nicename_tv.text.toString()
            jsonObject.put("realName", trim1.trim())
            val trim2 = setme_birthday_tv.text.toString()
            jsonObject.put("birthday", trim2.trim())

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Save and avatar update share this endpoint; SaveMsgCallback handles the response.
        OkGo.post<SuccessBean>(APIACCOUNT.updateOrgUserById)    // 請求方式和請求url
            .tag(this)                        // 請求的 tag, 主要用于取消對應的請求
            .retryCount(3)                                // 超时重连次数
            .upJson(jsonObject.toString())
            .execute(SaveMsgCallback(this, SuccessBean::class.java))
    }



    fun requestCameraPermission() {
        val permissions = RxPermissions(this)
        permissions.setLogging(true)
        // RxPermissions emits one boolean that is true only when all three permissions are
        // granted.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    // Named after orgUserId, so each new photo overwrites the previous one at the
                    // same path.
                    filePath = FileUtils.getImageDownPath() + "/" + AccountManager.accountUserInfo_orgUserId + ".png"
                    val fileDir = File(FileUtils.getImageDownPath())
                    // Creates the folder before the dialog, so the chosen photo can be written
                    // into it.
                    fileDir.mkdirs()
                    PhotoSelectedDialog.showSingleSelectDialog(this, filePath, true)
                } else {
                    ToastUtils.normal("拒绝了权限")
                }
            }
    }

    override fun initListener() {
        addClick(
            this,
            rl_back,
            me_usericon,
            rl_edit,
            tv_save,
            ll_male,
            ll_female,
        rl_setme_birth
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // For code 100 the photo is expected at filePath; if no file exists there, nothing
            // happens and no crop starts.
            if (requestCode == 100) {
                val file = File(filePath!!)
                if (file.exists()) {
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws.
                    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
                    //调用相册剪切
                    startPhotoZoom( uri)
                }
            } else if (requestCode == 300) {
                // For code 300 the image comes as a content URI in the result intent; without one
                // the result is ignored.
                if (data != null && data.data != null) {
                    val uri = data.data
                    uri?.let { startPhotoZoom( uri) }
                }
            } else if (requestCode == REQUEST_CODE_PHOTO_RESULT) {
                //上传
                upLoadFile()
            }
        }
    }



    fun upLoadFile() {
        // Holds at most one path; if filePath is null the list is empty.
        val imagePaths = ArrayList<String>()
        filePath?.let { imagePaths.add(it) }
        val ossService = OssService(
            MApplicationInfo.oss,
            ConstantValue.AliOSSconfig.bucketName
        )

        ossService.asyncImagesUpLoad(imagePaths, false, object : OssService.ImageUpLoadCallback {
            override fun onStart() {
              createLoadingDialog()
            }

            override fun onFinish() {
               dissmissLoadingDialog()
            }

            // Only the first URL is used, because a single path was uploaded.
            override fun onSuccess(sourceList: java.util.ArrayList<String>?, fileUrlList: java.util.ArrayList<String>?) {
                LoggerUtil.e("文件上传完成")
                headImageUrl = fileUrlList?.get(0)
                // The new avatar reaches the server only through this second request.
                updateHeadImage()

            }

            // Failure is only logged; the loading dialog is closed by onFinish and the profile is
            // left unchanged.
            override fun onError(cliecntExcepion: ClientException?, serviceException: ServiceException?) {
                LoggerUtil.e("文件上传失败")
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
                LoggerUtil.e("当前进度" + (currentSize).toString() + "______" + totalSize)
            }

        })


    }

    private fun startPhotoZoom(uri: Uri) {
        try {
            // Asks the system crop activity for a 1:1 square scaled to 150×150 pixels.
            val intent = Intent("com.android.camera.action.CROP", null)
            intent.setDataAndType(uri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", 150)
            intent.putExtra("outputY", 150)
            intent.putExtra("scale", true)
            // With return-data false, the cropped image is written to EXTRA_OUTPUT and not
            // returned in the result intent.
            intent.putExtra("return-data", false)

            //添加处理原图
            var cropFile = File(filePath!!)
            mCropTempFile =  cropFile
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile))
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            // A RESULT_OK for this request leads onActivityResult to call upLoadFile.
            startActivityForResult(intent, REQUEST_CODE_PHOTO_RESULT)
        } catch (e: ActivityNotFoundException) {
        }

    }



    fun updateHeadImage() {
        val jsonObject = JSONObject()
        try {
            // Only the user id and the new URL are sent, so the other profile fields are left as
            // they are.
            jsonObject.put("orgUserId", AccountManager.accountUserInfo_orgUserId)
            jsonObject.put("headImageUrl", headImageUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        OkGo.post<SuccessBean>(APIACCOUNT.updateOrgUserById)   // 請求方式和請求url
            .tag(this)                       // 請求的 tag, 主要用于取消對應的請求
            .retryCount(3)                                // 超时重连次数
            .upJson(jsonObject.toString())
            .execute(UpdateHeadImageCallback(this, SuccessBean::class.java))
    }



    /**
     * Enables the editable fields, swaps edit for save, and replaces the gender label with the
     * male/female selectors.
     */
    private fun turnToEdit() {
        tv_save.visibility=View.VISIBLE
        rl_edit.visibility=View.GONE
        setme_nicename_tv.isEnabled = true
        et_singnature.isEnabled = true
        rl_setme_birth.isEnabled = true
        ll_gender_select.visibility=View.VISIBLE
        setme_sex_tv.visibility = View.GONE
    }
    /**
     * Reverses turnToEdit exactly; the two must keep toggling the same views.
     */
    internal fun turnToRead() {
        tv_save.visibility=View.GONE
        rl_edit.visibility=View.VISIBLE
        setme_nicename_tv.isEnabled = false
        et_singnature.isEnabled = false
        rl_setme_birth.isEnabled = false
        ll_gender_select.visibility=View.GONE

        setme_sex_tv.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK only when isChangedMsg is true; otherwise finish() leaves the
        // default cancelled result.
        if (isChangedMsg) {
            setResult(RESULT_OK)
            finish()
        } else {
            finish()
        }
    }
}
