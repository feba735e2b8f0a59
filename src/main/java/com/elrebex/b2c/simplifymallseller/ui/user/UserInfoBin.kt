/*
 * Holds the user profile fields carried as the data part of a UserInfoBean response.
 */
package com.elrebex.b2c.simplifymallseller.ui.user

class UserInfoBin(
        var communityUserId: String? = null,
        var nickName: String? = null,
        var phoneNum: String? = null,
        var imageUrl: String? = null,
        var huanxinUserId: String? = null
)
