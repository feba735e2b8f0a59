/*
 * Holds one order's detail fields. Every field is nullable with a null default, so absent values
 * stay null and callers must null-check them.
 */
package com.elrebex.b2c.simplifymallseller.ui.order.detail

class OrderDetailBin(
    var amount :String?=null,
    var cancelReason :String?=null,
    var communityUserId :String?=null,
    var huanxinUserId :String?=null,
    var nickName :String?=null,
    var creatTime :String?=null,
    var discountAmount :String?=null,
    var evaluate :String?=null,
    var finishTime :String?=null,
    var goodsImageUrls :String?=null,
    var goodsTotalCount :String?=null,
    var payAmount :String?=null,
    var payTime :String?=null,
    var payType :String?=null,
    var phoneNum :String?=null,
    var pickCode :String?=null,
    var platform :String?=null,
    var receivingTime :String?=null,
    var receivingType :String?=null,
    var remark :String?=null,
    var shopId :String?=null,
    var shopName :String?=null,//店铺名称
    var shopOrderGoods :List<ShopOrderGood>?=null,
    var shopOrderId :String?=null,
    var shopOrderPickAddress :ShopOrderPickAddress?=null,
    var shopOrderRefund :ShopOrderRefund?=null,
    var status :String?=null,
    var tradeNo :String?=null,
    var updateTime :String?=null
)
