// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        // Stored only; this stub never acts on the level.
        requestLevel = level;
        return this;
    }
}
