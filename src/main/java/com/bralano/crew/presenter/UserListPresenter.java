/*
 * Runs the user-list use case and routes its results to the attached view through an inner
 * subscriber. The view must be attached before initialize or onUserClicked, which use it without
 * checking. The subscriber checks for null on every callback, because results can arrive after
 * detachView or destroy has cleared the view.
 */
package com.bralano.crew.presenter;

import com.bralano.crew.exception.ErrorMessageFactory;
import com.bralano.crew.mapper.UserModelDataMapper;
import com.bralano.crew.model.UserModel;
import com.bralano.crew.view.UserListView;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.ext.Ext;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Loads the user list into its view: loading while the request runs, the list on success, the
 * error and a retry on failure.
 */
public class UserListPresenter implements MvpPresenter<UserListView> {

    /**
     * Bound under the "userList" name, so the graph must supply a UseCase with that qualifier.
     */
    private final UseCase mGetUserListUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private UserListView mView;

    @Inject
    public UserListPresenter(@Named("userList") UseCase getUserListUseCase,
                             UserModelDataMapper userModelDataMapper) {
        mGetUserListUseCase = getUserListUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void attachView(UserListView view) {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        mView = null;
    }

    @Override
    public void initialize() {
        // Retry is hidden and loading shown before the request starts, so calling initialize again
        // after an error resets the screen.
        mView.hideRetry();
        mView.showLoading();
        // Each call starts the use case with a fresh subscriber.
        mGetUserListUseCase.execute(new UserListSubscriber());
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Unsubscribing stops pending callbacks. Clearing mView as well means any callback still
        // in flight skips the view.
        mGetUserListUseCase.unsubscribe();
        mView = null;
    }

    @Override
    public UserListView getView() {
        return mView;
    }

    public void onUserClicked(UserModel userModel) {
        mView.viewUser(userModel);
    }

    private final class UserListSubscriber extends Subscriber<List<UserInfoEntity>> {

        @Override
        public void onCompleted() {
            // Loading is hidden only on completion or error, never on onNext.
            if (mView != null) {
                mView.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (mView != null) {
                mView.hideLoading();
                // A Throwable that is not an Exception, such as an Error, is wrapped so
                // ErrorMessageFactory, which takes an Exception, can still build a message.
                mView.showError(ErrorMessageFactory.create(Ext.getContext(),
                        e instanceof Exception ? (Exception) e : new Exception(e)));
                mView.showRetry();
            }
        }

        @Override
        public void onNext(List<UserInfoEntity> users) {
            if (mView != null) {
                // Each emission replaces the shown list with the mapped one. The mapper drops null
                // entries and turns a null list into an empty one.
                mView.renderUserList(mUserModelDataMapper.transform(users));
            }
        }
    }
}
