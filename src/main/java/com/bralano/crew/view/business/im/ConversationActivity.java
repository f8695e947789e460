/*
 * Sets up the toolbar and title, and on first creation adds the IM library's ConversationFragment
 * with the intent's URI; after recreation the fragment manager already holds it. The screen then
 * branches on the URI's last path segment. A group fills a horizontal member header from
 * GetGroupMemberList. Any other conversation settles the first-talk flag and loads the other
 * user's name card for the header avatar. The flag is saved with the instance state because asking
 * the repository again would give a different answer.
 */
package com.bralano.crew.view.business.im;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bralano.crew.R;
import com.bralano.crew.SchemePath;
import com.bralano.crew.databinding.ActivityConversationBinding;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.crew.internal.di.components.DaggerImComponent;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.im.GetGroupMemberList;
import com.bralano.domain.interactor.user.GetNameCardLite;
import com.bralano.domain.model.im.GroupMemberList;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.user.NameCard;
import com.bralano.ext.utils.ListUtils;

import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One IM conversation, opened by the IM's rong://…/conversation/<private|group>?targetId=&title=
 * intent. Above the chat: a group's members, or on the first talk with a user their avatar and a
 * greeting hint.
 */
public class ConversationActivity extends MrActivity {

    /**
     * Bundle key for mIsFirstTalk, read back in onCreate on recreation.
     */
    private static final String KEY_FIRST_TALK = "first_talk";

    @Inject
    GetGroupMemberList mGetGroupMemberList;

    private ActivityConversationBinding mBinding;
    private ConversationHeaderAdapter mHeaderAdapter;
    /**
     * Built by hand rather than injected, and only for non-group conversations; it stays null for
     * groups, hence the check in onDestroy.
     */
    private GetNameCardLite mGetNameCardLite;
    private boolean mIsFirstTalk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerImComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        provideToolbar();
        mToolbarHelper.enableBack(this);
        // The title comes from the intent's extra or from the URI's title query parameter.
        setTitle(getParam(SchemePath.Extra.TITLE));

        Uri uri = getIntent().getData();
        // getParam falls back to the URI query, so the IM's targetId query parameter is found even
        // without an extra.
        String targetId = getParam("targetId");
        if (savedInstanceState == null) {
            ConversationFragment conversationFragment = new ConversationFragment();
            conversationFragment.setUri(uri);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, conversationFragment).commit();
        }

        // The intent must carry a data URI, or this line throws. "private" and any other segment
        // take the else branch.
        if ("group".equals(uri.getLastPathSegment())) {
            mHeaderAdapter = new ConversationHeaderAdapter(this);
            // Tapping a member opens that user's home page.
            mHeaderAdapter.setOnItemClickListener(user -> getNavigator().navigateToUserHome(this, user.getUserId()));
            mBinding.conversationHeaderRecyclerView.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.conversationHeaderRecyclerView.setAdapter(mHeaderAdapter);
            mGetGroupMemberList.setParam(targetId);
            mGetGroupMemberList.execute(new GetGroupMemberListSubscriber());
        } else {
            ApplicationComponent component = getApplicationComponent();
            // isUserTalked is true only the first time it is asked about this user.
            mIsFirstTalk = savedInstanceState != null ? savedInstanceState.getBoolean(KEY_FIRST_TALK)
                    : component.rongCloudRepository().isUserTalked(targetId);
            // The binding uses this flag to show or hide the greeting hint.
            mBinding.setIsFirstTalk(mIsFirstTalk);
            mGetNameCardLite = new GetNameCardLite(component.userRepository(),
                    component.threadExecutor(), component.postExecutionThread());
            // The target id is the other user's id, so the name card loaded is theirs.
            mGetNameCardLite.setParam(targetId);
            mGetNameCardLite.execute(new GetNameCardLiteSubscriber());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_FIRST_TALK, mIsFirstTalk);
    }

    @Override
    protected void onDestroy() {
        // Injected in every case, so it is unsubscribed even for private chats, where it never
        // ran.
        mGetGroupMemberList.unsubscribe();
        if (mGetNameCardLite != null) {
            mGetNameCardLite.unsubscribe();
        }
        super.onDestroy();
    }

    private final class GetGroupMemberListSubscriber extends MrSubscriber<GroupMemberList> {
        @Override
        public void onNext(GroupMemberList groupMemberList) {
            List<UserPoiViewModel> members = new ArrayList<>();
            // A null result or an empty member list leaves members empty, which hides the header
            // through setHasGroupMemberInfo(false).
            if (groupMemberList != null && ListUtils.isNotEmpty(groupMemberList.getUserList())) {
                for (AroundPeopleEntity.UserListEntity member : groupMemberList.getUserList()) {
                    // Each member becomes a view model that pairs their user info with their place
                    // info.
                    members.add(new UserPoiViewModel(member.getUserInfo(), member.getPoiInfo()));
                }
            }
            mHeaderAdapter.setData(members);
            mBinding.setHasGroupMemberInfo(!members.isEmpty());
        }
    }

    private final class GetNameCardLiteSubscriber extends MrSubscriber<NameCard> {
        @Override
        public void onNext(NameCard nameCard) {
            // Without a name card the avatar URL is left unset.
            if (nameCard != null && nameCard.getNameCard() != null) {
                mBinding.setUserHeaderUrl(nameCard.getNameCard().getHeaderImageUrl());
            }
        }
    }
}
