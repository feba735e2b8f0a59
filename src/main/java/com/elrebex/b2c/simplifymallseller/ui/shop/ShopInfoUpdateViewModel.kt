/*
 * Sends a change to a shop's information to the server and reports the result through two live
 * data holders. req builds a JSON body from the shop id, the user id and the operation type, plus
 * whichever optional fields are not null. It then posts a loading flag and sends the body. On
 * success or on error, the loading flag is cleared and the response body is posted together with
 * the JSON that was sent.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.bean.SuccessBean
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.manager.AccountManager
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT

import org.json.JSONException
import org.json.JSONObject

class ShopInfoUpdateViewModel : BaseViewModel() {
    /**
     * Carries the parsed reply, which may be null on error, paired with the JSONObject that was
     * sent, so an observer can see which values were changed.
     */
    val ldPage = Ld<Pair<SuccessBean?,Any?>>()
    val ldLoading = Ld<Pair<Int, Boolean>>()

    /**
     *
     * 修改店铺信息
     * @param shopUserId String
     * @param operateType String
     * @param shopId String
     * @param address String
     * @param area String
     * @param areaCode String
     * @param city String
     * @param cityCode String
     * @param latitude Double
     * @param longitude Double
     * @param notice String
     * @param opreatingState String
     * @param province String
     * @param provinceCode String
     * @param streetCode String
     * @param streetName String
     */
    fun req(
        shopId:String,
        shopUserId:String? = null,
        operateType: String,
        address: String?=null,
        area: String?=null,
        areaCode: String?=null,
        city: String?=null,
        cityCode: String?=null,
        latitude: Double?=null,
        longitude: Double?=null,
        notice: String?=null,
        opreatingState: String?=null,
        province: String?=null,
        provinceCode: String?=null,
        streetCode: String?=null,
        streetName: String?=null
        ) {

        val json = JSONObject().apply {
            try {
                put("shopId",shopId)
                // When no shopUserId is given, the account's accountUserInfo_orgUserId is sent
                // instead.
                put("shopUserId",shopUserId?:AccountManager.accountUserInfo_orgUserId)
                put("operateType",operateType)
                // Null arguments are left out of the body entirely, so only the fields that were
                // passed are sent.
                address?.also { put("address",address) }
                area?.also { put("area",area) }
                areaCode?.also { put("areaCode",areaCode) }
                city?.also { put("city",city) }
                cityCode?.also { put("cityCode",cityCode) }
                // JSONObject.put throws JSONException for a NaN or infinite latitude or longitude;
                // the catch then skips the later fields, and the partly filled object is still
                // sent.
                latitude?.also { put("latitude",latitude) }
                longitude?.also { put("longitude",longitude) }
                notice?.also { put("notice",notice) }
                opreatingState?.also { put("opreatingState",opreatingState) }
                province?.also { put("province",province) }
                provinceCode?.also { put("provinceCode",provinceCode) }
                streetCode?.also { put("streetCode",streetCode) }
                streetName?.also { put("streetName",streetName) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The same key 0 is posted as true here and as false in both callbacks.
        ldLoading.postValue(Pair(0,true))
        OkGo.post<SuccessBean>(APIACCOUNT.setShopInfoUrl).tag(this)
            .retryCount(3)
            .upJson(json)
            .execute(object :JsonCallback<SuccessBean>(SuccessBean::class.java){
                override fun onSuccess(response: Response<SuccessBean>?) {
                    ldLoading.postValue(Pair(0,false))
                    ldPage.postValue(Pair(response?.body(),json))
                }

                override fun onError(response: Response<SuccessBean>?) {
                    super.onError(response)
                    ldLoading.postValue(Pair(0,false))
                    ldPage.postValue(Pair(response?.body(),json))
                }
            })
    }

}
