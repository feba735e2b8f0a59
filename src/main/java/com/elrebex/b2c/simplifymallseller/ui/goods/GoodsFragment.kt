/*
 * Shows one page of the seller's goods list, filtered by the status string passed in through
 * ins(). Pages from GoodsListViewModel are pushed into GoodsAdapter. Tapping a row loads its
 * detail through GoodsDetailViewModel and opens a preview. The row buttons put an item up, take it
 * down after a confirmation dialog, or open it for editing. A successful up or down response from
 * GoodsOptViewModel reloads the list. The list also reloads on every resume and on each
 * EventShopInfoUpdate, which the fragment receives only while its view exists.
 */
package com.elrebex.b2c.simplifymallseller.ui.goods

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseFragment
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsListViewModel
import com.elrebex.b2c.simplifymallseller.ui.goods.vm.GoodsOptViewModel
import com.elrebex.b2c.simplifymallseller.ui.shop.EventShopInfoUpdate
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsAddActivity
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewActivity
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsFragment : BaseFragment() {
    private val vmGoods by lazyVM<GoodsListViewModel>()
    private val vmGoodsOpt by lazyVM<GoodsOptViewModel>()
    private val vmGoodsDetail by lazyVM<GoodsDetailViewModel>()
    private val mAdapter = GoodsAdapter()

    override fun getContentView(): Int {
        return R.layout.goods_frag
    }

    /**
     * All wiring happens here with the fragment as lifecycle owner, so the observers stop when the
     * fragment is destroyed.
     */
    override fun onLazyLoad() {
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        rv.linear().setAdapter(mAdapter)
        // Only a success code triggers a reload; a failed up or down leaves the list as it is.
        vmGoodsOpt.ld.observe(this) {
            if (RespCode.isSuccess(it.second?.code)) {
                req(2)
            }
        }
        vmGoods.ldPage.observe(this) {
            // The empty placeholder is attached on the first page emission, so it cannot appear
            // before any load has answered.
            if (mAdapter.emptyLayout == null) {
                mAdapter.setEmptyView(R.layout.goods_list_empty)
            }
            it.notifyRefresh(null, mAdapter)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // A missing id is sent as an empty string; any non-success or null-data answer falls
            // to the toast branch.
            vmGoodsDetail.req(item.shopGoodsId ?: "") {
                val data = it?.data
                if (RespCode.isSuccess(it?.code) && data != null) {
                    GoodsPreviewActivity.start(requireContext(), data)
                } else {
                    // Falls back to a fixed retry message when the response or its msg is null.
                    ToastUtils.normal(it?.msg ?: "查看失败，请您点击再试")
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = mAdapter.getItem(pos)
            // Child clicks are routed by view id; any other child id is ignored.
            when (view.id) {
                R.id.btn_up -> up(item)
                R.id.btn_down -> down(item)
                R.id.btn_edit -> edit(item)
            }
        }
    }

    private fun edit(item: GoodsBin) {
        GoodsAddActivity.start(requireContext(), item.shopGoodsId)
    }

    private fun up(pos: GoodsBin) {
        // Putting an item up sends "1" at once, with no confirmation; the item travels along as
        // the tag.
        vmGoodsOpt.req("1", pos.shopGoodsId ?: "", tag = pos)
    }

    private fun down(pos: GoodsBin) {
        // Taking down sends "0" only from onConfirm; cancelling does nothing.
        MessageDialog.Builder(requireContext())
            .setTitle("下架商品？").setMessage("是否下架商品？下架后可在未上架中找到该商品")
            .setConfirm("确认").setCancel("取消")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    vmGoodsOpt.req("0", pos.shopGoodsId ?: "", tag = pos)
                }

                override fun onCancel(dialog: BaseDialog?) {

                }
            }).show()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from the edit or preview
        // screens.
        req()
    }

    fun req(opt: Int = 2) {
        // The status comes from arguments and is null if the fragment was not built through ins().
        vmGoods.req(opt, status = arguments?.getString("status"))
    }

    /**
     * MAIN thread mode lets req() touch view-model state from the main thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShopChange(event: EventShopInfoUpdate) {
        req()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with onDestroyView, so events are only handled while the view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Putting status in the arguments Bundle keeps it across the fragment being recreated by
         * the system.
         */
        fun ins(status: String): GoodsFragment {
            val fragment = GoodsFragment()
            val b = Bundle()
            b.putString("status", status)
            fragment.arguments = b
            return fragment
        }
    }
}
