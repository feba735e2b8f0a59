/*
 * Binds each OrderBin to an order list row in three passes: header info, up to four goods
 * thumbnails, and action buttons chosen by status. Status is a string code, and the label table in
 * orderInfo and the button table in state should list the same codes so that labels and buttons
 * agree. Rows are recycled, so every view touched is reset on each bind: spare image views are
 * hidden, and all buttons are hidden before the matching ones are shown.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.price
import com.elrebex.commonuimoudle.ext.priceLong

class OrderAdapter(res: Int = R.layout.order_list_rv_item) :
	BaseQuickAdapter<OrderBin, BaseViewHolder>(res, null) {
	override fun convert(holder: BaseViewHolder, item: OrderBin) {
		orderInfo(holder, item)
		goods(holder, item)
		state(holder, item)
	}

	private fun orderInfo(holder: BaseViewHolder, item: OrderBin) {
		val time = item.receivingTime ?: ""
		// When the time contains a space, the part after the first space is shown in bold; any
		// text after a second space is dropped, because only split pieces 0 and 1 are used.
		if (time.contains(" "))
			SpannableStringBuilder(time.split(" ")[0]).append(" ").apply {
				val start = length
				append(time.split(" ")[1])
				setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				holder.setText(R.id.tv_self_time, this)
			}
		else holder.setText(R.id.tv_self_time, time)

		SpannableStringBuilder().apply {
			// Only the currency sign gets this absolute size. The span's end is exclusive, so the
			// amount appended afterwards keeps the view's normal size.
			val textSize: Int = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_40)
			val i = length
			append("￥")
			//绝对大小
			setSpan(
				AbsoluteSizeSpan(textSize),
				i,
				length,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			holder.setText(
				R.id.tv_order_price,
				append(item.amount.priceLong().price())
			)
		}

		holder.setText(R.id.tv_order_time, "下单时间：${item.creatTime ?: ""}")
		// Cancelled codes 4 and 6 are grey; every other code, unknown ones included, uses the
		// theme colour.
		@ColorInt val color: Int =
			if (item.status == "4" || item.status == "6") {
				ContextCompat.getColor(idCtx, R.color.color_text_999999)
			} else {
				ContextCompat.getColor(idCtx, R.color.apptheme)
			}
		holder.setTextColor(R.id.tv_state, color)
		val status = item.status
		val statusText = when (status) {
			"0" -> {//-未支付
				"未支付"
			}
			"1" -> {//-待备货
				"待备货"
			}
			"2" -> {//-待自提
				"待自提"
			}
			"3" -> {//-已完成
				"已完成"
			}
			"4" -> {//-用户取消
				"用户取消"
			}
			"5" -> {//-用户退款
				"用户退款"
			}
			"6" -> {//-商户取消
				"商户取消"
			}
			"7" -> {//-已退款
				"已退款"
			}
			"10" -> {//- 平台介入
				"平台介入"
			}
			"11" -> {//-退款中
				"退款中"
			}
			else -> {
				""
			}
		}
		// Unknown codes, such as 8 or 9, show an empty label.
		holder.setText(R.id.tv_state, statusText)
	}

	private fun goods(holder: BaseViewHolder, item: OrderBin) {
		holder.setText(
			R.id.tv_goods_count,
			SpannableStringBuilder("共").append(" ").apply {
				val start = length
				append(item.goodsTotalCount ?: "0")
				setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
			}.append("件")
		)

		// URLs are comma-separated, and only the first four are shown: for example, five URLs fill
		// all four views and the fifth is ignored.
		val listUrl = (item.goodsImageUrls ?: "").split(",")
		val listIv = listOf<ImageView>(
			holder.getView(R.id.iv_goods0),
			holder.getView(R.id.iv_goods1),
			holder.getView(R.id.iv_goods2),
			holder.getView(R.id.iv_goods3)
		)
		for (i in 0..3) {
			if (listUrl.size > i) {
				listIv[i].visibility = View.VISIBLE
				Glide.with(listIv[i]).load(listUrl[i])
					.placeholder(R.drawable.banner_default)
					.error(R.drawable.banner_default)
					.into(listIv[i])
			} else {
				listIv[i].visibility = View.GONE
			}
		}
	}

	private fun state(holder: BaseViewHolder, item: OrderBin) {
		//默认都隐藏
		holder.setGone(R.id.tv_goods_finish, true)
		holder.setGone(R.id.tv_cancel_order, true)
		holder.setGone(R.id.tv_order_detail, true)
		holder.setGone(R.id.tv_del_order, true)
		holder.setGone(R.id.tv_scan, true)
		holder.setGone(R.id.tv_agree, true)
		holder.setGone(R.id.tv_refuse, true)
		//根据状态，显示按钮
		val status = item.status
		// Codes 0 and 11, and any unknown code, leave every button hidden.
		when (status) {
			"1" -> {//-待备货
				holder.setGone(R.id.tv_goods_finish, false)
				holder.setGone(R.id.tv_cancel_order, false)
			}
			"2" -> {//-待自提
				holder.setGone(R.id.tv_scan, false)
			}
			"3", "4", "6", "7" -> {//-已完成
				//-用户取消
				//-商户取消
				//-已退款
				holder.setGone(R.id.tv_del_order, false)
			}
			"5" -> {//-用户退款
				holder.setGone(R.id.tv_agree, false)
				holder.setGone(R.id.tv_refuse, false)
			}
			"10" -> {//- 平台介入
				holder.setGone(R.id.tv_order_detail, false)
			}
		}
	}
}
