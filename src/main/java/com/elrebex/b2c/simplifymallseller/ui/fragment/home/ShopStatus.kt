/*
 * Renders a shop's review or ban state into a shared empty-state layout by swapping the image,
 * status line, message text and edit-button visibility. Only the states "2", "3" and "4" change
 * the view; null or any other value leaves it as it was.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx

/**
 *shopState 2:审核中 3:被驳回 4:被禁用
 */
fun shopStatus(state: String?, v: View, reason: String? = null) {
    state?.let {
        when (it) {
            "2" -> {
                v.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_dianpushenhe_yellow)
                v.findViewById<View>(R.id.tv_state)?.visibility = View.GONE
                v.findViewById<TextView>(R.id.tv_empty).text = "店铺信息正在审核中，请耐心等待"
                v.findViewById<View>(R.id.tv_shop_edit)?.visibility = View.GONE
            }
            "3" -> {
                v.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_beibohui_yellow)
                // State 3 is the only case that makes tv_shop_edit visible.
                v.findViewById<TextView>(R.id.tv_state).text = "店铺信息被驳回"
                v.findViewById<View>(R.id.tv_state)?.visibility = View.VISIBLE

                v.findViewById<TextView>(R.id.tv_empty)
                    .also { tv ->
                        val stringBuilder = SpannableStringBuilder()
                        val color = ContextCompat.getColor(idCtx, R.color.color_text_999999)
                        // Only the label prefix carries the grey span; the reason appended
                        // afterwards keeps the TextView's own colour, because
                        // SPAN_INCLUSIVE_EXCLUSIVE does not stretch a span over text added at its
                        // end.
                        val what = ForegroundColorSpan(color)
                        stringBuilder.append(
                            "驳回原因:",
                            what,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // A null reason is replaced by a fixed default message after the label.
                        tv.text = stringBuilder.append(reason ?: "店铺信息请认真填写，请不要填写虚拟店铺信息")
                    }
                v.findViewById<View>(R.id.tv_shop_edit)?.visibility = View.VISIBLE
            }
            "4" -> {
                v.findViewById<ImageView>(R.id.iv_empty)
                    .setImageResource(R.drawable.img_dianpujinyong_yellow)
                v.findViewById<View>(R.id.tv_state)?.visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.tv_state).text = "店铺已被禁用"
                v.findViewById<TextView>(R.id.tv_empty).text =
                    "您的${reason ?: " "}店铺已被禁用，请联系平台管理员"
                v.findViewById<View>(R.id.tv_shop_edit)?.visibility = View.GONE
            }
        }
    }

}
