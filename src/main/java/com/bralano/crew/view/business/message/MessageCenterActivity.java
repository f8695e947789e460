/*
 * Shows the message center screen, with a likes entry and a system-messages entry that each have a
 * new-item badge. onCreate binds the layout, injects the use cases, and starts ShowNewCount, whose
 * subscriber sets the two ObservableBooleans that the layout observes. Tapping an entry clears its
 * badge locally and opens MessageListActivity in the matching mode.
 */
package com.bralano.crew.view.business.message;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityMessageCenterBinding;
import com.bralano.crew.internal.di.components.DaggerMessageComponent;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MessageCenterActivity extends MrActivity {

    @Inject
    GetInbox mGetInbox;

    @Inject
    ShowNewCount mShowNewCount;

    @Inject
    ClearNewCount mClearNewCount;

    /**
     * Observable fields update the bound badge views whenever they are set, so the subscriber can
     * change them without rebinding.
     */
    private ObservableBoolean mHasNewLike = new ObservableBoolean();
    private ObservableBoolean mHasNewSystemMessage = new ObservableBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMessageCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);

        // Must run before the execute call below, because mShowNewCount is null until injection
        // fills it.
        this.initializeInjector();

        // The fields already exist from initialization, so results can set them at any time, and
        // the binding picks up their current values once they are attached below.
        mShowNewCount.execute(new ShowNewCountSubscriber());

        provideToolbar();
        setTitle(R.string.message_center);
        mToolbarHelper.enableBack(this);


        binding.setHasNewLike(mHasNewLike);
        binding.setHasNewSystemMessage(mHasNewSystemMessage);

        // throttleFirst passes only the first tap within ON_CLICK_DURATION ms, so a double tap
        // opens one list. The badge is cleared locally before opening.
        RxView.clicks(binding.messageCenterLike).throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mHasNewLike.set(false);
            getNavigator().navigateToMessageList(this, MessageListActivity.TYPE_NEW_LIKE);
        });


        RxView.clicks(binding.messageCenterSystem).throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mHasNewSystemMessage.set(false);
            getNavigator().navigateToMessageList(this, MessageListActivity.TYPE_SYSTEM_MESSAGE);
        });
    }

    private void initializeInjector() {
        // Builds the message component from the application component and the activity module,
        // then fills this activity's @Inject fields.
        DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private final class ShowNewCountSubscriber extends MrActivity.MrSubscriber<NewMessageCountEntity> {
        @Override
        public void onNext(NewMessageCountEntity newMessageCountEntity) {

            super.onNext(newMessageCountEntity);

            // A null result leaves both badges as they are. A count above zero turns a badge on;
            // for example, a like count of 3 shows the badge, and 0 hides it.
            if (newMessageCountEntity != null) {
                mHasNewLike.set(newMessageCountEntity.getNewLikeCount() > 0);
                mHasNewSystemMessage.set(newMessageCountEntity.getNewMessageCount() > 0);
            }
        }
    }
}
