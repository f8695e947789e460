/*
 * Shows a user's profile page for the uid passed in its arguments, with a name card, a horizontal
 * photo strip, a cover image, tags and a toolbar menu. refresh() starts two use cases whose
 * subscribers fill the data binding and end the pull-to-refresh spinner. For another user's
 * profile, the name-card result also triggers a blacklist lookup. The flag that lookup sets
 * decides how the toolbar's block menu item is labelled and which blacklist use case it runs. Like
 * taps update the view model at once and use mCanLike to block repeat taps until the request ends.
 */
package com.bralano.crew.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentUserHomeBinding;
import com.bralano.crew.internal.di.components.UserComponent;
import com.bralano.crew.model.AlbumViewModel;
import com.bralano.crew.model.NameCardViewModel;
import com.bralano.crew.model.PhotoViewModel;
import com.bralano.crew.view.CrewUiFactory;
import com.bralano.crew.view.base.MrFragment;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.im.AddToBlackList;
import com.bralano.domain.interactor.im.CheckInBlackList;
import com.bralano.domain.interactor.im.RemoveFromBlackList;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.interactor.photo.ListPhoto;
import com.bralano.domain.interactor.photo.RemovePhoto;
import com.bralano.domain.interactor.photo.SetAvatar;
import com.bralano.domain.interactor.photo.UploadPhoto;
import com.bralano.domain.interactor.tag.DeleteMyTag;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.interactor.user.UpdateProfile;
import com.bralano.domain.model.album.AlbumApiResult;
import com.bralano.domain.model.im.UserBlackList;
import com.bralano.domain.model.user.NameCard;
import com.bralano.ext.utils.ListUtils;
import com.bralano.ext.utils.ViewUtils;
import com.bralano.uiframework.navigator.backstack.AbstractActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.kaede.tagview.Tag;

/**
 * Subclasses can supply their own handler through createUserHomeHandler and override the adapter
 * callbacks to change how the page behaves.
 */
public class UserHomeFragment extends MrFragment implements UserHeaderAdapter.OnItemClickListener {

	UserHeaderAdapter mUserHeaderAdapter;

	@Inject GetNameCard mGetNameCard;
	@Inject ListPhoto mListPhoto;

	@Inject CheckInBlackList mCheckInBlackList;
	@Inject AddToBlackList mAddToBlackList;
	@Inject RemoveFromBlackList mRemoveFromBlackList;
	@Inject DeleteMyTag mDeleteMyTag;

	@Inject Like mLike;

	@Inject UpdateProfile mUpdateProfile;
	@Inject UploadPhoto mUploadPhoto;
	@Inject SetAvatar mSetAvatar;
	@Inject RemovePhoto mRemovePhoto;
	@Inject GetProfileConfig mGetProfileConfig;

	@Inject @Named("getQiniuToken") UseCase mGetQiniuTokenUseCase;

	protected FragmentUserHomeBinding mBinding;
	private String mUid;

	protected NameCardViewModel mNameCardViewModel;

	/**
	 * Set from the blacklist check and flipped by the add and remove subscribers; it picks the
	 * menu title and which blacklist use case runs.
	 */
	private boolean mIsInBlackList = false;

	private int mTagBackgroundColor;

	// for editable view
	protected boolean mInEditMode = false;

	/**
	 * Cleared when a like request starts and set again on completion or error, so only one like
	 * request runs at a time.
	 */
	private boolean mCanLike = true;

	/**
	 * Stores the uid under the "uid" key, which initParam reads back.
	 */
	public static UserHomeFragment getInstance(String uid) {
		UserHomeFragment fragment = new UserHomeFragment();
		Bundle args = new Bundle();
		args.putString("uid", uid);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		UserComponent userComponent = getComponent(UserComponent.class);
		userComponent.inject(this);

		initToolbar();
	}

	protected void initToolbar() {
		provideToolbar();

		mToolbarHelper.initToolbarMore(mOnMoreClickListener);
		mToolbarHelper.enableBack(((AbstractActivity) getActivity()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_home, container, false);
		mBinding.setFragment(this);
		mBinding.setHandler(createUserHomeHandler());
		initUi();

		UserComponent userComponent = getComponent(UserComponent.class);
		userComponent.inject(this);

		// The saved state is preferred because onSaveInstanceState writes the same "uid" key, so
		// the page keeps its user after the fragment is recreated.
		Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
		initParam(bundle);

		// Must come after initParam, since both requests send mUid as their parameter.
		refresh();

		return mBinding.getRoot();
	}

	protected void initUi() {
		mUserHeaderAdapter = new UserHeaderAdapter(getContext());
		mUserHeaderAdapter.setOnItemClickListener(this);

		View header = CrewUiFactory.getPtrHeader(getContext());
		mBinding.userHomePtrFrame.setHeaderView(header);
		mBinding.userHomePtrFrame.addPtrUIHandler((PtrUIHandler) header);
		mBinding.userHomePtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pulling to refresh is off in edit mode and only starts when the scroll view is
				// already at its top.
				return !mInEditMode && PtrDefaultHandler.checkContentCanBePulledDown(frame, mBinding.userHomeScrollView, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				refresh();
			}
		});

		mBinding.userHeaderHistoryRecyclerView.setAdapter(mUserHeaderAdapter);
		mBinding.userHeaderHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

		// header height is a fixed ratio of the screen width
		ViewGroup.LayoutParams lp = mBinding.userHeaderContainer.getLayoutParams();
		// For example, a screen 1080 pixels wide gives 1080 * 0.84 = 907.2, which is truncated to
		// 907.
		lp.height = (int) (ViewUtils.getScreenWidth() * 0.84);
		mBinding.userHeaderContainer.setLayoutParams(lp);

		mTagBackgroundColor = getResources().getColor(R.color.colorPrimary);
		// Tapping a tag opens the main page with that tag's text.
		mBinding.userTagview.setOnTagClickListener((tag, index) -> {
			getNavigator().navigateToMainPage(getContext(), tag.text);
		});
	}

	//========== Tricky View Logic Start ============
	//you can override there method to differentiate different page
	protected UserHomeHandler createUserHomeHandler() {
		return new UserHomeHandler();
	}

	@Override
	public void onAddAvatarClicked() {

	}

	@Override
	public void onDeleteClicked(PhotoViewModel photoViewModel) {

	}

	//========== Tricky View Logic End ============

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("uid", mUid);
	}

	private void initParam(Bundle bundle) {
		if (bundle != null) {
			mUid = bundle.getString("uid");
		}
	}

	/**
	 * The two requests run independently, and each subscriber calls refreshComplete, so whichever
	 * answers first stops the refresh header.
	 */
	protected void refresh() {
		mGetNameCard.setParam(mUid);
		mGetNameCard.execute(new GetNameCardSubscriber());

		mListPhoto.setParam(mUid);
		mListPhoto.execute(new ListPhotoSubscriber());
	}

	@Override
	public void onPhotoClicked(PhotoViewModel photoViewModel) {
		// Tapping a thumbnail swaps the cover to that photo's full-screen URL.
		mBinding.setCoverUrl(photoViewModel.getFullscreenImgUrl());
	}

	private final class GetNameCardSubscriber extends MrSubscriber<NameCard> {
		@Override
		public void onNext(NameCard nameCard) {
			super.onNext(nameCard);
			mNameCardViewModel = new NameCardViewModel(nameCard);
			mBinding.setNameCard(mNameCardViewModel);

			mToolbarHelper.setTitle(mNameCardViewModel.getNickName());
			// Old tags are cleared before rebuilding, so repeated refreshes don't add duplicates.
			mBinding.userTagview.removeAllTags();
			mBinding.userHomePtrFrame.refreshComplete();

			List<com.bralano.domain.model.tag.Tag> tagList = mNameCardViewModel.getTagList();
			if (ListUtils.isNotEmpty(tagList)) {
				for (com.bralano.domain.model.tag.Tag tagModel : tagList) {
					Tag tag = new Tag(tagModel.getId(), tagModel.getName(), mTagBackgroundColor);
					// Tags show their delete control only while the page is in edit mode.
					tag.isDeletable = mInEditMode;
					mBinding.userTagview.addTag(tag);
				}
				mBinding.userTagview.triggerDraw();
			}

			// An isSelf value of 0 marks another user's page; any other value counts as the
			// viewer's own page, and its user id is then stored in the user system.
			boolean isOthersPage = nameCard.getNameCard().getIsSelf() == 0;

			if (!isOthersPage) {
				getApplicationComponent().userSystem().setUserId(nameCard.getNameCard().getUserId());
			}

			// On another user's page, the block state is fetched for the menu, and the chat user
			// cache is updated with the latest nickname and avatar.
			if (isOthersPage) {
				mCheckInBlackList.setUserId(mUid);
				mCheckInBlackList.execute(new CheckInBlackListSubscriber());

				getApplicationComponent().rongCloudProvider()
						.refreshUserInfoCache(mUid,
								mNameCardViewModel.getNickName(),
								mNameCardViewModel.getHeaderImageUrl());
			}
		}
	}

	private final class ListPhotoSubscriber extends MrSubscriber<AlbumApiResult> {
		@Override
		public void onNext(AlbumApiResult albumApiResult) {
			super.onNext(albumApiResult);
			AlbumViewModel albumViewModel = new AlbumViewModel(albumApiResult);
			mBinding.setCoverUrl(albumViewModel.getCover());
			mBinding.userHomePtrFrame.refreshComplete();

			// The adapter receives the photo list together with the isMax flag from the album
			// result.
			mUserHeaderAdapter.setPhotoCollection(albumViewModel.getPhotoViewModelList(), albumViewModel.getIsMax());
		}
	}

	public class UserHomeHandler {
		public void onClickNickName(View view) {

		}

		public void onClickAge(View view) {

		}

		/**
		 * The liked state is toggled right away, before the server answers; the null check ignores
		 * taps until the name card has loaded.
		 */
		public void onClickLike(View view) {
			if (mNameCardViewModel != null && mCanLike) {
				mCanLike = false;
				mLike.setParams(mNameCardViewModel.getUserId(), Like.TARGET_USER);
				mLike.execute(new LikeSubscriber());

				mNameCardViewModel.toggleLiked();
			}
		}

		public void onClickIndustry(View view) {

		}

		public void onClickAddress(View view) {

		}

		/**
		 * Opens a private chat only once the name card has loaded and supplied the user id and
		 * nickname.
		 */
		public void onClickChat(View view) {
			if (mNameCardViewModel != null) {
				getNavigator().navigateToPrivateChat(getContext(), mNameCardViewModel.getUserId(), mNameCardViewModel.getNickName());
			}
		}
	}

	private final class LikeSubscriber extends MrSubscriber<Void> {
		@Override
		public void onError(Throwable e) {
			super.onError(e);
			// A failed request toggles the liked state back, undoing the early change made in
			// onClickLike.
			mNameCardViewModel.toggleLiked();
			mCanLike = true;
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
			mCanLike = true;
		}
	}

	private final class CheckInBlackListSubscriber extends MrSubscriber<UserBlackList> {
		@Override
		public void onNext(UserBlackList userBlackList) {
			super.onNext(userBlackList);
			// An isBlack value of 1 means the user is blacklisted; any other value counts as not
			// blacklisted.
			mIsInBlackList = userBlackList.getIsBlack() == 1;
		}
	}

	private final class AddToBlackListSubscriber extends MrSubscriber<Void> {
		@Override
		public void onNext(Void aVoid) {
			super.onNext(aVoid);
			// Flips the flag rather than setting it, so the next menu shows the opposite action.
			mIsInBlackList = !mIsInBlackList;
		}
	}

	private final class RemoveFromBlackListSubscriber extends MrSubscriber<Void> {
		@Override
		public void onNext(Void aVoid) {
			super.onNext(aVoid);
			mIsInBlackList = !mIsInBlackList;
		}
	}

	private View.OnClickListener mOnMoreClickListener = v -> {
		PopupMenu popupMenu = new PopupMenu(getContext(), v);
		popupMenu.inflate(R.menu.menu_user_more);
		if (mIsInBlackList) {
			// When the user is already blacklisted, the first menu item is relabelled as the
			// unblock action.
			popupMenu.getMenu().getItem(0).setTitle(R.string.more_anti_block);
		}
		popupMenu.setOnMenuItemClickListener(item -> {
			switch (item.getItemId()) {
				case R.id.action_more_block:
					// The same menu item either removes or adds the user, depending on the current
					// flag.
					if (mIsInBlackList) {
						mRemoveFromBlackList.setUserId(mUid);
						mRemoveFromBlackList.execute(new RemoveFromBlackListSubscriber());
					} else {
						mAddToBlackList.setUserId(mUid);
						mAddToBlackList.execute(new AddToBlackListSubscriber());
					}
					break;
				case R.id.action_more_report:
					getNavigator().navigateToReport(getContext(), mUid);
					break;
			}
			// Returning true marks the click as handled for every item.
			return true;
		});
		popupMenu.show();
	};
}
