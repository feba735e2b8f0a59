/*
 * Shows one tab of an order list, filtered by the tag given to ins, and handles the actions a user
 * can take on each order row. OrderViewModel loads pages into ldPage, and the fragment observes it
 * to fill OrderAdapter and finish the refresh or load-more state. Row buttons open confirmation
 * dialogs or other screens. Once confirmed, an action posts a JSON body with shopId and
 * shopOrderId through OkGo. The success handlers shown here post OrderChangeEvent, and every
 * registered instance of this fragment then reloads through refresh. Listeners and the first query
 * are set up in onLazyLoad, which needs the view to exist already.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseFragment
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.chat.PrivateChatActivity
import com.elrebex.b2c.simplifymallseller.ui.order.detail.OrderDetailActivity
import com.elrebex.b2c.simplifymallseller.ui.user.UserInfoBean
import com.elrebex.b2c.simplifymallseller.ui.user.UserInfoBin
import com.elrebex.b2c.simplifymallseller.util.ZUtil
import com.elrebex.commonuimoudle.dialog.ListDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonuimoudle.ext.startAct4Result
import com.elrebex.commonutils.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class OrderListFragment : BaseFragment() {

    companion object {
        /**
         * Keeps the tag in the arguments bundle rather than in a field, so orderTag can still be
         * read after the system recreates the fragment from saved state.
         */
        fun ins(orderTag: String): OrderListFragment {
            val ins = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("orderTag", orderTag)
            ins.arguments = bundle
            return ins
        }
    }

    override fun getContentView(): Int = R.layout.order_list_frag

    val mAdapter = OrderAdapter()
    private val vmOrder by lazyVM<OrderViewModel>()
    /**
     * Falls back to an empty string when the fragment has no arguments, so requests still go out
     * with an empty tag instead of throwing.
     */
    private val orderTag: String
        get() = arguments?.getString("orderTag") ?: ""

    override fun onLazyLoad() {

        // requireView throws if the view does not exist yet, so this setup must only run after the
        // view is created.
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        // Pull-to-refresh and the first query pass 2, while load-more passes 3; OrderViewModel
        // decides what each value means for paging.
        refreshLayout.setOnRefreshListener {
            vmOrder.reqOrder(2, orderTag)
        }
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context))
        refreshLayout.setOnLoadMoreListener {
            refresh(3)
        }

        // Tapping the row itself opens the same detail screen as the tv_order_detail button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            orderDetail(item)
        }
        // Only ids registered here reach the child-click listener below. A new button in the row
        // layout needs its id added here and a branch in the when.
        mAdapter.addChildClickViewIds(
            R.id.tv_show_other, R.id.tv_link, R.id.tv_cancel_order,
            R.id.tv_del_order, R.id.tv_order_detail,
            R.id.tv_goods_finish, R.id.tv_scan, R.id.tv_refuse, R.id.tv_agree
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The when has no else, so a registered id without a branch does nothing.
            when (view.id) {
                //查看其他商品
                R.id.tv_show_other -> {
                    goodsList(item)
                }
                //和用户沟通
                R.id.tv_link -> {
                    link(item.communityUserId)
                }
                //取消订单
                R.id.tv_cancel_order -> {
                    cancelOrder(item)
                }
                //删除订单
                R.id.tv_del_order -> {
                    del(item)
                }
                //订单详情
                R.id.tv_order_detail -> {
                    orderDetail(item)
                }
                //备货完成
                R.id.tv_goods_finish -> {
                    goodsCompleted(item)
                }
                //扫描收货
                R.id.tv_scan -> {
                    scan(item)
                }
                R.id.tv_agree -> {
                    agree(item)
                }
                R.id.tv_refuse -> {
                    refuse(item)
                }
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.linear().adapter = mAdapter
        // The empty view is set only on the first emission, so it is inflated once and not on
        // every page. Each page value is then given the refresh layout and the adapter through
        // notifyRefresh.
        vmOrder.ldPage.observe(this, Observer {
            if (mAdapter.emptyLayout==null) {
                mAdapter.setEmptyView(R.layout.goods_list_empty)
            }
            it.notifyRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout), mAdapter)
        })
        //初始化查
        vmOrder.reqOrder(2, orderTag)
    }

    /**
     * The default of 2 matches pull-to-refresh, so event-driven reloads run the same query as a
     * manual refresh.
     */
    fun refresh(opt: Int = 2) {
        vmOrder.reqOrder(opt, orderTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment registers here and unregisters in onDestroy, so it receives
        // OrderChangeEvent for its whole lifetime, even while its tab is off screen. The two calls
        // must stay paired, or EventBus keeps a reference to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderChange(event: OrderChangeEvent) {
        refresh()
    }

    /**
     * 拒绝退款
     */
    private fun refuse(item: OrderBin) {
        // The dialog hands back the entered reason as it, and the request is built and sent only
        // inside that callback.
        val refuseReasonDialog = OrderRefuseRefundDialog(requireActivity()) {
            //执行申请退款的接口；
            val request = OkGo.post<SuccessBean>(APIACCOUNT.orderRefundApply).tag(this)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("shopId", item.shopId)
                jsonObject.put("shopOrderId", item.shopOrderId)
                // Uses the same endpoint as agree. Here status is 2 and the entered reason is
                // sent, while agree sends status 1 with an empty reason.
                jsonObject.put("status", "2")
                jsonObject.put("cancelReason", it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The response is handled by RefuseOrderCallback, not in this method.
            request.upJson(jsonObject).execute(RefuseOrderCallback(SuccessBean::class.java))
        }
        refuseReasonDialog.show()
    }

    /**
     * 同意退款
     */
    private fun agree(item: OrderBin) {
        val builder = MessageDialog.Builder(requireContext())
        val spannableStringBuilder = SpannableStringBuilder()
        val styleSpan = StyleSpan(Typeface.BOLD) //加粗
        // The builder is empty, so begin is 0 and the bold span covers the whole appended message,
        // from 0 to the text's full length.
        var styleSpanBegin = spannableStringBuilder.length
        spannableStringBuilder.append("您正在操作“同意退款”，此操作不可撤销")
        spannableStringBuilder.setSpan(
            styleSpan, styleSpanBegin,
            spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setMessage(spannableStringBuilder)
            .setListener {
                //执行申请退款的接口；
                val request = OkGo.post<SuccessBean>(APIACCOUNT.orderRefundApply).tag(this)
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("shopId", item.shopId)
                    jsonObject.put("shopOrderId", item.shopOrderId)
                    jsonObject.put("status", "1")
                    jsonObject.put("cancelReason", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                request.upJson(jsonObject).execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<SuccessBean>?) {
                        val bean = response?.body()
                        // Success is judged by the body's code, not just by the HTTP result. A
                        // null body or a failing code shows the server's msg, or the fallback text
                        // if there is none.
                        if (RespCode.isSuccess(bean?.code)) {
                            // After the toast, the posted event makes every live order list
                            // reload, so the changed order shows its new state.
                            ToastUtils.normal("您已同意申请退款")
                            //刷新列表
                            EventBus.getDefault().post(OrderChangeEvent())
                        } else {
                            ToastUtils.normal(bean?.msg ?: "请求失败请重试")
                        }

                    }

                    // Shows the body's msg when there is one, otherwise the generic retry text.
                    override fun onError(response: com.lzy.okgo.model.Response<SuccessBean>?) {
                        super.onError(response)
                        val bean = response?.body()
                        ToastUtils.normal(bean?.msg ?: "请求失败请重试")
                    }
                })
            }
            .show()
    }

    //订单详情
    private fun orderDetail(item: OrderBin) {
        requireContext().startAct(OrderDetailActivity::class.java, OrderDetailBundle(item))
    }


    //商品列表
    private fun goodsList(item: OrderBin) {
        requireContext().startAct(OrderGoodsListActivity::class.java, GoodsListBundle(item))

    }

    private fun goodsCompleted(item: OrderBin) {
        val builder = MessageDialog.Builder(requireContext())
        val spannableStringBuilder = SpannableStringBuilder()
        val styleSpan = StyleSpan(Typeface.BOLD) //加粗
        var styleSpanBegin = spannableStringBuilder.length
        spannableStringBuilder.append("是否已经备货完成?")
        spannableStringBuilder.setSpan(
            styleSpan, styleSpanBegin,
            spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setMessage(spannableStringBuilder)
            .setListener {
                //备货完成确认
                val request = OkGo.post<SuccessBean>(APIACCOUNT.orderReady).tag(this)
                // Marks the order's stock as ready using only shopId and shopOrderId; no status or
                // reason field is sent.
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("shopId", item.shopId)
                    jsonObject.put("shopOrderId", item.shopOrderId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                request.upJson(jsonObject).execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<SuccessBean>?) {
                        val bean = response?.body()
                        // Unlike agree, a success shows no toast here; the reload is the only
                        // visible result.
                        if (!RespCode.isSuccess(bean?.code)) {
                            ToastUtils.normal(bean?.msg ?: "请求失败请重试")
                        } else {
                            //刷新列表
                            EventBus.getDefault().post(OrderChangeEvent())
                        }
                    }

                    override fun onError(response: com.lzy.okgo.model.Response<SuccessBean>?) {
                        super.onError(response)
                        val bean = response?.body()
                        ToastUtils.normal(bean?.msg ?: "请求失败请重试")
                    }
                })
            }
            .show()
    }

    private fun scan(item: OrderBin) {
        // The scanner screen is launched from the host activity. Only RESULT_OK triggers a reload,
        // so backing out of it leaves the list as it is.
        requireActivity().startAct4Result(ScanOrderSelfPickActivity::class.java) { _, resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                //刷新列表
                EventBus.getDefault().post(OrderChangeEvent())
            }
        }
    }

    private fun del(item: OrderBin) {
        MessageDialog.Builder(requireContext())
            .setMessage("是否确认删除，删除后数据不可恢复")
            .setListener {
                val request = OkGo.post<SuccessBean>(APIACCOUNT.orderDel).tag(this)
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("shopId", item.shopId)
                    jsonObject.put("shopOrderId", item.shopOrderId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // DelOrderCallback is given the fragment and the deleted row as well as the
                // response type.
                request.upJson(jsonObject).execute(DelOrderCallback(this@OrderListFragment, item, SuccessBean::class.java))
            }
            .show()
    }

    private fun cancelOrder(item: OrderBin) {
        // Sends the reason from CancelOrderDialog to the cancel endpoint. Unlike a refund refusal,
        // the body carries no status field.
        val refuseReasonDialog = CancelOrderDialog(requireActivity()) {
            val request = OkGo.post<SuccessBean>(APIACCOUNT.orderCancel).tag(this)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("shopId", item.shopId)
                jsonObject.put("shopOrderId", item.shopOrderId)
                jsonObject.put("cancelReason", it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            request.upJson(jsonObject).execute(CancelOrderCallback(SuccessBean::class.java))
        }
        refuseReasonDialog.show()
    }

    private fun link(userId: String?) {
        // A null or empty id stops here with a toast, and no user-info request is made.
        if (userId.isNullOrEmpty()) {
            ToastUtils.normal("用户信息有误")
        } else {
            val request =
                OkGo.post<UserInfoBean>(APIACCOUNT.userInfo).tag(this).retryCount(3)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("userId", userId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            request.upJson(jsonObject).execute(LinkCallback(this, UserInfoBean::class.java))
        }
    }

    //根据可用的联系方式和用户沟通
    fun link(userInfo: UserInfoBin?) {
        // Chat is added before phone, and the label strings themselves are compared further down.
        // Changing a label's text means changing every comparison that uses it.
        val links = ArrayList<String>()
        val tel = userInfo?.phoneNum ?: ""
        val chat = userInfo?.huanxinUserId ?: ""
        if (chat.isNotEmpty()) links.add("在线沟通")
        if (tel.isNotEmpty()) links.add("电话沟通")
        // A null userInfo gives empty strings for both fields, so it ends here with a toast.
        if (links.isEmpty()) {
            ToastUtils.show("暂无联系方式")
            return
        }
        // With a single option it acts at once, with no dialog; for example, a user with only a
        // phone number is called directly. When both options exist, the ListDialog below lets the
        // user choose.
        if (links.size == 1) {
            if (links[0] == "在线沟通") {
                PrivateChatActivity.goChatActivity(
                    requireContext(),
                    userInfo?.huanxinUserId,
                    userInfo?.nickName,
                    userInfo?.communityUserId,
                    userInfo?.imageUrl, 1, null
                )

            } else if (links[0] == "电话沟通") {
                ZUtil.callPhone(requireActivity(), tel)
            }
            return
        }
        // The dialog's callback receives the chosen label and matches it against the same literals
        // as the single-option path above.
        val listDialog = ListDialog(requireActivity(), links) {
            if (it == "在线沟通") {
                PrivateChatActivity.goChatActivity(
                    requireContext(),
                    userInfo?.huanxinUserId,
                    userInfo?.nickName,
                    userInfo?.communityUserId,
                    userInfo?.imageUrl, 1, null
                )
            } else if (it == "电话沟通") {
                ZUtil.callPhone(requireActivity(), tel)
            }
        }
        listDialog.show()
    }
}
