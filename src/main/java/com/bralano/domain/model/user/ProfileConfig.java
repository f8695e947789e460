/*
 * Gson maps the profile-editing choices onto nested static types. The city key holds provinces,
 * and each province holds its cities; the industry key holds top-level industries, and each holds
 * its sub-industries. All ids are ints.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The choices offered when editing a profile: age range, provinces with cities, industries.
 */
public class ProfileConfig {
    @SerializedName("age_range")
    private AgeRange ageRange;

    /**
     * Despite its name, city holds the province list; the cities sit one level down in each
     * Province.
     */
    @SerializedName("city")
    private List<Province> city;

    @SerializedName("industry")
    private List<Industry1> industry;

    public AgeRange getAgeRange() {
        return ageRange;
    }

    public List<Province> getCity() {
        return city;
    }

    public List<Industry1> getIndustry() {
        return industry;
    }

    /**
     * Both bounds are ints that default to 0 when the JSON omits them.
     */
    public static class AgeRange {
        @SerializedName("min")
        private int min;

        @SerializedName("max")
        private int max;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    /**
     * A province with its own id and name plus a nested list of cities; the list is null if cities
     * is missing.
     */
    public static class Province {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("cities")
        private List<City> cities;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<City> getCities() {
            return cities;
        }

        public static class City {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * A top-level industry whose sub_industries list holds the second level; both levels use int
     * ids.
     */
    public static class Industry1 {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("sub_industries")
        private List<Industry2> subIndustries;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Industry2> getSubIndustries() {
            return subIndustries;
        }

        public static class Industry2 {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
