/*
 * Gson maps the user_list JSON key onto a list of AroundPeopleEntity.UserListEntity; it is null
 * when the key is absent.
 */
package com.bralano.domain.model.im;

import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMemberList {
    @SerializedName("user_list")
    private List<AroundPeopleEntity.UserListEntity> userList;

    public List<AroundPeopleEntity.UserListEntity> getUserList() {
        return userList;
    }
}
