/*
 * Shows a read-only preview of one shop goods item. The companion start function copies a
 * GoodsBin's specs, banner images, detail images and texts into the shared GoodsInformation
 * holder, then launches the activity with only the goods id as an intent extra. Each resume reads
 * that holder to fill the banner, name, first spec's price, detail text and detail image list.
 * Deleting goes through a confirm dialog to GoodsDeleteViewModel, whose loading and result
 * LiveData drive a progress dialog, a toast and finishing the screen. onDestroy calls
 * GoodsInformation.clear(), so the holder is meant to be refilled by start before the next launch.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.text.inSpans
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ktx.immersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.goods.GoodsBin
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDeleteViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.NumberIndicator
import com.elrebex.b2c.simplifymallseller.ui.shop.adapter.DetailMapAdapter
import com.elrebex.b2c.simplifymallseller.util.Loading
import com.elrebex.b2c.simplifymallseller.util.SpecsDialog
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonutils.toast.ToastUtils
import com.elrebex.prop.propuser.ext.getFilePathFromCursor
import kotlinx.android.synthetic.main.goods_preview_act.*

class GoodsPreviewActivity: BaseActivity() {
    val loading by lazy { Loading.common(this,this) }
    private val vmDelete by lazyVM(GoodsDeleteViewModel::class.java)

    override fun setStatusBar() {
        immersionBar { statusBarColor(R.color.transparent)
            autoStatusBarDarkModeEnable(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
        }
    }

    override fun getContentView(): Int =  R.layout.goods_preview_act

    override fun initData() {
        // The second value of each emitted pair decides whether the shared loading dialog is shown
        // or dismissed.
        vmDelete.ldLoading.observe(this) {
            if (it.second) loading.show() else loading.dismiss()
        }
        vmDelete.ld.observe(this) {
            // Only a success code closes the preview; a null response or null msg falls back to
            // the built-in success or failure text.
            if (RespCode.isSuccess(it?.code)) {
                ToastUtils.normal(it?.msg?:"删除成功")
                finishAct()
            } else ToastUtils.normal(it?.msg?:"删除失败")
        }
    }

    override fun initListener() {
        val mIndicator = layoutInflater.inflate(R.layout.indicator_num, banner, false)
            .findViewById<NumberIndicator>(R.id.tv_indicator)
        (banner as Banner<LocalMedia, PreviewImageAdapter>).addBannerLifecycleObserver(this).setIndicator(mIndicator, true)
        // Only iv_return, iv_del, rl_layout and tv_edit have branches in onClick, so clicks on the
        // other registered views do nothing.
        addClick(iv_return, iv_del, tv_price, iv_direct, tv_context, tv_describe, rl_layout, tv_details, tv_edit, rv_view)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_return -> finishAct()
            R.id.iv_del -> del()
            R.id.rl_layout -> initDialog()
            // The id is read back from the intent on each click and may be null if the extra was
            // never set.
            R.id.tv_edit->GoodsAddActivity.start(this,shopGoodsId())
        }
    }

    private fun del(){
        MessageDialog.Builder(this)
            .setMessage("是否确认删除，商品删除后不可恢复")
            .setConfirm(SpannableStringBuilder().color(ContextCompat.getColor(idCtx, R.color.apptheme)) {
                append(idCtx.getString(R.string.common_confirm))
            })
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    run {
                        // The delete request is sent only after confirmation; cancelling leaves
                        // everything unchanged.
                        vmDelete.req(shopGoodsId())
                    }
                }
                override fun onCancel(dialog: BaseDialog?) {}
            }).show()
    }

    private fun initDialog() {
        // Picking a spec replaces the shown price and description with that spec's values; the
        // currency sign is drawn at 80% size through RelativeSizeSpan.
        SpecsDialog(this,GoodsInformation.list){
            tv_price.text = SpannableStringBuilder().inSpans(RelativeSizeSpan(0.8f)) { append("￥") }
                .append(it.price.priceLong().price())
            tv_describe.text = it.specName
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here means every return to the screen rebuilds the banner and detail adapters
        // from the holder's current contents.
        setGoodsData()
    }

    private fun setGoodsData(){
        // Example: status "1" hides edit and delete even when an id exists; status "0" with a
        // non-empty id shows both.
        if(GoodsInformation.shopStatus!="1"&&!shopGoodsId().isNullOrEmpty()){
            fl_edit?.visibility = View.VISIBLE
            iv_del?.visibility = View.VISIBLE
        }else{
            fl_edit?.visibility = View.GONE
            iv_del?.visibility = View.GONE
        }
        (banner as Banner<LocalMedia, PreviewImageAdapter>).setAdapter(PreviewImageAdapter(GoodsInformation.imageList).apply {
            setOnBannerListener { _, _ -> }
        }).isAutoLoop(false)

        // start stores "0" when the bin has no originSupply, so a missing value hides this marker.
        if(GoodsInformation.originSupply=="0"){
            iv_direct?.visibility = View.GONE
        }else{
            iv_direct?.visibility = View.VISIBLE
        }
        tv_context.text = GoodsInformation.shopGoodsName
        // With no specs, the name is still set but price and description keep whatever the layout
        // or an earlier bind left.
        if (GoodsInformation.list.isNotEmpty()){
            val spec = GoodsInformation.list[0]
            tv_describe.text = spec.specName
            tv_price.text = SpannableStringBuilder().inSpans(RelativeSizeSpan(0.8f)) { append("￥") }
                .append(spec.price().price())
        }

        tv_details.text = GoodsInformation.goodsDetail
        // A new adapter is created on each bind and given the detail image list.
        val mAdapter = DetailMapAdapter().apply { setNewInstance(GoodsInformation.imageDetailUrls) }
        rv_view.linear().adapter = mAdapter

    }

    override fun onDestroy() {
        super.onDestroy()
        GoodsInformation.clear()
    }


    // Banner adapter that resolves a display path for each LocalMedia and loads it with Glide,
    // using banner_default as the error image.
    class PreviewImageAdapter(val it: ArrayList<LocalMedia>) : BannerImageAdapter<LocalMedia>(it) {
        override fun onBindView(holder: BannerImageHolder, data: LocalMedia, position: Int, size: Int) {
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Takes the first non-empty path in this order: compressed, cut, original, real,
            // Android Q copy, then plain path. Items built by start only set realPath, so unless a
            // flag is set they load from realPath.
            val path: String? = when {
                data.isCompressed && !data.compressPath.isNullOrEmpty() -> data.compressPath
                data.isCut && !data.cutPath.isNullOrEmpty() -> data.cutPath
                data.isOriginal && !data.originalPath.isNullOrEmpty() -> data.originalPath
                !data.realPath.isNullOrEmpty() -> data.realPath
                SdkVersionUtils.checkedAndroid_Q() && !data.androidQToPath.isNullOrEmpty() -> data.androidQToPath
                else -> data.path ?: ""
            }
            val image = when {
                path.isNullOrEmpty() -> ""
                // A content URI is turned into a file path through the cursor helper; if that
                // returns null, an empty string is loaded instead.
                path.startsWith("content:") -> {
                    val uri = Uri.parse(path)
                    (getFilePathFromCursor(uri) ?: "")
                }
                else -> path
            }
            Glide.with(holder.imageView)
                .load(image).error(R.drawable.banner_default)
                .into(holder.imageView)
        }
    }

    companion object {
        fun start(ctx: Context, bin: GoodsBin) {
            val originSupply = bin.originSupply
            // The list is cleared first so repeated launches don't pile up specs; each spec gets a
            // LocalMedia whose realPath is its imageUrl, or empty.
            GoodsInformation.list.clear()
            bin.goodsSpecList?.forEach {
                val singleMap  = LocalMedia()
                singleMap.realPath = it.imageUrl ?: ""
                it.localMedia = singleMap
                GoodsInformation.list.add(it)
            }
            GoodsInformation.firstImageUrl = bin.firstImageUrl?:""
            GoodsInformation.imageDetailUrls.clear()
            // URLs come comma-separated and empty pieces are dropped, e.g. "a.jpg,,b.jpg," yields
            // two entries.
            bin.detailImageUrls?.split(",")?.forEach {
                if (it.isNotEmpty()) GoodsInformation.imageDetailUrls.add(LocalMedia().apply {
                    realPath = it
                })
            }
            GoodsInformation.imageList.clear()
            bin.imageUrls?.split(",")?.forEach {
                if (it.isNotEmpty()) GoodsInformation.imageList.add(LocalMedia().apply {
                    realPath = it
                })
            }
            // Missing detail, supply and status values get fixed defaults so later string
            // comparisons in setGoodsData never see null.
            GoodsInformation.goodsDetail = bin.goodsDetail?:""
            GoodsInformation.shopGoodsName = bin.shopGoodsName
            GoodsInformation.originSupply = bin.originSupply?:"0"
            GoodsInformation.shopStatus = bin.status?: "0"
            // Only the goods id travels in the intent; everything else reaches the activity
            // through the shared holder.
            ctx.startAct(GoodsPreviewActivity::class.java) {
                putString("shopGoodsId",bin.shopGoodsId)
            }

        }
    }

    // Read from the intent on every call; returns null when the extra is absent.
    private fun shopGoodsId() = intent.getStringExtra("shopGoodsId")
}
