/*
 * Flattens a ProfileConfig into parallel lists suited to two-level pickers: province names and ids
 * with a city list per province, and industry names and ids with a sub-industry list per industry.
 * Everything is built once in the constructor and never changed. One position index therefore
 * selects the same entry across the matching name, id and child lists.
 */
package com.bralano.crew.model;

import com.bralano.domain.model.user.ProfileConfig;

import java.util.ArrayList;
import java.util.List;

public class ProfileConfigViewModel {
    private final int mAgeMin;
    private final int mAgeMax;

    private final List<String> mProvinceNameList;
    private final List<Integer> mProvinceIdList;
    /**
     * Entry i holds the cities of province i, in the order the config lists them.
     */
    private final List<List<String>> mProvinceCityNameList;
    private final List<List<Integer>> mProvinceCityIdList;

    private final List<String> mIndustryNameList;
    private final List<Integer> mIndustryIdList;
    /**
     * Entry i holds the sub-industries of industry i, mirroring the province and city layout.
     */
    private final List<List<String>> mSubIndustryNameList;
    private final List<List<Integer>> mSubIndustryIdList;

    public ProfileConfigViewModel(ProfileConfig profileConfig) {
        mAgeMax = profileConfig.getAgeRange().getMax();
        mAgeMin = profileConfig.getAgeRange().getMin();

        mProvinceNameList = new ArrayList<>();
        mProvinceIdList = new ArrayList<>();
        mProvinceCityNameList = new ArrayList<>();
        mProvinceCityIdList = new ArrayList<>();
        // Names and ids are appended together so their indexes stay aligned. For provinces A
        // (cities x, y) and B (city z), getCityNameList(1) returns [z] and getProvinceId(1)
        // returns B's id.
        for (ProfileConfig.Province province : profileConfig.getCity()) {
            mProvinceNameList.add(province.getName());
            mProvinceIdList.add(province.getId());

            List<String> cityNameList = new ArrayList<>();
            List<Integer> cityIdList = new ArrayList<>();
            for (ProfileConfig.Province.City city : province.getCities()) {
                cityNameList.add(city.getName());
                cityIdList.add(city.getId());
            }
            mProvinceCityNameList.add(cityNameList);
            mProvinceCityIdList.add(cityIdList);
        }

        mIndustryNameList = new ArrayList<>();
        mIndustryIdList = new ArrayList<>();
        mSubIndustryNameList = new ArrayList<>();
        mSubIndustryIdList = new ArrayList<>();
        // Same pattern for industries; an industry with no sub-industries still adds an empty
        // entry, so the indexes stay aligned.
        for (ProfileConfig.Industry1 industry : profileConfig.getIndustry()) {
            mIndustryNameList.add(industry.getName());
            mIndustryIdList.add(industry.getId());

            List<String> subIndustryNameList = new ArrayList<>();
            List<Integer> subIndustryIdList = new ArrayList<>();
            for (ProfileConfig.Industry1.Industry2 subIndustry : industry.getSubIndustries()) {
                subIndustryNameList.add(subIndustry.getName());
                subIndustryIdList.add(subIndustry.getId());
            }
            mSubIndustryNameList.add(subIndustryNameList);
            mSubIndustryIdList.add(subIndustryIdList);
        }
    }

    public int getAgeMin() {
        return mAgeMin;
    }

    public int getAgeMax() {
        return mAgeMax;
    }

    public List<String> getProvinceNameList() {
        return mProvinceNameList;
    }

    public List<String> getCityNameList(int position) {
        // Position is the index of a province in getProvinceNameList; an index outside that list
        // throws IndexOutOfBoundsException.
        return mProvinceCityNameList.get(position);
    }

    public int getProvinceId(int position) {
        return mProvinceIdList.get(position);
    }

    public List<Integer> getCityIdList(int position) {
        return mProvinceCityIdList.get(position);
    }

    public List<String> getIndustryNameList() {
        return mIndustryNameList;
    }

    public List<String> getSubIndustryNameList(int position) {
        return mSubIndustryNameList.get(position);
    }

    /**
     * Uses the same indexing as the province getters, keyed by position in getIndustryNameList.
     */
    public int getIndustryId(int position) {
        return mIndustryIdList.get(position);
    }

    public List<Integer> getSubIndustryIdList(int position) {
        return mSubIndustryIdList.get(position);
    }
}
