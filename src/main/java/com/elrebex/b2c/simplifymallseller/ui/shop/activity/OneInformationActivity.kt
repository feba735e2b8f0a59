/*
 * First step of filling in shop details. The seller enters a shop name, owner name and phone
 * number, and picks a shop type from a server dictionary. The type list is fetched on start into
 * storeData. Every text change or type choice re-runs initContext, which decides whether the
 * complete button can be clicked. Completing writes the values into the shared StoreUser_bean and
 * starts TwoInformationActivity for a result. When that screen returns RESULT_OK, this one passes
 * the same result to its caller and closes. StoreUser_bean is reset in onDestroy.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseActivity
import com.elrebex.b2c.simplifymallseller.base.addClick
import com.elrebex.b2c.simplifymallseller.base.finishLogin
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.Dictionary_bean
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.StoreUser_bean
import com.elrebex.b2c.simplifymallseller.util.StoretypeDialog
import com.elrebex.commonuimoudle.base.BaseDialog
import com.elrebex.commonuimoudle.dialog.MessageDialog
import com.elrebex.commonutils.editutils.setFilterOnlyChinese
import com.elrebex.commonutils.editutils.setFilterOnlyNoSpaceNoEmojiNoEnter
import com.elrebex.commonutils.editutils.setFilterOnlyNumber
import com.elrebex.commonutils.editutils.setMaxLength
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_one_information.*
import org.json.JSONException
import org.json.JSONObject

/**
 *编辑店铺信息，基础信息
 */
class OneInformationActivity : BaseActivity() {

    /**
     * Request code used when starting TwoInformationActivity, and matched again in
     * onActivityResult.
     */
    val CODE = 100

    //店铺类别
    var storeData: Dictionary_bean.DataBean? = null

    override fun getContentView(): Int = R.layout.activity_one_information

    /**
     * Name of the type last picked in the dialog. It is passed back into StoretypeDialog each time
     * the dialog opens.
     */
    var nameString: String = ""//选中的类别


    override fun initData() {
        // Starts the type fetch as soon as the screen opens, so the list is usually ready before
        // the type row is tapped.
        initStoretype()
    }
    //先判断是否填写完成，必须填写完成才可点击下一步
     var blShopType=false//类别是否选中
    override fun initListener() {
        addClick(
            R.id.rl_back, R.id.rl_store_type, R.id.btn_more, R.id.et_store_name, R.id.tv_store_type,
            R.id.et_name, R.id.et_number, R.id.iv_more, R.id.tv_complete
        )
        text_title.text = "完善店铺信息"
        btn_more.text = "退出登录"
        // For any status other than 0, the logout action is hidden and iv_more is shown instead.
        // iv_more opens the leave dialog with t = 1.
        if (AccountManager.shopStatus != 0){
            btn_more.visibility=View.GONE
            iv_more.visibility=View.VISIBLE
        }

        // The phone box is filled with the login name before its watcher is added, so this does
        // not run initContext. The button stays disabled until a later change.
        et_number.setText(AccountManager.accountUserInfo_loginName)
        et_store_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                initContext()
            }
        })

        et_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                initContext()
            }
        })
        et_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                initContext()
            }
        })
        // Starts disabled; only initContext turns it on.
        tv_complete.isClickable = false
        et_store_name .setFilterOnlyNoSpaceNoEmojiNoEnter()

        et_store_name.setMaxLength(30)

        et_name.setFilterOnlyChinese()
        et_name.setMaxLength(5)

        et_number.setFilterOnlyNumber()
        et_number.setMaxLength(11)
    }

    //只有非空才可使下一步
    fun initContext() {
        // All conditions must hold. Store name and owner name must be non-blank and longer than
        // one character, the phone must have at least five characters, and a type must be chosen.
        // Example: owner "张" fails and "张三" passes; phone "1234" fails and "12345" passes.
        if (et_store_name.text.isNotBlank() && et_name.text.isNotBlank() && et_number.text.length > 4 && blShopType&& et_name.text.length>1
            && et_store_name.text.length>1) {
            // The complete branch in onClick relies on this flag and does not recheck the fields.
            tv_complete.isClickable = true
            tv_complete.background = resources.getDrawable(R.drawable.shape_save_info)
        } else {
            tv_complete.isClickable = false
            tv_complete.background = resources.getDrawable(R.drawable.shape_nextstep_bg)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_more, R.id.rl_back -> {
                initFinish(1)//退出页面
            }

            R.id.btn_more -> {
                //退出登录
                initFinish(2)
            }
            R.id.tv_store_type -> {
                //选择店铺类型
                if (storeData!=null){
                    val storetype = storeData?.let {
                        StoretypeDialog(this, nameString, it)
                    }
                    // Choosing a type stores its code in StoreUser_bean and sets blShopType. It
                    // then re-checks the form, since the type is one of the conditions.
                    storetype?.setChangeCallbackListener(object : StoretypeDialog.OnChangeCallbackListener {
                        override fun onChangeListener(name: String, code: String) {
                            tv_store_type.text = name
                            nameString = name
                            StoreUser_bean.shopTypeCode = code
                            blShopType=true
                            initContext()
                        }
                    })
                    storetype?.show()
                } else {
                    // If the dictionary has not loaded yet, the tap only starts another fetch. The
                    // seller must tap again once it arrives.
                    initStoretype()
                }

            }
            R.id.tv_complete -> {
                // The values are copied as typed, without trimming, into StoreUser_bean, which
                // onDestroy resets.
                StoreUser_bean.shopName = et_store_name.text.toString()
                StoreUser_bean.ownerName = et_name.text.toString()
                StoreUser_bean.phoneNum = et_number.text.toString()

                // Started for a result so that a finished second step also closes this screen (see
                // onActivityResult).
                startActForResult(TwoInformationActivity::class.java,CODE)
            }
        }

    }

    /**
     * t decides what confirming does: 1 only closes this screen, and any other value calls
     * finishLogin. The cancel callback does nothing.
     */
    fun initFinish(t: Int) {
        val builder = MessageDialog.Builder(this@OneInformationActivity)
        builder.setMessage("是否退出此次编辑，信息将不保留")

            // 确定按钮文本
            .setConfirm("确认")
            .setCancel("取消")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {

                    if (t == 1) {
                        finishAct()
                    } else {
                        finishLogin()
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {
                }

            })
            .show()
    }

    //店铺类型
    fun initStoretype() {
        val jsonObject = JSONObject()
        try {
            // Asks the dictionary endpoint for the entries of the store_type category.
            jsonObject.put("valueCategory", "store_type")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGo.post<Dictionary_bean>(APIACCOUNT.getDictionaryUrl).tag(this).retryCount(3)
            .upJson(jsonObject.toString())
            .execute(object : JsonCallback<Dictionary_bean>(Dictionary_bean::class.java) {
                // No loading dialog is shown for this fetch; onStart and onFinish only call super.
                override fun onStart(request: Request<Dictionary_bean, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(response: Response<Dictionary_bean>?) {
                    val data = response?.body()
                    // On code "0" the list replaces storeData. Otherwise storeData keeps its old
                    // value and the server message is shown.
                    if ("0" == data?.code) {

                        storeData = data?.data

                    } else {
                        ToastUtils.normal("错误${data?.msg}")
                    }
                }

                override fun onError(response: Response<Dictionary_bean>?) {
                    super.onError(response)
                    ToastUtils.normal("获取店铺类别失败，请重试")
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed, so only a successful return from this screen's own request
        // forwards RESULT_OK and closes.
        if (resultCode ==Activity.RESULT_OK &&requestCode==CODE){
            setResult(Activity.RESULT_OK)
            finishAct()

        }
    }

    /**
     * Sets right-to-left text direction on each EditText passed in.
     */
    fun initEdit(vararg id: EditText) {

        for (wid in id) {
            wid.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //清空值
        StoreUser_bean.initDeltle()
        // This runs on every exit, including after a successful second step, so StoreUser_bean is
        // reset however the flow ends.
        StoreUser_bean.initDeteleBasicData()
    }

}
