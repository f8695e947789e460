/*
 * Wraps LocationManager in an rx Observable whose work runs anew for every subscription. Each run
 * scans the last-known fixes of all providers. It then either emits one fix at once or registers a
 * one-shot listener on the main looper, and every emitted fix is cached for getLocation. Fixes are
 * turned into BDLocation objects built from latitude and longitude only, and unsubscribing removes
 * the listener.
 */
package com.bralano.lbs;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.bralano.lbs.error.ElderLocationException;
import com.bralano.lbs.error.LocateException;

import java.util.List;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Position fixes from android.location. A recent last-known fix is used as is; otherwise one
 * update is requested from an enabled provider (the passive one does not count). With none the
 * request fails: ElderLocationException carries a stale fix if there is one, else
 * LocateException(62).
 */
public class LocationService {

    /**
     * Two minutes in milliseconds (120 000): a last-known fix no older than this is emitted
     * without requesting an update.
     */
    private static final long MAX_AGE = 2 * 60 * 1000;
    /**
     * Code given to LocateException both when no provider is enabled and when location permission
     * is refused.
     */
    private static final int ERROR_NO_LOCATION_BASIS = 62;

    private final LocationManager mLocationManager;
    /**
     * Written from whichever thread delivers a fix and read by getLocation from any thread;
     * volatile makes the latest write visible.
     */
    private volatile BDLocation mLocation;

    public LocationService(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The last fix this service delivered, or null.
     */
    public BDLocation getLocation() {
        return mLocation;
    }

    public Observable<BDLocation> requestLocation() {
        return Observable.create(subscriber -> {
            try {
                Location last = null;
                // Keeps the newest fix by getTime across all providers, enabled or not; with fixes
                // at 1000 and 5000, the one at 5000 wins.
                for (String provider : mLocationManager.getAllProviders()) {
                    Location location = mLocationManager.getLastKnownLocation(provider);
                    if (location != null && (last == null || location.getTime() > last.getTime())) {
                        last = location;
                    }
                }
                // A fix taken 90 000 ms ago is emitted now; one 150 000 ms old falls through to a
                // fresh request and serves only as the stale fallback.
                if (last != null && System.currentTimeMillis() - last.getTime() <= MAX_AGE) {
                    subscriber.onNext(deliver(last));
                    subscriber.onCompleted();
                    return;
                }
                List<String> enabled = mLocationManager.getProviders(true);
                // The passive provider only relays fixes obtained by others, so it is removed
                // before deciding whether any source can answer.
                enabled.remove(LocationManager.PASSIVE_PROVIDER);
                if (enabled.isEmpty()) {
                    // A stale fix is still handed out inside the error, so the caller can decide
                    // whether to use it.
                    subscriber.onError(last != null ? new ElderLocationException(toBDLocation(last))
                            : new LocateException(ERROR_NO_LOCATION_BASIS));
                    return;
                }
                LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // Completing right after the first fix makes the request one-shot;
                        // completion also runs the unsubscribe action registered below.
                        subscriber.onNext(deliver(location));
                        subscriber.onCompleted();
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
                };
                // Registered before the request, so unsubscribing or completing at any later point
                // removes the listener from the LocationManager.
                subscriber.add(Subscriptions.create(() -> mLocationManager.removeUpdates(listener)));
                // Uses the first enabled non-passive provider in the order getProviders returned;
                // callbacks arrive on the main looper whatever thread subscribed.
                mLocationManager.requestSingleUpdate(enabled.get(0), listener, Looper.getMainLooper());
            } catch (SecurityException e) {
                subscriber.onError(new LocateException(ERROR_NO_LOCATION_BASIS));
            }
        });
    }

    /**
     * Every emitted fix passes through here, so getLocation reflects the latest success; stale
     * fixes inside ElderLocationException are not cached.
     */
    private BDLocation deliver(Location location) {
        mLocation = toBDLocation(location);
        return mLocation;
    }

    private static BDLocation toBDLocation(Location location) {
        return new BDLocation(location.getLatitude(), location.getLongitude(), null);
    }
}
