package com.elrebex.b2c.simplifymallseller.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 主页菜单项  itemType 0：分组标题，1：菜单项，2：分隔线
 */
class HomeMenuEntity(
    override val itemType: Int,
    var groupName: String? = null,
    var funcTitle: String? = null,
    var funcUuid: String = ""
) : MultiItemEntity
