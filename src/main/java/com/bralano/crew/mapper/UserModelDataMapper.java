/*
 * Maps domain user entities to UserModel either singly or as a whole collection. The collection
 * form runs the single transform on each entry and always returns a new list.
 */
package com.bralano.crew.mapper;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.model.UserModel;
import com.bralano.domain.model.user.UserInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the domain's users into the UserModels the user list shows.
 */
@PerActivity
public class UserModelDataMapper {

    @Inject
    public UserModelDataMapper() {
    }

    public UserModel transform(UserInfoEntity user) {
        // A null single user is rejected, whereas the collection form never throws on null input.
        if (user == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // Only the id, nickname and header image are carried over. All other entity fields are
        // dropped.
        UserModel userModel = new UserModel(user.getUserId());
        userModel.setNickName(user.getNickName());
        userModel.setHeaderImageUrl(user.getHeaderImageUrl());
        return userModel;
    }

    /**
     * Null entries are left out.
     */
    public Collection<UserModel> transform(Collection<UserInfoEntity> users) {
        List<UserModel> userModels = new ArrayList<>();
        // A null collection yields an empty list rather than null, so callers can render the
        // result directly.
        if (users != null) {
            for (UserInfoEntity user : users) {
                if (user != null) {
                    userModels.add(transform(user));
                }
            }
        }
        return userModels;
    }
}
