package com.elrebex.b2c.simplifymallseller.ui.user

/**
 * des:个人用户信息
 **/
class UserInfoBean(
        var code: String? = null,
        var msg: String? = null,
        var data: UserInfoBin? = null
)
