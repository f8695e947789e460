package com.bralano.domain.model.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tags whose names contain the typed text, with how often each was used.
 */
public class AssociatedTagList {
    @SerializedName("tag_list")
    private List<TagListBean> tagList;

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public static class TagListBean {
        @SerializedName("name")
        private String name;

        @SerializedName("use_times")
        private int useTimes;

        public String getName() {
            return name;
        }

        public int getUseTimes() {
            return useTimes;
        }
    }
}
