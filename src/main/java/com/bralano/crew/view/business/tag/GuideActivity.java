/*
 * Injects two use cases from a tag component, lists hot tags from mHotTags, and starts both
 * fetches. Tapping a hot tag, pressing the enter button or using the keyboard's editor action all
 * end in enter. enter hides the keyboard, opens the main page with that tag and finishes this
 * screen. A non-empty IM token is stored in the config and passed to the application to connect
 * the IM.
 */
package com.bralano.crew.view.business.tag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.MrApplication;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityGuideBinding;
import com.bralano.crew.internal.di.components.DaggerTagComponent;
import com.bralano.crew.utils.CrewValidateUtils;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.im.GetImToken;
import com.bralano.domain.model.im.UserToken;
import com.bralano.domain.model.tag.Tag;
import com.bralano.domain.model.tag.TagList;
import com.bralano.ext.utils.ListUtils;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * After login: the user picks a hot tag or types one, and the main page opens searching it.
 * Meanwhile the user's IM token is fetched, kept and used to connect the IM.
 */
public class GuideActivity extends MrActivity {

    @Inject
    @Named("getHotTags")
    UseCase mGetHotTags;
    @Inject
    GetImToken mGetImToken;

    private ActivityGuideBinding mBinding;
    /**
     * The adapter reads this list directly. Each hot-tag result refills it, then the adapter is
     * notified.
     */
    private final List<String> mHotTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

        mBinding.guideTagRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.guideTagRecyclerView.setAdapter(new HotTagAdapter());
        // Typed text is trimmed before validation, so surrounding spaces never count toward the
        // tag.
        mBinding.guideEnter.setOnClickListener(v -> enterTyped(mBinding.guideTagInput.getText().toString().trim()));
        mBinding.guideTagInput.setOnEditorActionListener((v, actionId, event) -> {
            enterTyped(v.getText().toString().trim());
            // Returning true consumes every editor action, so the keyboard does no further
            // handling of its own.
            return true;
        });

        mGetHotTags.execute(new GetHotTagsSubscriber());
        mGetImToken.execute(new GetImTokenSubscriber());
    }

    /**
     * A typed tag is checked like a search; a hot tag from the server is taken as it is.
     */
    private void enterTyped(String tag) {
        // An invalid tag shows the search hint toast and keeps the user on this screen.
        if (CrewValidateUtils.isSearchTagValid(tag)) {
            enter(tag);
        } else {
            ToastUtils.show(this, R.string.error_search_hint);
        }
    }

    private void enter(String tag) {
        hideInputMethod();
        getNavigator().navigateToMainPage(this, tag);
        // Finishing means back from the main page does not return to the guide.
        finish();
    }

    @Override
    protected void onDestroy() {
        mGetHotTags.unsubscribe();
        super.onDestroy();
    }

    private final class HotTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated item.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_guide_tag, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The final local lets the click lambda capture this row's tag; rebinding a recycled
            // view replaces the listener.
            final String tag = mHotTags.get(position);
            ((TextView) holder.itemView.findViewById(R.id.guide_tag_name)).setText(tag);
            holder.itemView.setOnClickListener(v -> enter(tag));
        }

        @Override
        public int getItemCount() {
            return mHotTags.size();
        }
    }

    private final class GetHotTagsSubscriber extends MrSubscriber<TagList> {
        @Override
        public void onNext(TagList tagList) {
            // The list is cleared first, so a null or empty result leaves no tags shown.
            mHotTags.clear();
            if (tagList != null && ListUtils.isNotEmpty(tagList.getTagList())) {
                for (Tag tag : tagList.getTagList()) {
                    mHotTags.add(tag.getName());
                }
            }
            mBinding.guideTagRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private final class GetImTokenSubscriber extends MrSubscriber<UserToken> {
        @Override
        public void onNext(UserToken userToken) {
            // A null or empty token is ignored: nothing is stored and the IM is not connected.
            if (userToken != null && StringUtils.isNotEmpty(userToken.getUserToken())) {
                getMrConfig().setImToken(userToken.getUserToken());
                ((MrApplication) getApplication()).connectIm(userToken.getUserToken());
            }
        }
    }
}
