package com.elrebex.b2c.simplifymallseller.ui.staff

//员工
class StaffBin(
        var shopStaffId: String? = null,
        var realName: String? = null,
        var duty: String? = null,//职务
        var phoneNum: String? = null,
        var headImageUrl: String? = null,
        var status: String? = null,//1在职  其他待入职
        var supportStatus: String? = null,//0不支持;1支持 (客服)
        var isOwner: String? = null//1是店主
)
