/*
 * Binds one search-recommendation row: a RelativeLayout root holding two TextViews, filled with
 * the tag name and tag count from a SearchRecommendViewModel. The static inflate and bind methods
 * build the binding from its layout. The constructor pulls the three views out of the hierarchy
 * and schedules a full rebind. setRecommend or setVariable stores the model and marks it dirty,
 * and executeBindings, run later by the ViewDataBinding base class, copies the two strings into
 * the views. mDirtyFlags is the state shared between the setters and executeBindings: bit 0x1
 * means the model changed and 0x2 means everything must be redrawn.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.model.SearchRecommendViewModel;

public class ItemSearchRecommendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.TextView itemSearchRecommendTag;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private SearchRecommendViewModel mRecommend;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2;
     * any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1;

    public ItemSearchRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks the base class for the 3 views of this layout, indexed 0 to 2 in the order the
        // constructor reads them, with no included layouts or id-only views listed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemSearchRecommendTag = (android.widget.TextView) bindings[1];
        this.itemSearchRecommendTag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // After each bound view's tag is cleared, this stores the binding on the root view so it
        // can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because 0x2 alone already passes the 0x3 mask
            // that guards every write in executeBindings.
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
        // Returns false for any id other than 23, so a caller setting variables generically can
        // tell this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            // 23 is the id of the recommend variable, the same number setRecommend passes to
            // notifyPropertyChanged.
            case 23:
                setRecommend((SearchRecommendViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecommend(SearchRecommendViewModel Recommend) {
        // The model is not registered as an observable here, and onFieldChange returns false in
        // every case, so later edits inside the model only show after setRecommend or
        // invalidateAll is called again.
        this.mRecommend = Recommend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public SearchRecommendViewModel getRecommend() {
        return mRecommend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagRecommendTagCount = null;
        com.bralano.crew.model.SearchRecommendViewModel recommend = mRecommend;
        java.lang.CharSequence tagRecommendTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves both strings null, so both TextViews are cleared instead of
            // keeping the values of a previously bound row.
            if (recommend != null) {
                // read recommend.tagCount
                tagRecommendTagCount = recommend.getTagCount();
                // read recommend.tagName
                tagRecommendTagName = recommend.getTagName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemSearchRecommendTag, tagRecommendTagName);
            TextViewBindingAdapter.setText(this.mboundView2, tagRecommendTagCount);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload does the inflation.
     */
    public static ItemSearchRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSearchRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_recommend, root,
                attachToRoot, bindingComponent);
    }

    public static ItemSearchRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then passes the
        // view through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_search_recommend, null, false), bindingComponent);
    }

    public static ItemSearchRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the tag of this exact layout; a view inflated from any other layout
        // throws here instead of being cast to the wrong views.
        if (!"layout/item_search_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchRecommendBinding(bindingComponent, view);
    }
}
