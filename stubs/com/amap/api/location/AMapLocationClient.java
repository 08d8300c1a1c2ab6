/**
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location). There is no positioning here: each
 * startLocation answers once, on the main thread, with the point the system properties
 * amap.latitude / amap.longitude give (address fields from amap.address, amap.city, amap.province),
 * or, when those are unset or not numbers, with a fix whose error code is
 * AMapLocation.ERROR_CODE_FAILURE_LOCATION.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastKnown;
    private boolean started;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            // Reports once per start whatever isOnceLocation and the interval say; the real client
            // keeps reporting at the interval until stopped when once-location is off.
            started = false;
            AMapLocation location = locate(option);
            lastKnown = location;
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Answers once; a start while one is pending replaces it. */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Only isNeedAddress is read from the option, and a null option counts as true; country is
     * never set.
     */
    static AMapLocation locate(AMapLocationClientOption option) {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty("amap.latitude");
        String lng = System.getProperty("amap.longitude");
        try {
            if (lat == null || lng == null) {
                throw new NumberFormatException("unset");
            }
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
            location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            location.setErrorInfo("success");
            location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            if (option == null || option.isNeedAddress()) {
                location.setAddress(System.getProperty("amap.address"));
                location.setCity(System.getProperty("amap.city"));
                location.setProvince(System.getProperty("amap.province"));
            }
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("location failed: amap.latitude / amap.longitude not set");
        }
        location.fillExtras();
        return location;
    }
}
