// Stand-in for zxing-lite (com.king.zxing): a camera that decodes codes; the camera is a device, so decoded text is handed in.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract void release();
}
