/*
 * Hosts a camera preview that decodes codes and forwards each Result to scanCallback, which the
 * owner sets. initListener builds a DefaultCameraScan on previewView with this fragment as the
 * result listener, then requests camera permission. The camera starts only if permission is
 * granted, and onDestroy releases it. pauseScan freezes the current frame into ivPause and stops
 * analysis, while reScan clears that frame and resumes analysis.
 */
package com.elrebex.b2c.simplifymallseller.ui.order

import android.Manifest
import android.graphics.Bitmap
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.tbruyelle.rxpermissions3.RxPermissions
import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.base.BaseFragment
import com.elrebex.commonutils.toast.ToastUtils
import kotlinx.android.synthetic.main.scan_fragment.*

class ScanFragment : BaseFragment(), CameraScan.OnScanResultCallback {
    var mCameraScan: CameraScan? = null
    // While this is null, scan results are dropped, yet every result is still reported back as
    // handled.
    var scanCallback: ((Result) -> Unit)? = null;
    override fun getContentView(): Int = R.layout.scan_fragment

    override fun initData() {

    }

    override fun initListener() {
        initCameraScan();
        startCamera();
    }

    override fun onLazyLoad() {
    }

    override fun onDestroy() {
        // The camera is released before the base class runs its own destroy steps.
        releaseCamera()
        super.onDestroy()
    }

    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, previewView).apply {
            setOnScanResultCallback(
                this@ScanFragment
            )
        }
    }

    private fun startCamera() {
        // This needs initCameraScan to have run first; if it has not, it returns without asking
        // for permission.
        if (mCameraScan == null) return
        val rxPermissions = RxPermissions(this)

        //RxPermissions方式申请权限
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe { permission ->
            if (permission.granted) {
                // 用户已经同意该权限
                mCameraScan?.startCamera()
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                ToastUtils.normal("请授权摄像头权限")
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                ToastUtils.normal("请在设置中打开摄像头权限")
            }
        }
    }

    private fun releaseCamera() {
        mCameraScan?.release()
    }


    override fun onScanResultCallback(result: Result): Boolean {
        scanCallback?.invoke(result)
        return true
    }

    //暂停扫描
    fun pauseScan(){
        // The bitmap can be null if the preview has no frame yet, and in that case ivPause is
        // given no image.
        val bitmap: Bitmap? =previewView.bitmap
        ivPause.setImageBitmap(bitmap)
        mCameraScan?.setAnalyzeImage(false)
    }
    //开启扫描
    fun reScan(){
        // A new 1×1 alpha-only bitmap starts fully transparent, so it hides the frozen frame and
        // lets the live preview show.
        ivPause.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8))
        mCameraScan?.setAnalyzeImage(true)
    }

}
