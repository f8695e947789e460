/*
 * Binds a SystemMessageViewModel to a row showing a title, content and creation time.
 * setSystemMessage stores the model, registers for its change notifications and marks it dirty. A
 * change notification raises the same bit, and executeBindings later reads all three strings and
 * writes them into the text views. Dirty bits are read and written only under this object's lock.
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
import com.bralano.crew.model.SystemMessageViewModel;

public class ItemMessageSystemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout mboundView0;
  /**
   * The fourth bound view is reached only by its binding position, index 3, and shows createdAt.
   */
  private final TextView mboundView3;
  // variables
  private SystemMessageViewModel mSystemMessage;
  
  public final TextView itemMessageSystemContent;
  public final TextView itemMessageSystemTitle;
  // runtime
  private long mDirtyFlags = -1L;
  
  public ItemMessageSystemBinding(DataBindingComponent bindingComponent, View root) {
    // One observed slot is reserved, and setSystemMessage fills it at index 0.
    super(bindingComponent, root, 1);
    // Four views are mapped: the root at index 0, the title at 1, the content at 2 and the time at
    // 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.itemMessageSystemContent = (TextView) bindings[2];
    this.itemMessageSystemContent.setTag(null);
    this.itemMessageSystemTitle = (TextView) bindings[1];
    this.itemMessageSystemTitle.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass fills all three text views, even while the message is null.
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
    // Accepts only variable id 27, casting the value to SystemMessageViewModel. Other ids return
    // false.
    switch(variableId) {
        case 27 :
            setSystemMessage((SystemMessageViewModel) variable);
            return true;
    }
    return false;
  }

  public void setSystemMessage(SystemMessageViewModel SystemMessage) {
    // Changing the message in slot 0 moves the change listener to the new model, so the old
    // model's notifications no longer reach onFieldChange.
    updateRegistration(0, SystemMessage);
    this.mSystemMessage = SystemMessage;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  public SystemMessageViewModel getSystemMessage() {
    return mSystemMessage;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSystemMessag((SystemMessageViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSystemMessag(SystemMessageViewModel SystemMessage, int fieldId) {
    // Only field id 0 raises bit 0x1 and reports a change. Other field ids are ignored and cause
    // no rebind.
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
    // Snapshotting and clearing the flags inside the lock lets a concurrent setter queue a new
    // pass rather than be swallowed.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String systemMessageTitle = null;
    com.bralano.crew.model.SystemMessageViewModel systemMessage = mSystemMessage;
    java.lang.String systemMessageContent = null;
    java.lang.String systemMessageCreatedAt = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null message leaves all three strings null, so every text view is cleared.
        if (systemMessage != null) {
            // read systemMessage.title
            systemMessageTitle = systemMessage.getTitle();
            // read systemMessage.content
            systemMessageContent = systemMessage.getContent();
            // read systemMessage.createdAt
            systemMessageCreatedAt = systemMessage.getCreatedAt();
        }
    }
    // Either bit 0x1 or bit 0x2 rewrites all three views together.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageSystemContent, systemMessageContent);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageSystemTitle, systemMessageTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, systemMessageCreatedAt);
    }
  }

  /**
   * The overloads taking a parent inflate through DataBindingUtil, and those without one inflate
   * with a null parent and then call bind.
   */
  public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemMessageSystemBinding)DataBindingUtil.<ItemMessageSystemBinding>inflate(inflater, R.layout.item_message_system, root, attachToRoot, bindingComponent);
  }
  public static ItemMessageSystemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageSystemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_message_system, null, false), bindingComponent);
  }
  public static ItemMessageSystemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageSystemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not the item_message_system root tag. Because the constructor
    // clears that tag, a view can be bound only once.
    if (!"layout/item_message_system_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMessageSystemBinding(bindingComponent, view);
  }
}
