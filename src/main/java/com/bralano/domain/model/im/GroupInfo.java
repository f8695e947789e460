/*
 * Holds an IM group's id, name and portrait URI, filled in either by Gson or directly through the
 * three-argument constructor.
 */
package com.bralano.domain.model.im;

import com.google.gson.annotations.SerializedName;

/**
 * An IM group; name is in the search form "a|b".
 */
public class GroupInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("portrait_uri")
    private String portraitUri;

    /**
     * No-argument constructor, used when Gson fills the fields from JSON.
     */
    public GroupInfo() {
    }

    /**
     * Builds a group by hand; the values are stored as given, including null.
     */
    public GroupInfo(String id, String name, String portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
