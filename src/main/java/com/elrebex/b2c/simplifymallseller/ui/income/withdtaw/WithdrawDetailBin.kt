package com.elrebex.b2c.simplifymallseller.ui.income.withdtaw

/**
 * Every field, amounts and times included, is kept as a String as received, so parse it before
 * doing arithmetic.
 */
class WithdrawDetailBin (
		var paymentTime:String?=null, // 	打款时间
		var realName:String?=null,//	真实姓名
		var remark:String?=null,//备注
		var shopWithdrawRecordId:String?=null,	//提现申请id
		var status:String?=null,// 状态
		var withdrawAmount:String?=null, //	审核金额
		var withdrawCharge:String?=null,//审核手续费
		var withdrawPayType:String?=null, //提现结算方式
		var withdrawTime:String?=null //		申请提现日期

)
