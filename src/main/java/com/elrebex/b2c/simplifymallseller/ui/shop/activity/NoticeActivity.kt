/*
 * Lets the seller edit the shop notice. The current notice arrives as the "notice" intent extra
 * and fills the text box. The box is capped at 100 characters, and a watcher keeps the length
 * counter up to date. Tapping release runs initRelease, which cleans the line breaks and posts the
 * text to the shop info endpoint. The screen closes only when the server answers with code "0".
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_notice.*
import org.json.JSONException
import org.json.JSONObject

class NoticeActivity : BaseActivity() {

    override fun getContentView(): Int = R.layout.activity_notice

    override fun initData() {
        // A null or blank extra leaves the box empty and the counter as the layout sets it.
        val notice=intent.getStringExtra("notice")
        if (!notice.isNullOrBlank()){
            et_context.setText(notice)
            tv_number.setText("${notice.length}/100")
        }

        addClick(rl_back,text_title,btn_more,et_context,tv_number,ll_release)
        btn_more.visibility= View.GONE
        text_title.setText("店铺公告")
    }

    override fun initListener() {
        et_context.setFilterOnlyNoSpaceNoEmojiNoEnter()
        // Together with the length check in afterTextChanged, this keeps the counter between 0/100
        // and 100/100.
        et_context.setMaxLength(100)



        et_context?.addTextChangedListener(object : TextWatcher {
            var temp: CharSequence?=null
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Holds the full current text so afterTextChanged can read its length.
                temp = charSequence
            }

            override fun afterTextChanged(editable: Editable) {

                // Example: typing a seventh character turns the counter into 7/100.
                if (temp!!.length <= 100) {
                    tv_number.setText("" + temp?.length+"/100")
                }
            }
        })


    }

    //发布
    fun initRelease() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("shopUserId", AccountManager.accountUserInfo_orgUserId)
            jsonObject.put("shopId", AccountManager.shopId)
            jsonObject.put("operateType",0)
            // Trimming first drops leading and trailing blank lines, so the regex passes below
            // only touch inner breaks.
            val input_shopName = et_context.text.toString().trim()
            //用于过滤掉多余换行与空格，也就是%-\n%换一下行就只\n，%-\n\n\n%换两行就只\n\n
            var info = input_shopName.replace(Regex("""\n\n+"""), "\n\n")
            // A break followed by spaces keeps only the break, which drops the indentation at the
            // start of the next line.
            info = info.replace(Regex("""\n +"""), "\n")
            // This third pass is needed because removing spaces can join breaks again. Example:
            // "a\n \n\n\nb" becomes "a\n \n\nb", then "a\n\n\nb", then "a\n\nb".
            info = info.replace(Regex("""\n\n+"""), "\n\n")

            jsonObject.put("notice", info)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request is tagged with this activity and retried up to three times. A loading dialog
        // covers it from onStart to onFinish.
        OkGo.post<SuccessBean>(APIACCOUNT.setShopInfoUrl).tag(this).retryCount(3)
            .upJson(jsonObject.toString())
            .execute(object : JsonCallback<SuccessBean>(SuccessBean::class.java) {
                override fun onStart(request: Request<SuccessBean, out Request<*, *>>?) {
                    super.onStart(request)
                    createLoadingDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dissmissLoadingDialog()
                }

                override fun onSuccess(response: Response<SuccessBean>?) {
                    val data = response?.body()
                    // Only code "0" counts as success. Any other code keeps the screen open and
                    // shows the server's msg.
                    if ("0" == data?.code) {
                        ToastUtils.normal("发布成功")
                        finishAct()
                    } else {
                        Log.e("错误信息", "${data?.code}  ${data?.msg}")
                        ToastUtils.normal("${data?.msg}")
                    }
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ToastUtils.normal("网络不稳定，请稍后重试")
                }
            })
    }

    override fun onClick(v: View) {
        // Only release and back react here; the other views passed to addClick fall through with
        // no action.
        when (v.id) {
            R.id.ll_release -> {
                initRelease()
            }
            R.id.rl_back -> {
                finishAct()
            }
        }

    }
}
