/*
 * Gson maps the tag_list key onto a list of Tag, null if absent.
 */
package com.bralano.domain.model.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagList {
    @SerializedName("tag_list")
    private List<Tag> tagList;

    public List<Tag> getTagList() {
        return tagList;
    }
}
