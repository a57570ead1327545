/*
 * Binds one exchange-coupon list item: the coupon's name, its validity range and a foreground
 * overlay chosen by use status, plus two click targets that forward to the hosting activity.
 * Setting the coupon or the activity records a dirty bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views the set bits
 * cover. The activity is never pushed into a view; onItemClick reads it at click time, so a click
 * before the activity is set does nothing.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.listener.ClickListener;
import com.bellebex.youyifws.common.bean.ExchangeCouponList;
import com.bellebex.youyifws.ui.activity.MineExchangeCouponActivity;

public class ItemExchangeCouponBindingImpl extends ItemExchangeCouponBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 5 and 6 in the array
        // mapBindings fills, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_bg, 5);
        sViewsWithIds.put(R.id.tv_coupon_intro, 6);
    }
    // variables
    private long mDirtyFlags = -1L;
    // values
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on actionView and mCallback2 on detailView; both are built once in the
     * constructor and reused by every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemExchangeCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view is scanned once into a 7-slot array, and the private constructor then
        // takes views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExchangeCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then marks the root as belonging to this binding.
        this.validTimeView.setTag(null);
        this.couponLayout.setTag(null);
        this.actionView.setTag(null);
        this.detailView.setTag(null);
        this.couponNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // The ids 2 and 1 given to ClickListener are the sourceId values onItemClick switches on:
        // 1 for actionView, 2 for detailView.
        mCallback1 = new ClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first pass fills every view and
        // attaches both listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x4 alone satisfies both the 0x5 mask for texts
            // and overlay and the 0x4 mask for listeners.
            mDirtyFlags = 0x4L;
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
        // Variable id 2 is the coupon and 3 the activity; any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setExchangeCoupon((ExchangeCouponList) variable);
        }
        else if (3 == variableId) {
            setActivity((MineExchangeCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExchangeCoupon(@Nullable ExchangeCouponList ExchangeCoupon) {
        this.exchangeCoupon = ExchangeCoupon;
        synchronized (this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass redraws the texts and overlay but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MineExchangeCouponActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 is never tested in executeBindings, so a new activity redraws nothing; it
            // only matters when a click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the same lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeCouponList exchangeCoupon = this.exchangeCoupon;
        MineExchangeCouponActivity activity = this.activity;
        int bindCouponBgColor = 0;
        String bindCouponUseTimes = null;
        String bindCouponTotalTimes = null;
        boolean expired = false;
        int booleanInt = 0;
        String couponEnd = null;
        String couponStart = null;
        String couponNameUser = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null coupon every value keeps its default: null texts and use status 0, which
            // counts as not expired.
            if (exchangeCoupon != null) {
                // read exchangeCoupon.validStartDate
                couponStart = exchangeCoupon.getValidStartDate();
                // read exchangeCoupon.couponName
                 couponNameUser= exchangeCoupon.getCouponName();
                // read exchangeCoupon.useStatus
                booleanInt = exchangeCoupon.getUseStatus();
                // read exchangeCoupon.validEndDate
                couponEnd = exchangeCoupon.getValidEndDate();
            }


            // The validity text is built as usetimes label + start + symbol_ label + end, so start
            // S and end E give label S symbol E; a null date is appended by Java as the text null.
            bindCouponUseTimes = validTimeView.getResources().getString(R.string.usetimes)+couponStart;

            expired = booleanInt != 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if(expired) {
                    dirtyFlags |= 0x10L;
                }else {
                    dirtyFlags |= 0x8L;
                }
            }

            bindCouponUseTimes = bindCouponUseTimes+validTimeView.getResources().getString(R.string.symbol_);

            bindCouponTotalTimes = bindCouponUseTimes+couponEnd;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.validTimeView, bindCouponTotalTimes);

            // coupons with a non-zero use status get a darker overlay
            bindCouponBgColor = expired ? getColorFromResource(couponLayout, R.color.transparent60) : getColorFromResource(couponLayout, R.color.transparent);
            // The chosen color becomes a ColorDrawable set as the layout's foreground, so it is
            // drawn over the coupon content rather than replacing it.
            this.couponLayout.setForeground(Converters.convertColorToDrawable(bindCouponBgColor));
            TextViewBindingAdapter.setText(this.couponNameView, couponNameUser);

        }
        // Listeners are attached only on a full rebind because the callbacks read the current
        // fields at click time and need no re-attaching when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionView.setOnClickListener(mCallback1);
            this.detailView.setOnClickListener(mCallback2);
        }

    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MineExchangeCouponActivity activity = this.activity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showRulesDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // exchangeCoupon
                ExchangeCouponList exchangeCoupon = this.exchangeCoupon;
                // activity
                MineExchangeCouponActivity activity = this.activity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The coupon passed is the one held at click time, which may be null or newer
                    // than what the views show if a rebind is still pending.
                    activity.openCouponDetail(exchangeCoupon);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }


}
