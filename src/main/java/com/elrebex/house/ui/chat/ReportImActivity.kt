/*
 * Lists fixed report reasons, lets the user pick one and sends its code through ReportImViewModel.
 * initData parses embedded JSON into ReportInfoBin rows for mAdapter. Tapping a row stores it in
 * selectReport, rebinds the rows so convert marks it, and enables btn_report. Submitting disables
 * the button and calls vm.req, and the vm.ld observer shows a toast with the outcome.
 */
package com.elrebex.house.ui.chat

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.chat.ReportImViewModel
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.isFast
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.report_act_im.*

class ReportImActivity : BaseActivity() {
    val vm = ReportImViewModel()

    override fun getContentView(): Int {
        return R.layout.report_act_im
    }

    override fun initListener() {

        btn_more?.isVisible = false
        text_title.text = "举报"
        addClick(this, btn_report, rl_back)

        // The button stays off until a row is tapped, when the item click listener enables it.
        btn_report.isEnabled = false
        recycler_view.linear().adapter = mAdapter
        val dividerDrawable = ContextCompat.getDrawable(
            idCtx, R.drawable.divider
        )?.apply {
            // mutate gives this drawable its own state, so the tint does not change other places
            // that load the same divider resource.
            mutate()
            setTint(ContextCompat.getColor(idCtx, R.color.color_hint_dcdcdc))
        }
        recycler_view.addItemDecoration(DividerItemDecoration(dividerDrawable!!))

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            selectReport = item
            // All rows are rebound because convert compares each item with selectReport, which
            // clears the mark on the previously chosen row.
            mAdapter.notifyDataSetChanged()
            btn_report.isEnabled = true
        }
    }

    override fun onClick(v: View) {
        if (v.isFast()) return
        when (v.id) {
            R.id.rl_back -> finishAct()
            R.id.btn_report -> submit()
        }
    }

    override fun initData() {
        vm.ld.observe(this) {
            if (RespCode.isSuccess(it.code)) {
                ToastUtils.normal("举报成功")
            } else {
                ToastUtils.normal("请求失败,请检查网络")
            }
        }
        // Seven fixed entries; later code reads only code, for the request, and value, as row
        // text.
        val response = """[{"dicId":17,"code":"pornographic_circle_inform","value":"色情低俗","valueCategory":"circle_inform_type","status":0},{"dicId":18,"code":"political_circle_inform","value":"政治敏感","valueCategory":"circle_inform_type","status":0},{"dicId":19,"code":"illegal_circle_inform","value":"违法","valueCategory":"circle_inform_type","status":0},{"dicId":20,"code":"advertising_circle_inform","value":"广告","valueCategory":"circle_inform_type","status":0},{"dicId":21,"code":"virus_circle_inform","value":"病毒木马","valueCategory":"circle_inform_type","status":0},{"dicId":24,"code":"violate_nonage_circle_inform","value":"侵犯未成年人权益","valueCategory":"circle_inform_type","status":0},{"dicId":25,"code":"rests_circle_inform","value":"其他","valueCategory":"circle_inform_type","status":0}]"""
        val list = Gson().fromJson<ArrayList<ReportInfoBin>>(response, object : TypeToken<ArrayList<ReportInfoBin>>() {}.type)

        mAdapter.setNewInstance(list)
    }

    private var selectReport: ReportInfoBin? = null
    private fun submit() {
        // With nothing selected, the toast is shown and submit returns without touching the button
        // or the view model.
        val code = selectReport?.code ?: return ToastUtils.normal("请选择举报原因")

        // The button is disabled to block repeat submits while the request is pending; the vm.ld
        // observer never re-enables it.
        btn_report.isEnabled = false
        vm.req(code)
    }

    private val mAdapter = object : BaseQuickAdapter<ReportInfoBin, BaseViewHolder>(R.layout.report_act_item) {
        override fun convert(holder: BaseViewHolder, item: ReportInfoBin) {
            val textView = holder.getView<TextView>(com.hyphenate.easeui.R.id.tv)
            textView.text = item.value ?: ""

            // ReportInfoBin does not override equals, so this is an identity check against the
            // exact instance stored by the click listener.
            val isSelect = selectReport == item
            textView.isSelected = isSelect
        }
    }
}
