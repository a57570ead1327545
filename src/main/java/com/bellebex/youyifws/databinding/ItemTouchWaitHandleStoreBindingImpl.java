/*
 * Binds one NfcStore row: the store name, the success, total and waiting counts, and a status view
 * whose background and text colour follow the store's completed flag. The store and an
 * ApplyDetailController come in through setStore, setController or setVariable, and each call ORs
 * in a dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock. It recomputes texts and styles only when a store change or a full invalidation is pending,
 * and it attaches the click listener only on a full invalidation. A click on the status view
 * arrives in onItemClick, which hands the current store to the controller.
 */
package com.bellebex.youyifws.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.listener.ClickListener;
import com.bellebex.youyifws.common.bean.NfcStore;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.ApplyDetailController;

public class ItemTouchWaitHandleStoreBindingImpl extends ItemTouchWaitHandleStoreBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;

    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a store change, 0x2 a controller change and 0x4 a full rebind. The constructor
     * sets -1 before invalidateAll narrows the flags to 0x4.
     */
    private long dirtyFlags;

    public ItemTouchWaitHandleStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six view slots. Slot 0 is cast to the RelativeLayout root, and slots 1 to 5 are
        // cast to TextViews and passed to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));

    }

    private ItemTouchWaitHandleStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );

        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the views are mapped, and setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        this.storeNameView.setTag(null);
        this.successNumView.setTag(null);
        this.totalNumView.setTag(null);
        this.statusView.setTag(null);
        this.waitNumView.setTag(null);
        // root
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 0x1);

        // invalidate. binding dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The value 0x4 alone still runs every block in
            // executeBindings, because the 0x5 mask includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 maps to the store and id 1 to the controller. The setters pass these same ids to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setStore((NfcStore) variable);

        } else if (1 == variableId) {
            setController((ApplyDetailController) variable);

        } else {
            variableSet = false;

        }
        return variableSet;

    }

    public void setStore(@Nullable NfcStore store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable ApplyDetailController controller) {
        this.controller = controller;
        synchronized (this) {
            // The controller bit 0x2 lies outside the 0x5 mask, so a new controller refreshes no
            // view. onItemClick reads the field at click time instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String storeNameViewAndroidString = null;
        int cardUnQuantity = 0;
        int cardSuccQuantity = 0;
        int cardApplyQuantity = 0;
        String tagWaitNumColonCardUnQuantity = null;
        String tagSuccessNumColonCardSuccQuantity = null;
        Drawable statusViewStoreComplatedInt1JavaLangObjectStatusViewAndroidDrawableShape20GrayCcWhiteStatusViewAndroidDrawableShape20RedWhite = null;
        String tagTotalNumColonCardApplyQuantity = null;
        NfcStore store = this.store;
        // Stays 0 when the store is null. A cleared row therefore shows the not-completed style, a
        // null name and 0 for every count.
        int storeComplatedInt1 = 0;
        int statusViewStoreComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRed = 0;
        ApplyDetailController controller = this.controller;
        if ((dirtyFlags & 0x5L) != 0) {

            if (store != null) {
                storeNameViewAndroidString = store.getStoreName();
                cardUnQuantity = store.getCardUnQuantity();
                cardSuccQuantity = store.getCardSuccQuantity();
                cardApplyQuantity = store.getCardApplyQuantity();
                storeComplatedInt1 = store.isComplated();

            }

        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Each label is a string-resource prefix followed by the number. For example, when
            // getCardUnQuantity returns 3, the text is the waiting prefix plus "3".
            tagWaitNumColonCardUnQuantity = this.waitNumView.getResources().getString(R.string.tag_wait_num_colon) + cardUnQuantity;

            Resources successNumViewResourcesStatusViewResources = this.successNumView.getResources();

            Resources totalNumViewResourcesStatusViewResources = this.totalNumView.getResources();

            // Only the exact value 1 counts as completed. A value of 0, 2 or any other int selects
            // the red style.
            boolean storeComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRedBoolean = (storeComplatedInt1) == (1);

            tagSuccessNumColonCardSuccQuantity = successNumViewResourcesStatusViewResources.getString(R.string.tag_success_num_colon) + cardSuccQuantity;
            tagTotalNumColonCardApplyQuantity = totalNumViewResourcesStatusViewResources.getString(R.string.tag_total_num_colon) + cardApplyQuantity;

            // record which completed-state branch the status view uses
            if ((dirtyFlags & 0x5L) != 0) {
                if (storeComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRedBoolean) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // Completed stores get the gray-white shape and the cc_t colour, and all others get
            // the red-white shape and text_red. Both are looked up from the status view's
            // resources on every rebind that passes the mask.
            statusViewStoreComplatedInt1JavaLangObjectStatusViewAndroidDrawableShape20GrayCcWhiteStatusViewAndroidDrawableShape20RedWhite = storeComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRedBoolean ? getDrawableFromResource(this.statusView, R.drawable.shape20_gray_white) : getDrawableFromResource(this.statusView, R.drawable.shape20_red_white);
            statusViewStoreComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRed = storeComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRedBoolean ? getColorFromResource(this.statusView, R.color.cc_t) : getColorFromResource(this.statusView, R.color.text_red);

        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameView, storeNameViewAndroidString);
            TextViewBindingAdapter.setText(this.successNumView, tagSuccessNumColonCardSuccQuantity);
            TextViewBindingAdapter.setText(this.totalNumView, tagTotalNumColonCardApplyQuantity);
            ViewBindingAdapter.setBackground(this.statusView, statusViewStoreComplatedInt1JavaLangObjectStatusViewAndroidDrawableShape20GrayCcWhiteStatusViewAndroidDrawableShape20RedWhite);
            this.statusView.setTextColor(statusViewStoreComplatedInt1JavaLangObjectStatusViewAndroidColorCcTStatusViewAndroidColorTextRed);
            TextViewBindingAdapter.setText(this.waitNumView, tagWaitNumColonCardUnQuantity);

        }
        // Gated on the full-rebind bit alone, because the listener never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusView.setOnClickListener(this.clickListener);

        }

    }

    // click callback of the status view
    @Override
    public final void onItemClick(int variable, View callbackArg_) {
        // localize variables for thread safety
        ApplyDetailController controller = this.controller;

        // The store is read at click time, so the controller receives the store set most recently,
        // which may be null. With no controller set, the click does nothing.
        NfcStore store = this.store;
        boolean controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onStoreClick(store);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }
}
