/*
 * Shows the shop's staff in a pull-to-refresh list, where only a shop owner can open the add
 * screen, toggle a staff member's support status or send an invitation. All list loading goes
 * through req(opt) to StaffListViewModel: option 1 on every resume and on an EventStaffinvte bus
 * event, 2 on pull-to-refresh, and 3 on load-more, which the layout keeps turned off. Row taps
 * call three view models, and their LiveData observers, set up in initData, update a row, the
 * empty-state view or open a QR code dialog. The screen registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.isShopOwner
import com.elrebex.b2c.simplifymallseller.ui.staff.InviteDialog
import com.elrebex.b2c.simplifymallseller.ui.staff.QrCodeDialog
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffListAdapter
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.EventStaffinvte
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffInviteViewModel
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffListViewModel
import com.elrebex.b2c.simplifymallseller.ui.staff.vm.StaffSupportViewModel
import com.elrebex.commonuimoudle.custom.liststatusview.CustomPageStatusView
import com.elrebex.commonuimoudle.ext.startAct
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.isFast
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.common_refresh_list_title_white.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//员工管理
class StaffListActivity : BaseActivity() {

    /**
     * The views used below through synthetic imports, such as text_title, btn_more, recycler_view
     * and refresh_layout, all come from this layout.
     */
    override fun getContentView(): Int {
        return com.elrebex.b2c.simplifymallseller.R.layout.common_refresh_list_title_white
    }

    internal val vmInvite: StaffInviteViewModel by lazyVM(StaffInviteViewModel::class.java)
    internal val mAdapter = StaffListAdapter()
    private var emptyView: CustomPageStatusView? = null

    /**
     * Builds the status view on first access and caches it in emptyView, so the adapter and the
     * list observer share one instance.
     */
    private val empty: CustomPageStatusView?
        get() {
            if (emptyView == null) {
                emptyView = CustomPageStatusView(this)
            }
            return emptyView
        }

    override fun initListener() {
        text_title.text = "员工管理"
        // This is overridden right after by the owner check, which sets the final visibility.
        btn_more?.visibility = View.VISIBLE

        if (isShopOwner()) {
            btn_more?.visibility = View.VISIBLE
            btn_more.text = "添加"
            btn_more.setTextColor(ContextCompat.getColor(idCtx, R.color.apptheme))
        } else {
            btn_more?.visibility = View.GONE
        }
        addClick(this, btn_more, rl_back)


        // Throws a ClassCastException if the recycler's parent does not give it margin-type layout
        // params.
        recycler_view.layoutParams = recycler_view.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            topMargin = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_17)
        }

        recycler_view.linear().adapter = mAdapter
        initRefreshStyle(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                req(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                req(3)
            }

        }, refresh_layout)
        refresh_layout.setEnableRefresh(true)
        // Only pull-to-refresh can fire, so the onLoadMore path with option 3 is not reached from
        // this layout.
        refresh_layout.setEnableLoadMore(false)
        // The list shows a loading state until the first vmStaff.ldPage result switches it to
        // no-data or error.
        empty?.let {
            mAdapter.setEmptyView(it)
            it.showLoading()
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.isFast()) {
                return@setOnItemChildClickListener
            }
            val bean = mAdapter.getItem(position)
            when (view.id) {
                R.id.switch_staff -> {
                    if (!isShopOwner()) {
                        ToastUtils.normal("没有权限")
                        return@setOnItemChildClickListener
                    }
                    // toggle the staff's support status
                    val supportStatus = if (bean.supportStatus == "1") "0" else "1"
                    // The bean itself is not changed here; the ldPage observer flips its
                    // supportStatus only after a success code. A null shopStaffId is sent as an
                    // empty string.
                    vmSupport.req(bean.shopStaffId ?: "", supportStatus, bean)
                }

                R.id.tv_invite -> {
                    if (!isShopOwner()) {
                        ToastUtils.normal("没有权限")
                        return@setOnItemChildClickListener
                    }
                    val name = bean.realName ?: ""
                    val job = bean.duty ?: ""
                    val phoneNum = bean.phoneNum ?: ""
                    // Of the types this callback can pass on, only a vmInvite.ld result with type
                    // 0 opens a QR code dialog, in initData.
                    InviteDialog(this, name, job, phoneNum) { type: Int ->
                        vmInvite.req(type, job, phoneNum, name, AccountManager.shopId)
                    }.show()
                }

            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startAct(
                StaffDetailActivity::class.java,
            ) {
                // The row is read by position when the bundle is built, and its staff id goes
                // under the "staffId" key.
                val bean = mAdapter.getItem(position)
                putString("staffId", bean.shopStaffId)
            }
        }
    }

    private val vmStaff: StaffListViewModel by lazyVM(StaffListViewModel::class.java)
    private val vmSupport: StaffSupportViewModel by lazyVM(StaffSupportViewModel::class.java)

    override fun initData() {
        EventBus.getDefault().register(this)
        vmSupport.ldPage.observe(this) { bean ->
            if (RespCode.isSuccess(bean.first?.code)) {
                bean.second.let {
                    it.supportStatus = if (it.supportStatus == "1") "0" else "1"
                    // A bean not found in the list gives indexOf -1, which is -1 with no header
                    // and fails the check. With one header and the bean at data index 2, position
                    // 3 is notified, as long as 3 is below data.size.
                    val index = mAdapter.data.indexOf(it) + mAdapter.headerLayoutCount
                    if (index >= 0 && index < mAdapter.data.size) {
                        mAdapter.notifyItemChanged(index)
                    }

                }

            } else {
                // A missing response or message falls back to a fixed failure text.
                ToastUtils.normal(bean?.first?.msg ?: "设置失败")
            }
        }
        vmInvite.ld.observe(this) {
            if (it?.type == 0) {
                QrCodeDialog(this, it.qrCodeUrl ?: "").show()
            }
        }
        vmStaff.ldPage.observe(this) {
            it.notifyRefresh(refresh_layout, mAdapter)
            // Only an empty list changes the status view: a successful result shows no data, and a
            // failed one shows a load or network error.
            empty?.apply {
                if (mAdapter.data.isEmpty()) {
                    if (it.isSuccess) {
                        showNoData()
                    } else {
                        showLoadOrNetworkError()
                    }

                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including coming back from the invite and detail screens.
        req(1)

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finishAct()
            }

            R.id.btn_more -> {
                startAct(StaffInviteActivity::class.java)
            }

        }
    }

    private fun req(opt: Int) {
        vmStaff.req(opt)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShopChange(event: EventStaffinvte) {
        // MAIN thread mode delivers the event on the main thread, so this reload runs the same way
        // as the onResume one.
        req(1)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the finished activity no longer gets bus
        // events.
        EventBus.getDefault().unregister(this)
    }

}
