// Stand-in for zxing-lite (com.king.zxing): the scanner of a fragment/activity; what the camera would decode comes in through scan(text).
package com.king.zxing;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

public class DefaultCameraScan extends CameraScan {
    private static final List<DefaultCameraScan> sStarted = new ArrayList<>();

    private final PreviewView mPreviewView;
    private OnScanResultCallback mCallback;
    private boolean mAnalyzeImage = true;

    public DefaultCameraScan(@NonNull FragmentActivity activity, @NonNull PreviewView previewView) {
        mPreviewView = previewView;
    }

    public DefaultCameraScan(@NonNull Fragment fragment, @NonNull PreviewView previewView) {
        mPreviewView = previewView;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public void startCamera() {
        if (!sStarted.contains(this)) sStarted.add(this);
    }

    @Override
    public void stopCamera() {
        sStarted.remove(this);
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        mAnalyzeImage = analyze;
        return this;
    }

    @Override
    public void release() {
        stopCamera();
    }

    /** The camera in front of a QR code with this text: started, analysing scanners report it. Returns whether one took it. */
    public static boolean scan(String text) {
        Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        for (DefaultCameraScan scan : new ArrayList<>(sStarted)) {
            if (scan.mAnalyzeImage && scan.mCallback != null) {
                scan.mCallback.onScanResultCallback(result);
                return true;
            }
        }
        return false;
    }
}
