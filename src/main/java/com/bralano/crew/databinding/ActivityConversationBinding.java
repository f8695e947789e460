/*
 * Binds three values to the conversation layout: a first-talk flag, a header image URL and a
 * group-member-info flag. Each setter stores its value, sets one bit in mDirtyFlags and asks the
 * base class to schedule a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the view properties they cover. Bits 0x1, 0x2 and 0x4 track the three
 * variables and 0x8 marks a full invalidation. The static inflate and bind methods create the
 * instance, and its constructor wires it to the view tree.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;

public class ActivityConversationBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id get fixed slots in the bindings array: the recycler view goes to slot 4
        // and the fragment container to slot 5. Slots 0 to 3 hold the views bound to variables.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_header_recycler_view, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    public final android.support.v7.widget.RecyclerView conversationHeaderRecyclerView;
    public final android.widget.FrameLayout fragmentContainer;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.bralano.uikit.AsyncRoundImageView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    // variables
    private boolean mIsFirstTalk;
    private String mUserHeaderUrl;
    private boolean mHasGroupMemberInfo;

    /**
     * Starts with every bit set, so any check made before the constructor runs invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityConversationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array from the view tree, and the casts below depend on those slot
        // numbers. Changing the layout means keeping the slots, the count of 6 and the casts in
        // step.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.conversationHeaderRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bralano.uikit.AsyncRoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view, then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask that executeBindings tests (0x9, 0xa and 0xc), so the
                // next pass updates all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 13, 30 and 10 select the three setters, and any other id returns false. Passing
            // null for either boolean variable throws a NullPointerException when the Boolean is
            // unboxed.
            if (13 == variableId) {
                setIsFirstTalk((Boolean) variable);
            }
            else if (30 == variableId) {
                setUserHeaderUrl((String) variable);
            }
            else if (10 == variableId) {
                setHasGroupMemberInfo((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only records the value and marks bit 0x1; the view itself changes later, in executeBindings.
     * notifyPropertyChanged(13) informs listeners registered on this binding.
     */
    public void setIsFirstTalk(boolean IsFirstTalk) {
        this.mIsFirstTalk = IsFirstTalk;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public boolean getIsFirstTalk() {
        return mIsFirstTalk;
    }
    public void setUserHeaderUrl(String UserHeaderUrl) {
        this.mUserHeaderUrl = UserHeaderUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public String getUserHeaderUrl() {
        return mUserHeaderUrl;
    }
    public void setHasGroupMemberInfo(boolean HasGroupMemberInfo) {
        this.mHasGroupMemberInfo = HasGroupMemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public boolean getHasGroupMemberInfo() {
        return mHasGroupMemberInfo;
    }

    /**
     * The constructor registers no observable fields (the 0 passed to super), so no field change
     * ever marks anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets its bit again and triggers another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFirstTalk = mIsFirstTalk;
        java.lang.String userHeaderUrl = mUserHeaderUrl;
        boolean hasGroupMemberInfo = mHasGroupMemberInfo;
        int isFirstTalkViewGoneViewVISIBLEViewGONE = 0;
        int hasGroupMemberInfoViewGoneViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the first-talk bit or the full-invalidation bit. For example, after
        // setIsFirstTalk(true) alone the flags are 0x1: only this block and the 0x9 update run,
        // and mboundView3 becomes VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (isFirstTalk) {
                    // Bits 0x10 and 0x20 record which branch was taken; the code below does not
                    // read them.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                    // read isFirstTalk ? View.VISIBLE : View.GONE
                isFirstTalkViewGoneViewVISIBLEViewGONE = ((isFirstTalk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the group-member-info bit or the full-invalidation bit; its result drives
        // mboundView1.
        if ((dirtyFlags & 0xcL) != 0) {

                if (hasGroupMemberInfo) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                    // read hasGroupMemberInfo ? View.VISIBLE : View.GONE
                hasGroupMemberInfoViewGoneViewVISIBLEViewGONE = ((hasGroupMemberInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(hasGroupMemberInfoViewGoneViewVISIBLEViewGONE);
        }
        // Mask 0xa is the URL bit or the full-invalidation bit. The URL is passed to the image
        // view as it is, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setUrl(userHeaderUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(isFirstTalkViewGoneViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isFirstTalk
        flag 1 (0x2L): userHeaderUrl
        flag 2 (0x4L): hasGroupMemberInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): isFirstTalk ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isFirstTalk ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasGroupMemberInfo ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hasGroupMemberInfo ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding that matches the layout, and the
        // result is cast to this class.
        return (ActivityConversationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bralano.crew.R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }
    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check in bind.
        return bind(inflater.inflate(com.bralano.crew.R.layout.activity_conversation, null, false), bindingComponent);
    }
    public static ActivityConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag string. Any other view
        // throws a RuntimeException naming the tag it does have.
        if (!"layout/activity_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.bralano.crew.databinding.ActivityConversationBinding(bindingComponent, view);
    }
}
