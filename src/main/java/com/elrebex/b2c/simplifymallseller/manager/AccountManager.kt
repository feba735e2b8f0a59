/*
 * Holds the signed-in seller's account and shop details as properties delegated to PreferencesExt,
 * all under a file name taken from this object's JVM class name, and runs the login and logout
 * side effects around them. userLogin stores the LoginBin fields through saveAccountInfo, posts
 * LoginEvent and starts JPush. cacheLogin repeats only the event and JPush steps, for values
 * already stored. saveShop copies a ShopInfoBin into the shop fields and posts EventShopInfoUpdate
 * when the shop id changes. clearUser blanks the account fields, posts LoginEvent, resets the
 * JPush alias and then calls clearShop.
 */
package com.elrebex.b2c.simplifymallseller.manager

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson
import com.zbc.commonutils.sharepreference.PreferencesExt
import com.elrebex.b2c.simplifymallseller.application.MApplicationInfo
import com.elrebex.b2c.simplifymallseller.bean.LoginBin
import com.elrebex.b2c.simplifymallseller.helper.message.JPushHelper
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager
import com.elrebex.b2c.simplifymallseller.ui.shop.EventShopInfoUpdate
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopInfoBin
import com.elrebex.b2c.simplifymallseller.ui.shop.ShopWeekday
import com.elrebex.commonutils.CommonUtil
import com.elrebex.commonutils.annotations.Poko

import kotlin.jvm.JvmStatic
import kotlin.reflect.jvm.jvmName

import org.greenrobot.eventbus.EventBus

@Poko
object AccountManager {

    /**
     * Set to true only by userLogin and to false by clearUser; cacheLogin leaves whatever value is
     * already stored.
     */
    @JvmStatic
    var isLogin: Boolean by PreferencesExt(CommonUtil.getInstance().applicationContext, "", false, AccountManager::class.jvmName)

    @JvmStatic
    var isCheckNotify: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_orgUserId: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_token: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_realName: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_loginName: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_password: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_gender: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_nativePlace: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_huanxinId: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_huanxinPassword: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_idCard: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_houseLocation: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_birthday: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_headImageUrl: String by PreferencesExt(CommonUtil.getInstance().applicationContext,  "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_createTime: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_selfIntroduction: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var accountUserInfo_status: Int by PreferencesExt(CommonUtil.getInstance().applicationContext, "", 0, AccountManager::class.jvmName)

    @JvmStatic
    var shopStatus: Int by PreferencesExt(CommonUtil.getInstance().applicationContext, "", 0, AccountManager::class.jvmName)

    /**
     * Holds the JSON array written by saveShop. The default "[]" matches what Gson writes for an
     * empty list, so the value parses the same way before any shop has been saved.
     */
    var shopWeekDay: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "[]", AccountManager::class.jvmName)
    /**
     * saveShop writes ShopInfoBin.isOwner here, or "0" when that is null, which is the same as
     * this default.
     */
    var shopOwner: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "0", AccountManager::class.jvmName)

    @JvmStatic
    var shopId: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var shopName: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var shopImg: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)
    @JvmStatic
    var accountUserInfo_nickName: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "","", AccountManager::class.jvmName)

    /**
     * clearShop writes an empty string here, not this default text, so after a logout the field
     * reads as empty.
     */
    @JvmStatic
    var shopDesc: String by PreferencesExt(CommonUtil.getInstance().applicationContext , "", "店铺暂无介绍", AccountManager::class.jvmName)

    @JvmStatic
    var shopOpeningTime: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)
    @JvmStatic
    var operaState: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    @JvmStatic
    var shopBusinessType: String by PreferencesExt(CommonUtil.getInstance().applicationContext, "", "", AccountManager::class.jvmName)

    /**
     * Resets only the id, name, image, description and business type; shopOwner, operaState,
     * shopWeekDay and shopStatus keep their stored values.
     */
    public fun clearShop(){
        shopId = ""
        shopName = ""
        shopImg = ""
        shopDesc = ""
        shopBusinessType = ""
    }

    public fun saveShop(info: ShopInfoBin) {
        with(info) {
            // Inside with(info), an unqualified shopId means info.shopId, so this compares the
            // incoming id with the stored one before it is overwritten. For example, stored "12"
            // and incoming "12" posts nothing. An incoming null against a stored "" counts as a
            // change, because null != "".
            var shopUpdate = false
            if (shopId != AccountManager.shopId)
                shopUpdate = true
            AccountManager.shopId = shopId ?: ""
            AccountManager.shopName = shopName ?: ""
            AccountManager.shopImg = this.imageUrl ?: ""
            AccountManager.shopDesc = this.remark ?: ""
            AccountManager.shopBusinessType = busiType ?: ""
            AccountManager.shopOwner = this.isOwner?: "0"
            AccountManager.operaState = this.operatingState?: "0"

            // A null list is stored as "[]", keeping shopWeekDay valid JSON in every case.
            val listShopWeek = Gson().toJson(this.list ?: ArrayList<ShopWeekday>())
            AccountManager.shopWeekDay = listShopWeek

            // The event is posted only after every shop field is written, so subscribers that read
            // AccountManager see the new shop.
            if (shopUpdate) {
                EventBus.getDefault().post(EventShopInfoUpdate())
            }
        }
    }


    /**
     * isLogin and the account fields are written before LoginEvent is posted, so subscribers that
     * read this object see the new session. shopStatus is assigned last, after JPush and the chat
     * cache are set up.
     */
    fun userLogin(userBean: LoginBin, token: String) {
        this.isLogin = true
        saveAccountInfo(userBean, token)
        EventBus.getDefault().post(LoginEvent())
        initJpush()
        // Caches the chat identity. A null huanxinId becomes "" here, while the other three values
        // are passed on as given.
        UserCacheManager.save(userBean.huanxinId ?: "", userBean.shopUserId, userBean.nickName, userBean.headImageUrl)
        shopStatus = userBean.status
    }

    /**
     * Writes nothing. It replays the login event and the JPush setup for an account that an
     * earlier userLogin already stored.
     */
    fun cacheLogin() {
        EventBus.getDefault().post(LoginEvent())
        initJpush()
    }

    /**
     * Initialises JPush, binds the alias that JPushHelper reports as userAlias, then resumes push
     * delivery for the application.
     */
    private fun initJpush() {
        JPushHelper.getIntace().InitJpush()
        JPushHelper.getIntace().setAliasAction(JPushHelper.getIntace().userAlias)
        JPushInterface.resumePush(MApplicationInfo.sApplication)
    }

    /**
     * Clears every shown notification and sets the JPush alias to an empty string; push delivery
     * itself is not stopped here.
     */
    private fun logoutJPush() {
        JPushInterface.clearAllNotifications(MApplicationInfo.sAppContext)
        JPushHelper.getIntace().setAliasAction("")
    }

    /**
     * Each nullable LoginBin value goes through getUnNullString, so a null is stored as "". gender
     * does the same with an elvis operator, and status is copied as an Int.
     */
    fun saveAccountInfo(userBean: LoginBin, token: String) {
        accountUserInfo_token = getUnNullString(token)
        accountUserInfo_orgUserId = getUnNullString(userBean.shopUserId)
        accountUserInfo_realName= getUnNullString(userBean.realName)
        accountUserInfo_loginName= getUnNullString(userBean.loginName)
        accountUserInfo_nickName= getUnNullString(userBean.nickName)
        accountUserInfo_password= getUnNullString(userBean.huanxinPassword)
        accountUserInfo_gender = userBean.gender?: ""
        accountUserInfo_nativePlace= getUnNullString("")
        accountUserInfo_huanxinId= getUnNullString(userBean.huanxinId)
        accountUserInfo_huanxinPassword= getUnNullString(userBean.huanxinPassword)
        accountUserInfo_idCard= getUnNullString(userBean.shopUserId)
        accountUserInfo_houseLocation= getUnNullString("")
        accountUserInfo_birthday= getUnNullString(userBean.birthday)
        accountUserInfo_headImageUrl= getUnNullString(userBean.headImageUrl)
        accountUserInfo_createTime= getUnNullString(userBean.createTime)
        accountUserInfo_selfIntroduction = getUnNullString(userBean.selfIntroduction)
        accountUserInfo_status = userBean.status
    }

    /**
     * Alias of clearUser, with the same effects.
     */
    fun setOut() = clearUser()

    /**
     * Every account string is reset to "" and both status values to 0, which are the same values
     * the fields hold before any login.
     */
    fun clearUser() {
        this.isLogin = false
        accountUserInfo_token = ""
        accountUserInfo_orgUserId= ""
        accountUserInfo_realName = ""
        accountUserInfo_loginName = ""
        accountUserInfo_password = ""
        accountUserInfo_gender = ""
        accountUserInfo_nativePlace = ""
        accountUserInfo_huanxinId = ""
        accountUserInfo_huanxinPassword = ""
        accountUserInfo_idCard= ""
        accountUserInfo_houseLocation= ""
        accountUserInfo_birthday= ""
        accountUserInfo_headImageUrl = ""
        accountUserInfo_createTime= ""
        accountUserInfo_selfIntroduction = ""
        accountUserInfo_nickName = ""
        accountUserInfo_status = 0
        shopStatus = 0
        // The same event type is posted on login and on logout. Subscribers can tell them apart
        // only by reading isLogin, which is already false at this point.
        EventBus.getDefault().post(LoginEvent())
        logoutJPush()
        // Shop fields are cleared after the event is posted, so synchronous subscribers still see
        // the old shop id, name and image.
        clearShop()
    }

    /**
     * Maps null to "" and returns any other string unchanged; for example, null gives "" and "abc"
     * gives "abc".
     */
    private fun  getUnNullString(str: String?):String{
        return if (str == null) "" else str
    }
}
