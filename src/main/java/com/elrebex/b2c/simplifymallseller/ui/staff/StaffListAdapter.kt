/*
 * Binds StaffBin items into staff_item rows, filling in name, duty, head image and a set of views
 * chosen by status. A status of "1" shows the switch and hides the invite and not-joined views,
 * and any other status does the reverse. The switch is a TextView whose thumb drawable sits at the
 * start or end depending on supportStatus, with a transparent stub on the other side. Taps on the
 * switch, invite text and head image are registered as child clicks for the host to handle.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.commonuimoudle.ext.idCtx
import com.elrebex.commonuimoudle.ext.oval

class StaffListAdapter :
    BaseQuickAdapter<StaffBin, BaseViewHolder>(R.layout.staff_item, null) {
    init {
        addChildClickViewIds(R.id.switch_staff, R.id.tv_invite, R.id.iv_head)
    }

    /**
     * Builds a fresh drawable on each call. setCompoundDrawablesRelative draws only within the
     * bounds already set, so the qb_px_74 square bounds are set here.
     */
    private fun thumb(): Drawable? = ContextCompat.getDrawable(idCtx, R.drawable.switch_thumb)!!.apply {
        val wh = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_74)
        setBounds(0, 0, wh, wh)
    }

    /**
     * A fully transparent qb_px_24 square that only takes up space on the side opposite the thumb.
     */
    private fun stub(): ShapeDrawable? = ShapeDrawable(RectShape()).apply {
        val wh = idCtx.resources.getDimensionPixelSize(R.dimen.qb_px_24)
        setBounds(0, 0, wh, wh)
        alpha = 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // oval is applied once when the holder is created, not on every bind.
            getView<View>(R.id.iv_head).oval()
        }
    }

    override fun convert(holder: BaseViewHolder, item: StaffBin) {
        holder.setText(R.id.tv_name, item.realName)
        holder.setText(R.id.tv, item.duty)
        // Both branches set all three views because holders are reused, and skipping one would
        // keep the previous row's visibility.
        if (item.status == "1") {
            //在职
            holder.getView<View>(R.id.tv_invite)?.visibility = View.INVISIBLE
            holder.getView<View>(R.id.tv_notjoined)?.visibility = View.INVISIBLE
            holder.getView<View>(R.id.switch_staff)?.visibility = View.VISIBLE
        } else {
            //待入职
            holder.getView<View>(R.id.tv_invite)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_notjoined)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.switch_staff)?.visibility = View.INVISIBLE
        }
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // Placeholder and error both use the default head, so a failed load still shows it.
        Glide.with(ivHead)
                .load(item.headImageUrl)
                .placeholder(R.drawable.head_normal_staffin)
                .error(R.drawable.head_normal_staffin)
                .into(ivHead)
        setSwitch(holder, item)
    }

    private fun setSwitch(holder: BaseViewHolder, item: StaffBin) {
        val switchStaff = holder.getView<TextView>(R.id.switch_staff)
        //0不支持;1支持
        if (item.supportStatus == "1") {
            // For example, supportStatus "1" gives a selected switch with the thumb at the end,
            // while "0" or any other value gives an unselected switch with the thumb at the start.
            switchStaff.isSelected = true
            switchStaff.setCompoundDrawablesRelative(stub(), null, thumb(), null)
        } else {
            switchStaff.isSelected = false
            switchStaff.setCompoundDrawablesRelative(thumb(), null, stub(), null)
        }
    }
}
