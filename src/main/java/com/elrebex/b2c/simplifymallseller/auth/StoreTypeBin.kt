package com.elrebex.b2c.simplifymallseller.auth

//店铺类型
class StoreTypeBin(
        var typeId: String? = null,
        var type: String? = null
)
