/*
 * Wraps the daily income summary response in a code, a message and a DiaryIncomeBin payload.
 * DiaryIncomeInfoViewModel hands the whole object to its caller or posts it on ldPage.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class DiaryIncomeBean(
    /**
     * 代表返回的消息编号
     */
    private var code: String? = null,
    private var data: DiaryIncomeBin? = null,
    private var msg: String? = null
) {

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun getData(): DiaryIncomeBin? {
        return data
    }

    fun setData(data: DiaryIncomeBin?) {
        this.data = data
    }

    fun getMsg(): String? {
        return msg
    }

    fun setMsg(msg: String?) {
        this.msg = msg
    }
}
