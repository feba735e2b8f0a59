/*
 * Holds the response of the daily income list request: a code and a message around a Data block,
 * whose record list DailyIncomeListViewModel reads. Each field is private, nullable and defaults
 * to null, so an instance can be built with no arguments and filled through the setters.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class DailyIncomeRecordBean(
    /**
     * 编号
     */
    private var code: String? = null,
    /**
     * 每日实体类
     */
    private var data: Data? = null,
    /**
     * 消息
     */
    private var msg: String? = null
) {

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun getData(): Data? {
        return data
    }

    fun setData(data: Data?) {
        this.data = data
    }

    fun getMsg(): String? {
        return msg
    }

    fun setMsg(msg: String?) {
        this.msg = msg
    }

    /**
     * Wraps the record rows together with a total kept as a string.
     */
    class Data(
        /**
         * 每日收益明细列表
         */
        private var recordList: List<DailyIncomeRecordBin>? = null,
        /**
         * 合计
         */
        private var totalCount: String? = null
    ) {

        fun getRecordList(): List<DailyIncomeRecordBin>? {
            return recordList
        }

        fun setRecordList(recordList: List<DailyIncomeRecordBin>?) {
            this.recordList = recordList
        }

        fun getTotalCount(): String? {
            return totalCount
        }

        fun setTotalCount(totalCount: String?) {
            this.totalCount = totalCount
        }
    }
}
