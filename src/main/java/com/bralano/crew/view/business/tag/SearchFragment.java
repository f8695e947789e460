/*
 * Runs a tag search screen that lists people found for a tag in a paged pull-to-refresh list, and
 * suggests related tags while the user types. Every search path (keyboard submit, suggestion tap,
 * sort change, pull-down, load-more, retry, the "tag" argument) goes through searchTagAndResetPage
 * or searchTag into mLocateAndSearchTag, whose SearchTagSubscriber fills mSearchAdapter. The
 * fields mIsSearching, mCurrentTag, mCurrentPageToSearch and mSortType are shared by all these
 * paths. mIsSearching drops any new request until the running one ends. Typing is debounced
 * through mHandler into mListAssociatedTag, and focus on the search bar decides whether
 * suggestions or results are visible.
 */
package com.bralano.crew.view.business.tag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentSearchBinding;
import com.bralano.crew.model.GroupViewModel;
import com.bralano.crew.model.SearchRecommendViewModel;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.crew.utils.CrewValidateUtils;
import com.bralano.crew.view.CrewUiFactory;
import com.bralano.crew.view.PagerFooterFactory;
import com.bralano.crew.view.base.MrFragment;
import com.bralano.data.repository.CrewGroupUtils;
import com.bralano.domain.DomainConstants;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.tag.ListAssociatedTag;
import com.bralano.domain.interactor.tag.LocateAndSearchTag;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.model.tag.AssociatedTagList;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.ListUtils;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends MrFragment implements SearchAdapter.OnItemClickListener, SearchRecommendAdapter.OnItemClickListener {

    /**
     * Debounce delay in milliseconds. Each keystroke cancels the pending suggestion request and
     * posts a new one, so typing "abc" quickly sends only one request, for "abc".
     */
    private static final long SEARCH_RECOMMEND_DELAY = 300;
    @Inject
    ShowNewCount mShowNewCount;

    @Inject
    SearchAdapter mSearchAdapter;
    @Inject
    SearchRecommendAdapter mSearchRecommendAdapter;

    @Inject
    ListAssociatedTag mListAssociatedTag;

    @Inject
    LocateAndSearchTag mLocateAndSearchTag;

    @Inject
    Like mLike;
    FragmentSearchBinding mBinding;
    /**
     * Page sent with the next search. It is reset to the first page for a new search, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int mCurrentPageToSearch = DomainConstants.FIRST_PAGE;
    /**
     * Tag of the last started search, reused by refresh, load-more, sort change and the retry
     * buttons.
     */
    private String mCurrentTag;
    /**
     * Rows collected across pages. It is cleared only when a first-page result arrives, and the
     * same list is handed to the adapter after each page.
     */
    private List<UserPoiViewModel> mViewModelCollection;
    /**
     * Blocks a second like request while one is running. LikeSubscriber sets it back on completion
     * or error.
     */
    private boolean mCanLike = true;
    /**
     * Set by searchTag and cleared by SearchTagSubscriber. While true, searches, pull-to-refresh
     * and load-more are ignored.
     */
    private boolean mIsSearching = false;
    /**
     * Sort order sent with each search: 1 for time (the default), 2 for location.
     */
    private int mSortType = 1;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * fragment.
     */
    private Handler mHandler = new Handler();

    /**
     * Requests suggestions for whatever tag name onTextChanged last set on mListAssociatedTag.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            mListAssociatedTag.execute(new ListAssociatedTagSubscriber());
        }
    };

    /**
     * The tag is stored under the "tag" argument, and onCreateView searches it right away through
     * searchTag, without validation.
     */
    public static Fragment newInstance(String tag) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so collected rows outlive a recreated view.
        mViewModelCollection = new ArrayList<>();
        // Injection must happen here, before onCreateView uses the injected adapters and use
        // cases.
        getTagComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the unread badge on every resume, so it reflects activity from other screens.
        mShowNewCount.execute(new ShowNewCountSubscriber());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //ToolBar
        provideToolbar();
        mToolbarHelper.showSearchBar();
        //set click event for message
        mToolbarHelper.initToolbarMessage(v -> getNavigator().navigateToMessageCenter(getContext()));
        mToolbarHelper.initToolbarSort(v -> {
            PopupMenu popupMenu = new PopupMenu(getContext(), v);
            popupMenu.inflate(R.menu.menu_sort);
            popupMenu.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                int sortType = mSortType;
                if (itemId == R.id.action_sort_by_location) {
                    sortType = 2;
                } else if (itemId == R.id.action_sort_by_time) {
                    sortType = 1;
                }

                // Re-searches only when the sort type changes and no search is running, skipping
                // validation because mCurrentTag has already been searched. Location maps to 2,
                // time to 1; the value is sent with each search request.
                if (mSortType != sortType && !mIsSearching) {
                    mSortType = sortType;
                    searchTagAndResetPage(mCurrentTag, false);
                }

                return true;
            });
            popupMenu.show();
        });

        // set focus change listener for search bar
        mToolbarHelper.setSearchBarListener(hasFocus -> {
            Logger.d("MrFragment", "hasFocus: " + hasFocus);
            if (hasFocus) {
                showInputMethod(mToolbarHelper.getToolbarSearchEditText());
                mBinding.searchPtrFrame.setVisibility(View.GONE);
                mBinding.searchRecyclerView.setVisibility(View.GONE);
                mBinding.searchRecommendRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mBinding.searchRecommendRecyclerView.setVisibility(View.GONE);
                mBinding.searchPtrFrame.setVisibility(View.VISIBLE);
                mBinding.searchRecyclerView.setVisibility(View.VISIBLE);
                hideInputMethod();
            }
        });

        // Any editor action submits with validation, whatever the action id. Requesting focus on
        // the root is meant to take focus off the search bar, so the focus listener switches back
        // to results.
        mToolbarHelper.getToolbarSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            searchTagAndResetPage(v.getText().toString());
            hideInputMethod();
            mBinding.getRoot().requestFocus();
            return true;
        });
        mToolbarHelper.getToolbarSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text cancels any pending request and posts none, so the suggestion list
                // keeps its last contents.
                mHandler.removeCallbacks(mSearchRunnable);
                String tagName = s.toString();
                if (StringUtils.isNotEmpty(tagName)) {
                    mListAssociatedTag.setTagName(s.toString());
                    mHandler.postDelayed(mSearchRunnable, SEARCH_RECOMMEND_DELAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Back clears the search bar's focus and is consumed for every key action, so while the
        // bar has key focus Back only leaves the suggestions.
        mToolbarHelper.getToolbarSearchEditText().setOnKeyListener((v, keyCode, event) -> {
            boolean consume = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                v.clearFocus();
                consume = true;
            }
            return consume;
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        mBinding.setFragment(this);

        // Loading stays visible until SearchTagSubscriber shows content, an empty state or a
        // network error.
        mBinding.progressLayout.showLoading();

        mBinding.searchRecyclerView.setVerticalLinearLayout();
        mBinding.searchRecyclerView.setAdapter(mSearchAdapter);

        mBinding.searchRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider)
                .sizeResId(R.dimen.divider_width)
                .build());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.searchRecommendRecyclerView.setLayoutManager(layoutManager);
        mBinding.searchRecommendRecyclerView.setAdapter(mSearchRecommendAdapter);
        mBinding.searchRecommendRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider)
                .sizeResId(R.dimen.divider_width)
                .showLastDivider()
                .build());

        mSearchAdapter.setOnItemClickListener(this);
        mSearchRecommendAdapter.setOnItemClickListener(this);

        View ptrHeader = CrewUiFactory.getPtrHeader(getContext());
        mBinding.searchPtrFrame.setHeaderView(ptrHeader);
        mBinding.searchPtrFrame.addPtrUIHandler((PtrUIHandler) ptrHeader);
        mBinding.searchPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when no search is running and the list is scrolled to
                // its top.
                return !mIsSearching && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads the first page of the current tag without validation, since that tag was
                // already searched. The footer is reset so paging can resume after an earlier end
                // state.
                searchTagAndResetPage(mCurrentTag, false);
                mBinding.searchRecyclerView.setPullToLoad();
            }
        });

        mBinding.searchRecyclerView.setFootItem(PagerFooterFactory.getFooter());
        mBinding.searchRecyclerView.setOnLoadMoreListener(() -> {
            // The page is advanced before searchTag reads it into the request parameters, and only
            // when no search is running, since searchTag drops the request then.
            if (!mIsSearching) {
                mCurrentPageToSearch++;
                searchTag(mCurrentTag);
            }
        });

        // Searches the tag passed to newInstance. With no tag, the loading view stays until a
        // search is made.
        String tag = getArguments().getString("tag");
        if (tag != null) {
            searchTag(tag);
        }

        return mBinding.getRoot();
    }

    /**
     * search for tag
     * reset page and validation will be executed
     *
     * @param tag tag
     */
    public synchronized void searchTagAndResetPage(String tag) {
        // The public entry used by keyboard submit; invalid input only shows a toast.
        searchTagAndResetPage(tag, true);
    }

    /**
     * search for tag
     * reset page must be done
     */
    private synchronized void searchTagAndResetPage(String tag, boolean doValidate) {
        // The running check comes before the page reset, so a search in progress never has its
        // page changed under it before its result is handled.
        if (!mIsSearching) {
            boolean isTagValid = true;
            if (doValidate) {
                isTagValid = isTagValid(tag);
            }
            if (isTagValid) {
                mCurrentPageToSearch = DomainConstants.FIRST_PAGE;
                searchTag(tag);
                // Re-arms the footer, which an earlier empty page may have set to its end message.
                mBinding.searchRecyclerView.setPullToLoad();
            }
        }
    }

    private synchronized void searchTag(String tag) {
        // Records the tag before sending, so the subscriber and later refresh or load-more use the
        // tag of this request.
        if (!mIsSearching) {
            mIsSearching = true;
            mCurrentTag = tag;
            mLocateAndSearchTag.setParam(mCurrentTag, mSortType, mCurrentPageToSearch);
            mLocateAndSearchTag.execute(new SearchTagSubscriber());
        }
    }

    private boolean isTagValid(String tag) {
        boolean isTagValid = true;
        // A failing tag shows the search hint as a toast and starts no search.
        if (!CrewValidateUtils.isSearchTagValid(tag)) {
            ToastUtils.show(getContext(), R.string.error_search_hint);
            isTagValid = false;
        }
        return isTagValid;
    }

    @Override
    public void onItemClicked(UserPoiViewModel userViewModel) {
        getNavigator().navigateToPrivateChat(getContext(), userViewModel.getUserId(), userViewModel.getNickName());
    }

    @Override
    public void onItemClicked(GroupViewModel groupViewModel) {
        getNavigator().navigateToChatRoom(getContext(), groupViewModel.getImGroupId(), groupViewModel.getTagName());
    }

    @Override
    public void onLikeClicked(UserPoiViewModel userViewModel) {
        // Flips the like state before the request so the row updates at once. LikeSubscriber flips
        // it back on error. Taps on other rows are ignored until the request ends.
        if (mCanLike) {
            mCanLike = false;
            mLike.setParams(userViewModel.getUserId(), Like.TARGET_USER);
            userViewModel.toggleLike();
            mLike.execute(new LikeSubscriber(userViewModel));
        }
    }

    @Override
    public void onAvatarClicked(UserPoiViewModel userViewModel) {
        getNavigator().navigateToUserHome(getContext(), userViewModel.getUserId());
    }

    @Override
    public void onItemClicked(SearchRecommendViewModel searchRecommendViewModel) {
        hideInputMethod();
        mToolbarHelper.getToolbarSearchEditText().clearFocus();
        // A suggestion's raw tag name is searched without validation, after the bar loses focus so
        // results become visible.
        searchTagAndResetPage(searchRecommendViewModel.getRawTagName(), false);
    }

    private final class ShowNewCountSubscriber extends MrSubscriber<NewMessageCountEntity> {

        @Override
        public void onNext(NewMessageCountEntity newMessageCountEntity) {
            super.onNext(newMessageCountEntity);
            if (newMessageCountEntity != null) {
                // The badge shows new likes plus new messages, for example 2 + 3 = 5. A null
                // entity leaves the badge unchanged.
                int messageCount = newMessageCountEntity.getNewLikeCount() + newMessageCountEntity.getNewMessageCount();
                mToolbarHelper.setToolbarMessageCount(messageCount);
            }
        }
    }

    /**
     * Ends a like request: it re-enables liking and reverts the optimistic toggle on failure.
     */
    private final class LikeSubscriber extends MrSubscriber<Void> {

        UserPoiViewModel mUserViewModel;

        public LikeSubscriber(UserPoiViewModel userViewModel) {
            mUserViewModel = userViewModel;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mUserViewModel.toggleLike();
            mCanLike = true;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            mCanLike = true;
        }
    }

    /**
     * Turns one page of search results into rows and releases the mIsSearching guard on both
     * success and error.
     */
    final class SearchTagSubscriber extends MrSubscriber<AroundPeopleEntity> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mIsSearching = false;
            mBinding.searchPtrFrame.refreshComplete();
            // Only a failed page 1 switches to the full-screen network error. Later pages just
            // stop the refresh, keep the loaded rows and ask for the failed page again next time.
            if (mCurrentPageToSearch == DomainConstants.FIRST_PAGE) {
                mBinding.progressLayout.showNetError(v -> searchTagAndResetPage(mCurrentTag, false));
            } else {
                mCurrentPageToSearch--;
            }
        }

        @Override
        public void onNext(AroundPeopleEntity aroundPeopleEntity) {
            super.onNext(aroundPeopleEntity);
            mBinding.progressLayout.showContent();
            // A first page replaces all rows and stops the pull-to-refresh header. A later page
            // only re-arms the load-more footer.
            if (mCurrentPageToSearch == DomainConstants.FIRST_PAGE) {
                mBinding.searchPtrFrame.refreshComplete();
                mViewModelCollection.clear();
            } else {
                mBinding.searchRecyclerView.setPullToLoad();
            }
            // Non-empty pages are appended. The group header is rebuilt each time from the current
            // tag, its user count and its group id.
            if (aroundPeopleEntity != null && !ListUtils.isEmpty(aroundPeopleEntity.getUserList())) {
                for (AroundPeopleEntity.UserListEntity userEntity : aroundPeopleEntity.getUserList()) {
                    mViewModelCollection.add(new UserPoiViewModel(userEntity.getUserInfo(), userEntity.getPoiInfo()));
                }
                GroupViewModel groupViewModel = new GroupViewModel(
                        CrewGroupUtils.makeGroupName(mCurrentTag),
                        aroundPeopleEntity.getTagUserCount(), aroundPeopleEntity.getImGroupId());
                mSearchAdapter.setData(groupViewModel, mViewModelCollection);
            } else {
                // An empty first page shows the empty state with a retry. An empty later page sets
                // the footer to the no-data message and keeps the rows already shown.
                if (mCurrentPageToSearch == DomainConstants.FIRST_PAGE) {
                    mBinding.progressLayout.showNone(v -> searchTagAndResetPage(mCurrentTag, false));
                } else {
                    mBinding.searchRecyclerView.setEnd(getResources().getString(R.string.no_data));
                }
            }

            // Cleared only after the adapter and views are updated, so no new search starts
            // halfway through handling this result.
            mIsSearching = false;
        }
    }

    private final class ListAssociatedTagSubscriber extends MrSubscriber<AssociatedTagList> {
        @Override
        public void onNext(AssociatedTagList associatedTagList) {
            super.onNext(associatedTagList);
            // A null result or empty tag list clears the suggestions. Otherwise each tag becomes
            // one suggestion row, in the order received.
            if (associatedTagList == null
                    || !ListUtils.isNotEmpty(associatedTagList.getTagList())) {
                mSearchRecommendAdapter.setData(Collections.<SearchRecommendViewModel>emptyList());
            } else {
                List<SearchRecommendViewModel> searchRecommendViewModelList = new ArrayList<>();
                for (AssociatedTagList.TagListBean tagListBean : associatedTagList.getTagList()) {
                    searchRecommendViewModelList.add(new SearchRecommendViewModel(tagListBean));
                }
                mSearchRecommendAdapter.setData(searchRecommendViewModelList);
            }
        }
    }
}
