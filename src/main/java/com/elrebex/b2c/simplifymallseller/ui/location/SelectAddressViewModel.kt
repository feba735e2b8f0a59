/*
 * Requests one level of the address list from the server and posts the result to ldPage and
 * ldLoading. req sends the parent code as JSON and retries up to three times. Both callbacks post
 * the loading pair before the body, so the loading state changes first even when the request
 * fails.
 */
package com.elrebex.b2c.simplifymallseller.ui.location

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import org.json.JSONException
import org.json.JSONObject

/**
 *    desc   : 选择地址
 */
class SelectAddressViewModel : BaseViewModel() {
	val ldPage: Ld<AddressBean> = Ld()
	/**
	 * Within this class the pair is only ever posted as (0, false), once each request finishes.
	 */
	val ldLoading: Ld<Pair<Int, Boolean>> = Ld()

    //请求省市区地址列表，parentCode为空时请求一级地址
    fun req(parentCode: String?) {
		OkGo.post<AddressBean>(APIACCOUNT.address)
			.tag(this)
			.retryCount(3)
			.upJson(JSONObject().apply {
				try {
					// A null parent code is replaced by the fixed twelve-character top-level code;
					// String.provinceCode returns the same value for input that is not six
					// characters long.
					put("parentCode", parentCode ?: "000000000000")
				} catch (e: JSONException) {
					e.printStackTrace()
				}
			})
			.execute(object : JsonCallback<AddressBean>(AddressBean::class.java) {
				override fun onSuccess(response: Response<AddressBean>?) {
					ldLoading.postValue(Pair(0, false))
					ldPage.postValue(response?.body())
				}

				override fun onError(response: Response<AddressBean>?) {
					super.onError(response)
					ldLoading.postValue(Pair(0, false))
					// The response or its body may be null here, and in that case ldPage is posted
					// null.
					ldPage.postValue(response?.body())
				}
			})
	}
}
