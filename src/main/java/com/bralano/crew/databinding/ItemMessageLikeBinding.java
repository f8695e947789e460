/*
 * Binds a UserPoiViewModel to a list-row layout with an avatar, nickname, sex icon, tags, activity
 * time and address. A setter call or a change notification from the user sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the same lock,
 * reads every user property once and writes them all into the views. The static inflate and bind
 * factories create the view tree and this object together, and the constructor looks the views up
 * once and keeps them in final fields.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.uikit.AsyncRoundImageView;

public class ItemMessageLikeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout mboundView0;
  private final TextView mboundView4;
  private final TextView mboundView6;
  // variables
  private UserPoiViewModel mUser;
  
  public final TextView itemMessageLikeCreatedAt;
  public final TextView itemMessageLikeNickName;
  public final AsyncRoundImageView itemMessageLikeUserAvatar;
  public final ImageView itemSearchUserSex;
  // runtime
  private long mDirtyFlags = -1L;
  
  public ItemMessageLikeBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed slot, which setUser fills through updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    // mapBindings returns the 7 tagged views, indexed by their binding position (for example,
    // index 1 is the avatar and index 0 the root). Each view's tag is then set to null.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.itemMessageLikeCreatedAt = (TextView) bindings[5];
    this.itemMessageLikeCreatedAt.setTag(null);
    this.itemMessageLikeNickName = (TextView) bindings[2];
    this.itemMessageLikeNickName.setTag(null);
    this.itemMessageLikeUserAvatar = (AsyncRoundImageView) bindings[1];
    this.itemMessageLikeUserAvatar.setTag(null);
    this.itemSearchUserSex = (ImageView) bindings[3];
    this.itemSearchUserSex.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view, even before any
    // user is set.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only id 29 is accepted, and its value is cast to UserPoiViewModel, so a value of another
    // type throws ClassCastException. Any other id returns false, which tells callers the variable
    // does not belong to this layout.
    switch(variableId) {
        case 29 :
            setUser((UserPoiViewModel) variable);
            return true;
    }
    return false;
  }

  public void setUser(UserPoiViewModel User) {
    // Registering the user in slot 0 routes its change notifications to onFieldChange, replacing
    // whatever was registered in that slot before.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    // The views are not touched here; they change on the later executeBindings pass.
    super.requestRebind();
  }
  public UserPoiViewModel getUser() {
    return mUser;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUser((UserPoiViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the user dirty and returns true. Any other field id returns false and
   * leaves the views unchanged.
   */
  private boolean onChangeUser(UserPoiViewModel User, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A change that arrives while the views are
    // being set therefore raises fresh bits and another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userNickName = null;
    com.bralano.crew.model.UserPoiViewModel user = mUser;
    boolean userIsMale = false;
    java.lang.String userAddress = null;
    java.lang.String userActiveAt = null;
    android.graphics.drawable.Drawable userIsMaleDrawableItemSearchUserSexAndroidDrawableIcListMaleSelectedUserIsMaleDrawableItemSearchUserSexAndroidDrawableIcListFemaleSelected = null;
    java.lang.String userHeaderImageUrl = null;
    java.lang.String userLatestTags = null;

    // Either bit 0x1 or bit 0x2 re-reads all properties. There is no tracking per property, so any
    // change refreshes every view.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null user every string stays null and userIsMale stays false. The views then get
        // empty text, a null avatar url and the female icon.
        if (user != null) {
            // read user.nickName
            userNickName = user.getNickName();
            // read user.address
            userAddress = user.getAddress();
            // read user.activeAt
            userActiveAt = user.getActiveAt();
            // read user.headerImageUrl
            userHeaderImageUrl = user.getHeaderImageUrl();
            // read user.latestTags
            userLatestTags = user.getLatestTags();
            // read user.isMale
            userIsMale = user.isMale();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userIsMale) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read user.isMale ? @drawable/ic_list_male_selected : @drawable/ic_list_female_selected
        userIsMaleDrawableItemSearchUserSexAndroidDrawableIcListMaleSelectedUserIsMaleDrawableItemSearchUserSexAndroidDrawableIcListFemaleSelected = userIsMale ? getDrawableFromResource(getRoot(), R.drawable.ic_list_male_selected) : getDrawableFromResource(getRoot(), R.drawable.ic_list_female_selected);
    }
    // The sex icon is ic_list_male_selected when isMale is true and ic_list_female_selected
    // otherwise, including when the user is null.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageLikeCreatedAt, userActiveAt);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageLikeNickName, userNickName);
        // The avatar receives the url through its own setUrl rather than a binding adapter, and a
        // null url is passed on as is.
        this.itemMessageLikeUserAvatar.setUrl(userHeaderImageUrl);
        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemSearchUserSex, userIsMaleDrawableItemSearchUserSexAndroidDrawableIcListMaleSelectedUserIsMaleDrawableItemSearchUserSexAndroidDrawableIcListFemaleSelected);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userLatestTags);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userAddress);
    }
  }

  /**
   * Overloads without a DataBindingComponent use the default component. Those given a parent go
   * through DataBindingUtil.inflate, while the parentless ones inflate first and then pass through
   * bind and its tag check.
   */
  public static ItemMessageLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMessageLikeBinding)DataBindingUtil.<ItemMessageLikeBinding>inflate(inflater, R.layout.item_message_like, root, attachToRoot, bindingComponent);
  }
  public static ItemMessageLikeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageLikeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_message_like, null, false), bindingComponent);
  }
  public static ItemMessageLikeBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageLikeBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must be the item_message_like root, still carrying its layout tag. The constructor
    // sets that root's tag to null, so calling bind a second time on the same view throws.
    if (!"layout/item_message_like_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMessageLikeBinding(bindingComponent, view);
  }
}
