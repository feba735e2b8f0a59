package com.elrebex.b2c.simplifymallseller.ui.shop.bean;

public class ShopSuccess_bean {

    /**
     * data : 新建店铺的 shopId
     * msg : 操作成功
     * code : 0
     */

    public String data;
    public String msg;
    public String code;
}
