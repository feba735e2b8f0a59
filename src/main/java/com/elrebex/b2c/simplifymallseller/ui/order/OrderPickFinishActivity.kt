/*
 * Loads one picked order by the shop and order ids in the launching intent, then shows its shop
 * name, total amount and goods. initListener moves the scroll area, back button and shop name
 * below the status bar and adds the inflated total row as the adapter footer. It then observes the
 * order-detail LiveData and finally requests the detail. Each response redraws the name, the
 * styled totals and the list. Lists of more than four goods start collapsed; tapping the count
 * text flips showAll, rotates the arrow and switches the adapter between the first four goods and
 * all of them.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.order.detail.OrderDetailViewModel
import com.elrebex.b2c.simplifymallseller.ui.order.detail.ShopOrderGood
import com.elrebex.commonuimoudle.ext.gone
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.linear
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong
import com.elrebex.commonuimoudle.ext.visible
import kotlinx.android.synthetic.main.order_pick_act.*

class OrderPickFinishActivity : BaseActivity() {
    // Obtained lazily; its ld LiveData delivers the detail response, and reqOrderDetail at the end
    // of initListener starts the load.
    private val vmOrderDetail by lazyVM(OrderDetailViewModel::class.java)

    override fun getContentView() = R.layout.order_pick_act

    // The transparent status bar lets content draw behind it, which is why initListener adds the
    // status-bar height to the top margins of three views.
    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            autoStatusBarDarkModeEnable(false)

            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
        }.init()
    }

    // Both ids are read from the intent on every access; a missing extra becomes an empty string
    // rather than null.
    private val shopId: String
        get() = intent.getStringExtra("shopId") ?: ""
    private val shopOrderId: String
        get() = intent.getStringExtra("shopOrderId") ?: ""

    override fun initData() {

    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            finishAct()
        }
    }

    override fun initListener() {
        // Each view's top margin is set to the status-bar height; the shop name also adds the
        // qb_px_144 dimension so it sits lower.
        rlScroll.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ImmersionBar.getStatusBarHeight(ctx())
        }
        iv_back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ImmersionBar.getStatusBarHeight(ctx())
        }
        tv_shop_name.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ImmersionBar.getStatusBarHeight(ctx()) + idCtx.resources.getDimensionPixelSize(
                    R.dimen.qb_px_144)
        }

        addClick(iv_back)

        // As a footer, the total row stays below the goods rows whichever subset the adapter
        // currently holds.
        mAdapter.addFooterView(orderTotal)
        recyclerView.linear()
        recyclerView.adapter = mAdapter

        // Each response redraws everything; a null response or data gives a null shop name, a
        // count of "0" and a null goods list.
        vmOrderDetail.ld.observe(this) {
            RespCode.isSuccess(it?.code)

            orderTotal.findViewById<TextView>(R.id.tv_total_num).apply {
                val color = ContextCompat.getColor(idCtx, R.color.color_text_33333)
                // Produces "共计<count>件" with only the count coloured, for example "共计12件".
                text = SpannableStringBuilder("共计").color(color) {
                    append(it?.data?.goodsTotalCount ?: "0")
                }.append("件")
            }

            tv_shop_name.text = it?.data?.shopName

            // The label and the currency sign each get their own absolute text size; the amount
            // appended after both spans uses the TextView's default style.
            tv_total.text = SpannableStringBuilder().apply {
                inSpans(ForegroundColorSpan(ContextCompat.getColor(idCtx, R.color.color_text_33333)),
                        AbsoluteSizeSpan(
                                idCtx.resources.getDimensionPixelSize(
                                        R.dimen.qb_px_42))) {
                    append("总计 ")
                }
                inSpans(AbsoluteSizeSpan(
                        idCtx.resources.getDimensionPixelSize(
                                R.dimen.qb_px_48))) {
                    append("￥ ")
                }
            }.append(it?.data?.amount.priceLong().price())

            // Up to four goods are shown until the total row is tapped to expand the list.
            if ((it?.data?.shopOrderGoods?.size ?: 0) <= 4) {
                // A null list counts as size 0, so it lands here and the adapter gets null; the
                // listener and arrow are cleared in case an earlier response had more than four
                // goods.
                goodsList = it?.data?.shopOrderGoods?.toMutableList()
                mAdapter.setNewInstance(goodsList)
                orderTotal.findViewById<TextView>(R.id.tv_total_num).setOnClickListener(null)
                orderTotal.findViewById<ImageView>(R.id.iv_total_num)?.gone()
            } else {
                goodsList = it?.data?.shopOrderGoods?.toMutableList()
                // subList is a view of goodsList, not a copy; with 6 goods the collapsed list
                // shows indices 0 to 3.
                mAdapter.setNewInstance(goodsList?.subList(0, 4))

                orderTotal.findViewById<TextView>(R.id.tv_total_num).setOnClickListener {
                    // Each tap flips the flag and turns the arrow to 180° (expanded) or back to 0°
                    // over 200 ms, then swaps the data set to match.
                    showAll = !showAll
                    orderTotal.findViewById<ImageView>(R.id.iv_total_num).run {
                        ViewCompat.animate(this).setDuration(200)
                            .setInterpolator(DecelerateInterpolator())
                            .rotation(if (showAll) 180f else 0f)
                            .start()
                    }

                    if (showAll) {
                        mAdapter.setNewInstance(goodsList)
                    } else {
                        mAdapter.setNewInstance(goodsList?.subList(0, 4))
                    }
                }
                orderTotal.findViewById<ImageView>(R.id.iv_total_num)?.visible()
            }
        }
        vmOrderDetail.reqOrderDetail(shopId, shopOrderId)
    }

    val mAdapter = OrderGoodsListAdapter()

    // Copy of the latest response's goods, kept so taps can switch between the full list and its
    // four-item view.
    var goodsList: MutableList<ShopOrderGood>? = null

    // True while all goods are shown; only taps on the count text change it.
    var showAll = false

    // Inflated once with no parent and reused as the footer for every response.
    private val orderTotal: View by lazy {
        LayoutInflater.from(ctx()).inflate(R.layout.order_pick_act_total, null, false)
    }
}
