package com.elrebex.b2c.simplifymallseller.ui.shop

/**
 *
 * 店铺信息修改
 */
class EventShopInfoUpdate(val action: Int = 0)
