// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocation (a fix of the device).
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();

    float getAccuracy();

    String getProvider();

    long getTime();
}
