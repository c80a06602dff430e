/*
 * Stand-in for the Baidu location SDK's LocationClient, on the device's own LocationManager: after
 * start() it reports the newest fix of the device's providers to the listener on the main thread,
 * again every scan span until stop(). The address comes from Android's Geocoder. Without a fix (or
 * without the location permission) it reports Double.MIN_VALUE coordinates and no time.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient implements Runnable, LocationListener {
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDLocationListener listener;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (String provider : locationManager.getProviders(true)) {
            try {
                locationManager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0, this, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // 无权限或无此定位源：不订阅，照常报告（无定位）
            }
        }
        handler.post(this);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(this);
        locationManager.removeUpdates(this);
    }

    @Override
    public void run() {
        if (!started) {
            return;
        }
        if (listener != null) {
            listener.onReceiveLocation(locate());
        }
        if (option.scanSpan >= 1000) {
            handler.postDelayed(this, option.scanSpan);
        }
    }

    private BDLocation locate() {
        Location fix = null;
        for (String provider : locationManager.getAllProviders()) {
            try {
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (fix == null || known.getTime() > fix.getTime())) {
                    fix = known;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // 无权限：视为无定位
            }
        }
        BDLocation location = new BDLocation();
        if (fix == null) {
            return location;
        }
        // These are the device's raw coordinates, and the coordinate type set in the option is
        // ignored, unlike the Baidu SDK, which returns the fix in the requested system such as
        // bd09ll.
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        location.radius = fix.getAccuracy();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(fix.getTime()));
        // The address comes from Android's Geocoder, and stays null when no geocoder is present,
        // unlike the Baidu SDK, which resolves the address through its own service.
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.province = address.getAdminArea();
                    location.addrStr = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                }
            } catch (Exception e) {
                // 地址解析失败：只报告坐标
            }
        }
        return location;
    }

    @Override
    public void onLocationChanged(Location location) {
        // 订阅只为让定位源持续工作；每次扫描读取各定位源最新的位置
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
