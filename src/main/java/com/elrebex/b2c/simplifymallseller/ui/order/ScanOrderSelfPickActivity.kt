/*
 * Verifies shop self-pickup codes, either scanned through the embedded ScanFragment or typed into
 * OrderSelfPickCodeDialog, by posting them to the order scan endpoint. A scan reaches scanResult
 * through the fragment callback. scanResult pauses scanning, vibrates and passes the text to pick,
 * which checks the "pickCode,shopId,shopOrderId,pickCode" layout before calling selfPickCode. On a
 * successful reply carrying an order id, the activity marks its result, broadcasts an order change
 * and opens the pickup-finished screen. Failures show tipQrCodeError, whose confirm button
 * reattaches the callback and restarts scanning.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.VibrateUtils
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.commonuimoudle.dialog.OkDialog
import com.elrebex.commonuimoudle.ext.startAct
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 自提码扫码
 */
class ScanOrderSelfPickActivity : BaseActivity() {
    /**
     * Held in a field so the same lambda can be detached while a code is handled and reattached
     * after an error; a null scan text becomes "" and then fails the format check.
     */
    private var scanCallback = { it:Result? -> scanResult(it?.text) }
    private val frag = ScanFragment()

    override fun getContentView(): Int = R.layout.scan_order_act

    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            autoStatusBarDarkModeEnable(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
        }.init()
    }

    override fun initData() {
        // Wires scan results to scanResult before initListener adds the fragment.
        frag.scanCallback = scanCallback
    }

    override fun initListener() {
        // commitNow adds the scanner into R.id.container synchronously.
        supportFragmentManager.beginTransaction().add(R.id.container, frag).commitNow()
        addClick(this, findViewById<ImageView>(R.id.iv_back), findViewById<TextView>(R.id.tv_add))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finishAct()

            R.id.tv_add -> {
                // Manual entry sends the typed code with the current shop id and no shop order id,
                // skipping the QR format check in pick.
                OrderSelfPickCodeDialog(ctx() as FragmentActivity) {
                    selfPickCode(AccountManager.shopId, null, it)
                }.show()
            }
        }
    }

    /**
     * 扫码结果
     */
    fun scanResult(text: String?) {
        // Detaching the callback and pausing stop later frames from firing duplicate requests
        // while this code is handled; tipQrCodeError restores both.
        frag.run {
            // 暂停扫码
            this.scanCallback = null
            pauseScan()
        }
        VibrateUtils.vibrate(50)
        pick(text ?: "")
    }

    private fun pick(code:String) {

        // pickCode，shopId，shopOrderId，pickCode
        val codes: List<String> = code.split(",")

        // Example: "pickCode,12,345,678" splits into four parts and passes only if "12" equals the
        // current shopId; a code from another shop or with an extra comma is rejected.
        if (!code.startsWith("pickCode,") || codes.size != 4 || codes[1] != AccountManager.shopId){
            tipQrCodeError(null)
            return
        }

        // Parts 1 to 3 supply the shop id, shop order id and pick code.
        selfPickCode(codes[1],codes[2],codes[3])

    }

    private fun selfPickCode(shopId:String?, shopOrderId:String?, pickCode:String?){
        OkGo.post<SuccessBean>(APIACCOUNT.orderScan)
            .tag(this)
            .upJson(JSONObject().apply {
                try {
                    put("shopId", shopId)
                    put("shopOrderId", shopOrderId)
                    put("pickCode", pickCode)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onSuccess(response: Response<SuccessBean>?) {
                    val data = response?.body()
                    if (RespCode.isSuccess(data?.code)){

                        // The reply's data field is read as the shop order id, and the finish
                        // screen opens only when it is non-empty.
                        val shopOrderId = data?.data?.toString()

                        if (!shopOrderId.isNullOrEmpty()){
                            // RESULT_OK and OrderChangeEvent tell the caller and subscribers that
                            // an order changed before this screen closes.
                            setResult(RESULT_OK, Intent())
                            EventBus.getDefault().post(OrderChangeEvent())

                            startAct(OrderPickFinishActivity::class.java){
                                putString("shopOrderId", shopOrderId)
                                putString("shopId", shopId)
                            }
                            finishAct()
                        }
                    }else{
                        // Shows the server message if present, otherwise a generic retry text.
                        tipQrCodeError(response?.body()?.msg ?: "请求失败请重试")
                    }
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    // Network or parse failures use the same dialog, so scanning resumes once it
                    // is dismissed.
                    tipQrCodeError(response?.body()?.msg ?: "请求失败请重试")
                }
            })

    }

    fun tipQrCodeError(msg:String? = null){
        val dialog = OkDialog(ctx() as Activity)
        dialog.tvMsg.text = msg ?: "自提码无效，请重试"
        dialog.tvConfirm.text = "我知道了"
        // Confirming restores the saved callback and restarts scanning, undoing the pause from
        // scanResult.
        dialog.callback = {
            frag.scanCallback = scanCallback
            frag.reScan()
        }
        dialog.show()
    }

}
