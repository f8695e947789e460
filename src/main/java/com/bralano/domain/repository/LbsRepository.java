package com.bralano.domain.repository;

import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.lbs.Location;

import rx.Observable;

/**
 * Coordinates travel as strings, not numbers. lookAround also takes a page number, and locate
 * takes a requestId.
 */
public interface LbsRepository {
    /**
     * 获取用户详细定位
     * @return Location
     */
    Observable<Location> locate(long requestId);

    /**
     * 上传坐标
     * @param longitude 经度
     * @param latitude 纬度
     */
    Observable<Void> uploadLocation(String longitude,String latitude);

    /**
     * 上传坐标首页查看周围
     * @param longitude 经度
     * @param latitude 纬度
     * @return AroundPeopleEntity
     */
    Observable<AroundPeopleEntity> lookAround(String longitude, String latitude, int page);
}
