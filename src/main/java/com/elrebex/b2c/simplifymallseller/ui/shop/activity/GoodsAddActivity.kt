/*
 * Builds the seller's screen for creating or editing a goods item. The form holds a name, a
 * description, main images in an embedded PhotoSelectFragment, up to 10 specs drawn by SpecAdapter
 * and up to 20 draggable detail images in DetailMapAdapter. When a shopGoodsId extra is present,
 * initData asks GoodsDetailViewModel for the item and setGoodsInfo fills the form; otherwise one
 * blank spec is added. Save and list both run initTips, uploadImg, initCommodity and then
 * GoodsAddOrUpdateViewModel.req, and that view model's LiveData closes the page on success. The
 * status field, originSupply, specList and detailImageList are shared between click handlers,
 * adapter callbacks and the request builders.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.helper.photoselect.GlideEngine
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.dialog.PhotoSelectedDialog
import com.elrebex.b2c.simplifymallseller.ui.fragment.PhotoSelectFragment
import com.elrebex.b2c.simplifymallseller.ui.fragment.cropStyle
import com.elrebex.b2c.simplifymallseller.ui.fragment.pictureStyle
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsAddOrUpdateViewModel
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.adapter.DetailMapAdapter
import com.elrebex.b2c.simplifymallseller.ui.shop.adapter.SpecAdapter
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean
import com.elrebex.b2c.simplifymallseller.util.ImagesUploadModule
import com.elrebex.b2c.simplifymallseller.util.Loading
import com.elrebex.b2c.simplifymallseller.util.PermissionsModule
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setFilterTextEnterNoEmoji
import com.elrebex.commonutils.parametercheckutils.ParameterCheck
import com.elrebex.commonutils.toast.ToastUtils
import java.util.ArrayList

/**
 * 添加/新增商品
 */
class GoodsAddActivity : BaseActivity(){
    companion object {
        /**
         * A null shopGoodsId opens the page in create mode, because shopGoodsId() then returns
         * null and every isNullOrEmpty check picks the new-item path.
         */
        fun start(ctx: Context, shopGoodsId: String? = null) {
            ctx.startAct(GoodsAddActivity::class.java) {
                putString("shopGoodsId", shopGoodsId)
            }
        }
    }

    /** 商品详情图不能超过张数 */
    private val detailImgMax = 20
    /**
     * Checked in addSpec both before and after a row is added, so the add controls hide exactly
     * when the tenth spec appears.
     */
    private val specMax = 10
    /**
     * Passed as the min value to ParameterCheck.checkPrice for every spec.
     */
    private val goodsMinPrice: Double = 0.01 // 价格最小值
    /**
     * Holds "1" or "0" as text; iv_switch flips it, and setGoodsInfo turns any server value other
     * than "1" into "0".
     */
    private var originSupply = "0"
    // 0=保存 1=提交上架
    private var status: Int = 0

    override fun getContentView() = R.layout.goods_add_act

    /**
     * Lazy so the dialog is built on first use, after the activity exists.
     */
    private val loading: Loading by lazy { Loading.common(this, this) }

    /** 商品规格列表 */
    private  val specList: ArrayList<SpecBean> = arrayListOf()
    /**
     * The adapter is handed specList, and checkSpecAll, addSpec and genPreviewData read that list
     * to decide row limits and validity.
     */
    private val specAdapter = SpecAdapter(specList).apply {

        // 规格条目点击
        onItemChildClick = { holder, view, item ->
            when(view.id) {
                //删除图片
                R.id.iv_del -> {
                    // Clearing imageUrl and giving a fresh LocalMedia means initCommodity, seeing
                    // no http URL, rebuilds the spec image from the empty media.
                    item.apply {
                        imageUrl = null
                        localMedia = LocalMedia()
                    }
                    // Redraws the row without its picture before the delete icon itself is hidden.
                    convert(holder, item)
                    view.visibility = View.GONE
                }
                // 选择图片
                R.id.iv_image -> {
                    // Mode 1 limits the album to one pick and crop forces a 1:1 crop; only the
                    // first returned media is used.
                    requestCameraPermission(1, true) { medias ->
                        medias.firstOrNull()?.let { media ->
                            item.localMedia = media
                            // The spinner covers imgGoods.req on the single picked image, and the
                            // row is redrawn only in its callback.
                            loading.show()
                            imgGoods.req(listOf(media)) {
                                loading.dismiss()
                                convert(holder, item)
                            }
                        }
                    }
                }
                // 删除item
                R.id.tv_delete -> {
                    // Re-shows the add-spec controls that addSpec hid at the cap.
                    findViewById<LinearLayout>(R.id.ll_add)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.v_add)?.visibility = View.VISIBLE
                    // At least one spec row must stay, so removing the last one is refused.
                    if (specList.size <= 1) {
                        ToastUtils.normal("请保留至少一种规格")
                    } else {
                        remove(holder, item)
                        ToastUtils.normal("删除成功")
                    }
                }
            }
        }
    }

    /**商品详情列表图片使用*/
    private val detailImageList = ArrayList<LocalMedia>()
    /**
     * setNewInstance hands detailImageList to the adapter, so adapter removals and swaps change
     * the same list that the 20-image cap reads.
     */
    private val detailAdapter = DetailMapAdapter().apply {
        draggableModule.isDragEnabled = true
        draggableModule.isSwipeEnabled = true
        this.setNewInstance(detailImageList)

        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.picture -> { // 添加照片
                    // Sends the "opt" payload so only this row is rebound.
                    notifyItemChanged(position, "opt")
                }
                // After a removal the count is below the cap again, so the add entry rl_map is
                // shown.
                R.id.ll_delete -> { // 删除照片
                    remove(item)
                    if (detailImageList.size < detailImgMax) {
                        findViewById<View>(R.id.rl_map).visibility = View.VISIBLE
                    }
                }
                R.id.ll_up -> { // 上移照片
                    // The first row cannot move up. For example, position 3 swaps with 2 in data,
                    // the move is animated, and the row's choice panel is hidden.
                    if (position > 0) {
                        java.util.Collections.swap(data, position, position - 1)
                        notifyItemMoved(position, position - 1)
                        (view.parent as ViewGroup).findViewById<View>(R.id.ll_choice)?.visibility = View.GONE
                    }
                }
                R.id.ll_down -> { // 下移照片
                    // The last row cannot move down.
                    if (position < data.lastIndex) {
                        java.util.Collections.swap(data, position, position + 1)
                        notifyItemMoved(position, position + 1)
                        (view.parent as ViewGroup).findViewById<View>(R.id.ll_choice)?.visibility = View.GONE
                    }
                }
            }

        }
    }

    /**商品列表图片使用*/
    private  val goodsImageList:ArrayList<LocalMedia>
        /**
         * Read from the fragment on every access, so checks and requests always see its current
         * selection.
         */
        get () = selectFragment.getSelectMedias()

    /**
     * The limit of 9 given here is lowered to 3 in initPhotoSelectFragment before the fragment is
     * attached.
     */
    private val selectFragment: PhotoSelectFragment = PhotoSelectFragment.newInstance(9, false)

    /** 详情vm */
    private val vmGoodsDetail by lazyVM(GoodsDetailViewModel::class.java)

    /** 创建商品vm */
    private val vmGoodsAdd: GoodsAddOrUpdateViewModel by lazyVM(GoodsAddOrUpdateViewModel::class.java)

    override fun initData() {
        // On success, genPreviewData refreshes GoodsInformation with the submitted form before the
        // page closes; on failure the server message is shown, or a generic one.
        vmGoodsAdd.ld.observe(this) { req ->
            loading.dismiss()
            if (RespCode.isSuccess(req?.code)) {
                ToastUtils.normal(if (status == 1) "上架成功" else "保存成功")
                // Its Boolean result is ignored, since validation already passed before the
                // request.
                genPreviewData()
                finishAct()
            } else {
                ToastUtils.normal(req?.msg ?: "提交失败")
            }
        }
        vmGoodsDetail.ld.observe(this) { req ->
            if (RespCode.isSuccess(req?.code)) {
                // A successful response with null data leaves the form untouched.
                val data: GoodsBin = req?.data ?: return@observe
                setGoodsInfo(data)
            }
        }
        // In create mode there is no id, so the method returns without requesting details.
        vmGoodsDetail.req(shopGoodsId() ?: return)
    }

    override fun initListener() {

        findViewById<View>(R.id.v_status).visibility = View.GONE
        // The title follows the mode: "新增商品" in create mode, "编辑商品" in edit mode.
        findViewById<TextView>(R.id.text_title).text =
            if (shopGoodsId().isNullOrEmpty()) "新增商品" else "编辑商品"
        findViewById<ImageView>(R.id.btn_more).visibility = View.GONE

        // 商品图
        initPhotoSelectFragment()

        // The spec rows are drawn into this LinearLayout. Only create mode gets a blank starter
        // row, because edit mode receives its rows from setGoodsInfo.
        findViewById<LinearLayout>(R.id.rv_spec).apply {
            specAdapter.parent = this
            if (shopGoodsId().isNullOrEmpty()) {
                specAdapter.addData(SpecBean())
            }
        }
        //商品详情
        findViewById<RecyclerView>(R.id.rv_detail_map).apply {
            // linear() sets up the list's layout and returns the RecyclerView, which then gets the
            // detail adapter.
            linear().adapter = detailAdapter
        }

        // Every id here is routed to onClick, which acts only on the ids it has a branch for.
        addClick(R.id.btn_back,R.id.btn_save,R.id.tv_add_spec,R.id.btn_more,
                R.id.framelayout_photo,
                R.id.ll_add_spec, R.id.iv_switch,
                2131296589, 2131297167, 2131297157,
                R.id.ll_map, R.id.ll_grounding, R.id.ll_preview, R.id.ll_preservation)


        // Edit Text 过滤
        findViewById<EditText>(R.id.et_name).setFilterOnlyNoSpaceNoEmojiNoEnter()// 过滤空格、换行、表情
        // The description keeps line breaks and only drops emoji, while the name field above also
        // rejects spaces and line breaks.
        findViewById<EditText>(R.id.ev_details).setFilterTextEnterNoEmoji()// 过滤表情
    }

    /** 商品列表图  选择的fragment */
    private fun initPhotoSelectFragment() {
        val fManager = supportFragmentManager
        val fTransaction = fManager.beginTransaction()
        // The selection limit must be set before commit, so the fragment starts with a maximum of
        // three main images.
        selectFragment.setPhotoSelectMax(3)
        fTransaction.add(R.id.framelayout_photo, selectFragment)
        fTransaction.commit()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finishAct()
            }
            // 切换 ImageView 选中状态
            R.id.iv_switch -> {
                // Each tap flips between "1" and "0", and the switch's selected state mirrors the
                // new value.
                originSupply = if (originSupply == "1") "0" else "1"
                findViewById<ImageView>(R.id.iv_switch).isSelected = originSupply == "1"
            }
            R.id.ll_add_spec -> {
                addSpec()
            }
            R.id.ll_map -> {
                // New detail images are accepted only below 20; at the cap a toast replaces the
                // picker.
                if (detailImageList.size < detailImgMax) {
                    // Up to 5 images per pick, without cropping.
                    requestCameraPermission(5, false) {
                        loading.show()
                        it.run {
                            // Only the room left is filled. For example, with 18 images and 5
                            // picked, add is 2, so the first two are kept and the list reaches 20.
                            val add = detailImgMax - detailImageList.size
                            if (add >= it.size) {
                                detailImageList.addAll(it)
                            } else {
                                it.forEachIndexed { index, localMedia ->
                                    if (index < add) detailImageList.add(localMedia)
                                }
                            }
                        }
                        // imgGoods.req runs over the whole detail list, and the list is redrawn
                        // again when its callback fires.
                        imgGoods.req(detailImageList) {
                            loading.dismiss()
                            detailAdapter.notifyDataSetChanged()
                        }
                        // The add entry is hidden once the list reaches the cap exactly.
                        if (detailImageList.size == detailImgMax) {
                            findViewById<View>(R.id.rl_map).visibility = View.GONE
                        }
                        // Shows the newly picked local images at once, without waiting for the req
                        // callback.
                        detailAdapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.normal("商品详情图最多添加 $detailImgMax 张")
                }
            }
            R.id.ll_grounding -> {
                // 上架
                initTips(1)
            }
            R.id.ll_preview -> {
                // 预览
                previewGoods()
            }
            R.id.ll_preservation -> {
                // 保存
                initTips(0)
            }
        }
    }
   /**
    * Applies the same checks as initTips, stopping with a toast at the first failure, then copies
    * the form into GoodsInformation for the preview screen. It returns true only when every check
    * passes.
    */
   private  fun genPreviewData():Boolean{

        // Normalises line breaks. For example, "a\n \n\nb" loses the space after its first line
        // break to give "a\n\n\nb", and the final pass turns that into "a\n\nb". The first pass
        // runs before the spaces are dropped, so the last pass is needed.
        val detail = findViewById<EditText>(R.id.et_name).text.toString().trim()
            .replace("\n\n+".toRegex(), "\n\n")
            .replace("\n +".toRegex(), "\n")
            .replace("\n\n+".toRegex(), "\n\n")

        if (detail.isEmpty()) {
            ToastUtils.normal("请输入商品名称")
            return false
        }
        if (goodsImageList.size == 0) {
            ToastUtils.normal("请添加商品图")
            return false
        }
        // checkSpecAll shows its own toast by default, so this branch adds none.
        if(!checkSpecAll()){
            return false
        }
        // Only specs that pass checkSpec are copied for the preview; invalid extra rows are
        // silently dropped.
        val list = ArrayList(specList.filter { checkSpec(it) })

        //商品基本信息
        GoodsInformation.apply {

            //规格列表
            this.list=list
            //商品图片
            imageList=goodsImageList
           //首图
            firstImageUrl=firstImage()
            //商品信息
            goodsDetail=findViewById<EditText>(R.id.ev_details).text.toString().trim()
                    .replace("\n\n+".toRegex(), "\n\n")
                    .replace("\n +".toRegex(), "\n")
                    .replace("\n\n+".toRegex(), "\n\n")

            //详情列表图片
            imageDetailUrls=detailImageList

            //原值供应
            originSupply=this@GoodsAddActivity.originSupply

            // 输入框  去除换行符后空格、去除文字前后空格
            shopGoodsName =findViewById<EditText>(R.id.et_name).text.toString().trim()
                    .replace("\n\n+".toRegex(), "\n\n")
                    .replace("\n +".toRegex(), "\n")
                    .replace("\n\n+".toRegex(), "\n\n")
            // Marked listed only when editing and the last action chosen was listing. A new item,
            // or a preview before any button was pressed, always gets "0".
            shopStatus=if(shopGoodsId().isNullOrEmpty()||status!=1){
                "0"
            }else{
                "1"
            }
        }
        return true
    }


    private fun previewGoods() {


        // The preview opens only when the form passes validation.
        if(genPreviewData()) {
            startAct(GoodsPreviewActivity::class.java)
        }
    }

    // 添加规格
    private fun addSpec() {
        // Blocks a new row once the spec count is already at the cap.
        if (specList.size >= specMax) {
            ToastUtils.normal("最多添加${specMax}种规格")
            return
        }
        // A new blank row is added only while the existing rows pass checkSpecAll; with several
        // rows, one valid row is enough.
        if (checkSpecAll()) {
            specAdapter.addData(SpecBean())
            // Hides the add controls when this row brought the count to the cap.
            if (specList.size >= specMax) {
                findViewById<View>(R.id.ll_add)?.visibility = View.GONE
                findViewById<View>(R.id.v_add)?.visibility = View.GONE
            }
        }
    }

    private fun initTips(_status: Int) {
        // status is stored before validating, so the result toast and the request both use the
        // button just pressed, even if the earlier run failed validation.
        status=_status
        val detail = findViewById<EditText>(R.id.et_name).text.toString().trim()
            .replace("\n\n+".toRegex(), "\n\n")
            .replace("\n +".toRegex(), "\n")
            .replace("\n\n+".toRegex(), "\n\n")

        if (detail.isEmpty()) {
            ToastUtils.normal("请输入商品名称")
            return
        }
        if (goodsImageList.size == 0) {
            ToastUtils.normal("请添加商品图")
            return
        }
        // With several specs, at least one must be valid, and the invalid ones are dropped later
        // in initCommodity.
        if(!checkSpecAll(true)){
            return
        }
        // 上传图片
        uploadImg()
    }

    /**
     * An empty list always fails. A single spec is checked with its own error toast. Several specs
     * pass when at least one is valid, and only then does the generic toast appear if none is. For
     * example, three rows with one valid return true.
     */
    private fun checkSpecAll(showToast: Boolean = true): Boolean {
        if (specList.isEmpty()) {
            if(showToast) {
                ToastUtils.normal("请添加至少一种商品规格")
            }
            return false
        } else if (specList.size == 1) {
            return checkSpec(specList[0], showToast)
        } else {
            val filter = specList.filter { checkSpec(it) }.size
            if (filter <= 0 && showToast) {
                ToastUtils.normal("请添加至少一种商品规格")
            }
            return filter > 0
        }
    }

    /**
     * Relies on ParameterCheck throwing on bad input. The thrown message is shown only when
     * showToast is set; otherwise the method just returns false.
     */
    private fun checkSpec(bean: SpecBean, showToast: Boolean = false): Boolean {
        val price = bean.price
        // A null spec name is treated as blank, so it fails the 2 to 20 character range.
        val specDetail = (bean.specName ?: "").trim()
                .replace("\n\n+".toRegex(), "\n\n")
                .replace("\n +".toRegex(), "\n")
                .replace("\n\n+".toRegex(), "\n\n")
        return try {
            // 判断规格是否满足条件
            ParameterCheck.checkStrRange(specDetail, "请输入2-20字的规格描述", 2, "请输入2-20字的规格描述", 20, "请输入2-20字的规格描述")
            //判断价格
            ParameterCheck.checkPrice(price, "请输入大于0.01的数字", min = goodsMinPrice, minTip = "请输入大于0.01的数字")

            true
        } catch (e: Throwable) {
            if (showToast) {
                // A missing exception message produces an empty toast.
                ToastUtils.normal(e.localizedMessage ?: "")
            }
            false
        }
    }
//创建、修改商品
    private fun initCommodity() {
        // Dismisses the spinner left by uploadImg.
        loading.dismiss()
        // Invalid spec rows are left out of the request.
        val list = ArrayList(specList.filter { checkSpec(it) })
       if(!checkSpecAll()){
           return
       }
        list.forEach {
            // Spec images that already hold an http or https URL, in any case, are kept. Null or
            // local ones are replaced by imgGoods.url of their local media.
            if (it.imageUrl?.startsWith("http", ignoreCase = true) != true) {
                it.imageUrl = imgGoods.url(it.localMedia)
            }
        }


        // Arguments in order are status, originSupply, name, description, main images as a string,
        // detail images as a string, first main image, valid specs, and the id, which is null in
        // create mode.
        vmGoodsAdd.req(
            status,
            originSupply,
            findViewById<EditText>(R.id.et_name).text.toString().trim()
                .replace("\n\n+".toRegex(), "\n\n")
                .replace("\n +".toRegex(), "\n")
                .replace("\n\n+".toRegex(), "\n\n"),
            findViewById<EditText>(R.id.ev_details).text.toString().trim()
                .replace("\n\n+".toRegex(), "\n\n")
                .replace("\n +".toRegex(), "\n")
                .replace("\n\n+".toRegex(), "\n\n"),
            imgGoods.str(goodsImageList),
            imgGoods.str(detailImageList),
            firstImage(),
            list,
            shopGoodsId()
        )
    }
    private fun uploadImg() {
        // Runs imgGoods.req on the main images. The form is submitted only when allUpload confirms
        // every one is done; otherwise the spinner just closes.
        loading.show()
        imgGoods.req(goodsImageList){
            loading.dismiss()
            if (imgGoods.allUpload(goodsImageList)) {
                initCommodity()
            }
        }
    }


    /** 请求相机权限后弹出选择框 */
    private fun requestCameraPermission(
            mode: Int,
            crop: Boolean = false,
            callback: (List<LocalMedia>) -> Unit
    ) {
        permissions.reqCamera {
            // Only a result of 0 opens the camera or album chooser; any other result shows a
            // prompt to grant permission.
            if (it == 0) {
                PhotoSelectedDialog
                        .show(
                                _activity = ctx(),
                                cameraTap = { camera(crop = crop, callback = callback) },
                                albumTap = { album(crop = crop, callback = callback, maxNum = mode) }
                        )
            } else {
                ToastUtils.normal("请您授权后再试")
            }

        }
    }

    /** 权限弹框 相机 */
    private fun camera(crop: Boolean = false, callback: (List<LocalMedia>) -> Unit) {
        // Opens the camera for one photo, with a 1:1 crop when crop is set.
        PictureSelector.create(ctx())
                .openCamera(PictureMimeType.ofImage())
                .setPictureCropStyle(cropStyle(ctx()))
                .let {
                    if (crop) {
                        it.isEnableCrop(true)
                                .withAspectRatio(1, 1)
                    } else {
                        it.isEnableCrop(false)
                    }
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // A null result becomes an empty list, so callers add nothing.
                        callback(result ?: emptyList())
                    }

                    // On cancel the callback is never called, so callers skip their spinner and
                    // uploads.
                    override fun onCancel() {}
                })
    }

    /** 权限弹框 相册 */
    private fun album(crop: Boolean = false,
                      callback: (List<LocalMedia>) -> Unit,
                      maxNum: Int
    ) {
        // Opens the gallery for images only, allowing up to maxNum picks with preview, and applies
        // a 1:1 crop when crop is set.
        PictureSelector.create(ctx())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureCropStyle(cropStyle(ctx()))
                .setPictureStyle(pictureStyle(ctx()))
                .isWeChatStyle(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .let {
                    if (crop) {
                        it.isEnableCrop(true)
                                .withAspectRatio(1, 1)
                    } else {
                        it.isEnableCrop(false)
                    }
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        callback(result ?: emptyList())
                    }

                    override fun onCancel() {}
                })
    }

/** 得到商品图片第一张图片 */
private fun firstImage(): String {
    // Takes the text before the first comma of imgGoods.str; with no comma, the whole string is
    // returned.
    val str = imgGoods.str(goodsImageList)
    return str.split(",")[0]
}


    private val imgGoods = ImagesUploadModule()
    /**
     * RxPermissions is built from this activity when the field is initialised.
     */
    private val permissions = PermissionsModule(RxPermissions(this))



    /**
     * Read from the intent on each call; null in create mode.
     */
    private fun shopGoodsId() = intent.getStringExtra("shopGoodsId")


    private fun setGoodsInfo(bin: GoodsBin){
        findViewById<EditText>(R.id.et_name).apply {
            setText(bin.shopGoodsName ?: "")
        }
        // Both the field and the switch are driven by the server's originSupply, and anything
        // other than "1" counts as off.
        originSupply = if (bin.originSupply == "1") "1" else "0"
        findViewById<ImageView>(R.id.iv_switch).isSelected=bin.originSupply=="1"

        findViewById<EditText>(R.id.ev_details).apply {
            setText((bin.goodsDetail ?: "").trim())
        }

        // Copies the server list, so adding rows does not change the response object.
        val list = ArrayList(bin.goodsSpecList ?: emptyList())
        if (list.isNotEmpty()) {
            list.forEach {
                // Points each spec's local media at its remote URL so the row can display it.
                // Because the URL starts with http, initCommodity keeps it unchanged.
                it.localMedia.realPath=it.imageUrl
            }
        }

        list.forEach {
            specAdapter.addData(it)
        }

        // Keeps at least one editable row when the item had no specs.
        if(specAdapter.data.isEmpty()){
            specAdapter.addData(SpecBean())
        }
        // Splits the comma-joined detail URLs, skipping empty pieces such as those from a trailing
        // comma.
        bin.detailImageUrls?.split(",")?.apply {
            forEach {
                if(it.isNotEmpty()) {
                    detailImageList.add(LocalMedia().apply { realPath = it })
                }
            }
        }

        // Redraws the detail list after direct additions to its shared list.
        detailAdapter.notifyDataSetChanged()

        bin.imageUrls?.apply {
            if(isNotEmpty()){
                // Hands the main image URLs to the fragment only when the text is non-empty.
                selectFragment.setDefUrl(split(","))
            }
        }
    }
}
