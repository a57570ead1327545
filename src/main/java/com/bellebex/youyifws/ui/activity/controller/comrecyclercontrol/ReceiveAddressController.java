/*
 * Loads the user's delivery addresses into a recycler list and, when the screen is opened with tag
 * 0 or 2, lets a tapped address be sent back to the calling screen as a result before this screen
 * closes. The constructor stores the tag and adds row dividers, and createAdapter builds the
 * adapter that loadAddresses later fills. So createAdapter must run before loadAddresses returns,
 * because the response callback writes into that adapter. The footer button opens the add-address
 * screen with the same tag, and the header is a thin coloured strip.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.QkUserAddress;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.TouchApplyForPasteActivity;
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.adapter.ReceiveAddressAdapter;
import com.bellebex.youyifws.ui.view.CircleButton;
import com.pelritra.library.util.DensityUtil;
import com.pelritra.library.util.ViewHelper;

import java.util.List;

public class ReceiveAddressController extends BaseRecyclerController {

    private CircleButton addButton;
    private ReceiveAddressAdapter adapter;
    /**
     * Mode switch: 0 also records load success or failure under "appnfcAddress", 0 or 2 makes rows
     * return an address, and every value is passed to the adapter and to the add-address screen.
     */
    private int tag;

    public ReceiveAddressController(Context context, RecyclerView recyclerView, int tag) {
        super(context, recyclerView);
        this.tag = tag;
        RecyclerUtils.addDivider(recyclerView);
    }

    public void loadAddresses(){
        // Needs adapter to be set already; onComplete calls adapter without a null check.
        NetWorks.expressList((BaseActivity) context, null,new NorrovanObserver<QkUserAddress>(context,true,true) {

            @Override
            public void onError(CommonData s) {
                if (tag==0){
                    EventTracker.recordEvent("appnfcAddress", s.getMessage());
                }
            }

            @Override
            public void onComplete(List<QkUserAddress> result) {
                if (tag==0){
                    EventTracker.recordEvent("appnfcAddress", "SUCCESS");
                }
                adapter.replaceAll(result);
                if (tag==0||tag==2){
                    // The row listener is attached only after data arrives and is set again on
                    // every load; other tags get no listener from here.
                    adapter.setOnItemClickListener((view, i) -> onItemClick(view,i));
                }

            }

            private void onItemClick(View view, int i) {
                returnAddress(adapter.getItem(i));
            }

        });
    }
    //把选中的地址作为结果回传并关闭页面
    private void returnAddress(QkUserAddress i) {
        // The caller reads the address under the "args" key and must match result code 123 to tell
        // this result apart.
        Bundle bundle =  new Bundle();
        bundle.putSerializable("args", i);
        ((RecyclerAutoActivity) context).setResult(123, new Intent().putExtras(bundle));
        ((RecyclerAutoActivity) context).finish();

    }

    @Override
    public void bindFooter(LinearLayout footer) {
        addButton = new CircleButton(context);
        addButton.setText("添加新的收货地址");
        footer.addView(addButton);
        // The top margin separates the button from the last address row.
        ViewHelper.setMargins(addButton, 0, 60, 0, 0);
        addButton.setOnClickListener(this::openAddAddress);

    }

    private void openAddAddress(View view) {
        // Forwards tag so the add-address screen opens in the same mode as this list.
        context.startActivity(new Intent(context, TouchApplyForPasteActivity.class).putExtra("tag",tag));
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new ReceiveAddressAdapter(context,tag);
        return adapter;
    }

    @Override
    public void bindHeader(LinearLayout header) {
        // A 10dp height converted to pixels with the density helper, so the strip is the same
        // physical size on every screen.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(context, 10.0F));
        header.setLayoutParams(params);
        header.setBackgroundColor(ContextCompat.getColor(context,R.color.bg_color));
    }
}
