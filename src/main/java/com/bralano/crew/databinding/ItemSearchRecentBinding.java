/*
 * Binds a RecentSearchViewModel to a one-line row that shows its tag. setRecent stores the model
 * and marks it dirty without observing it. The next executeBindings reads the tag and writes it
 * into the only text view, and the static factories inflate or bind the item_search_recent layout.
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
import com.bralano.crew.model.RecentSearchViewModel;

public class ItemSearchRecentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout mboundView0;
  // variables
  private RecentSearchViewModel mRecent;
  
  public final TextView itemSearchRecentTag;
  // runtime
  private long mDirtyFlags = -1L;
  
  public ItemSearchRecentBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed slots are reserved, so changes inside the model never reach onFieldChange.
    super(bindingComponent, root, 0);
    // Two views are mapped: the root at index 0 and the tag text at index 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.itemSearchRecentTag = (TextView) bindings[1];
    this.itemSearchRecentTag.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass clears the text, even before setRecent is called.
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
    // Handles only id 22, cast to RecentSearchViewModel. Other ids return false.
    switch(variableId) {
        case 22 :
            setRecent((RecentSearchViewModel) variable);
            return true;
    }
    return false;
  }

  public void setRecent(RecentSearchViewModel Recent) {
    // The model is not registered, so a tag changed on the same object shows only after another
    // setRecent or invalidateAll.
    this.mRecent = Recent;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public RecentSearchViewModel getRecent() {
    return mRecent;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is observed, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock keeps a setter that runs during the pass from
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.bralano.crew.model.RecentSearchViewModel recent = mRecent;
    java.lang.String recentTag = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the tag null, so the text view is cleared.
        if (recent != null) {
            // read recent.tag
            recentTag = recent.getTag();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchRecentTag, recentTag);
    }
  }

  /**
   * Without a component argument the default one is used. Without a parent the view is inflated
   * detached and checked by bind.
   */
  public static ItemSearchRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemSearchRecentBinding)DataBindingUtil.<ItemSearchRecentBinding>inflate(inflater, R.layout.item_search_recent, root, attachToRoot, bindingComponent);
  }
  public static ItemSearchRecentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchRecentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_search_recent, null, false), bindingComponent);
  }
  public static ItemSearchRecentBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchRecentBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws unless the view is the item_search_recent root with its tag still set. The
    // constructor clears that tag, so the same view cannot be bound twice.
    if (!"layout/item_search_recent_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSearchRecentBinding(bindingComponent, view);
  }
}
