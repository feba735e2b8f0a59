/*
 * Seller-side goods search screen. It asks GoodsListViewModel for pages filtered by the current
 * shop, the status passed at launch and the typed name. Requests start on open, on each non-empty
 * edit, on the search key and on pull-to-refresh; load-more asks for the next page. Results arrive
 * through ldPage, which refreshes both the adapter and the refresh layout. Tapping a result loads
 * its detail through GoodsDetailViewModel and opens GoodsPreviewActivity on success, or shows a
 * toast otherwise.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.updateLayoutParams
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsListViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewActivity
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.showInputMethod
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.goods_search_act.*

class GoodsSearchActivity : BaseActivity() {
    companion object {
        /**
         * Stores status under the "status" key, which the status property reads back; a null
         * status reads back as an empty string.
         */
        fun start(ctx: Context, status: String? = null) {
            ctx.startAct(GoodsSearchActivity::class.java) {
                putString("status", status)
            }
        }
    }

    private val vmGoods: GoodsListViewModel by lazyVM()

    private val vmGoodsDetail: GoodsDetailViewModel by lazyVM()

    private val mAdapter = GoodsAdapter(true)

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(space_status)
            .statusBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .keyboardEnable(true, 18)
            .init();
    }

    override fun getContentView(): Int = R.layout.goods_search_act


    override fun initData() {
        // The empty view is attached only when the first page arrives and only once, so it cannot
        // appear before any response exists.
        vmGoods.ldPage.observe(this) {
            if (mAdapter.emptyLayout == null)
                mAdapter.setEmptyView(R.layout.goods_search_empty)
            it.notifyRefresh(refresh_layout, mAdapter)

        }
        // The first load sends opt 2 with no shopGoodsName, so results show before anything is
        // typed.
        vmGoods.req(opt = 2, shopId = AccountManager.shopId, status = status)
    }

    override fun initListener() {
        addClick(this, fl, iv_clear, tv_cancel)
        tv_cancel?.visibility=View.VISIBLE
        // Forces the input to fill its parent's width.
        et.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        et.showInputMethod()
        et.requestFocus()
        et.setMaxLength(20)
        recycler_view.linear().adapter = mAdapter

        refresh_layout.setEnableRefresh(true)
        refresh_layout.setEnableLoadMore(true)
        initRefreshStyle(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                req(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                req(3)
            }
        }, refresh_layout)

        // Every non-empty edit starts a refresh search, so each keystroke sends a request.
        // Clearing the text sends none, so the last results stay on screen.
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    iv_clear?.visibility = View.GONE
                } else {
                    iv_clear?.visibility = View.VISIBLE
                    req(2)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // IME_NULL covers a hardware Enter key; returning true consumes the action so the keyboard
        // does not handle it further.
        et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                req(2)
                true
            } else false
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            vmGoodsDetail.req(mAdapter.getItem(position).shopGoodsId ?: "") {
                if (!RespCode.isSuccess(it?.code) || it?.data == null)
                    ToastUtils.normal(it?.msg ?: "查看失败，请您点击再试")
                else {
                    // data was checked for null in the condition above, so !! only restates that
                    // check.
                    GoodsPreviewActivity.start(ctx(), it.data!!)
                }
            }
        }
    }

    /** Searches by the entered text; [opt] is 2 when refreshing and 3 when loading the next page. */
    private fun req(opt: Int) {
        vmGoods.req(opt = opt, shopId = AccountManager.shopId, status = status, shopGoodsName = et.text.toString())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> finishAct()

            R.id.iv_clear -> {
                // Setting empty text triggers afterTextChanged with an empty value, which hides
                // the icon and sends no request.
                et.setText("")
                iv_clear?.visibility = View.GONE
            }
        }
    }

    // Read from the intent on every access; a missing extra gives "".
    val status: String
        get() = intent?.getStringExtra("status") ?: ""
}
