/*
 * Shows a shop's pickup settings and lets the merchant edit them. initListener registers observers
 * on the view model's load and save results, then requests the load; the load observer fills the
 * name, address, phone, pickup window, appointment and preparation labels. Tapping edit opens
 * ShopPickSettingDialog seeded from the last loaded data, and its callback calls savePickTime. A
 * successful save shows a toast and reloads, so the labels refresh through the same load observer.
 * The intent extras shopStatus and workday decide which defaults and time bounds apply, with
 * shopStatus "1" selecting the workday-based rules.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.lazyVM
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.ShowInfoWeekdayBin
import com.elrebex.commonuimoudle.textview.DrawableTextView
import com.elrebex.commonutils.toast.ToastUtils

class ShopPickSettingActivity : BaseActivity() {

    private val vmPickTimeRange: ShopPickSettingViewModel by lazyVM()
    /**
     * Read from the intent on every access; only the exact value "1" turns on the workday-based
     * branches below.
     */
    private val shopStatus: String?
        get() = intent.getStringExtra("shopStatus")
    /**
     * Also re-read on every access; the !! throws if the launching intent lacks a "workday"
     * parcelable, but it is only read when shopStatus is "1".
     */
    private val workday: ShowInfoWeekdayBin
        get() = intent.getParcelableExtra<ShowInfoWeekdayBin>("workday")!!

    override fun initData() {
    }

    override fun getContentView(): Int = R.layout.shop_pick_setting_act

    override fun setStatusBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.transparent)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()
    }

    override fun initListener() {
        // Routes taps on the back arrow and the edit label to onClick.
        addClick(this, findViewById<ImageView>(R.id.iv_back), findViewById<TextView>(R.id.tv_edit))
        // On a failed save the server message is shown, or a generic one when it is null.
        vmPickTimeRange.ldChangePickTime.observe(this) {
            if (RespCode.isSuccess(it?.code)) {
                ToastUtils.normal("保存成功")
                vmPickTimeRange.reqPickTime()
            } else {
                ToastUtils.normal(it?.msg ?: "保存失败")
            }
        }
        // Only a successful response updates the labels; on failure the previous text stays.
        vmPickTimeRange.ldPickTimeRange.observe(this) {
            if (RespCode.isSuccess(it?.code)) {
                val shopInfo = it?.data
                findViewById<DrawableTextView>(R.id.tv_name).text = shopInfo?.shopName ?: ""
                findViewById<DrawableTextView>(R.id.tv_address).text =
                    shopInfo?.pickAddress ?: ""
                findViewById<DrawableTextView>(R.id.tv_tel).text =
                    shopInfo?.phoneNum ?: ""
                // If either end of the window is missing, both ends are replaced. These writes go
                // into the object held by ldPickTimeRange, so the edit dialog later receives the
                // defaults. For example, with status "1" and workday 9:00–18:00, the label reads
                // "9:00-18:00".
                if (shopInfo?.takesStartTime.isNullOrEmpty() || shopInfo?.takesEndTime.isNullOrEmpty()) {
                    if (shopStatus == "1") {
                        shopInfo?.takesStartTime = workday.openTime
                        shopInfo?.takesEndTime = workday.closeTime
                        findViewById<TextView>(R.id.tv_pick_time).text =
                            "${workday.openTime}-${workday.closeTime}"
                    } else {
                        shopInfo?.takesStartTime = "8:00"
                        shopInfo?.takesEndTime = "20:00"
                        findViewById<TextView>(R.id.tv_pick_time).text = "8:00-20:00"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_pick_time).text =
                        "${shopInfo?.takesStartTime ?: ""}-${shopInfo?.takesEndTime ?: ""}"
                }
                // Branch order matters: any status other than "1" shows same-day regardless of
                // appointmentType.
                findViewById<TextView>(R.id.tv_appointment_time).text = when {
                    shopStatus != "1" -> "当天"
                    shopInfo?.appointmentType == "0" -> "当天"
                    else -> "2日内"
                }
                // A null or unrecognised prepareTime shows the same text as "1".
                findViewById<TextView>(R.id.tv_prepare_time).text = when (shopInfo?.prepareTime) {
                    "0" -> "立即完成"
                    "1" -> "1小时内"
                    "2" -> "2小时内"
                    else -> "1小时内"
                }
            }
        }
        // Starts the first load; the observers registered above render its result.
        vmPickTimeRange.reqPickTime()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_edit -> {
                // Does nothing while no loaded data is held. The dialog bounds are the workday
                // hours for status "1", falling back to 8:00–20:00, and otherwise 0:00–23:00. A
                // missing prepareTime defaults to "1", and a missing appointmentType defaults to
                // "1" or "0" by status.
                vmPickTimeRange.ldPickTimeRange.value?.data?.let { shopInfo ->
                    ShopPickSettingDialog(
                        this,
                        openTime = if (shopStatus == "1") {
                            (workday.openTime ?: "8:00")
                        } else {
                            "0:00"
                        },
                        closeTime = if (shopStatus == "1") {
                            workday.closeTime ?: "20:00"
                        } else {
                            "23:00"
                        },
                        shopInfo.takesStartTime ?: "",
                        shopInfo.takesEndTime ?: "",
                        shopInfo.prepareTime ?: "1",
                        shopInfo.appointmentType
                            ?: if (shopStatus == "1") {
                                "1"
                            } else {
                                "0"
                            },
                        shopStatus == "1"
                    ) { takesStartTime, takesEndTime, prepareTime, appointmentType ->
                        vmPickTimeRange.savePickTime(
                            shopInfo.shopPickAddressId ?: "",
                            shopInfo.phoneNum,
                            takesStartTime,
                            takesEndTime,
                            prepareTime,
                            appointmentType
                        )
                    }.show()
                }
            }
            R.id.iv_back -> finishAct()
        }
    }
}
