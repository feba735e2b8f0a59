// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager: the device's fix comes from
// the system property device.location ("lat,lng[,province,city,district]") or setDeviceLocation (test/console).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands out one shared manager whose fix comes only from setDeviceLocation or, failing that, from
 * parsing the device.location property, not from real positioning, and the request argument is
 * ignored. add stores each listener with its Looper and answers at once if a fix exists. deliver
 * posts the fix with ERROR_OK to every stored listener and drops the single-request ones.
 * setDeviceLocation also delivers to any existing instance. reset clears the fix and the instance
 * but not the property.
 */
public class TencentLocationManager {
    public static final String LOCATION_PROPERTY = "device.location";

    private static TencentLocationManager instance;
    private static TencentLocation deviceLocation;

    /** listener -> looper it is answered on; single requests leave after their answer */
    private final Map<TencentLocationListener, Looper> listeners = new LinkedHashMap<>();
    private final Map<TencentLocationListener, Boolean> single = new LinkedHashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** 0: the request is taken; the fix comes to the listener when the device has one */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return add(listener, looper, true);
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (TencentLocationManager.class) {
            listeners.remove(listener);
            single.remove(listener);
        }
    }

    // ---- the device side, for tests and the console ----

    /** the device gets a fix; listeners waiting for one are answered */
    public static void setDeviceLocation(double latitude, double longitude, String province, String city, String district) {
        TencentLocation location = new DeviceLocation(latitude, longitude, province, city, district);
        TencentLocationManager manager;
        synchronized (TencentLocationManager.class) {
            deviceLocation = location;
            manager = instance;
        }
        if (manager != null) manager.deliver(location);
    }

    /** the device loses its fix (the system property still counts) */
    public static synchronized void clearDeviceLocation() {
        deviceLocation = null;
    }

    /** no fix, no listeners (between tests) */
    public static synchronized void reset() {
        deviceLocation = null;
        instance = null;
    }

    public static synchronized TencentLocation currentLocation() {
        if (deviceLocation != null) return deviceLocation;
        String property = System.getProperty(LOCATION_PROPERTY);
        if (property == null || property.trim().isEmpty()) return null;
        String[] parts = property.split(",", -1);
        try {
            return new DeviceLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    part(parts, 2), part(parts, 3), part(parts, 4));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String part(String[] parts, int i) {
        return parts.length > i ? parts[i].trim() : "";
    }

    private int add(TencentLocationListener listener, Looper looper, boolean once) {
        synchronized (TencentLocationManager.class) {
            listeners.put(listener, looper != null ? looper : Looper.getMainLooper());
            single.put(listener, once);
        }
        TencentLocation location = currentLocation();
        if (location != null) deliver(location);
        return 0;
    }

    private void deliver(TencentLocation location) {
        Map<TencentLocationListener, Looper> targets;
        synchronized (TencentLocationManager.class) {
            targets = new LinkedHashMap<>(listeners);
            for (Map.Entry<TencentLocationListener, Boolean> e : single.entrySet()) {
                if (e.getValue()) listeners.remove(e.getKey());
            }
            single.keySet().retainAll(listeners.keySet());
        }
        for (Map.Entry<TencentLocationListener, Looper> e : targets.entrySet()) {
            TencentLocationListener listener = e.getKey();
            new Handler(e.getValue()).post(() -> listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK"));
        }
    }

    private static class DeviceLocation implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String district;
        private final long time = System.currentTimeMillis();

        DeviceLocation(double latitude, double longitude, String province, String city, String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province == null ? "" : province;
            this.city = city == null ? "" : city;
            this.district = district == null ? "" : district;
        }

        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public String getProvince() { return province; }
        @Override public String getCity() { return city; }
        @Override public String getDistrict() { return district; }
        @Override public String getAddress() { return province + city + district; }
        /**
         * Accuracy and provider are fixed here, whereas the SDK reports them per fix.
         */
        @Override public float getAccuracy() { return 10f; }
        @Override public String getProvider() { return "gps"; }
        @Override public long getTime() { return time; }
    }
}
