/*
 * Carries the network result into the view model. On success and on error alike it clears the
 * loading flag and posts the body, which may be null, to ldPage.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.deal

import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback

class DealDetailReqCallback(private val vm: DealDetailViewModel, clazz: Class<DealDetailBean>) :
    JsonCallback<DealDetailBean>(clazz) {
    override fun onSuccess(response: Response<DealDetailBean>?) {
        vm.ldLoading.postValue(Pair(0, false))
        vm.ldPage.postValue(response?.body())
    }

    override fun onError(response: Response<DealDetailBean>?) {
        // Base error handling runs first. Then the page still gets whatever body there is.
        super.onError(response)
        vm.ldLoading.postValue(Pair(0, false))
        vm.ldPage.postValue(response?.body())
    }
}
