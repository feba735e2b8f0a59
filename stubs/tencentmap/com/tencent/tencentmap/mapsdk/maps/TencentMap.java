// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk): the map's camera state; the native renderer draws nothing here.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.908823, 116.397470), 15f);
    private OnCameraChangeListener mOnCameraChangeListener;

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        // The move applies at once, and both callbacks fire synchronously inside this call, one
        // after the other.
        mCameraPosition = update.move.apply(mCameraPosition);
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCameraPosition);
            mOnCameraChangeListener.onCameraChangeFinished(mCameraPosition);
        }
    }
}
