/*
 * Holds the album picker arguments and, when invoked as a plain function, hands them unchanged to
 * the activity's album method.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia

class AlbumPermissionAction(
    private val activity: TwoInformationActivity,
    private val crop: Boolean,
    private val callback: (List<LocalMedia>) -> Unit, private val i: Int
) : () -> Unit {
    override fun invoke() {
        activity.album(crop, callback, i)
    }

}
