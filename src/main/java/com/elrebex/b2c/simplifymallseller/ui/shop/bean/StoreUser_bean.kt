/*
 * Keeps the store being set up as process-wide mutable state in companion fields, so every screen
 * reading or writing StoreUser_bean sees the same values until they are reset. initDeltle clears
 * the address, location, image, code and hour fields, and initDeteleBasicData clears type, name,
 * owner and phone; neither touches the other's fields.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.bean

class StoreUser_bean {

    companion object {
        var shopTypeCode: String? = "" // 店铺类型code

        var busiType: Int? = 0 // 店铺类型

        var shopName: String? = "" // 店铺名称

        var phoneNum: String? = "" //电话号码

        var address: String? = "" // address 详细地址

        var longitude: Double? = 0.0 // longitude 经度

        var latitude: Double? = 0.0 //latitude 纬度

        var imageUrl: String? = "" // imageUrl 店铺头像

        var provinceCode: Int? = 0 // provinceCode 省code

        var province: String? = "" // pro 省

        var cityCode: String? = "" // cityCode市code

        var city: String? = "" // city 市

        var areaCode: String? = "" // areaCode 区code

        var area: String? = "" // area 区/县

        var streetCode: String? = "" // streetCode 街道code




        /**
         * These start/end pairs begin with the same values as intHourValue/intMinuteValue and
         * intEndhourValue/intEndminuteValue, but nothing here keeps the two sets in step.
         */
        var statrHour: Int? = 8  // 08:00营业时间

        var statrMinute: Int? = 0

        var endHour: Int? = 20 // 关门时间

        var endMinute: Int? = 0

        var streetName: String? = ""  // streetName 街道

        var notice: String? = ""

        var remark: String? = "" // remark

        var createUserId: Int? = 0 // createUserId 用户id

        var busiLicenseImage: String? = "" // busiLicenseImage营业执照图片

        var intHourValue: Int? = 8 // 营业时间小时

        var intEndminuteValue: Int? = 0 //关闭时间分钟
        var intEndhourValue: Int? = 20 // 关闭时间小时

        var intMinuteValue: Int? = 0 //营业时间分钟

        var shopId: Int? = 0
        /**
         * Sets every hour and minute to 0, not to the declared defaults of 8:00 and 20:00, so
         * after this call both times read 00:00 until assigned again.
         */
        fun initDeltle() {
            address = ""
            shopTypeCode = ""
            shopId = 0
            longitude = 0.0
            latitude = 0.0
            imageUrl = ""
            provinceCode = 0
            province = ""
            cityCode = ""
            city = ""
            areaCode = ""
            area = ""
            streetCode = ""
            streetName = ""
            notice = ""
            remark = ""
            createUserId = 0
            busiLicenseImage = ""
            intHourValue = 0
            intEndminuteValue = 0
            intEndhourValue = 0
            intMinuteValue = 0
            statrHour = 0
            statrMinute = 0
            endHour = 0
            endMinute = 0
        }

        fun initDeteleBasicData() {
            busiType = 0
            shopName = ""
            ownerName = ""
            phoneNum = ""
        }

        /**
         * Declared after the reset functions but still a companion field, cleared by
         * initDeteleBasicData.
         */
        var ownerName: String? = ""
    }
}
