/*
 * Hosts the four tab fragments in one container, each kept alive under the tag "tab" plus its
 * number, and shows one while hiding the rest in a single transaction. onCreate builds the
 * injection graph and the tag and user components, then picks the first tab from saved state or
 * from the intent, and starts the boot, location and push use cases. onNewIntent reruns the
 * intent-based choice. mCurrentTab records the shown tab; it is saved with the instance state and
 * tells the back key which fragment to ask first.
 */
package com.bralano.crew.view.business;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bralano.crew.R;
import com.bralano.crew.SchemePath;
import com.bralano.crew.databinding.ActivityHomeBinding;
import com.bralano.crew.internal.di.HasComponent;
import com.bralano.crew.internal.di.HasTagComponent;
import com.bralano.crew.internal.di.components.DaggerHomeComponent;
import com.bralano.crew.internal.di.components.DaggerTagComponent;
import com.bralano.crew.internal.di.components.DaggerUserComponent;
import com.bralano.crew.internal.di.components.TagComponent;
import com.bralano.crew.internal.di.components.UserComponent;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.view.CrewUiFactory;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.crew.view.base.MrFragment;
import com.bralano.crew.view.business.im.ConversationListWrapFragment;
import com.bralano.crew.view.business.tag.DiscoveryFragment;
import com.bralano.crew.view.business.tag.SearchFragment;
import com.bralano.crew.view.business.user.MyHomeFragment;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.lbs.UploadLocation;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.user.UpdatePushChannel;
import com.bralano.domain.model.lbs.Location;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.ext.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

import push.PushClient;

/**
 * The main page: four tabs (search, discovery, conversations, my home), chosen by the "tab" param
 * (SchemePath.TAB_*), the search tab opened with the "tag" param. On start it checks for an
 * upgrade, uploads the user's location and reports the push registration id.
 */
public class HomeActivity extends MrActivity implements HasTagComponent, HasComponent<UserComponent> {

    /**
     * Bundle key under which onSaveInstanceState stores mCurrentTab for the next onCreate.
     */
    private static final String KEY_CURRENT_TAB = "current_tab";

    @Inject
    @Named("getLocation")
    UseCase mGetLocationUseCase;
    @Inject
    UploadLocation mUploadLocationUseCase;
    @Inject
    Boot mBoot;
    @Inject
    UpdatePushChannel mUpdatePushChannel;

    private TagComponent mTagComponent;
    private UserComponent mUserComponent;
    private ActivityHomeBinding mBinding;
    /**
     * Stays 0 until showTab first runs; showTabOfIntent reads any nonzero value as a tab already
     * on screen.
     */
    private int mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments restored by super.onCreate ask for these components at once.
        DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Built once per activity instance; getTagComponent hands this same object to every
        // fragment that asks.
        mTagComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Returned by getComponent for fragments that look up HasComponent<UserComponent> through
        // MrFragment.getComponent.
        mUserComponent = DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .userModule(new UserModule())
                .build();
        super.onCreate(savedInstanceState);
        // mBinding is only set here, and showTab writes to it, so no tab can be shown before this
        // line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        mBinding.tabSearch.setOnClickListener(v -> showTab(SchemePath.TAB_SEARCH));
        mBinding.tabDiscovery.setOnClickListener(v -> showTab(SchemePath.TAB_DISCOVERY));
        mBinding.tabConversation.setOnClickListener(v -> showTab(SchemePath.TAB_CHATLIST));
        mBinding.tabMyHome.setOnClickListener(v -> showTab(SchemePath.TAB_HOME));

        // On recreation the saved tab wins and the intent is not read again. The fragment manager
        // has already restored the tagged fragments, so showTab finds and shows them instead of
        // adding new ones.
        if (savedInstanceState != null) {
            showTab(savedInstanceState.getInt(KEY_CURRENT_TAB, SchemePath.TAB_DISCOVERY));
        } else {
            showTabOfIntent();
        }

        // These three use cases start on every onCreate, including recreation after a
        // configuration change.
        mBoot.execute(new BootSubscriber());
        mGetLocationUseCase.execute(new GetLocationSubscriber());
        // The push registration id is read now and passed as it is, even if the push client has
        // none yet.
        mUpdatePushChannel.setParam(PushClient.getRegistrationId(this));
        mUpdatePushChannel.execute(new MrSubscriber<Void>());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getParam reads getIntent(), so the new intent must replace the old one before
        // showTabOfIntent runs.
        setIntent(intent);
        showTabOfIntent();
    }

    /**
     * With a tag the search tab searches it; otherwise the "tab" param picks the tab, else the
     * shown one stays (discovery at first).
     */
    private void showTabOfIntent() {
        String tag = getParam(SchemePath.Extra.TAG);
        if (StringUtils.isNotEmpty(tag)) {
            // The lookup comes before showTab. An existing search tab is reused and told to search
            // the tag; a missing one is built by createTab, which reads the same tag from the
            // intent, so no extra call is needed.
            Fragment search = getSupportFragmentManager().findFragmentByTag(tagOf(SchemePath.TAB_SEARCH));
            showTab(SchemePath.TAB_SEARCH);
            if (search != null) {
                ((SearchFragment) search).searchTagAndResetPage(tag);
            }
            return;
        }
        int tab;
        try {
            // A missing param makes getParam return null, and Integer.parseInt(null) throws
            // NumberFormatException, so a missing or non-numeric tab becomes 0.
            tab = Integer.parseInt(getParam(SchemePath.Extra.TAB));
        } catch (NumberFormatException e) {
            tab = 0;
        }
        // Without a tag the search tab would wait for one, so it is not opened here.
        if (tab < SchemePath.TAB_DISCOVERY || tab > SchemePath.TAB_HOME) {
            // Example: a tab param of "abc" becomes 0; if that falls outside the range, the tab
            // already shown stays, or discovery is used on the first call.
            tab = mCurrentTab != 0 ? mCurrentTab : SchemePath.TAB_DISCOVERY;
        }
        showTab(tab);
    }

    private static String tagOf(int tab) {
        // For example, tab 3 gets the tag "tab3". The fragment manager keeps tags across
        // recreation, which is how showTab and onBackPressed find restored fragments.
        return "tab" + tab;
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case SchemePath.TAB_SEARCH:
                // When the tab button opens search, the intent may carry no tag, and the fragment
                // then receives null.
                return SearchFragment.newInstance(getParam(SchemePath.Extra.TAG));
            case SchemePath.TAB_CHATLIST:
                return new ConversationListWrapFragment();
            case SchemePath.TAB_HOME:
                Fragment myHome = new MyHomeFragment();
                Bundle args = new Bundle();
                // The user id is fixed when the tab is created; the fragment is kept afterwards,
                // so it keeps this id.
                args.putString("uid", getUserSystem().getUserId());
                myHome.setArguments(args);
                return myHome;
            default:
                // Covers TAB_DISCOVERY and any other value.
                return new DiscoveryFragment();
        }
    }

    /**
     * Tabs are added once and then shown or hidden, so each keeps its state.
     */
    private void showTab(int tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Visits every integer from TAB_SEARCH to TAB_HOME, so all tab constants must lie in that
        // run for their fragments to be found and hidden.
        for (int i = SchemePath.TAB_SEARCH; i <= SchemePath.TAB_HOME; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(tagOf(i));
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.fragment_container, createTab(tab), tagOf(tab));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the changes before returning, so later lookups by tag, such as in
        // onBackPressed, already see the added fragment.
        transaction.commitNow();
        mCurrentTab = tab;
        mBinding.tabSearch.setSelected(tab == SchemePath.TAB_SEARCH);
        mBinding.tabDiscovery.setSelected(tab == SchemePath.TAB_DISCOVERY);
        mBinding.tabConversation.setSelected(tab == SchemePath.TAB_CHATLIST);
        mBinding.tabMyHome.setSelected(tab == SchemePath.TAB_HOME);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, mCurrentTab);
    }

    @Override
    public void onBackPressed() {
        // Example: MrFragment.onBackPressed returns true by default, so the activity handles the
        // key. A tab that returns false keeps the user on this screen.
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tagOf(mCurrentTab));
        if (shown instanceof MrFragment && !((MrFragment) shown).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public TagComponent getTagComponent() {
        return mTagComponent;
    }

    @Override
    public UserComponent getComponent() {
        return mUserComponent;
    }

    private final class BootSubscriber extends MrSubscriber<BootEntity> {
        @Override
        public void onNext(BootEntity bootEntity) {
            // The dialog appears only when the boot result carries upgrade data; any error goes to
            // MrSubscriber's toast.
            if (bootEntity != null && bootEntity.getUpgrade() != null) {
                CrewUiFactory.showUpgradeDialog(HomeActivity.this, bootEntity.getUpgrade(), getNavigator());
            }
        }
    }

    private final class GetLocationSubscriber extends MrSubscriber<Location> {
        @Override
        public void onNext(Location location) {
            // The location result drives the upload: longitude then latitude, each as
            // String.valueOf(double).
            mUploadLocationUseCase.setLocation(String.valueOf(location.getLongitude()),
                    String.valueOf(location.getLatitude()));
            // Upload failures are only logged and toasted by MrSubscriber.
            mUploadLocationUseCase.execute(new MrSubscriber<Void>());
        }
    }
}
