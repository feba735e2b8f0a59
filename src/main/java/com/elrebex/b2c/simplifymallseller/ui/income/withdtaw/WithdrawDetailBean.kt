/*
 * Holds one withdrawal-detail response: a status code, a message and the detail payload.
 */
package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

class WithdrawDetailBean(
        var code: String? = null,
        var data: WithdrawDetailBin? = null,
        var msg: String? = null
)
