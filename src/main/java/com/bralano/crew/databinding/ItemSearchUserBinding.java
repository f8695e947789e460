/*
 * Binds one search-result user row: avatar, nickname, sex icon, tags, last-active time, location,
 * like count and like icon, all read from a UserPoiViewModel. setUser registers the model as
 * observable slot 0, so a whole-object change notification reaches onFieldChange, sets bit 0x1 and
 * leads to a rebind. executeBindings copies and clears mDirtyFlags under the lock, reads each
 * getter once, and picks two drawables from the isMale and isLiked flags. It then writes all eight
 * bound views. Bit 0x1 means the user changed and 0x2 means full invalidation; either bit redraws
 * every view.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.uikit.AsyncRoundImageView;

public class ItemSearchUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the like view's id to slot 9 so mapBindings finds it by id; no value is bound to it,
     * and the constructor leaves its tag alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_search_user_like, 9);
    }

    // views
    public final AsyncRoundImageView itemSearchUserAvatar;
    public final android.widget.TextView itemSearchUserLastActiveAt;
    public final android.view.View itemSearchUserLike;
    public final android.widget.TextView itemSearchUserLikeCount;
    public final android.widget.TextView itemSearchUserLocation;
    public final android.widget.TextView itemSearchUserNickName;
    public final android.widget.ImageView itemSearchUserSex;
    public final android.widget.TextView itemSearchUserTags;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView8;
    // variables
    private UserPoiViewModel mUser;

    private long mDirtyFlags = -1;

    public ItemSearchUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument declares one observable slot, which setUser fills as slot 0.
        super(bindingComponent, root, 1);
        // Ten slots: indexes 0 to 8 are views that receive bound values, and 9 is the like view
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemSearchUserAvatar = (AsyncRoundImageView) bindings[1];
        this.itemSearchUserAvatar.setTag(null);
        this.itemSearchUserLastActiveAt = (android.widget.TextView) bindings[5];
        this.itemSearchUserLastActiveAt.setTag(null);
        // Unlike the other views, its tag is not cleared, and executeBindings never writes to it.
        this.itemSearchUserLike = (android.view.View) bindings[9];
        this.itemSearchUserLikeCount = (android.widget.TextView) bindings[7];
        this.itemSearchUserLikeCount.setTag(null);
        this.itemSearchUserLocation = (android.widget.TextView) bindings[6];
        this.itemSearchUserLocation.setTag(null);
        this.itemSearchUserNickName = (android.widget.TextView) bindings[2];
        this.itemSearchUserNickName.setTag(null);
        this.itemSearchUserSex = (android.widget.ImageView) bindings[3];
        this.itemSearchUserSex.setTag(null);
        this.itemSearchUserTags = (android.widget.TextView) bindings[4];
        this.itemSearchUserTags.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because every write in executeBindings is guarded by the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 29 is the id of the user variable, matching the notifyPropertyChanged call in
            // setUser.
            case 29:
                setUser((UserPoiViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(UserPoiViewModel User) {
        // Registers the new model in observable slot 0 before storing it, so its change
        // notifications are routed to onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public UserPoiViewModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the user model, is the only registered observable; notifications from any other
        // slot return false.
        switch (localFieldId) {
            case 0:
                return onChangeUser((UserPoiViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(UserPoiViewModel User, int fieldId) {
        // Only field id 0 counts, which by the data-binding convention means the whole object
        // changed; any other field id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable userIsMaleViewDrawableInt = null;
        com.bralano.crew.model.UserPoiViewModel user = mUser;
        java.lang.String userNickName = null;
        android.graphics.drawable.Drawable userIsLikedViewDrawable = null;
        java.lang.String userHeaderImageUrl = null;
        java.lang.String userLatestTags = null;
        // These primitives default to false, so a null user shows the female icon and the plain
        // like icon.
        boolean userIsLiked = false;
        java.lang.String userLikedCount = null;
        boolean userIsMale = false;
        java.lang.String userAddress = null;
        java.lang.String userActiveAt = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null user every string stays null, so each TextView is cleared and the avatar
            // receives a null URL.
            if (user != null) {
                // read user.nickName
                userNickName = user.getNickName();
                // read user.headerImageUrl
                userHeaderImageUrl = user.getHeaderImageUrl();
                // read user.latestTags
                userLatestTags = user.getLatestTags();
                // read user.isLiked
                userIsLiked = user.getIsLiked();
                // read user.likedCount
                userLikedCount = user.getLikedCount();
                // read user.isMale
                userIsMale = user.isMale();
                // read user.address
                userAddress = user.getAddress();
                // read user.activeAt
                userActiveAt = user.getActiveAt();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userIsMale) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userIsLiked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Drawables are resolved from the root view's resources on every pass. For example,
            // isMale true picks ic_list_male_selected and false picks ic_list_female_selected, and
            // isLiked chooses between the selected and plain like icons in the same way.
            userIsMaleViewDrawableInt = (userIsMale) ? getDrawableFromResource(getRoot(), R.drawable.ic_list_male_selected) : getDrawableFromResource(getRoot(), R.drawable.ic_list_female_selected);
            userIsLikedViewDrawable = (userIsLiked) ? getDrawableFromResource(getRoot(), R.drawable.ic_list_like_selected) : getDrawableFromResource(getRoot(), R.drawable.ic_list_like);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar view loads its image from the raw URL string passed here.
            this.itemSearchUserAvatar.setUrl(userHeaderImageUrl);
            TextViewBindingAdapter.setText(this.itemSearchUserLastActiveAt, userActiveAt);
            TextViewBindingAdapter.setText(this.itemSearchUserLikeCount, userLikedCount);
            TextViewBindingAdapter.setText(this.itemSearchUserLocation, userAddress);
            TextViewBindingAdapter.setText(this.itemSearchUserNickName, userNickName);
            ImageViewBindingAdapter.setImageDrawable(this.itemSearchUserSex, userIsMaleViewDrawableInt);
            TextViewBindingAdapter.setText(this.itemSearchUserTags, userLatestTags);
            // The unnamed ImageView at index 8 shows the like state chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, userIsLikedViewDrawable);
        }
    }

    public static ItemSearchUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSearchUserBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_user, root, attachToRoot,
                bindingComponent);
    }

    public static ItemSearchUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // root tag through bind.
        return bind(inflater.inflate(R.layout.item_search_user, null, false), bindingComponent);
    }

    public static ItemSearchUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check and throws instead of being
        // cast to the wrong views.
        if (!"layout/item_search_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchUserBinding(bindingComponent, view);
    }
}
