/*
 * Shows a paged inbox list of one message type, either system messages or new likes, chosen from
 * the "type" parameter. onCreate injects the use cases, reads the type, builds the view, then
 * fires the first GetInbox request and a ClearNewCount call for that type. Load-more and the retry
 * buttons on the error and empty screens all re-run GetInbox with a fresh GetInboxSubscriber.
 * mIsRequesting keeps requests from overlapping. Each non-empty page becomes view models for the
 * adapter, and the page's last message id becomes the cursor for the next request.
 */
package com.bralano.crew.view.business.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityMessageListBinding;
import com.bralano.crew.internal.di.components.DaggerMessageComponent;
import com.bralano.crew.model.SystemMessageViewModel;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.DomainConstants;
import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.ListUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageListActivity extends MrActivity implements MessageAdapter.OnItemClickListener {

    private static final String TAG = "MessageListActivity";

    /**
     * The parsed "type" is compared against these values; any other number leaves the title unset,
     * and onNext then adds nothing because its switch has no default branch.
     */
    public static final int TYPE_SYSTEM_MESSAGE = 1;
    public static final int TYPE_NEW_LIKE = 2;

    private ActivityMessageListBinding mBinding;

    private MessageAdapter mAdapter;

    /**
     * Set before every GetInbox execute and cleared in onError and at the end of onNext; load-more
     * and both retry handlers return early while it is true.
     */
    private boolean mIsRequesting = false;
    private int mMessageType = TYPE_SYSTEM_MESSAGE;
    /**
     * Advanced only after a non-empty page, so while it still equals FIRST_PAGE nothing has loaded
     * yet and failures or empty results take over the whole screen.
     */
    private int mPageToRequest = DomainConstants.FIRST_PAGE;
    /**
     * Paging cursor sent with each request; it stays empty until the first non-empty page arrives.
     */
    private String mLastMaxId = "";

    @Inject
    ClearNewCount mClearNewCount;

    @Inject
    GetInbox mGetInbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mGetInbox and mClearNewCount, which are executed further down in this method.
        initializeInjector();

        // A non-numeric "type" is only logged, and the default TYPE_SYSTEM_MESSAGE stays in place.
        try {
            mMessageType = Integer.valueOf(getParam("type"));
        } catch (NumberFormatException e) {
            Logger.e(TAG,"onCreate: " + e.getMessage());
        }

        // Must run after the type is parsed, because the title and the adapter both depend on
        // mMessageType.
        initView();

        // Raised before the first request so that a load-more trigger during the initial load is
        // ignored.
        mIsRequesting = true;
        mGetInbox.setParam(mPageToRequest, mLastMaxId, mMessageType);
        mGetInbox.execute(new GetInboxSubscriber());

        mClearNewCount.setParam(mMessageType);
        mClearNewCount.execute(new MrSubscriber<>());
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
        // The loading view stays until the first response switches it to content, net error or
        // none.
        mBinding.progressLayout.showLoading();
        provideToolbar();

        if (mMessageType == TYPE_SYSTEM_MESSAGE) {
            setTitle(R.string.message_system);
        } else if (mMessageType == TYPE_NEW_LIKE) {
            setTitle(R.string.message_like);
        }

        mToolbarHelper.enableBack(this);

        mAdapter = new MessageAdapter(this, mMessageType);
        mAdapter.setOnItemClickListener(this);

        mBinding.messageListRecyclerView.setVerticalLinearLayout();
        mBinding.messageListRecyclerView.setAdapter(mAdapter);

        mBinding.messageListRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorDivider)
                .sizeResId(R.dimen.divider_width)
                .build());

        // Reuses the current page number and cursor; they are only advanced by a successful
        // non-empty page.
        mBinding.messageListRecyclerView.setOnLoadMoreListener(()-> {
            if (mIsRequesting) {
                return;
            }

            mIsRequesting = true;

            mGetInbox.setParam(mPageToRequest, mLastMaxId, mMessageType);
            mGetInbox.execute(new GetInboxSubscriber());
        });
    }

    private void initializeInjector() {
        DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void onItemClicked(SystemMessageViewModel systemMessageViewModel) {
        getNavigator().navigateToUrl(this, systemMessageViewModel.getTargetUrl());
    }

    @Override
    public void onItemClicked(UserPoiViewModel userPoiViewModel) {
        getNavigator().navigateToUserHome(this, userPoiViewModel.getUserId());
    }

    final class GetInboxSubscriber extends MrSubscriber<InboxBean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mIsRequesting = false;

            // Only a first-page failure replaces the screen with the error view; a later failure
            // just clears the flag so the next load-more retries the same page.
            if (mPageToRequest == DomainConstants.FIRST_PAGE) {
                mBinding.progressLayout.showNetError(v-> {
                    if (mIsRequesting) {
                        return;
                    }
                    mIsRequesting = true;
                    // mLastMaxId is still empty here, because it is only set together with the
                    // page increment.
                    mGetInbox.setParam(DomainConstants.FIRST_PAGE, mLastMaxId, mMessageType);
                    mGetInbox.execute(new GetInboxSubscriber());
                });
            }
        }

        @Override
        public void onNext(InboxBean inboxEntity) {
            super.onNext(inboxEntity);
            // A null bean or an empty list falls into the else branch below.
            if (inboxEntity != null && ListUtils.isNotEmpty(inboxEntity.getMsgList())) {
                mBinding.progressLayout.showContent();

                switch (mMessageType) {
                    case TYPE_SYSTEM_MESSAGE:
                        List<SystemMessageViewModel> systemMessageViewModels = new ArrayList<SystemMessageViewModel>();

                        for (InboxBean.MessageBean messageBean : inboxEntity.getMsgList()) {
                            systemMessageViewModels.add(new SystemMessageViewModel(messageBean));
                        }

                        mAdapter.addSystemMessageData(systemMessageViewModels);
                        break;
                    case TYPE_NEW_LIKE:
                        List<UserPoiViewModel> likeMessageViewModels = new ArrayList<UserPoiViewModel>();

                        for (InboxBean.MessageBean messageBean : inboxEntity.getMsgList()) {
                            likeMessageViewModels.add(new UserPoiViewModel(messageBean));
                        }

                        mAdapter.addLikeMessageData(likeMessageViewModels);
                        break;
                }

                // the id of the last message is the cursor for the next page
                mLastMaxId = inboxEntity.getMsgList().get(inboxEntity.getMsgList().size()-1).getId();
                // Together with the cursor set just above, this makes the next load-more fetch the
                // following page.
                mPageToRequest++;

            } else {
                // Empty on the first page shows the "none" view with a retry; empty on a later
                // page marks the list as ended.
                if (mPageToRequest == DomainConstants.FIRST_PAGE) {
                    mBinding.progressLayout.showNone(v -> {
                        if (mIsRequesting) {
                            return;
                        }
                        mIsRequesting = true;
                        mGetInbox.setParam(DomainConstants.FIRST_PAGE, mLastMaxId, mMessageType);
                        mGetInbox.execute(new GetInboxSubscriber());
                    });
                } else {
                    mBinding.messageListRecyclerView.setEnd();
                }
            }
            // Cleared in both branches only after the adapter and cursor are updated, so a
            // load-more never runs with a stale cursor.
            mIsRequesting = false;
        }
    }
}
