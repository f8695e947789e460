/*
 * Binds a GroupViewModel to a row with a tag name and a tag description. The group is not
 * observed, so the views change only when setGroup or invalidateAll is called and the next
 * executeBindings runs. That pass reads both strings and sets the two text views.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.model.GroupViewModel;

/**
 * Unlike bindings that register their model, this class keeps no listener on the group.
 */
public class ItemSearchGroupBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout mboundView0;
  // variables
  private GroupViewModel mGroup;
  
  public final TextView itemSearchGroupTagDescription;
  public final TextView itemSearchGroupTagName;
  // runtime
  private long mDirtyFlags = -1L;
  
  public ItemSearchGroupBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed slots are reserved, so no change inside the group can reach onFieldChange.
    super(bindingComponent, root, 0);
    // Three views are mapped: the root at index 0, the name at 1 and the description at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.itemSearchGroupTagDescription = (TextView) bindings[2];
    this.itemSearchGroupTagDescription.setTag(null);
    this.itemSearchGroupTagName = (TextView) bindings[1];
    this.itemSearchGroupTagName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Only id 8 is handled, cast to GroupViewModel. Every other id returns false.
    switch(variableId) {
        case 8 :
            setGroup((GroupViewModel) variable);
            return true;
    }
    return false;
  }

  public void setGroup(GroupViewModel Group) {
    // The group is stored without updateRegistration. Edits made inside the same object after this
    // call stay invisible until setGroup or invalidateAll runs again.
    this.mGroup = Group;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public GroupViewModel getGroup() {
    return mGroup;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, every notification falls through and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and zeroed under the lock, so a later setGroup sets fresh bits for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String groupTagDescription = null;
    com.bralano.crew.model.GroupViewModel group = mGroup;
    java.lang.String groupTagName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null group both strings stay null, and both text views end up empty.
        if (group != null) {
            // read group.tagDescription
            groupTagDescription = group.getTagDescription();
            // read group.tagName
            groupTagName = group.getTagName();
        }
    }
    // Any set bit rewrites both views together.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchGroupTagDescription, groupTagDescription);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchGroupTagName, groupTagName);
    }
  }

  public static ItemSearchGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemSearchGroupBinding)DataBindingUtil.<ItemSearchGroupBinding>inflate(inflater, R.layout.item_search_group, root, attachToRoot, bindingComponent);
  }
  public static ItemSearchGroupBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_search_group, null, false), bindingComponent);
  }
  public static ItemSearchGroupBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root of item_search_group must still carry its layout tag. A second bind on the same view
   * throws, because the constructor cleared that tag.
   */
  public static ItemSearchGroupBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_search_group_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSearchGroupBinding(bindingComponent, view);
  }
}
