/*
 * Shows one shop order to the seller, loads it from shopId and shopOrderId taken from the
 * launching intent, and offers the actions the order's status allows. The goods list sits in a
 * RecyclerView. Four separately inflated views are attached to its adapter: a status header and
 * footers for the totals, order info and after-sales rows. Each successful emission of
 * vmOrderDetail.ld rewrites all four views, picks the action buttons and resets the goods list.
 * goodsList and showAll carry the collapse state between that observer and onClick. Each action
 * posts JSON to the server or opens a dialog or scanner.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.R.id
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.JsonCallback
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.order.CancelOrderDialog
import com.elrebex.b2c.simplifymallseller.ui.order.OrderChangeEvent
import com.elrebex.b2c.simplifymallseller.ui.order.OrderGoodsListAdapter
import com.elrebex.b2c.simplifymallseller.ui.order.OrderRefuseRefundDialog
import com.elrebex.b2c.simplifymallseller.ui.order.ScanOrderSelfPickActivity
import com.elrebex.b2c.simplifymallseller.ui.user.UserInfoViewModel
import com.elrebex.b2c.simplifymallseller.util.ZUtil
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.startAct4Result
import com.elrebex.commonuimoudle.textview.DrawableTextView
import com.elrebex.commonutils.logcat.LoggerUtil
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.order_detail_act.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class OrderDetailActivity : BaseActivity() {
    private val vmOrderDetail  by lazyVM<OrderDetailViewModel>() 
    private val vmGoodsDetail  by lazyVM<GoodsDetailViewModel>() 
    private val vmUserInfoDetail  by lazyVM<UserInfoViewModel>()
    /**
     * Each section view is inflated lazily with a null parent, so it is created on first access;
     * addClick in initListener touches orderStatus first. The same view instances are reused for
     * every emission, which is why the observer writes every field, visibility and listener again
     * instead of relying on defaults.
     */
    private  val orderStatus by lazy { LayoutInflater.from(ctx()).inflate(R.layout.order_detail_status,null,false) } 
    private  val orderInfo by lazy { LayoutInflater.from(ctx()).inflate(R.layout.order_detail_info,null,false) } 
    private  val orderTotal by lazy { LayoutInflater.from(ctx()).inflate(R.layout.order_detail_order_all_total,null,false) } 
    private  val orderAfterSales by lazy { LayoutInflater.from(ctx()).inflate(R.layout.order_detail_after_sales,null,false) } 
    /**
     * Set only by a successful detail response and null before that; tel() and im() pass it to the
     * user lookup as is.
     */
    private  var userId  : String? = null
    /**
     * Both getters re-read the intent on every access and return null when the extra is missing.
     */
    private  val shopId get() = intent.getStringExtra("shopId")
    private  val shopOrderId get() = intent.getStringExtra("shopOrderId")
    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            autoStatusBarDarkModeEnable(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
        }.init()
    }

    override fun getContentView() = R.layout.order_detail_act

    override fun initData() {

    }


    /**
     * Wires the clicks, the adapter and the detail observer, then makes the first request at the
     * end.
     */
    override fun initListener() {
        
        // Registers this activity as listener for the bottom buttons and for two views inside the
        // status header. The dispatch happens in onClick by view id.
        addClick(iv_back,tv_agree,tv_refuse,tv_scan,tv_goods_finish,tv_cancel_order,orderStatus.findViewById<DrawableTextView>(R.id.iv_tel),orderStatus.findViewById<DrawableTextView>(R.id.tv_im))
        recycler_view.linear().adapter = mAdapter
        // Tint the back arrow white over the header, black once scrolled past it
        recycler_view.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            // The scroll threshold in pixels, read once when this listener object is created.
            val h = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_120)
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The offset is measured from the top of the list content, header included. For
                // example, with h at 120 px, an offset of 80 px keeps the arrow white and 130 px
                // turns it black.
                var offset = recyclerView.computeVerticalScrollOffset()
                LoggerUtil.e("computeVerticalScrollOffset" + offset)
                if (offset < h){
                    iv_back.imageTintList = ColorStateList.valueOf(Color.WHITE);
                }else{
                    iv_back.imageTintList = ColorStateList.valueOf(Color.BLACK);
                }
            }
        })
        // The header goes above the goods. The footer index puts them in the order totals (0),
        // info (1), after-sales (2) below the goods.
        mAdapter.apply {
            setHeaderView(orderStatus)
            setFooterView(orderTotal,0)
            setFooterView(orderInfo,1)
            setFooterView(orderAfterSales,2)
            // Looks up the tapped goods item and requests its detail, sending an empty id when
            // shopGoodsId is null.
            setOnItemClickListener { adapter, view, position ->
                val shopGoodsId = mAdapter.getItem(position).shopGoodsId
                vmGoodsDetail.req(shopGoodsId ?: "", OrderDetailActivityInitListenerClosure(this@OrderDetailActivity))
            }
        }


        // Only a non-null response with code "0" updates the screen. Any other response leaves the
        // views as they were.
        vmOrderDetail.ld.observe(this){
            if (it != null && it.code == "0"){
                val data = it.data
                userId = data?.communityUserId
                // Maps the status code to a label; "4" and "6" share one label, and null or
                // unknown codes give an empty label.
                orderStatus.findViewById<TextView>(R.id.tv_order_status).text = when(data?.status ?: ""){
                    "1" -> {
                        "待备货"
                    }
                    "2" -> {
                        "待自提"
                    }
                    "3" -> {
                        "已完成"
                    }
                    "4","6" -> {
                        "订单已取消"
                    }
                    "5" -> {
                        "申请退款，等待审核"
                    }
                    "11" -> {
                        "退款中"
                    }
                    "7" -> {
                        "已退款"

                    }
                    "10" -> {
                        "请等待处理"
                    }
                    else -> {
                        ""
                    }
                }

                // For status "2" the receiving time is appended after the label set just above. It
                // is appended rather than assigned, so the label must be written first.
                if (data?.status == "2"){
                    val receivingTime = data.receivingTime ?: ""

                    // Splits on single spaces. An input "A B" gives ["A","B"]: A is drawn grey at
                    // qb_px_42 in normal style, B at qb_px_46. Parts beyond the second are not
                    // shown. An empty or space-free value has one part and is appended as plain
                    // text.
                    val ss = receivingTime.split(" ")
                    if (ss.size >= 2) {
                        orderStatus.findViewById<TextView>(R.id.tv_order_status).append(SpannableStringBuilder(" ").apply {
                            inSpans(ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.color_text_666666)),
                                AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_42)), StyleSpan(Typeface.NORMAL)) {
                                append(ss[0] )
                            }
                            inSpans(AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_46))) {
                                append(ss[1])
                            }
                        })
                        }else{
                            orderStatus.findViewById<TextView>(R.id.tv_order_status).append(receivingTime)
                    }
                }

                orderStatus.findViewById<DrawableTextView>(R.id.tv_shop_name).text = data?.shopName ?: ""
                // Resets the expand arrow to its collapsed angle on each refresh.
                orderTotal.findViewById<ImageView>(R.id.iv_title_num).rotation = 0f
                orderTotal.findViewById<TextView>(R.id.tv_title_num).text = "共计${data?.goodsTotalCount ?: "0"}件 "

                // "总计" and "￥" get their own spans. The amount, converted by priceLong and
                // formatted by price, is appended after the builder is closed, so it keeps the
                // TextView's own style.
                orderTotal.findViewById<TextView>(R.id.tv_title_price).text = SpannableStringBuilder().apply {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.color_text_33333)),
                        AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_42))) {
                        append("总计")
                    }
                    inSpans(AbsoluteSizeSpan(idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_48))) {
                        append("￥" )
                    }
                }.append(data?.payAmount.priceLong().price())

                // The listener is replaced on every emission, so it always copies the order number
                // of the latest response.
                orderInfo.findViewById<TextView>(R.id.tv_order_num_copy).setOnClickListener {
                    ZUtil.copy(ctx(),data?.shopOrderId ?: "")
                    ToastUtils.normal("复制成功")
                }

                orderInfo.findViewById<TextView>(R.id.tv_order_num).text = data?.shopOrderId ?: ""
                orderInfo.findViewById<TextView>(R.id.tv_tel).text = data?.phoneNum ?: ""
                orderInfo.findViewById<TextView>(R.id.tv_create_time).text = data?.creatTime ?: ""
                // Only "1" and "2" name a payment method; null or any other code reads as unpaid.
                orderInfo.findViewById<TextView>(R.id.tv_pay_method).text = when(data?.payType){

                    "1" -> "微信支付"
                    "2" -> "支付宝支付"
                    else -> "未支付"

                }
                orderInfo.findViewById<TextView>(R.id.tv_pay_time).text = data?.payTime ?: "订单未支付"

                val refundInfo = it.data?.shopOrderRefund
                // The refund block runs before the cancel block at the status check below. For
                // status "4"/"6" that later block therefore shows the cancel rows and hides the
                // refund rows, even when refund info exists.
                if (refundInfo == null){
                    orderAfterSales.visibility = View.GONE
                }else{
                    orderAfterSales.visibility = View.VISIBLE
                    cancelGroup(View.GONE)
                    // Restores all refund rows each time, undoing any rows hidden for an earlier
                    // emission by the status "2" or "5" branches below.
                    refundGroup(View.VISIBLE)

                    orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_time).text = refundInfo.creatTime ?: ""
                    orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_reason).text = refundInfo.refundReason ?: ""
                    // Gives the label at least as many lines as its value, using the value view's
                    // current layout; lineCount is 0 while that view has no layout yet.
                    orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_reason).setMinLines(orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_reason).lineCount)
                    orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_time).text = refundInfo.updateTime ?: ""

                    // Unknown or null refund status codes fall back to the same text as "0".
                    orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_status).text = when(refundInfo.status){
                        "0" -> "已提交申请"
                        "1" -> "退款成功"
                        "2" -> "拒绝退款"
                        "3" -> "商家超时未处理，平台退款"
                        else -> "已提交申请"
                    }
                    orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_reason).text = refundInfo.replyReason ?: ""
                    orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_reason).setMinLines(orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_reason).lineCount)
                    // The elvis applies only in the else branch. receiverType "1" shows the
                    // platform text; otherwise the shop name is used, or "店铺" when the name is
                    // null.
                    orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_acceptor).text = if (refundInfo.receiverType == "1") "平台介入" else data?.shopName ?: "店铺"

                    // The reply reason rows are shown only for refund status "2".
                    if (refundInfo.status == "2"){

                        orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_reason).visibility = View.VISIBLE
                        orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_reason).visibility = View.VISIBLE

                    }else{

                        orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_reason).visibility = View.GONE
                        orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_reason).visibility = View.GONE

                    }


                    // Order status "5" hides every handling row, leaving only the apply time and
                    // reason. Because it runs after the status "2" check, it also overrides the
                    // reply-reason rows.
                    if (data?.status == "5"){

                        orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_time).visibility = View.GONE
                        orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_time).visibility = View.GONE

                        orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_status).visibility = View.GONE
                        orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_status).visibility = View.GONE

                        orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_reason).visibility = View.GONE
                        orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_reason).visibility = View.GONE

                        orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_acceptor).visibility = View.GONE
                        orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_acceptor).visibility = View.GONE
                    }

                }

                // Inside this branch data is smart-cast to non-null. The canceller is the user's
                // nickname for "4" and the shop name for "6", each with a fixed fallback text.
                if (data?.status == "4" || data?.status == "6"){
                    cancelGroup(View.VISIBLE)
                    refundGroup(View.GONE)
                    orderAfterSales.visibility = View.VISIBLE
                    orderAfterSales.findViewById<TextView>(R.id.tv_cancel_time).text = data.updateTime ?: ""
                    orderAfterSales.findViewById<TextView>(R.id.tv_cancel_reason).text = data.cancelReason ?: ""
                    orderAfterSales.findViewById<TextView>(R.id.tv_canceller).text = when(data.status){
                        "4" -> data.nickName ?: "用户取消"
                        "6" -> data.shopName ?: "商家取消"
                        else -> ""
                    }

                }

                // Only statuses "1", "2" and "5" show the action bar. Each of those branches sets
                // all five buttons, so visibility left by an earlier emission is always
                // overwritten.
                when(data?.status ?: ""){
                    "1" -> {
                        flow_operate.visibility = View.VISIBLE
                        tv_refuse.visibility = View.GONE
                        tv_agree.visibility = View.GONE
                        tv_scan.visibility = View.GONE
                        tv_cancel_order.visibility = View.VISIBLE
                        tv_goods_finish.visibility = View.VISIBLE
                    }
                    "2" -> {
                        flow_operate.visibility = View.VISIBLE
                        tv_cancel_order.visibility = View.GONE
                        tv_refuse.visibility = View.GONE
                        tv_agree.visibility = View.GONE
                        tv_goods_finish.visibility = View.GONE
                        tv_scan.visibility = View.VISIBLE
                    }
                    "5" -> {
                        flow_operate.visibility = View.VISIBLE
                        tv_cancel_order.visibility = View.GONE
                        tv_goods_finish.visibility = View.GONE
                        tv_scan.visibility = View.GONE
                        tv_refuse.visibility = View.VISIBLE
                        tv_agree.visibility = View.VISIBLE
                    }
                    else -> {
                        flow_operate.visibility = View.GONE
                    }
                }


                // Keeps the full list for later expand and collapse; null when the response has no
                // goods.
                goodsList = data?.shopOrderGoods?.toMutableList()
                // Show at most four goods until the list is expanded
                if ((goodsList?.size ?: 0) <= 4){
                    mAdapter.setNewInstance(goodsList)
                    orderTotal.findViewById<TextView>(R.id.tv_title_num).setOnClickListener(null)
                    orderTotal.findViewById<ImageView>(R.id.iv_title_num).visibility = View.GONE
                }else{


                    mAdapter.setNewInstance(goodsList?.subList(0,4))
                    // Hands ctx() as the title's click listener so taps reach the tv_title_num
                    // branch of onClick. That branch can only run while the list has more than
                    // four items, so its subList(0,4) stays in range.
                    orderTotal.findViewById<TextView>(R.id.tv_title_num).setOnClickListener(ctx())
                    orderTotal.findViewById<ImageView>(R.id.iv_title_num).visibility = View.VISIBLE
                }
            }
        }
        reqOrderInfo()
    }

    /**
     * Holds the full goods list from the last successful response; the adapter may hold a
     * four-item subList view of it.
     */
    var goodsList : MutableList<ShopOrderGood>? = null
    val mAdapter = OrderGoodsListAdapter()
    /**
     * True while the full list is shown. Toggled only by title taps, and the observer does not
     * reset it.
     */
    var showAll = false
    /**
     * Switches the six cancel rows of the after-sales section together.
     */
    fun cancelGroup(visibleFlag:Int) {
        arrayOf(
            orderAfterSales.findViewById<TextView>(R.id.tv_label_cancel_time),
            orderAfterSales.findViewById<TextView>(R.id.tv_cancel_time),
            orderAfterSales.findViewById<TextView>(R.id.tv_label_cancel_reason),
            orderAfterSales.findViewById<TextView>(R.id.tv_cancel_reason),
            orderAfterSales.findViewById<TextView>(R.id.tv_label_canceller),
            orderAfterSales.findViewById<TextView>(R.id.tv_canceller)
        ).forEach {
            it.visibility = visibleFlag
        }
    }

    /**
     * Switches all twelve refund label and value views together.
     */
    fun refundGroup(visibleFlag:Int) {
        arrayOf(
            orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_time),
            orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_time),

            orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_reason),
            orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_reason),

            orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_time),
            orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_time),

            orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_status),
            orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_status),

            orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_accept_reason),
            orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_accept_reason),

            orderAfterSales.findViewById<TextView>(R.id.tv_label_apply_refund_acceptor),
            orderAfterSales.findViewById<TextView>(R.id.tv_apply_refund_acceptor)
        ).forEach {
            it.visibility = visibleFlag
        }
    }

    /**
     * Sends empty strings for missing extras. The result arrives through vmOrderDetail.ld and the
     * observer set up in initListener.
     */
    fun reqOrderInfo() {
        vmOrderDetail.reqOrderDetail(shopId ?: "", shopOrderId ?: "")
    }

    override fun onClick(v: View) {
        when(v.id){

            id.iv_back -> finishAct()

            id.tv_refuse -> {
                refuse()
            }
            id.tv_agree -> {
                agree()
            }
            id.tv_scan -> {
                scan()
            }
            id.tv_goods_finish -> {
                goodsCompleted()
            }

            id.tv_del_order -> {
                del()
            }

            id.tv_cancel_order -> {
                cancelOrder()
            }

            id.iv_tel -> {
                tel()
            }

            id.tv_im -> {
                im()
            }

            // Flips the expanded state, rotates the arrow to 180° (expanded) or 0° (collapsed)
            // over 200 ms, and reloads the adapter with the full list or the first four items.
            id.tv_title_num -> {
                showAll = !showAll
                ViewCompat.animate(orderTotal.findViewById<ImageView>(R.id.iv_title_num)).setDuration(200).setInterpolator(DecelerateInterpolator()).rotation(if (showAll) 180f else 0f).start()
                if (showAll){
                    mAdapter.setNewInstance(goodsList)
                }else{
                    mAdapter.setNewInstance(goodsList?.subList(0,4))
                }

            }

        }
    }

    /**
     * The dialog passes the entered reason. It is posted to the refund endpoint with status "2"
     * under the cancelReason key. The request is tagged with this activity.
     */
    private fun refuse(){

        OrderRefuseRefundDialog(ctx(), okCallback = {
            OkGo.post<SuccessBean>(APIACCOUNT.orderRefundApply).tag(this).upJson(JSONObject().apply {
                try {
                    put("shopId",shopId)
                    put("shopOrderId",shopOrderId)
                    put("status","2")
                    put("cancelReason",it)

                }catch (e : JSONException){
                    e.printStackTrace()
                }
            }).execute(OrderDetailActivityRefuseClosure(this, SuccessBean::class.java))
        }).show()

    }

    /**
     * After confirmation, posts to the same refund endpoint as refuse(), with status "1" and an
     * empty reason.
     */
    private fun agree(){

        MessageDialog.Builder(ctx()).setMessage(SpannableStringBuilder().apply {
            bold {
                append("您正在操作“同意退款”，此操作不可撤销")
            }
        }).setListener{
            OkGo.post<SuccessBean>(APIACCOUNT.orderRefundApply).tag(this).upJson(JSONObject().apply {
                try {
                    put("shopId",shopId)
                    put("shopOrderId",shopOrderId)
                    put("status","1")
                    put("cancelReason","")
                }catch (e : JSONException){
                    e.printStackTrace()
                }
            }).execute(OrderDetailActivityAgreeClosure(this, SuccessBean::class.java))
        }.show()

    }

    /**
     * Opens the pickup scanner. Only RESULT_OK reloads the detail and broadcasts OrderChangeEvent;
     * any other result code does nothing.
     */
    private fun scan(){ 
        startAct4Result(ScanOrderSelfPickActivity::class.java){result, code, data ->
            if (code == Activity.RESULT_OK) {
                reqOrderInfo()
                EventBus.getDefault().post(OrderChangeEvent())
            }
        }

    }
    /**
     * After confirmation, posts shopId and shopOrderId to the orderReady endpoint.
     */
    private fun goodsCompleted(){

        MessageDialog.Builder(ctx()).setMessage(SpannableStringBuilder().apply {
            bold {
                append("是否已经备货完成?")
            }
        }).setListener{
            OkGo.post<SuccessBean>(APIACCOUNT.orderReady).tag(this).upJson(JSONObject().apply {
                try {
                    put("shopId",shopId)
                    put("shopOrderId",shopOrderId)
                }catch (e : JSONException){
                    e.printStackTrace()
                }
            }).execute(OrderDetailActivityGoodsCompletedClosure(this, SuccessBean::class.java))
        }.show()

    }

    /**
     * After confirmation, posts the delete request. Only onSuccess is overridden; it broadcasts
     * OrderChangeEvent and then closes this screen.
     */
    private fun del(){

        MessageDialog.Builder(ctx()).setMessage("是否确认删除，删除后数据不可恢复").setListener{

            OkGo.post<SuccessBean>(APIACCOUNT.orderDel).tag(this).upJson(JSONObject().apply {
                try {
                    put("shopId",shopId)
                    put("shopOrderId",shopOrderId)
                }catch (e : JSONException){
                    e.printStackTrace()
                }
            }).execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>) {
                    EventBus.getDefault().post(OrderChangeEvent())
                    finishAct()
                }
            })

        }.show()
    }
    /**
     * The dialog passes the chosen reason, which is posted with the ids to the orderCancel
     * endpoint.
     */
    private fun cancelOrder(){

        CancelOrderDialog(ctx(),okCallback = {cancelReason ->
            OkGo.post<SuccessBean>(APIACCOUNT.orderCancel).tag(this).upJson(JSONObject().apply {
                try {
                    put("shopId",shopId)
                    put("shopOrderId",shopOrderId)
                    put("cancelReason",cancelReason)
                }catch (e : JSONException){
                    e.printStackTrace()
                }
            }).execute(OrderDetailActivityCancelOrderClosure(this, SuccessBean::class.java))
        }).show()

    }
    /**
     * Looks up the user by userId and opens a private chat with the returned user's fields.
     * Nothing happens when the lookup yields null.
     */
    private fun im(){

        vmUserInfoDetail.userInfo(userId) {
            it?.let {
                PrivateChatActivity.goChatActivity(ctx(), it.huanxinUserId, it.nickName, it.communityUserId, it.imageUrl, 1, null)
            }
        }


    }
    /**
     * Looks up the user by userId and dials the returned phone number; a null result does nothing.
     */
    private fun tel(){

        vmUserInfoDetail.userInfo(userId) {
            it?.let {
                ZUtil.callPhone(ctx(),it.phoneNum)
            }
        }


    }
}
