/*
 * Shows the user list. onCreate injects the presenter and adapter, onCreateView inflates the
 * layout and wires the retry button and item clicks to the presenter, and onActivityCreated
 * attaches this fragment as the presenter's view and starts loading. The presenter then calls back
 * through the UserListView methods, which toggle the progress and retry views, fill the adapter,
 * show error toasts or open a user's home. The fragment forwards its lifecycle to the presenter's
 * resume, pause and destroy.
 */
package com.bralano.crew.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentUserListBinding;
import com.bralano.crew.internal.di.components.UserComponent;
import com.bralano.crew.model.UserModel;
import com.bralano.crew.presenter.UserListPresenter;
import com.bralano.crew.view.UserListView;
import com.bralano.crew.view.adapter.UsersAdapter;
import com.bralano.crew.view.base.MrFragment;
import com.bralano.ext.utils.ToastUtils;

import java.util.Collection;

import javax.inject.Inject;

/**
 * A list of users, loaded by UserListPresenter; a tap opens that user's home.
 */
public class UserListFragment extends MrFragment implements UserListView {

    @Inject
    UserListPresenter mUserListPresenter;
    @Inject
    UsersAdapter mUsersAdapter;

    private FragmentUserListBinding mBinding;
    private View mProgressView;
    private View mRetryView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView reads mUserListPresenter and mUsersAdapter. It
        // needs the hosting component to provide a UserComponent.
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_list, container, false);
        View root = mBinding.getRoot();
        mProgressView = root.findViewById(R.id.progress_view);
        mRetryView = root.findViewById(R.id.retry_view);
        // Retry reruns the same initialize call that onActivityCreated uses at start.
        root.findViewById(R.id.retry_button).setOnClickListener(v -> mUserListPresenter.initialize());
        mUsersAdapter.setOnItemClickListener(mUserListPresenter::onUserClicked);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mUsersAdapter);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUserListPresenter.attachView(this);
        mUserListPresenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        mUserListPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mUserListPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        // The fragment holds the injected adapter longer than the view lives, so it is detached
        // here from the RecyclerView being destroyed.
        mBinding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mUserListPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void renderUserList(Collection<UserModel> userModelCollection) {
        // A null collection is ignored, so the adapter keeps whatever list it showed before.
        if (userModelCollection != null) {
            mUsersAdapter.setUsersCollection(userModelCollection);
        }
    }

    @Override
    public void viewUser(UserModel userModel) {
        getNavigator().navigateToUserHome(getContext(), userModel.getUserId());
    }

    @Override
    public void showLoading() {
        // These visibility methods rely on mProgressView and mRetryView, which stay null until
        // onCreateView runs.
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        mRetryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        mRetryView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(getContext(), message);
    }
}
