/*
 * Provides location features as a singleton. Uploading a position and looking up nearby people go
 * through the injected LbsApi and RepositoryUtils.extractData, while locate() reads the device
 * position from the injected LocationService and maps it to the domain Location. Field injection
 * sets both references after the empty constructor, so any call made before injection fails.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.LbsApi;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.lbs.Location;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.lbs.LocationService;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LbsDataRepository implements LbsRepository {

    @Inject
    protected LocationService mLocationService;

    @Inject
    protected LbsApi mLbsApi;

    @Inject
    public LbsDataRepository() {

    }

    @Override
    public Observable<Void> uploadLocation(String longitude, String latitude) {
        return RepositoryUtils.extractData(mLbsApi.uploadLocation(longitude, latitude), Void.class);
    }

    @Override
    public Observable<AroundPeopleEntity> lookAround(String longitude, String latitude,
        int page) {
        return RepositoryUtils.extractData(mLbsApi.lookAround(longitude, latitude, page),
            AroundPeopleEntity.class);
    }

    @Override
    public Observable<Location> locate(long timeout) {
        // Converts the Baidu location into the domain Location model
        return mLocationService.requestLocation().map(bdLocation -> {
            // Only latitude and longitude are copied into the domain model, and every other field
            // of the source location is dropped.
            Location location = new Location();
            location.setLatitude(bdLocation.getLatitude());
            location.setLongitude(bdLocation.getLongitude());
            return location;
        });
    }
}
