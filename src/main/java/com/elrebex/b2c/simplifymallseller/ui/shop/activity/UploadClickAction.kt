/*
 * Zero-argument callback for TwoInformationActivity: it dismisses the loading dialog and, only
 * when imgGoods reports every image in imageList as uploaded, records the head image URL and hides
 * tv_tirp.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.view.View
import android.widget.TextView
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean

class UploadClickAction(private val activity: TwoInformationActivity) : () -> Unit {

    override fun invoke() {

        activity.loading.dismiss()
        if (activity.imgGoods.allUpload(activity.imageList)) {
            // A null localMedia stores null in both headImageUrl and StoreUser_bean.imageUrl.
            activity.headImageUrl = activity.localMedia?.let { activity.imgGoods.url(it) }
            StoreUser_bean.imageUrl = activity.headImageUrl
            activity.findViewById<TextView>(R.id.tv_tirp).visibility = View.GONE
        }
    }

}
