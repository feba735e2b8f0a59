/*
 * Maps a home menu function id to the drawable resource used as that menu entry's icon.
 */
package com.elrebex.b2c.simplifymallseller.util

import com.elrebex.b2c.simplifymallseller.R

object HomeMenuUtils {

    /**
     * 获取主页菜单图标
     */
    @JvmStatic
    fun getMenuIcon(funcUuid: String): Int {
        // Any id not matched below keeps this default, which is also the drawable returned for the
        // second listed id.
        var resId = R.drawable.home_menu_ic_shequhuodong // 默认图
        when (funcUuid) {
            "4c10def2-49f5-426f-8ee5-a31a52e9ef33" -> resId = R.drawable.home_menu_ic_shequguanggao
            "f1c7ce40-035b-4c77-b0f5-e3ca6910ceec" -> resId = R.drawable.home_menu_ic_shequhuodong
            "61685540-e4ef-45e8-997f-1657becda424" -> resId = R.drawable.ic_dangzuzhi_red //党组织
            "6fc7932d-758c-4ad7-8bbb-cce8lin33963" -> resId = R.drawable.home_down_ic_toutiao  //头条
            "7932d6fc-857c-4da7-8aaa-ecc4aef36933" -> resId = R.drawable.ic_dangjianxuexi_red  //党建学习
            "5bdb2387-8bb5-4dcd-832a-37df793d5605" -> resId = R.drawable.home_menu_ic_jianyanjianyi
        }
        return resId
    }
}
