/*
 * Lists the user's shops so one can be made the current shop. initData sets up the list, the
 * adapter and a lazily built empty-state view. initListener observes the view model's page
 * LiveData and then sends the first request. Each page result updates the adapter and decides what
 * the empty-state view shows. Tapping a shop stores its id in AccountManager, posts
 * EventShopInfoUpdate only when the id changed, and closes the screen. The new-shop entry opens
 * CreateshopActivity for a result, and this screen closes when that activity returns RESULT_OK.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.ui.shop.EventShopInfoUpdate
import com.elrebex.b2c.simplifymallseller.ui.shop.adapter.ShopListAdapter
import com.elrebex.b2c.simplifymallseller.ui.shop.vm.ShopListModel
import com.elrebex.commonuimoudle.custom.liststatusview.CustomPageStatusView
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class SwitchShopActivity : BaseActivity() {

    private val vmStaff: ShopListModel by lazyVM()
    private val mAdapter = ShopListAdapter(R.layout.item_shop)
    private var empty: CustomPageStatusView? = null
    /**
     * Request code for CreateshopActivity; onActivityResult acts only when the result carries this
     * code together with RESULT_OK.
     */
    val TO_CODE=100
    override fun getContentView(): Int {
        return R.layout.activity_switch_shop
    }

    /**
     * Builds one CustomPageStatusView on first access and returns that same instance afterwards,
     * so the adapter and the page observer work on the same view.
     */
    private val emptyView: CustomPageStatusView?
        get() {
            if (empty == null) empty = CustomPageStatusView(this)
            return empty
        }

    override fun initData() {
        // Of the views registered here, onClick handles only btn_more, ll_new and rl_back; clicks
        // on the list or the title match no branch.
        addClick(this, findViewById<RecyclerView>(R.id.rv_view), findViewById<LinearLayout>(R.id.ll_new),
            findViewById<RelativeLayout>(R.id.rl_back), findViewById<TextView>(R.id.text_title),
            findViewById<ImageView>(R.id.btn_more))
        findViewById<TextView>(R.id.text_title).text="切换店铺"
        findViewById<ImageView>(R.id.btn_more).visibility= View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.rv_view)
        recyclerView.linear().adapter = mAdapter
        // Refresh and load-more are switched off before the listener is attached; the listener
        // maps refresh to req(2) and load-more to req(3), while the first load is req(1) from
        // initListener.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        val listener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                req(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                req(3)
            }
        }
        initRefreshStyle(listener, findViewById<SmartRefreshLayout>(R.id.refresh_layout))
        // The status view becomes the adapter's empty view in its loading state, so it stays
        // visible until the first page result changes it.
        emptyView?.let {
            mAdapter.setEmptyView(it)
            it.showLoading()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_shop -> {
                    // A shop with a null shopId is treated as the empty string, both in the
                    // comparison and when it is stored.
                    var shopId = mAdapter.getItem(position).shopId ?: ""
                    // The update event is posted only when the selected id differs from the
                    // current one; picking the current shop again still closes the screen and
                    // shows the toast.
                    if(AccountManager.shopId!=shopId){
                        AccountManager.shopId =shopId
                        EventBus.getDefault().post(EventShopInfoUpdate(0))
                    }
                    finishAct()
                    ToastUtils.normal("切换成功")
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_more, R.id.ll_new -> {
                startActForResult(CreateshopActivity::class.java,TO_CODE)
            }
            R.id.rl_back -> {
                finishAct()
            }
        }
    }

    override fun initListener() {
        // notifyRefresh first updates the refresh layout and the adapter; only if the adapter is
        // still empty afterwards does the status view switch to no-data on success or to the error
        // state on failure.
        vmStaff.ldPage.observe(this) {
            it.notifyRefresh(findViewById<SmartRefreshLayout>(R.id.refresh_layout), mAdapter)
            emptyView?.run {
                val success = it.isSuccess
                if (mAdapter.data.isEmpty())
                    if (success) showNoData() else showLoadOrNetworkError()
            }
        }
        req(1)
    }

    private fun req(opt: Int) {
        vmStaff.req(opt)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a shop creation that ends any other way
        // leaves this list open.
        if(resultCode== RESULT_OK&&requestCode==TO_CODE){
            finishAct()
        }
    }

}
