/*
 * Binds each SearchMsgBean to a msg_search_item row, showing time, nickname, last message and an
 * avatar loaded with Glide. The avatar view is made oval once, when its holder is created, so
 * convert only fills in data on each rebind.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.oval

class SearchMsgAdapter : BaseQuickAdapter<SearchMsgBean, BaseViewHolder>(R.layout.msg_search_item) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.getView<View>(R.id.iv_head).oval()
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: SearchMsgBean) {
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_nick, item.nick)
        holder.setText(R.id.tv_msg, item.msg)
        val iv = holder.getView<ImageView>(R.id.iv_head)
        // The default avatar covers both loading and a failed or missing URL.
        Glide.with(iv).load(item.avatar)
            .placeholder(R.drawable.ease_default_avatar)
            .error(R.drawable.ease_default_avatar).into(iv)
    }
}
