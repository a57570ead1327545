/*
 * Wires a ShoppingDetailsActivity to the views of its layout. Each field the activity marks for
 * binding is looked up under source by id and stored in it. The minus, plus and order views also
 * get a debouncing listener that calls the activity's onBtnClick with the clicked view. Those
 * three views are kept here as well so unbind can detach their listeners. unbind clears every
 * bound field, and a second call throws.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allhopes.amc.R;
import com.bellebex.youyifws.ui.view.ScrollviewListView;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.mzbanner.MZBannerView;

public class ShoppingDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is how a repeated unbind is caught.
     */
    private ShoppingDetailsActivity target;
    private View dNumView;
    private View addNumView;
    private View btnOrderView;

    @UiThread
    public ShoppingDetailsActivity_ViewBinding(final ShoppingDetailsActivity target, View source) {
        this.target = target;
        target.topView = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.topView,"field 'topView'",TopView.class);
        // This id comes from the imported R of another package while the others use
        // com.bellebex.youyifws.R; the id must exist in the layout inflated by the activity.
        target.image = Utils.findRequiredViewAsType(source, R.id.image,"field 'image'",MZBannerView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source,com.bellebex.youyifws.R.id.order_price,"field 'orderPrice'",TextView.class);
        // The minus view is found once, cast into the dNum field and given the listener, so the
        // field and the click target are the same instance.
        View view = Utils.findRequiredView(source,com.bellebex.youyifws.R.id.d_num,"field 'dNum' and method 'onBtnClick'");
        target.dNum = Utils.castView(view,com.bellebex.youyifws.R.id.d_num,"field 'dNum'",TextView.class);
        dNumView = view;
        // Debouncing drops a click that arrives while the previous one is still being handled, so
        // a fast double tap steps the quantity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.orderMNum = Utils.findRequiredViewAsType(source,com.bellebex.youyifws.R.id.order_m_num,"field 'orderMNum'",EditText.class);
        view = Utils.findRequiredView(source,com.bellebex.youyifws.R.id.add_num,"field 'addNum' and method 'onBtnClick'");
        target.addNum = Utils.castView(view,com.bellebex.youyifws.R.id.add_num,"field 'addNum'",TextView.class);
        addNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.orderManoy = Utils.findRequiredViewAsType(source,com.bellebex.youyifws.R.id.order_manoy,"field 'orderManoy'",TextView.class);
        view = Utils.findRequiredView(source,com.bellebex.youyifws.R.id.btn_order,"field 'btnOrder' and method 'onBtnClick'");
        target.btnOrder = Utils.castView(view,com.bellebex.youyifws.R.id.btn_order,"field 'btnOrder'",Button.class);
        btnOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source,com.bellebex.youyifws.R.id.type,"field 'tvType'",TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source,com.bellebex.youyifws.R.id.tv2,"field 'tv2'",TextView.class);
        // Bound as a plain View with no type check, unlike the other fields.
        target.line = Utils.findRequiredView(source,com.bellebex.youyifws.R.id.line,"field 'line'");
        target.mDetaiList = Utils.findRequiredViewAsType(source,com.bellebex.youyifws.R.id.detailLst,"field 'mDetaiList'",ScrollviewListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the fields below can still be reached.
        ShoppingDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topView = null;
        target.image = null;
        target.orderPrice = null;
        target.dNum = null;
        target.orderMNum = null;
        target.addNum = null;
        target.orderManoy = null;
        target.btnOrder = null;
        target.tvType = null;
        target.tv2 = null;
        target.line = null;
        target.mDetaiList = null;

        // Each anonymous listener captures the activity, so the listeners are removed before the
        // view references are dropped.
        dNumView.setOnClickListener(null);
        dNumView = null;
        addNumView.setOnClickListener(null);
        addNumView = null;
        btnOrderView.setOnClickListener(null);
        btnOrderView = null;
    }
}
