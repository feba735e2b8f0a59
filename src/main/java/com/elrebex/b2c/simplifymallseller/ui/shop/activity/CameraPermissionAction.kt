/*
 * Holds the camera arguments and, when invoked as a plain function, forwards the crop flag and
 * callback to the activity's camera method.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.activity

import com.luck.picture.lib.entity.LocalMedia

class CameraPermissionAction(
    private val activity: TwoInformationActivity,
    private val crop: Boolean,
    private val callback: (List<LocalMedia>) -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.camera(crop, callback)
    }

}
