/*
 * Handles the shop-info load response for ImproveShopInfoActivity. When the code is accepted, it
 * stores the data on the activity and shows or hides the hours and qualification sections by
 * business type. It then appends the weekday hours to the activity's timeList and calls
 * initSetShopInfo to fill the form. Other codes toast the server message, and transport errors
 * toast a generic message after the base handling.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShopInfoBean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Time_bean
import com.elrebex.commonutils.toast.ToastUtils

internal class ImproveShopInfoGetShopInfoCallback(private val ac: ImproveShopInfoActivity, obj: Class<ShopInfoBean>?) :
    JsonCallback<ShopInfoBean>(obj) {
    override fun onSuccess(response: Response<ShopInfoBean>?) {
        val body = response?.body()
        // Codes "0", "2", "3" and "4" all count as carrying shop data; any other code, or a null
        // body, goes to the toast.
        if (body?.code == "0" || body?.code == "2" || body?.code == "3" || body?.code == "4") {
            // A null data returns quietly, with no toast and no form fill.
            val data = body?.data ?: return
            ac.shopInfo = data
            ac.busiLicenseImage = ac.shopInfo.busiLicenseImage
            // busiType 1 shows both sections; any other value, including the int default 0, hides
            // them.
            if (ac.shopInfo.busiType == 1) {
                ac.findViewById<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
                ac.findViewById<RelativeLayout>(R.id.rl_qualifications).visibility = View.VISIBLE
            } else {
                ac.findViewById<LinearLayout>(R.id.ll_time).visibility = View.GONE
                ac.findViewById<RelativeLayout>(R.id.rl_qualifications).visibility = View.GONE
            }
            val bizDeclareList = ac.shopInfo.list
            if (bizDeclareList != null) {
                // Each weekday entry is copied into a new Time_bean and appended; the activity's
                // openTime and closeTime end up holding the last entry's values.
                for (i in bizDeclareList.indices) {
                    ac.openTime = bizDeclareList[i].openTime
                    ac.closeTime = bizDeclareList[i].closeTime
                    val bean = Time_bean()
                    bean.openTime = ac.openTime
                    bean.closeTime = ac.closeTime
                    bean.weekDay = bizDeclareList[i].weekDay
                    ac.timeList.add(bean)
                }
            }
            ac.initSetShopInfo(ac.shopInfo)
        } else {
            ToastUtils.normal("错误" + body?.msg)
        }
    }

    override fun onError(response: Response<ShopInfoBean>) {
        super.onError(response)
        ToastUtils.normal("错误")
    }
}
