/*
 * Sends a staff invitation built from the caller's five arguments and publishes the invite result
 * through live data. req posts loading on, builds the JSON body inline, and handles the reply in
 * onSuccess or onError. Only a reply whose code RespCode accepts is posted to ld; any other code
 * shows a toast and posts nothing. Each posted result is tagged with the inviteType it was
 * requested with.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff.vm

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.elrebex.b2c.simplifymallseller.base.BaseViewModel
import com.elrebex.b2c.simplifymallseller.base.Ld
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT
import com.elrebex.b2c.simplifymallseller.network.RespCode
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffInviteBean
import com.elrebex.b2c.simplifymallseller.ui.staff.StaffInviteBin
import com.elrebex.commonutils.toast.ToastUtils
import org.json.JSONException
import org.json.JSONObject

class StaffInviteViewModel : BaseViewModel() {

    /**
     * Holds the invite data with its type set to the requested inviteType, or null.
     */
    val ld = Ld<StaffInviteBin?>()

    val ldLoading = Ld<Pair<Int, Boolean>>()

    fun req(
        inviteType: Int,
        duty: String,
        phoneNum: String,
        realName: String,
        shopId: String
    ) {
        // (0, true) on start; both callbacks post (1, false) before doing anything else.
        ldLoading.postValue(Pair(0, true))

        OkGo.post<StaffInviteBean>(APIACCOUNT.staffInvite)
            .tag(this)
            .retryCount(3)
            .upJson(
                JSONObject().apply {
                    // Any JSONException is only printed, and the body is sent with whichever
                    // fields were added before it.
                    try {
                        put("duty", duty)
                        put("inviteType", inviteType)
                        put("phoneNum", phoneNum)
                        put("realName", realName)
                        put("shopId", shopId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            )
            .execute(object : JsonCallback<StaffInviteBean>(StaffInviteBean::class.java) {
                override fun onSuccess(response: Response<StaffInviteBean>?) {
                    ldLoading.postValue(Pair(1, false))

                    val result = response?.body()
                    // RespCode.isSuccess decides success here, rather than a literal code
                    // comparison as in the staff list request.
                    if (RespCode.isSuccess(result?.code)) {
                        // apply sets type on the returned data and hands back the same object;
                        // when data is null, null is posted.
                        ld.postValue(result?.data?.apply {
                            this.type = inviteType
                        })
                    } else {
                        // ld is not updated on this path, so observers see only the loading flag
                        // end; the server message is shown, or the fixed invite-failed text when
                        // msg is null.
                        ToastUtils.normal(result?.msg ?: "邀请失败")
                    }
                }

                override fun onError(response: Response<StaffInviteBean>?) {
                    super.onError(response)

                    ldLoading.postValue(Pair(1, false))

                    // Unlike the non-success branch above, the error path still posts to ld, which
                    // yields null when no body was parsed.
                    ld.postValue(response?.body()?.data?.apply {
                        this.type = inviteType
                    })
                }

            })
    }
}
