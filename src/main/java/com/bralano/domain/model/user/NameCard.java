/*
 * Maps a name card response: the user's info under name_card and that user's tags under tag_list;
 * either is null when absent.
 */
package com.bralano.domain.model.user;

import com.bralano.domain.model.tag.Tag;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NameCard {
    @SerializedName("name_card")
    private UserInfoEntity nameCard;

    @SerializedName("tag_list")
    private List<Tag> tagList;

    public UserInfoEntity getNameCard() {
        return nameCard;
    }

    public List<Tag> getTagList() {
        return tagList;
    }
}
