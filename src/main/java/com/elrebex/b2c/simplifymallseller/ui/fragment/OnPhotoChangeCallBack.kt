/*
 * Declares a callback that receives a list of LocalMedia items.
 */
package com.elrebex.b2c.simplifymallseller.ui.fragment

import com.luck.picture.lib.entity.LocalMedia

interface OnPhotoChangeCallBack {
    fun onPhotoChange(localMedias: ArrayList<LocalMedia>)
}
