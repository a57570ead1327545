/*
 * Binds a SingleText to the item's single TextView. Calling setSingleText directly, or setVariable
 * with id 2, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and writes the text into the view, or null when no SingleText is set.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.common.bean.SingleText;

public class ItemTextBindingImpl extends ItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    /**
     * Bit 0x1 means the SingleText changed and 0x2 means a full rebind. The starting value -1 sets
     * every bit until invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one view slot from the root, and the private constructor casts slot 0 to the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        // root
        setRootTag(root);
        // invalidate. binding dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, so 0x2 alone stands for a full rebind. The
            // 0x3 mask in executeBindings covers this bit.
            dirtyFlags = 0x2L;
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
        // Id 2 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setSingleText((SingleText) variable);

        } else {
            variableSet = false;

        }
        return variableSet;

    }

    public void setSingleText(@Nullable SingleText singleText) {
        this.singleText = singleText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textString = null;
        SingleText singleText = this.singleText;

        // Mask 0x3 matches either a new SingleText or a full invalidation. When neither bit is
        // set, the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (singleText != null) {
                textString = singleText.getText();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textString);

        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

}
