/*
 * Shows one NfcStore as two texts, its storeName and its cardApplyQuantity. setStore sets dirty
 * bit 0x1 and invalidateAll bit 0x2, and executeBindings rebuilds both texts when either is set;
 * the divider only has an id and is never bound.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.NfcStore;

public class ItemNfcStoreBindingImpl extends ItemNfcStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has an id but no binding expression, so it gets slot 3 after the tagged root
        // and two text views in slots 0 to 2; that slot is what the constructor passes to the base
        // class as divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView countView;
    // variables
    private long mDirtyFlags = -1L;

    public ItemNfcStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNfcStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        // The first pass runs with the 0x2 bit alone, which already satisfies the 0x3 mask and
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the store, is accepted; other ids return false.
        if (2 == variableId) {
            setStore((NfcStore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(@Nullable NfcStore Store) {
        this.store = Store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock so a concurrent setStore schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NfcStore store = this.store;
        java.lang.String countText = null;
        java.lang.String storeName = null;
        int count = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null store leaves the name null and the count 0, so the count view shows 0 rather
            // than staying blank.
            if (store != null) {
                // read store.storeName
                storeName = store.getStoreName();
                // read store.cardApplyQuantity
                count = store.getCardApplyQuantity();
            }
            // read String.valueOf(count)
            countText = String.valueOf(count);
        }
        // For a quantity of 12, String.valueOf gives the text 12 shown in countView; both views
        // are written together on every pass that gets here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, storeName);
            TextViewBindingAdapter.setText(this.countView, countText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
