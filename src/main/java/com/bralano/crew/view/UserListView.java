/*
 * A loading-aware view that renders a collection of user models and opens a single user.
 */
package com.bralano.crew.view;

import com.bralano.crew.model.UserModel;

import java.util.Collection;

public interface UserListView extends LoadDataView {
    void renderUserList(Collection<UserModel> userModelCollection);

    void viewUser(UserModel userModel);
}
