/*
 * Connects the fragment_user_home layout's views to three inputs: a NameCardViewModel, a cover URL
 * string and a UserHomeFragment.UserHomeHandler. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, and pushes them into the views. The name card is also observed,
 * so its property change notifications arrive through onFieldChange and set narrower bits, letting
 * one changed property refresh only its own views. The handler is wrapped in six reusable click
 * listener objects that forward clicks to it.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bralano.crew.R;
import com.bralano.crew.model.NameCardViewModel;
import com.bralano.crew.view.business.user.UserHomeFragment;
import com.bralano.uikit.AsyncRoundImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentUserHomeBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array built by mapBindings. These five views
     * have ids but no bound expressions, so the constructor only keeps references to them and
     * leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_home_ptr_frame, 13);
        sViewsWithIds.put(R.id.user_home_scroll_view, 14);
        sViewsWithIds.put(R.id.user_header_container, 15);
        sViewsWithIds.put(R.id.user_header_history_recycler_view, 16);
        sViewsWithIds.put(R.id.user_tagview, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without ids are found only by slot index. 4 takes the sex background and the age
     * click, 9 shows industry, 10 is the industry/address divider, 11 shows address and 12 shows
     * the common tag text.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mAgeClickListener;
    /**
     * Like mAgeClickListener, each listener field is created on the first bind with a non-null
     * handler and then reused, with setValue swapping the handler it forwards to.
     */
    private OnClickListenerImpl1 mChatClickListener;
    private OnClickListenerImpl2 mNickNameClickListener;
    private OnClickListenerImpl3 mIndustryClickListener;
    private OnClickListenerImpl4 mAddressClickListener;
    private OnClickListenerImpl5 mLikeClickListener;
    /**
     * Observed in slot 0 through updateRegistration in setNameCard.
     */
    private NameCardViewModel mNameCard;
    private String mCoverUrl;
    private UserHomeFragment.UserHomeHandler mHandler;

    public final android.widget.TextView userAge;
    public final android.widget.Button userChat;
    public final AsyncRoundImageView userHeaderBackground;
    public final RelativeLayout userHeaderContainer;
    public final RecyclerView userHeaderHistoryRecyclerView;
    public final PtrFrameLayout userHomePtrFrame;
    public final ScrollView userHomeScrollView;
    public final android.widget.ImageView userLike;
    public final android.widget.TextView userLikeCount;
    public final android.widget.TextView userNickName;
    public final android.widget.ImageView userSex;
    public final me.kaede.tagview.TagView userTagview;

    /**
     * Bits for pending work: 0x1 name card replaced or fully notified, 0x2 cover URL, 0x4 handler,
     * 0x10 nick name, 0x20 age, 0x40 like count, 0x80 liked, 0x100 everything. It starts at -1
     * with every bit set until the constructor's invalidateAll narrows it to 0x100. Reads and
     * writes go through synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot 0 used for the name
        // card.
        super(bindingComponent, root, 1);
        // Walks the 18-view tree. The result holds bound views at 0 to 12 and id-only views at the
        // slots given in sViewsWithIds, 13 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userAge = (android.widget.TextView) bindings[6];
        this.userAge.setTag(null);
        this.userChat = (android.widget.Button) bindings[1];
        this.userChat.setTag(null);
        this.userHeaderBackground = (AsyncRoundImageView) bindings[2];
        this.userHeaderBackground.setTag(null);
        this.userHeaderContainer = (RelativeLayout) bindings[15];
        this.userHeaderHistoryRecyclerView = (RecyclerView) bindings[16];
        this.userHomePtrFrame = (PtrFrameLayout) bindings[13];
        this.userHomeScrollView = (ScrollView) bindings[14];
        this.userLike = (android.widget.ImageView) bindings[8];
        this.userLike.setTag(null);
        this.userLikeCount = (android.widget.TextView) bindings[7];
        this.userLikeCount.setTag(null);
        this.userNickName = (android.widget.TextView) bindings[3];
        this.userNickName.setTag(null);
        this.userSex = (android.widget.ImageView) bindings[5];
        this.userSex.setTag(null);
        this.userTagview = (me.kaede.tagview.TagView) bindings[17];
        // Each bound view's tag is cleared once the view has been found. The root gets its binding
        // tag, and invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces every branch in executeBindings, because every mask tested
                // there includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 6 coverUrl, 7 fragment, 9 handler, 17 nameCard
        switch (variableId) {
            case 6:
                setCoverUrl((String) variable);
                break;
            // The fragment variable is accepted and reported as set, but nothing is stored or
            // bound.
            case 7:
                break;
            case 9:
                setHandler((UserHomeFragment.UserHomeHandler) variable);
                break;
            case 17:
                setNameCard((NameCardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setFragment(UserHomeFragment Fragment) {
        // not used, ignore
    }
    /**
     * Always returns null, whatever setFragment received.
     */
    public UserHomeFragment getFragment() {
        return null;
    }

    public void setCoverUrl(String CoverUrl) {
        // Only the header background reacts to bit 0x2. A null URL is passed as is to setUrl on
        // the next bind.
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public String getCoverUrl() {
        return mCoverUrl;
    }
    public void setNameCard(NameCardViewModel NameCard) {
        // Registers the card in observer slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0. Registering a new card replaces the previous one in that slot.
        updateRegistration(0, NameCard);
        this.mNameCard = NameCard;
        synchronized(this) {
            // Bit 0x1 refreshes every name-card view, including the properties that have no bit of
            // their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public NameCardViewModel getNameCard() {
        return mNameCard;
    }
    public void setHandler(UserHomeFragment.UserHomeHandler Handler) {
        // Bit 0x4 rewires all seven click listeners. A null handler leaves every listener local
        // null, so the next bind clears them.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public UserHomeFragment.UserHomeHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNameCard((NameCardViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 all, 2 age, 14 likeCount, 15 liked, 18 nickName
    private boolean onChangeNameCard(NameCardViewModel NameCard, int fieldId) {
        // fieldId 0 reports that the whole card changed, so it is treated like a replacement of
        // the card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids, such as industry or address, set no bit. Those views only refresh on
        // fieldId 0, a new card or a full invalidate.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are also the result when there is no card: like shows unselected, sex
        // shows the female drawables, the common tag uses the no-common-tag string, the divider is
        // GONE, and chat and the common tag are VISIBLE.
        boolean nameCardIsLiked = false;
        View.OnClickListener handlerAge = null;
        boolean nameCardHasCommonTag = false;
        boolean nameCardIsMale = false;
        Drawable nameCardSexBackground = null;
        View.OnClickListener handlerChat = null;
        int nameCardIsSelfVisibility = 0;
        boolean nameCardShowIndustryAddressDivider = false;
        String coverUrl = mCoverUrl;
        String nameCardIndustry = null;
        View.OnClickListener handlerNickName = null;
        NameCardViewModel nameCard = mNameCard;
        String nameCardAge = null;
        UserHomeFragment.UserHomeHandler handler = mHandler;
        boolean nameCardIsSelf = false;
        Drawable nameCardLikeDrawable = null;
        int nameCardDividerVisibility = 0;
        View.OnClickListener handlerIndustry = null;
        String nameCardCommonTag = null;
        String nameCardAddress = null;
        String nameCardNickName = null;
        Drawable nameCardSexDrawable = null;
        View.OnClickListener handlerAddress = null;
        View.OnClickListener handlerLike = null;
        String nameCardLikeCount = null;

        // 0x1f1 is every bit that involves the name card. Each inner block below reads only the
        // properties whose own bit, 0x1 or 0x100 is set.
        if ((dirtyFlags & 0x1f1L) != 0) {
            // The like drawable depends on the liked bit 0x80 as well as a full card change.
            if ((dirtyFlags & 0x181L) != 0) {
                if (nameCard != null) {
                    // read nameCard.isLiked
                    nameCardIsLiked = nameCard.isLiked();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(nameCardIsLiked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if(nameCardIsLiked) {
                    nameCardLikeDrawable = getDrawableFromResource(getRoot(), R.drawable.ic_list_like_selected);
            }
            else {
                    nameCardLikeDrawable = getDrawableFromResource(getRoot(), R.drawable.ic_list_like);
            }
            }
            // This group has no per-property bits. Example: a notification for likeCount alone
            // sets 0x40, which passes 0x1f1 and 0x141, so only likeCount is reread and only
            // userLikeCount is updated, while this group and its views stay untouched.
            if ((dirtyFlags & 0x101L) != 0) {
                if (nameCard != null) {
                    nameCardHasCommonTag = nameCard.hasCommonTag();
                    nameCardIsMale = nameCard.isMale();
                    nameCardShowIndustryAddressDivider = nameCard.isShowIndustryAddressDivider();
                    nameCardIndustry = nameCard.getIndustry();
                    nameCardIsSelf = nameCard.getIsSelf();
                    nameCardAddress = nameCard.getAddress();
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(nameCardHasCommonTag) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(nameCardIsMale) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x80000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(nameCardShowIndustryAddressDivider) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(nameCardIsSelf) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The common tag text is one of two string resources chosen by hasCommonTag, not a
            // value from the card.
            if(nameCardHasCommonTag) {
                    nameCardCommonTag = getRoot().getResources().getString(R.string.user_home_common_tag);
            }
            else {
                    nameCardCommonTag = getRoot().getResources().getString(R.string.user_home_no_common_tag);
            }
            // Sex selects both the row background for mboundView4 and the icon for userSex.
            if(nameCardIsMale) {
                    nameCardSexBackground = getDrawableFromResource(getRoot(), R.drawable.shape_background_male);
                    nameCardSexDrawable = getDrawableFromResource(getRoot(), R.drawable.ic_list_male);
            }
            else {
                    nameCardSexBackground = getDrawableFromResource(getRoot(), R.drawable.shape_background_female);
                    nameCardSexDrawable = getDrawableFromResource(getRoot(), R.drawable.ic_list_female);
            }
            // The divider between industry and address is shown only when the card asks for it,
            // otherwise it is GONE.
            if(nameCardShowIndustryAddressDivider) {
                    nameCardDividerVisibility = View.VISIBLE;
            }
            else {
                    nameCardDividerVisibility = View.GONE;
            }
            // chat button and common tag are hidden on the user's own page
            if(nameCardIsSelf) {
                    nameCardIsSelfVisibility = View.GONE;
            }
            else {
                    nameCardIsSelfVisibility = View.VISIBLE;
            }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // Age has its own bit 0x20, so an age notification refreshes only userAge.
                if (nameCard != null) {
                    // read nameCard.age
                    nameCardAge = nameCard.getAge();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (nameCard != null) {
                    // read nameCard.nickName
                    nameCardNickName = nameCard.getNickName();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (nameCard != null) {
                    // read nameCard.likeCount
                    nameCardLikeCount = nameCard.getLikeCount();
                }
            }
        }
        // Listeners are built only when a handler exists. Otherwise the locals stay null, and the
        // 0x104 block below sets null listeners, which removes click handling.
        if ((dirtyFlags & 0x104L) != 0 && handler != null) {
            if (mAgeClickListener == null) {
                mAgeClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same listener object with the new handler inside, so the view's
            // listener keeps the same identity across handler changes.
            handlerAge = mAgeClickListener.setValue(handler);
            if (mChatClickListener == null) {
                mChatClickListener = new OnClickListenerImpl1();
            }
            handlerChat = mChatClickListener.setValue(handler);
            if (mNickNameClickListener == null) {
                mNickNameClickListener = new OnClickListenerImpl2();
            }
            handlerNickName = mNickNameClickListener.setValue(handler);
            if (mIndustryClickListener == null) {
                mIndustryClickListener = new OnClickListenerImpl3();
            }
            handlerIndustry = mIndustryClickListener.setValue(handler);
            if (mAddressClickListener == null) {
                mAddressClickListener = new OnClickListenerImpl4();
            }
            handlerAddress = mAddressClickListener.setValue(handler);
            if (mLikeClickListener == null) {
                mLikeClickListener = new OnClickListenerImpl5();
            }
            handlerLike = mLikeClickListener.setValue(handler);
        }

        if ((dirtyFlags & 0x101L) != 0) {
            // Every view in this block depends only on whole-card properties, so all are written
            // together under 0x101.
            this.mboundView10.setVisibility(nameCardDividerVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, nameCardAddress);
            TextViewBindingAdapter.setText(this.mboundView12, nameCardCommonTag);
            this.mboundView12.setVisibility(nameCardIsSelfVisibility);
            ViewBindingAdapter.setBackground(this.mboundView4, nameCardSexBackground);
            TextViewBindingAdapter.setText(this.mboundView9, nameCardIndustry);
            this.userChat.setVisibility(nameCardIsSelfVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.userSex, nameCardSexDrawable);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView11.setOnClickListener(handlerAddress);
            this.mboundView4.setOnClickListener(handlerAge);
            this.mboundView9.setOnClickListener(handlerIndustry);
            this.userChat.setOnClickListener(handlerChat);
            // The like icon and the like count both go to onClickLike.
            this.userLike.setOnClickListener(handlerLike);
            this.userLikeCount.setOnClickListener(handlerLike);
            this.userNickName.setOnClickListener(handlerNickName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.userAge, nameCardAge);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // setUrl receives the URL and handles the image from there.
            this.userHeaderBackground.setUrl(coverUrl);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs when the liked bit or a whole-card change fires, using the drawable chosen in
            // the 0x181 block.
            ImageViewBindingAdapter.setImageDrawable(this.userLike, nameCardLikeDrawable);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.userLikeCount, nameCardLikeCount);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.userNickName, nameCardNickName);
        }
    }
    // callback impls
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserHomeFragment.UserHomeHandler value;
        /**
         * Returns null for a null handler, so no view is given a listener that would call a null
         * value. onClick itself does no null check.
         */
        public OnClickListenerImpl2 setValue(UserHomeFragment.UserHomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's nick name action.
            this.value.onClickNickName(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserHomeFragment.UserHomeHandler value;
        /**
         * Same pattern as the other listeners: null in gives null out.
         */
        public OnClickListenerImpl5 setValue(UserHomeFragment.UserHomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used by both userLike and userLikeCount.
            this.value.onClickLike(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserHomeFragment.UserHomeHandler value;
        public OnClickListenerImpl4 setValue(UserHomeFragment.UserHomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to mboundView11, the address text.
            this.value.onClickAddress(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserHomeFragment.UserHomeHandler value;
        public OnClickListenerImpl setValue(UserHomeFragment.UserHomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to mboundView4, the row carrying the sex background, not to userAge itself.
            this.value.onClickAge(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserHomeFragment.UserHomeHandler value;
        public OnClickListenerImpl1 setValue(UserHomeFragment.UserHomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to userChat, which the 0x101 block hides on the user's own page.
            this.value.onClickChat(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserHomeFragment.UserHomeHandler value;
        public OnClickListenerImpl3 setValue(UserHomeFragment.UserHomeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to mboundView9, the industry text.
            this.value.onClickIndustry(arg0);
        }
    }
    public static FragmentUserHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding attached to its
        // root view.
        return android.databinding.DataBindingUtil.<FragmentUserHomeBinding>inflate(inflater, com.bralano.crew.R.layout.fragment_user_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached view.
        return bind(inflater.inflate(com.bralano.crew.R.layout.fragment_user_home, null, false), bindingComponent);
    }
    public static FragmentUserHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws before a binding is created.
        if (!"layout/fragment_user_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserHomeBinding(bindingComponent, view);
    }
}
