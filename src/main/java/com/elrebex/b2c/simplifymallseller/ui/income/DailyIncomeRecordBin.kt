/*
 * One row of the daily income list. DailyIncomeFragment sends rows with tradeType "2" to the
 * refund detail screen and all others to income detail.
 */
package com.elrebex.b2c.simplifymallseller.ui.income

class DailyIncomeRecordBin(


    /**
     * 是否是收入类型
     */
    var isIncome:String?=null,


  /**
   * 收益记录id
   */
    var shopJournalAccountId:String?=null,

    /**
     *
     * 时间
     */
    var time:String?=null,

    /**
     * 交易金额
     */
    var tradeAmount:String?=null,

    /**
     * 2  退款，其他为收入
     */
    var tradeType:String?=null
)
