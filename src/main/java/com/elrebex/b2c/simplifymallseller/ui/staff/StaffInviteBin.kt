/*
 * Data holder for a staff invite's links, staff id and type.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff

class StaffInviteBin(
        var inviteUrl: String? = null,
        var qrCodeUrl: String? = null,
        var shopStaffId: String? = null,
        var type: Int = 0//1是短信  0是二维码
)
