/*
 * Binds a TerminalCount into a usage-summary row. Four count strings are each prefixed with a
 * label string resource and shown in four text views, and the terminal type name passes through
 * TextBindings.getGiftIfEmpty into the type view. A fifth text view is configured by
 * TextBindings.bindUseAllot. setTerminalCount sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings clears both under the lock, rebuilds the texts when either bit is set, and
 * touches the emphasis view only when 0x2 is set.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.TerminalCount;
import com.bellebex.youyifws.common.toolutil.TextBindings;

public class ItemDeviceUseDetailBindingImpl extends ItemDeviceUseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, every view here comes from the seven bindings slots.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
    /**
     * Text view from slot 2, driven only by bindUseAllot with a fixed true argument and never by
     * the TerminalCount.
     */
    @NonNull
    private final TextView emphasisView;
  private long mDirtyFlags = -1L;

  public ItemDeviceUseDetailBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // Seven slots, 0 through 6; slots 0 and 2 are kept in this class and the other five go to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDeviceUseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five casts go to the superclass constructor by position, so their order must match its
    // parameters.
    super(bindingComponent, root, 0
            ,(TextView) bindings[1],(TextView) bindings[4],(TextView) bindings[3],
        (TextView) bindings[6],(TextView) bindings[5]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emphasisView = (TextView) bindings[2];
    this.emphasisView.setTag(null);
    this.typeNameView.setTag(null);
    this.activeCountView.setTag(null);
    this.unUsedCountView.setTag(null);
    this.overdueCountView.setTag(null);
    this.activatedCountView.setTag(null);
    setRootTag(root);
    // Needed for the emphasis view: only this full refresh sets bit 0x2, which bindUseAllot
    // requires.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 2 both forces a text rebuild and is the only path by which the emphasis view is
        // bound.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false.
    if (2 == variableId) {
      setTerminalCount((TerminalCount) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTerminalCount(@Nullable TerminalCount TerminalCount) {

    this.mTerminalCount = TerminalCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // The texts change only once the scheduled executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so edits inside the same TerminalCount need another setTerminalCount
    // or invalidateAll to show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are captured and zeroed under the lock, so a concurrent setter triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String terminalCountActiveCount = null;
    java.lang.String terminalCountUnActiveCount = null;
    java.lang.String terminalCountOverdueCount = null;
    java.lang.String terminalCountTerminalTypeCnName = null;
    java.lang.String terminalCountActiveCountModelGetStringHasActivedColonTerminalCountActiveCount = null;
    java.lang.String terminalCountUnActiveCountModelGetStringNoActiveColonTerminalCountUnActiveCount = null;
    TerminalCount terminalCount = mTerminalCount;
    java.lang.String terminalCountUnUsedCount = null;
    java.lang.String terminalCountOverdueCountModelGetStringHasOverTimeColonTerminalCountOverdueCount = null;
    java.lang.String terminalCountTerminalTypeCnNameConvertToGiftIfEmpty = null;
    java.lang.String terminalCountUnUsedCountModelGetStringNoUseColonTerminalCountUnUsedCount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null TerminalCount leaves all five strings null. Java string concatenation then turns
        // each null count into the text "null" after its label, while the type name goes into
        // getGiftIfEmpty as null.
        if (terminalCount != null) {
          // read terminalCount.activeCount
          terminalCountActiveCount = terminalCount.getActiveCount();
          // read terminalCount.unActiveCount
          terminalCountUnActiveCount = terminalCount.getUnActiveCount();
          // read terminalCount.overdueCount
          terminalCountOverdueCount = terminalCount.getOverdueCount();
          // read terminalCount.terminalTypeCnName
          terminalCountTerminalTypeCnName = terminalCount.getTerminalTypeCnName();
          // read terminalCount.unUsedCount
          terminalCountUnUsedCount = terminalCount.getUnUsedCount();
        }

        // read @string/has_actived_colon + terminalCount.activeCount
        terminalCountActiveCountModelGetStringHasActivedColonTerminalCountActiveCount = activatedCountView.getResources().getString(R.string.has_actived_colon) + terminalCountActiveCount;
        // read @string/no_active_colon + terminalCount.unActiveCount
        terminalCountUnActiveCountModelGetStringNoActiveColonTerminalCountUnActiveCount = activeCountView.getResources().getString(R.string.no_active_colon) + terminalCountUnActiveCount;
        // read @string/has_over_time_colon + terminalCount.overdueCount
        terminalCountOverdueCountModelGetStringHasOverTimeColonTerminalCountOverdueCount = overdueCountView.getResources().getString(R.string.has_over_time_colon) + terminalCountOverdueCount;
        // read @string/no_use_colon + terminalCount.unUsedCount
        terminalCountUnUsedCountModelGetStringNoUseColonTerminalCountUnUsedCount = unUsedCountView.getResources().getString(R.string.no_use_colon) + terminalCountUnUsedCount;
        // read terminalCount.terminalTypeCnName,TextBindings.getGiftIfEmpty(terminalCount.terminalTypeCnName)
        terminalCountTerminalTypeCnNameConvertToGiftIfEmpty = TextBindings.getGiftIfEmpty(terminalCountTerminalTypeCnName);
    }
    // Only bit 0x2 reaches here, so a plain setTerminalCount (bit 0x1) rebinds the counts but
    // leaves the emphasis view as it was.
    if ((dirtyFlags & 0x2L) != 0) {

        TextBindings.bindUseAllot(emphasisView, true);
    }
    // The pairing follows the code, not the view names: activeCountView gets the no_active_colon
    // label with unActiveCount, and activatedCountView gets has_actived_colon with activeCount.
    // Each label is read from the resources of its own target view.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.activeCountView, terminalCountUnActiveCountModelGetStringNoActiveColonTerminalCountUnActiveCount);
      TextViewBindingAdapter.setText(this.activatedCountView, terminalCountActiveCountModelGetStringHasActivedColonTerminalCountActiveCount);
      TextViewBindingAdapter.setText(this.overdueCountView, terminalCountOverdueCountModelGetStringHasOverTimeColonTerminalCountOverdueCount);
      TextViewBindingAdapter.setText(this.typeNameView, terminalCountTerminalTypeCnNameConvertToGiftIfEmpty);
      TextViewBindingAdapter.setText(this.unUsedCountView, terminalCountUnUsedCountModelGetStringNoUseColonTerminalCountUnUsedCount);
    }
  }


}
