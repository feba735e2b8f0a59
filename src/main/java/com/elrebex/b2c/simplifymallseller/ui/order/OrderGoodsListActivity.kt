/*
 * Shows the goods of one shop order and lets the seller mark the order as stocked. The order ids
 * come from intent extras and are passed to the order-detail view model, whose LiveData fills the
 * adapter. The same LiveData decides whether the bottom bar is shown. Tapping a row loads that
 * item's goods detail and opens a preview. The bar's button asks for confirmation, then posts the
 * order ids to the order-ready endpoint. On success it broadcasts an OrderChangeEvent and hides
 * the bar.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.order.detail.OrderDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewActivity
import com.elrebex.b2c.simplifymallseller.util.CenterImageSpan
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.getIdCtx
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.toast.ToastUtils

import kotlinx.android.synthetic.main.order_goods_list_act.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

//商品列表（订单内的）
class OrderGoodsListActivity : BaseActivity() {

    private val vmOrderDetail by lazyVM(OrderDetailViewModel::class.java)
    private val vmGoodsDetail by lazyVM(GoodsDetailViewModel::class.java)
    private val mAdapter = OrderGoodsListAdapter()

    /**
     * A missing extra becomes an empty string, so the detail request is still sent, with an empty
     * id rather than null.
     */
    private fun getShopId(): String {
        return intent.getStringExtra("shopId") ?: ""
    }

    private fun getShopOrderId(): String {
        return intent.getStringExtra("shopOrderId") ?: ""
    }

    override fun getContentView(): Int {
        return R.layout.order_goods_list_act
    }

    override fun initListener() {
        text_title.text = "商品"
        btn_more?.visibility = View.GONE
        view_tittle_bar?.visibility = View.GONE

        addClick(rl_back)

        //备货完成
        val down1: Drawable = ContextCompat.getDrawable(ctx(), R.drawable.down_tap_icon_wancheng_y)!!
        // The icon is drawn as a square, qb_px_40 on each side; a drawable inside a span needs
        // explicit bounds or it has no size to draw at.
        val down1MinWidth: Int = getIdCtx().resources.getDimensionPixelSize(R.dimen.qb_px_40)
        down1.setBounds(0, 0, down1MinWidth, down1MinWidth)
        val builder = SpannableStringBuilder()
        // The two spaces are placeholder characters that the image span covers and draws over.
        builder.append("  ")
        builder.setSpan(
                CenterImageSpan(
                        down1,
                        2
                ),
                0,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The label is appended after setSpan, and the span's end is exclusive, so this text stays
        // outside the icon span.
        builder.append(" 备货完成")
        tv_goods_finish.text = builder

        recyclerView.linear().adapter = mAdapter
        // Refresh and load-more are both turned off because the list comes from a single
        // order-detail request, with no paging.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A null goods id is sent as an empty string; the preview opens only when the code is
            // a success and data is non-null, otherwise the server message or a fallback text is
            // toasted.
            vmGoodsDetail.req(item.shopGoodsId ?: "") {
                val bin = it?.data
                if (RespCode.isSuccess(it?.code) && bin != null) {
                    GoodsPreviewActivity.start(ctx(), bin)
                } else {
                    ToastUtils.normal(it?.msg ?: "查看失败，请您点击再试")
                }

            }
        }
        // Non-success responses are ignored here, so the list and bar keep their previous state.
        vmOrderDetail.ld.observe(this, androidx.lifecycle.Observer {
            if (RespCode.isSuccess(it?.code)) {
                val order = it?.data
                mAdapter.setNewInstance(order?.shopOrderGoods?.toMutableList())
                // Only status "1" shows the bar; the click listener is rebound on each emission so
                // it always carries the latest order's ids.
                if (order?.status == "1") {
                    l_bottom?.visibility = View.VISIBLE
                    tv_goods_finish.setOnClickListener {
                        goodsCompleted(order.shopId ?: "", order.shopOrderId ?: "")
                    }
                } else {
                    l_bottom?.visibility = View.GONE
                }
            }
        })
        // The request is sent after the observer is attached in the lines above.
        vmOrderDetail.reqOrderDetail(getShopId(), getShopOrderId())

    }

    override fun initData() {

    }

    /**
     * rl_back is the only view registered through addClick, so it is the only case handled.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }
        }
    }

    /**
     * The whole confirmation message is set in bold, and the request below runs only from the
     * dialog's listener.
     */
    private fun goodsCompleted(shopId: String, shopOrderId: String) {
        val ss = SpannableStringBuilder()
        val styleSpan = StyleSpan(Typeface.BOLD)
        ss.append("是否已经备货完成?")
        ss.setSpan(styleSpan, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        MessageDialog.Builder(this)
                .setMessage(ss)
                .setListener {
                    val httpParams = JSONObject()
                    // If put throws, the error is only printed and the request is still posted,
                    // possibly without those fields.
                    try {
                        httpParams.put("shopId", shopId)
                        httpParams.put("shopOrderId", shopOrderId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The activity instance is used as the request's OkGo tag.
                    OkGo.post<SuccessBean>(APIACCOUNT.orderReady).tag(this@OrderGoodsListActivity)
                            .upJson(httpParams)
                            .execute(object : JsonCallback<SuccessBean?>(SuccessBean::class.java) {
                                override fun onSuccess(response: Response<SuccessBean?>?) {
                                    val resp: SuccessBean? = response?.body()
                                    if (RespCode.isSuccess(resp?.code)) {
                                        // Every subscriber registered for OrderChangeEvent is
                                        // notified, and the bar is hidden so the action can't be
                                        // repeated from this screen.
                                        EventBus.getDefault().post(OrderChangeEvent())
                                        l_bottom?.visibility = View.GONE
                                    } else {
                                        ToastUtils.normal(resp?.msg ?: "请求失败请重试")
                                    }
                                }

                                override fun onError(response: Response<SuccessBean?>?) {
                                    super.onError(response)
                                    val resp: SuccessBean? = response?.body()
                                    // Shows the server message when the failed response still has
                                    // a parsed body, otherwise the fallback text.
                                    ToastUtils.normal(resp?.msg ?: "请求失败请重试")
                                }

                            })
                }
                .show()
    }
}
