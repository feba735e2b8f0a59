/*
 * Wraps the staff-list response; Data.shopStaffList holds StaffBin entries and may be null.
 */
package com.elrebex.b2c.simplifymallseller.ui.staff

//员工列表
class StaffBean(
        var code: String? = null,
        var msg: String? = null,
        var data: Data? = null
) {
    class Data(
            var shopStaffList: List<StaffBin>? = null
    )
}
