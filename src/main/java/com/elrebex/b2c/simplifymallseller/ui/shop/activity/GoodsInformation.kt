package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia
import com.elrebex.b2c.simplifymallseller.ui.shop.bean.SpecBean

/**
 * @description :商品信息
 */
object GoodsInformation {
    /**
     * Shared by all screens of the goods form until clear() is called.
     */
    var shopGoodsName:String?=""//商品标题
    var position:Int=0//选择的商品分类
    var originSupply:String?=null//货源地
    var shopStatus:String="0"//商品状态 ，0下架，1上架
    var firstImageUrl:String?=""//第一张图片的地址
    var goodsDetail:String?=""
    var imageDetailUrls:ArrayList<LocalMedia> =ArrayList()//商品详情图片集合
    var imageList:ArrayList<LocalMedia> =ArrayList()//轮播图片集合
    var list:ArrayList<SpecBean> =ArrayList()//规格参数集合

    /**
     * clear() sets these fields to null, not "", so readers must handle null. The lists are
     * replaced rather than emptied, so references taken earlier keep their old items.
     */
    fun clear(){
        shopGoodsName=null//商品标题
        position=0//选择的商品分类
        originSupply=null//货源地
        shopStatus="0"//商品状态 ，0下架，1上架
        firstImageUrl=null//第一张图片的地址
        goodsDetail=null
        imageDetailUrls=ArrayList()//商品详情图片集合
        imageList=ArrayList()//轮播图片集合
        list=ArrayList()//规格参数集合
    }

}
