/*
 * Shows the top tags as a three-column grid with pull-to-refresh and load-more paging. refresh()
 * and the load-more listener both set the page on GetTopTags and run it with a new
 * GetTopTagsSubscriber. The subscriber reads mCurrentPage when its callbacks run, and uses it to
 * decide whether to replace the screen or append. The fragment and the adapter share one list: the
 * subscriber clears or fills mViewModelCollection and hands that same object to the adapter.
 * Injection in onCreate must come before onCreateView, which wires the adapter and schedules the
 * first load.
 */
package com.bralano.crew.view.business.tag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentDiscoveryBinding;
import com.bralano.crew.model.TagViewModel;
import com.bralano.crew.view.CrewUiFactory;
import com.bralano.crew.view.PagerFooterFactory;
import com.bralano.crew.view.base.MrFragment;
import com.bralano.domain.DomainConstants;
import com.bralano.domain.interactor.tag.GetTopTags;
import com.bralano.domain.model.tag.Tag;
import com.bralano.domain.model.tag.TagList;
import com.bralano.ext.utils.ListUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoveryFragment extends MrFragment {

    private static final String TAG = "DiscoveryFragment";

    private static final int COLUMN_NUM = 3;

    @Inject /* package */ GetTopTags mGetTopTags;

    @Inject /* package */ DiscoveryAdapter mAdapter;

    private FragmentDiscoveryBinding mBinding;

    /**
     * Holds the page most recently requested and is stepped back when a later page fails. The
     * subscriber compares it with FIRST_PAGE when results arrive, not when they were asked for.
     */
    private int mCurrentPage = DomainConstants.FIRST_PAGE;

    /**
     * Created in onCreate and handed by reference to the adapter, which draws this same list.
     */
    private List<TagViewModel> mViewModelCollection;

    public DiscoveryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModelCollection = new ArrayList<>();

        // Must run here, before onCreateView uses mAdapter and mGetTopTags; both are null until
        // injected.
        getTagComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        provideToolbar();
        mToolbarHelper.setTitle(getString(R.string.tab_discovery));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);

        mBinding.setView(this);
        mBinding.discoveryRecyclerView.setGridLayout(COLUMN_NUM);

        View header = CrewUiFactory.getPtrHeader(getContext());
        mBinding.progressLayout.showLoading();
        mBinding.discoveryPtrFrame.setHeaderView(header);
        mBinding.discoveryPtrFrame.addPtrUIHandler((PtrUIHandler) header);
        mBinding.discoveryPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Checked before refresh() resets mCurrentPage, so it still tells whether pages
                // past the first had been loaded.
                if (mCurrentPage > DomainConstants.FIRST_PAGE) {
                    mBinding.discoveryRecyclerView.setPullToLoad();
                }
                refresh();
            }
        });

        mBinding.discoveryRecyclerView.setAdapter(mAdapter);
        // Clicking a tag opens the main page with that tag's name.
        mAdapter.setOnItemClickListener(tagViewModel -> getNavigator().navigateToMainPage(DiscoveryFragment.this.getContext(), tagViewModel.getName()));
        mBinding.discoveryRecyclerView.setFootItem(PagerFooterFactory.getFooter());
        mBinding.discoveryRecyclerView.setOnLoadMoreListener(() -> {
            // The page goes up before the request so that onNext appends instead of clearing: from
            // FIRST_PAGE it becomes FIRST_PAGE + 1, and a failure makes onError take it back to
            // FIRST_PAGE.
            mCurrentPage++;
            mGetTopTags.setPage(mCurrentPage);
            mGetTopTags.execute(new GetTopTagsSubscriber());

        });
        mBinding.discoveryRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.colorDivider)
                        .sizeResId(R.dimen.divider_width)
                        .build());

        // The first load is posted 150 ms later while the progress layout shows loading. Later
        // loads come from pull-to-refresh, the retry action or load-more.
        mBinding.progressLayout.postDelayed(() -> refresh(), 150L);

        return mBinding.getRoot();
    }

    /*package*/ final void refresh() {
        mCurrentPage = DomainConstants.FIRST_PAGE;
        mGetTopTags.setPage(mCurrentPage);
        mGetTopTags.execute(new GetTopTagsSubscriber());
    }

    /*package*/ final class GetTopTagsSubscriber extends MrSubscriber<TagList> {

        @Override
        public void onError(final Throwable e) {
            super.onError(e);

            // Only a first-page failure replaces the screen. Later failures keep the items already
            // shown, and the failed page is asked for again by the next load.
            if (mCurrentPage == DomainConstants.FIRST_PAGE) {
                mBinding.discoveryPtrFrame.refreshComplete();
                // The retry action on the failure screen starts again from the first page.
                mBinding.progressLayout.showFailed(v -> refresh());
            } else {
                mCurrentPage--;
            }
        }

        @Override
        public void onNext(TagList tagList) {
            super.onNext(tagList);

            if (mCurrentPage == DomainConstants.FIRST_PAGE) {
                mBinding.progressLayout.showContent();
                mBinding.discoveryPtrFrame.refreshComplete();
                // Clearing comes before anything is appended, so a first page with no tags still
                // empties the grid before the end marker shows.
                mViewModelCollection.clear();
                mAdapter.setTagsCollection(mViewModelCollection);
            }
            // A null or empty result marks the list end and adds nothing to the adapter.
            if (tagList == null || ListUtils.isEmpty(tagList.getTagList())) {

                mBinding.discoveryRecyclerView.setEnd(getResources().getString(R.string.no_data));
                return;
            }

            // Each tag is wrapped in a view model and appended in the order the result lists it,
            // after any earlier pages.
            for (Tag tag : tagList.getTagList()) {
                mViewModelCollection.add(new TagViewModel(tag));
            }

            // The same list object is passed again, and notifyDataSetChanged inside redraws every
            // cell, not only the new ones.
            mAdapter.setTagsCollection(mViewModelCollection);
        }
    }
}
