package com.elrebex.b2c.simplifymallseller.ui.staff

//邀请员工
class StaffInviteBean(
        var code: String? = null,
        var msg: String? = null,
        var data: StaffInviteBin? = null
)
