/*
 * Lets a seller edit their shop profile and submit it as one JSON request. initListener registers
 * for EventBus and requests the store-type dictionary. initSetShopInfo(DataBean) fills the form
 * and attaches change watchers only after every field is set. From then on, each edit calls
 * initBaocun, which shows the save button, and checkChange reads that visibility to decide whether
 * leaving needs a confirmation. Several members share mutable state: shopInfo, timeList,
 * openTime/closeTime, busiLicenseImage and the static StoreUser_bean values, which onDestroy
 * resets. initSubmit validates the form, asks for confirmation, and then initSetShopInfo() posts
 * the data.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lzy.okgo.OkGo
import com.tbruyelle.rxpermissions3.RxPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.helper.photoselect.GlideEngine
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.dialog.PhotoSelectedDialog
import com.elrebex.b2c.simplifymallseller.ui.fragment.cropStyle
import com.elrebex.b2c.simplifymallseller.ui.fragment.pictureStyle
import com.elrebex.b2c.simplifymallseller.ui.location.LocationActivity
import com.elrebex.b2c.simplifymallseller.ui.location.SelectBin
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Dictionary_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShopInfoBean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShowInfoWeekdayBin
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Time_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.vm.EventLicenseData
import com.elrebex.b2c.simplifymallseller.util.ImagesUploadModule
import com.elrebex.b2c.simplifymallseller.util.Loading
import com.elrebex.b2c.simplifymallseller.util.PermissionsModule
import com.elrebex.b2c.simplifymallseller.util.StoretypeDialog
import com.elrebex.b2c.simplifymallseller.util.TimeChoiceDialog
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonuimoudle.ext.startAct4Result
import com.elrebex.commonutils.editutils.setFilterOnlyChinese
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import com.elrebex.prop.propuser.ext.getFilePathFromCursor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ImproveShopInfoActivity:BaseActivity() {

    /**
     * Keeps every image picked so far; nothing clears it, so each upload request receives all
     * earlier picks as well as the new one.
     */
    val imageList= ArrayList<LocalMedia>()
    /**
     * Created lazily, so the loading view is built only on the first upload.
     */
    internal val loading by lazy { Loading.common(this, this) }
    internal val imgGoods=ImagesUploadModule()
    var localMedia: LocalMedia?=null
    /**
     * Location chosen in LocationActivity; it is sent back to that screen as "info" so the picker
     * can open on the current address.
     */
    var selectBin: SelectBin?=null//地址返回

    //权限
    private val permissions = PermissionsModule(RxPermissions(this))

    override fun getContentView(): Int =R.layout.activity_improve_shop_info

    override fun initData() {
        // The layout's status view is hidden on this screen.
        findViewById<View>(R.id.v_status).visibility=View.GONE
        // Every id here is routed through onClick; an id not listed never reaches its branch
        // there.
        addClick(R.id.tv_save,R.id.rl_store_type,R.id.item_delete,R.id.iv_return,R.id.iv_delete,R.id.tv_captor,
            R.id.iv_upload_cl,R.id.tv_config,R.id.ib_save,R.id.rl_region,R.id.tv_label_2,R.id.rl_time,
            R.id.item_qualifications,R.id.btn_submit,R.id.item_pick_setting)

        val      etName = findViewById<EditText>(R.id.et_store_name)
        etName.setFilterOnlyNoSpaceNoEmojiNoEnter()

        val tvDetailedAddress = findViewById<EditText>(R.id.tv_detailed_address)
        tvDetailedAddress.setFilterOnlyNoSpaceNoEmojiNoEnter()
        // Limits the detailed address to 50 characters; initSubmit only checks that it is not
        // empty.
        tvDetailedAddress.setMaxLength(50)

       val etContext = findViewById<EditText>(R.id.et_context)
        if (etContext!=null) {
            etContext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    // Elvis binds tighter than <=, so a null text counts as length 0; the counter
                    // updates only up to 300, e.g. 120 characters shows "120/300".
                    if (s?.length ?: 0 <= 300) {
                        findViewById<TextView>(R.id.tv_number).text = "${s?.length}/${300}"
                    }
                }

            })
        }

    }

    override fun initListener() {
        // Paired with the unregister in onDestroy; without it onEventShopChange never receives
        // license updates.
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.text_title).text = "我的店铺"
        findViewById<TextView>(R.id.btn_more).text = "保存"
        findViewById<TextView>(R.id.btn_more).setTextColor(ContextCompat.getColor(idCtx,R.color.c_bcbcbc))
        // The save button starts hidden and grey; initBaocun turns it visible and orange, and that
        // visibility is the "something else changed" flag checkChange reads.
        findViewById<TextView>(R.id.btn_more).visibility = View.GONE //初始不显示
        findViewById<EditText>(R.id.et_name).setFilterOnlyChinese() //只能输入中文
        // storeData stays null until this request's callback fills it, and until then the
        // store-type row ignores clicks.
        initStoretype()//店铺类型
    }

    override fun onBackPressed() {
        // With unsaved edits the user must confirm before leaving; confirming calls finishAct and
        // drops the edits.
        if (checkChange()){
            MessageDialog.Builder(this)
                .setMessage("是否退出此次编辑，信息将不保留")
                .setConfirm("确认").setCancel("取消").setAutoDismiss(true).setCanceledOnTouchOutside(false)
                .setListener {
                    finishAct()
                }.show()
        }else{
            super.onBackPressed()
        }
    }


    //判断是否有修改
    fun checkChange():Boolean{
        // While shopInfo still equals the placeholder emptyShopInfo, no data has been shown, so
        // nothing counts as changed.
        if(shopInfo==emptyShopInfo){//当前数据未初始化
            return false
        }

        //店铺名称
        if(findViewById<EditText>(R.id.et_store_name).text.toString()!=shopInfo.shopName){
            return true
        }
        //联系人名称
        if(findViewById<EditText>(R.id.et_name).text.toString()!=shopInfo.ownerName){
            return true
        }
        //联系人电话
        if(findViewById<EditText>(R.id.et_phone).text.toString()!=shopInfo.phoneNum){
            return true
        }
        //备注
        if(findViewById<EditText>(R.id.et_context).text.toString()!=shopInfo.remark){
            return true
        }
        //地址
        if(findViewById<EditText>(R.id.tv_detailed_address).text.toString()!=shopInfo.address){
            return true
        }
        //保存按钮已显示，说明有其他修改
        if(findViewById<TextView>(R.id.btn_more).visibility== View.VISIBLE){
            return true
        }
        return false
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            /**
             * 营业场景选择
             */
            R.id.item_pick_setting -> {
                startAct(ShopPickSettingActivity::class.java) {
                    // busiType is passed as a string, e.g. 1 becomes "1".
                    putString("shopStatus",shopInfo.busiType.toString())


                    // With no saved workdays, the settings screen gets a default 8:00–20:00 day;
                    // otherwise only the first saved day is passed.
                    if(shopInfo.list.isNullOrEmpty()){
                        val showInfoWeekdayBin = ShowInfoWeekdayBin()
                        showInfoWeekdayBin.openTime = "8:00"
                        showInfoWeekdayBin.closeTime = "20:00"
                        putParcelable(
                            "workday",
                            showInfoWeekdayBin
                        )
                    }else{
                        putParcelable(
                            "workday",
                            shopInfo.list?.get(0)//传入一个
                        )
                    }
                }
            }
            R.id.rl_time->{//选择时间
                val dialog = TimeChoiceDialog(this)
                dialog.setChangeCallbackListener(object :
                    TimeChoiceDialog.OnChangeCallbackListener {
                    override fun onChangeListener(Mhour:Int,Mminute:Int,eHour:Int ,eMinute:Int) {
                       // The minute value gets a literal "0" appended, so hour 8 and minute 3 give
                       // "08:30"; the hour is zero-padded by initTime.
                       openTime=initTime(Mhour)+":"+Mminute+"0"
                        closeTime= initTime(eHour)+":"+eMinute+"0"
                        findViewById<TextView>(R.id.tv_time).text="${openTime}-${closeTime}"
                        // Picking a time changes no text field, so the save button is shown
                        // directly.
                        initBaocun()
                    }
                })
                dialog.show()
            }
            // The region row and item_delete both open the same location picker.
            R.id.rl_region,//选择地点
            R.id.item_delete -> {
                //选择地点
                startAct4Result(LocationActivity::class.java, {
                    putParcelable("info", selectBin)
                }, { _, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        // Marked as changed before the returned address is read, so the save
                        // button shows even if reading the result fails.
                        initBaocun()
                        //解析地址代码，返回数据
                        selectBin = data?.getParcelableExtra<SelectBin>("address") as SelectBin

                       // 更新对象的值
                        findViewById<TextView>(R.id.tv_address).text="${selectBin?.province}\n${selectBin?.city}\n${selectBin?.area}"
                        // Replaces whatever the user typed in the detailed address with the picked
                        // address; the text watcher will also mark the form changed.
                        findViewById<EditText>(R.id.tv_detailed_address).setText("${selectBin?.address}")
                        //更新数据
                        shopInfo.address=selectBin?.address
                        // Copies the picked location into shopInfo, because initSetShopInfo()
                        // reads the area, codes and coordinates from shopInfo rather than from the
                        // views.
                        shopInfo.area=selectBin?.area
                        shopInfo.areaCode=selectBin?.areaCode
                        shopInfo.city=selectBin?.city
                        shopInfo.cityCode=selectBin?.cityCode
                        shopInfo.latitude=selectBin?.latitude!!
                        shopInfo.longitude=selectBin?.longitude!!
                        shopInfo.province=selectBin?.province
                        shopInfo.provinceCode=selectBin?.provinceCode
                    }
                })
            }
            R.id.btn_submit -> initSubmit()//保存
            R.id.rl_store_type -> {
                // Until the dictionary response has set storeData, the click is ignored.
                if (storeData == null) return
                //店铺类型选择
                val dialog = StoretypeDialog(this, nameString, storeData!!)
                dialog.setChangeCallbackListener(object :
                    StoretypeDialog.OnChangeCallbackListener {
                    override fun onChangeListener(name: String, code: String) {
                        findViewById<TextView>(R.id.tv_store_type).text = name
                        initBaocun()
                        // nameString is passed back into the next StoretypeDialog, so the dialog
                        // opens on the last chosen type.
                        nameString=name
                        shopInfo.shopTypeCode=code
                    }
                })
                dialog.show()
            }
            R.id.iv_return -> onBackPressed()

            R.id.item_qualifications //营业执照

            -> {
                // The current license image goes to ShopLicenseActivity; changes come back through
                // onEventShopChange when an EventLicenseData is posted.
                startActivityForResult(Intent(this, ShopLicenseActivity::class.java).putExtra("busiLicenseImage", busiLicenseImage), BUSILICENCODE)
            }
            R.id.iv_upload_cl -> {//图片
                // Asks for one image with a square crop.
                requestCameraPermission(1, true) {
                    val media = it[0]
                    localMedia = media
                    imageList.add(media)
                    loading.show()
                    // The loading view is shown before the upload starts; the upload result is
                    // handled by ImproveShopInfoOnClickCallback.
                    imgGoods.req(imageList, ImproveShopInfoOnClickCallback(this))
                    findViewById<TextView>(R.id.tv_tirp).visibility = View.GONE

                    val builder: RequestBuilder<Drawable> = Glide.with(this).asDrawable()

                    // 确定要加载的图片路径
                    val filePath: String?  = when {
                        // Picks the preview file in order of preference: compressed, cropped,
                        // original, real path, Android Q copy, then the raw path.
                        media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
                        media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
                        media.isOriginal && !media.originalPath.isNullOrEmpty() -> media.originalPath
                        !media.realPath.isNullOrEmpty() -> media.realPath
                        SdkVersionUtils.checkedAndroid_Q() && !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
                        else -> media.path ?: ""
                    }

                        // 将 content:// URI 转换为文件路径
                        val imagePath = if (filePath?.startsWith("content:") == true) {
                            // A content: URI is resolved to a file path through the cursor; if
                            // that fails, the empty string makes Glide fall back to the error
                            // image.
                            val uri = Uri.parse(filePath)
                            getFilePathFromCursor(uri) ?: ""
                        } else {
                            filePath.orEmpty()
                        }

                        // 使用 Glide 加载图片
                        builder.load(imagePath)
                            .placeholder(R.drawable.banner_default)
                            .error(R.drawable.banner_default)
                            .into(findViewById<ImageView>(R.id.iv_image))}
            }
            else -> {
            }
        }
    }
    //保存按钮触发
    fun initSubmit(){
        val etStoreName = findViewById<EditText>(R.id.et_store_name)
        // Only the lower bound of 2 characters is checked here.
        if (etStoreName.text.isEmpty()||etStoreName.text.length<2) {
            ToastUtils.normal("请按照规定输入点店铺名称2-30位")
            return
        }

        val etName = findViewById<EditText>(R.id.et_name)
        if (etName.text.isEmpty()||etName.text.length<2) {
            ToastUtils.normal("请输入姓名2-5位")
            return
        }

        val tvDetailedAddress = findViewById<EditText>(R.id.tv_detailed_address)
        if (tvDetailedAddress.text.isEmpty()) {
            ToastUtils.normal("请输入详情地址")
            return
        }
        // The phone number must be exactly 11 characters; its content is not checked.
        if (findViewById<EditText>(R.id.et_phone).text.length != 11) {
            ToastUtils.normal("请输入电话")
            return
        }
        // When busiType is 1, both the shown time range and at least one selected week day are
        // required.
        if(shopInfo.busiType==1){
            val tvTime = findViewById<TextView>(R.id.tv_time)
            //判断开业时间是否设置
            if(tvTime.text.isEmpty()){
                ToastUtils.normal("请选择时间")
                return
            }else if(timeList.size==0){
                ToastUtils.normal("请选择时间")
                return
            }

        }

        // AutoDismiss is off, so cancel closes the dialog itself, while confirm leaves it open and
        // starts the submit.
        MessageDialog.Builder(this)
            .setMessage("是否保留此次编辑")
            .setConfirm("确认").setCancel("取消").setAutoDismiss(false)
            .setListener(object :MessageDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?) {
                    // Calls the overload without parameters, which builds and posts the request,
                    // not the one that fills the form.
                    initSetShopInfo()//提交数据
                }

                override fun onCancel(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }
            }).show()
    }
    fun initStoretype(){
        val json = JSONObject()
        try {
            // 填入相应的请求参数
            json.put("valueCategory", "store_type")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Each of the three requests in this file is tagged with the activity and retried up to 3
        // times.
        OkGo.post<Dictionary_bean>(APIACCOUNT.getDictionaryUrl)
            .tag(this)
            .retryCount(3)
            .upJson(json.toString())
            .execute(ImproveShopInfoStoretypeCallback(this,Dictionary_bean::class.java))
    }
    /**
     * Requests the shop for the logged-in account's shopId and shopUserId;
     * ImproveShopInfoGetShopInfoCallback handles the reply.
     */
    fun initGetShopInfo(){
        val json = JSONObject()
        try {
            // 填入相应的请求参数
            json.put("shopId", AccountManager.shopId)
            json.put("shopUserId", AccountManager.accountUserInfo_orgUserId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        OkGo.post<ShopInfoBean>(APIACCOUNT.shopInfo)
            .tag(this)
            .retryCount(3)
            .upJson(json.toString())
            .execute(ImproveShopInfoGetShopInfoCallback(this, ShopInfoBean::class.java))
    }

   /**
    * setData
    */

    val emptyShopInfo= ShopInfoBean.DataBean()//用于初始化
    /**
     * Starts as the emptyShopInfo placeholder, which checkChange uses to tell "not loaded" apart
     * from "loaded".
     */
    var shopInfo= emptyShopInfo

    var nameString: String? = ""
    var storeData:Dictionary_bean.DataBean?=null

    /**
     * Written by the time dialog as zero-padded "HH:MM"; the same pair is sent for every selected
     * week day.
     */
    var openTime: String? =""//由小时 分钟组成
    var closeTime: String? =""//由小时 分钟组成
    /**
     * 营业执照
     */

    internal var busiLicenseImage: String? = null
    /**
     * Sent as the shop's imageUrl on submit.
     */
    internal var headImageUrl: String? = null

    /**
     * The parameter shadows the shopInfo property and is only read here; the property itself is
     * not reassigned.
     */
    fun initSetShopInfo(shopInfo: ShopInfoBean.DataBean){
        // 显示店铺名字
        findViewById<EditText>(R.id.et_store_name).setText(shopInfo.shopName?:"")
        // 显示店铺类型
        shopInfo.shopTypeName?.let {
            findViewById<TextView>(R.id.tv_store_type).text = it
        // Remembered so StoretypeDialog opens on the current type.
        nameString = it}

        // 显示省市区
        val province = shopInfo.province
        findViewById<TextView>(R.id.tv_address).text = "$province\n${shopInfo.city}\n${shopInfo.area}"

       // Rebuilds selectBin from the loaded data so the location picker opens on the saved
       // address.
       selectBin =SelectBin(shopInfo.provinceCode,shopInfo.province,shopInfo.cityCode,shopInfo.city,shopInfo.areaCode,
           shopInfo.area,shopInfo.address,shopInfo.longitude,shopInfo.latitude,shopInfo.shopName)

        // 显示详细地址
        findViewById<EditText>(R.id.tv_detailed_address).setText(shopInfo.address?:"")

        // 显示姓名
        findViewById<EditText>(R.id.et_name).setText(shopInfo.ownerName?:"")

        // 显示电话号码
        findViewById<EditText>(R.id.et_phone).setText(shopInfo.phoneNum?:"")

        /**
         * 时间处理
         */
        if(shopInfo.busiType==1){
            var timeText=0
            // Minutes use only six steps, so a minute maps to an index: "08:30" gives index 3 for
            // both the start value and statrMinute.
            val minute = arrayOf("00", "10", "20", "30", "40", "50")
            // Parses the openTime/closeTime fields, not values from the parameter, so they must
            // already be set before this call.
            val timeKey = openTime?.split(":") //时间
            val timeArrayOver = closeTime?.split(":") //时间
            minute.forEachIndexed { index, s ->
                if (timeKey?.getOrNull(1) == s) {
                    StoreUser_bean.intMinuteValue = index
                    StoreUser_bean.statrMinute = index
                }
                if (timeArrayOver?.getOrNull(1) == s) {
                    StoreUser_bean.intEndminuteValue = index
                    StoreUser_bean.endMinute = index
                }
            }
            // Runs time from 0 to 23, because timeText is incremented before time = timeText - 1
            // is taken.
            do {
                timeText++
                val time = timeText-1 //时间
                //判断小时是几位数字
                if (time<10) {
                    // Zero-pads the hour in the scratch field int, so 8 becomes "08" and can match
                    // the "08" from "08:30".
                    int="0$time"
                }else{
                    int=time.toString()
                }

                if (int==timeKey?.get(0)) {//开始时间
                    // Stores the matching hour in the shared StoreUser_bean values, e.g. "08:30"
                    // sets intHourValue and statrHour to 8.
                    StoreUser_bean.intHourValue = time
                    StoreUser_bean.statrHour = time
                }
                if (int==timeArrayOver?.get(0)) {//结束时间
                    StoreUser_bean.intEndhourValue = time
                    StoreUser_bean.endHour = time
                }
            } while (timeText < 24)
            findViewById<TextView>(R.id.tv_time).text="$openTime-$closeTime"//开始时间"-"
        }
        //初始化
        timeList.forEach { weekDay ->
            initWeek(weekDay.weekDay)
        }
        // With no saved days, initWeek still runs once so the week checkboxes get their listeners.
        if (timeList.isEmpty()) initWeek(0)

        if(busiLicenseImage.isNullOrBlank()){
            //为空
        }else{
            findViewById<TextView>(R.id.tv_qualifications).text="查看"
        }


        //图片
        if (shopInfo.imageUrl!!.isEmpty()) {
            // The not-null assertion requires the response to include imageUrl; an empty string
            // shows the upload hint instead of an image.
            findViewById<TextView>(R.id.tv_tirp).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_tirp).visibility = View.GONE
            Glide.with(this).load(shopInfo.imageUrl)
                .placeholder(R.drawable.img_could_store).error(R.drawable.img_could_store).into(findViewById<ImageView>(R.id.iv_image))

        }


       //更多
        if (!shopInfo.remark.isNullOrEmpty()) {
            // The remark is set only when present, so an empty remark keeps the field's current
            // text.
            findViewById<EditText>(R.id.et_context)
                .setText(shopInfo.remark)
        }

        //监听输入变化
        setVisibility(findViewById(R.id.et_store_name),findViewById(R.id.et_name),findViewById(R.id.et_phone),
            findViewById(R.id.et_context),findViewById(R.id.tv_detailed_address))

    }

    /**
     * setData [store user]包装类
     */

    //创建时间list
    val timeList= ArrayList<Time_bean>()//需要转换为json传递
    /**
     * Scratch holder for the zero-padded hour in initSetShopInfo's hour loop.
     */
    var int=""
    /**
     * Syncs the seven week checkboxes with timeList: cb_one to cb_seven stand for weekDay 1 to 7,
     * and the week parameter is not read.
     */
    fun initWeek(week:Int){
        //可以修改
        val checkboxes = listOf<CheckBox>(
            findViewById<CheckBox>(R.id.cb_one),
        findViewById<CheckBox>(R.id.cb_two),
        findViewById<CheckBox>(R.id.cb_three),
        findViewById<CheckBox>(R.id.cb_four),
        findViewById<CheckBox>(R.id.cb_five),
        findViewById<CheckBox>(R.id.cb_six),
        findViewById<CheckBox>(R.id.cb_seven))


        for (checkbox in checkboxes) {
            // Listeners are removed first; otherwise setting isChecked below would fire initDay
            // and toggle that day out of timeList again.
            checkbox.setOnCheckedChangeListener(null)
        }

        timeList.forEach { workday ->
            val weekDay = workday.weekDay
            val index = weekDay - 1
            // A weekDay outside 1–7 is skipped rather than indexing out of range.
            if (index >= 0 && index < checkboxes.size) {
                checkboxes[index].isChecked = true
            }
        }

        //重置
        for (checkbox in checkboxes) {
            // Each box toggles its 1-based day, e.g. cb_three calls initDay(3).
            checkbox.onCheckedChange { buttonView, isChecked ->
                initDay(checkboxes.indexOf(checkbox)+1)
            }
        }
    }

    fun initSetShopInfo(){
        //地址
        val json = JSONObject()
        try {

            val address = findViewById<EditText>(R.id.tv_detailed_address).text
            // address is the live Editable; the shopInfo fallback applies only if the view returns
            // null.
            json.put("address", address ?: shopInfo.address)
            json.put("area", shopInfo.area)
            json.put("areaCode", shopInfo.areaCode)
            json.put("city", shopInfo.city)
            // busiType is sent unchanged from the loaded data.
            json.put("busiType", shopInfo.busiType)//营业时间选择
            json.put("cityCode", shopInfo.cityCode)
            // Latitude and longitude come from the loaded shop unless the location picker replaced
            // them.
            json.put("latitude", shopInfo.latitude)
            json.put("longitude", shopInfo.longitude)
            json.put("province", shopInfo.province)
            json.put("provinceCode", shopInfo.provinceCode)

            //选择store类型
            json.put("shopTypeCode", shopInfo.shopTypeCode)

            json.put("createUserId", shopInfo.createUserId)
            /**
             * 备注处理
             */
            (findViewById<EditText>(R.id.et_context).text.toString()).trim().replace(Regex("\n\n+"), "\n\n").replace(Regex("\n +"), "\n").replace(Regex("\n\n+"), "\n\n") .let {
                // Trims the remark, cuts runs of blank lines to one blank line and drops spaces
                // after a newline; the second collapse catches runs created by that step, e.g.
                // "a\n\n \n\nb" becomes "a\n\nb".
                json.put("remark", it)
            }

            // 手机号 姓名
            json.put("phoneNum", "${findViewById<EditText>(R.id.et_phone).text}")
            json.put("ownerName", "${findViewById<EditText>(R.id.et_name).text}")
            // A missing license is sent as an empty string, while headImageUrl is passed as is.
            json.put("busiLicenseImage", busiLicenseImage ?: "")// 营业执照
            json.put("imageUrl", headImageUrl)// 店铺照片
            //店铺名称
            json.put("shopName", findViewById<EditText>(R.id.et_store_name).text.toString())
            json.put("shopId", AccountManager.shopId)
            json.put("shopUserId", AccountManager.accountUserInfo_orgUserId)

            //营业时间
            val timeArray = ArrayList<JSONObject>()
            // Builds one entry per selected day, all with the same open and close time, e.g. days
            // [1,3] with 08:00–20:00 give two entries that differ only in weekDay.
            timeList.forEach {
                val timeJson = JSONObject()
                try {
                    timeJson.put("closeTime", closeTime)
                    timeJson.put("openTime", openTime)
                    timeJson.put("weekDay", it.weekDay)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                timeArray.add(timeJson)
            }
            json.put("list", JSONArray(timeArray))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //提交网络访问
        OkGo.post<SuccessBean>(APIACCOUNT.addShopInfoUrl)
            .tag(this)
            .retryCount(3)
            .upJson(json.toString())
            .execute(ImproveShopInfoSetShopInfoCallback(this, SuccessBean::class.java))
    }



    /**
     * 选择星期用的方法
     */
    fun initDay(day:Int) {
        //从小到大的顺序，一旦有相同数据，删除
        var isDeltle=false

        //判断是否有相同数据
        if(timeList.size>0) {
            // Walks from the end and removes the first entry found for that day, then stops.
            for (position in timeList.size-1 downTo 0) {//使用 for 循环 + downTo：从 timeList.size - 1 开始，到 0，步长为 -1，倒叙遍历。
                //从数组最后一个开始去判断是否有相同数据，如果有就记录并且删出，，其余的不操做，遍历完成之后在追加
                val item = timeList[position]
                if(day==item.weekDay) {
                    timeList.remove(item)
                    isDeltle=true
                    // Either branch marks the form as changed, because a week day was toggled.
                    initBaocun()
                    break
                }
            }
        }

        // The day was present and has been removed, so it is not added back.
        if(isDeltle)return

        //如果 isDeltle 是 false，使用 apply 函数创建一个新的 Time_bean 对象，
        // 设置其 weekDay 属性为 day，并将其添加到 timeList 中。
        apply {
            val timebin=Time_bean()
            timebin.weekDay=day
            // New days are appended, so timeList keeps click order, not week order: clicking 5
            // then 1 gives [5,1].
            timeList.add(timebin)
            initBaocun()
        }
    }


    /**
     * Zero-pads to two digits: 7 becomes "07", 12 stays "12".
     */
    fun initTime(time:Int):String{
        if(time<10){
            return "0"+ time.toString()
        }else{
            return time.toString()
        }
    }


    /**
     * Any text change in the given fields shows the save button, which checkChange then treats as
     * an edit.
     */
    fun setVisibility(vararg viewIds: EditText) {
        for (viewId in viewIds) {
            viewId.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    initBaocun()
                }

            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //保持干净
        StoreUser_bean.initDeltle()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Request code for ShopLicenseActivity.
     */
    var BUSILICENCODE=1000//request code
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun     onEventShopChange(event: EventLicenseData) {//删除数据 以及回填
        busiLicenseImage=event.busiLicenseImage
        initBaocun()
        //更新我们的数据
        if(event.busiLicenseImage.isNullOrBlank()){
            //为空
            findViewById<TextView>(R.id.tv_qualifications).text=""
        }else{
            // A non-blank license shows "查看", and a blank one clears the label.
            findViewById<TextView>(R.id.tv_qualifications).text="查看"
        }
    }

    /**
     * Marks the form as changed by showing btn_more in the highlight color; nothing shown here
     * hides it again.
     */
    fun initBaocun(){
        findViewById<TextView>(R.id.btn_more).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_more).setTextColor(ContextCompat.getColor(idCtx,R.color.c_ffb01d))
    }






    var isChangedMsg: Boolean = false
    private fun requestCameraPermission(maxSelectNum: Int,crop:Boolean = false, callback :(result:List<LocalMedia>)->Unit){
        // A result of 0 means the camera permission was granted; anything else shows a toast and
        // opens no picker.
        permissions.reqCamera(){
            if (it == 0) {
                // The dialog gets both sources: the camera callback gets the crop flag, and the
                // album callback also gets the selection limit.
                PhotoSelectedDialog.show(ctx() as Activity, ImproveShopInfoCameraCallback(this,crop,callback), ImproveShopInfoAlbumCallback(this,crop,callback,maxSelectNum))
            } else {
                ToastUtils.normal("请您授权后再试")
            }
        }

    }

    //拍摄照片
    internal fun camera(crop:Boolean=false,callback:(result:List<LocalMedia>)->Unit) {
        PictureSelector.create(ctx() as Activity)
            .openCamera(PictureMimeType.ofImage())
            .setPictureCropStyle(cropStyle(
            ctx()
                    ))
            .apply {
                if (crop) {
                    // With crop on, the shot is cropped to a square 1:1 ratio before being
                    // returned.
                    isEnableCrop(true)
                    withAspectRatio(1, 1)
                } else {
                    isEnableCrop(false)
                }
            }
            .forResult(ImproveShopInfoCameraResultListener(callback))
    }

    internal fun album(crop:Boolean=false,callback:(result:List<LocalMedia>)->Unit,maxSelectNum: Int) {
        // Multiple selection is limited by maxSelectNum; with 1 and single direct return, one tap
        // returns the image straight away.
        PictureSelector.create(ctx() as Activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .setPictureCropStyle(cropStyle(
                ctx()
            ))
            .setPictureStyle(pictureStyle(ctx()
                ))
            .isWeChatStyle(false) // 是否开启微信图片选择风格
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .maxSelectNum(maxSelectNum)// 可选择图片的数量
            .isSingleDirectReturn(true)  //是否直接返回
            .isPreviewImage(true)// 是否可预览图片
            .isPreviewVideo(false)// 是否可预览视频
            .apply {
                // Uses the same crop rule as camera, so both sources return square images when
                // crop is set.
                if (crop) {
                    isEnableCrop(true)
                    withAspectRatio(1, 1)
                } else {
                    isEnableCrop(false)
                }
            }
            .forResult(ImproveShopInfoAlbumResultListener(callback))
    }

}
