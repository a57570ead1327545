/*
 * Shows four fixed menu entries, and tapping an entry starts the activity it points to. Entry 0,
 * sticker application, depends on the user's addresses. loadItems fetches the addresses, attaches
 * the default one (or the first one) to entry 0, and points entry 0 at the address-entry screen
 * when there are none. When entry 0 holds an address, tapping it first queries the sticker rule
 * and opens the send-status screen only if the rule allows applying. bindRecyclerView has to run
 * before loadItems, because loadItems uses the context and adapter that bindRecyclerView sets.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.QkUserAddress;
import com.bellebex.youyifws.common.bean.RecyclerSkipBean;
import com.bellebex.youyifws.common.bean.StickerRuleQuery;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.TouchApplyForPasteActivity;
import com.bellebex.youyifws.ui.activity.TouchNfcActivity;
import com.bellebex.youyifws.ui.activity.TouchSendStatusActivity;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.adapter.RecyclerSkipMultiAdapter;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerSkipMultiController implements ListBinder {

    private Context context;
    private RecyclerSkipMultiAdapter adapter;

    /**
     * The order matters: loadItems and handleItemClick treat index 0 specially, so the sticker
     * entry has to stay first.
     */
    private ArrayList<RecyclerSkipBean> items = new ArrayList<RecyclerSkipBean>() {{
        add(new RecyclerSkipBean("申请贴纸", TouchSendStatusActivity.class));
        add(new RecyclerSkipBean("申请记录", SlideFragmentActivity.class));
        add(new RecyclerSkipBean("商户申请记录", SlideFragmentActivity.class));
        add(new RecyclerSkipBean("贴纸检测", TouchNfcActivity.class));

    }};

    /**
     * Does nothing; every field that needs the view is set in bindRecyclerView.
     */
    public RecyclerSkipMultiController(){
        // The addresses are loaded by the host's onResume, after bindRecyclerView has set context
        // and adapter.
    }

    public void loadItems(){
        NetWorks.expressList((BaseActivity) context, null,new NorrovanObserver<QkUserAddress>(context,false) {
            @Override
            public void onComplete(List<QkUserAddress> result) {
                // With no addresses, entry 0 is retargeted and its param is cleared, so a tap
                // takes the generic path to the address-entry screen.
                if (result.size()==0){
                    items.get(0).setTargetCls(TouchApplyForPasteActivity.class);
                    items.get(0).setParam(null);
                }else  if (result.size() > 0) {
                    // The param is cleared before the scan so that an address from an earlier load
                    // does not linger. If several addresses carry flag 1, the last one wins.
                    items.get(0).setParam(null);
                    for (QkUserAddress e : result) {
                        if (1 == e.getIsDefaultAddressFlag()) {
                            items.get(0).setParam(e);
                        }
                    }
                }
                // Fallback when no address is flagged as default: with three addresses and none
                // flagged, entry 0 gets result.get(0).
                if (result.size()>0&&items.get(0).getParam()==null){
                    items.get(0).setParam(result.get(0));
                }
                // The same list object is pushed again so the rows redraw with the updated entry
                // 0.
                adapter.replaceAll(items);

            }
        });
    }
    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        adapter = new RecyclerSkipMultiAdapter(context);
        // Every entry uses the same row layout whatever its contents.
        adapter.setLayoutIdProvider(RecyclerSkipMultiController::getItemLayout);
        recyclerView.setAdapter(adapter);
        adapter.replaceAll(items);
        adapter.setOnItemClickListener(this::handleItemClick);

    }

    private void handleItemClick(View view, int i) {
        // Entry 0 with an address goes through the sticker rule check. Every other tap starts the
        // entry's target class, passing "class_name" as the title, or as the content when the
        // title is empty.
        if (i == 0&&adapter.getItem(0).getParam()!=null) {
            openStickerApply((QkUserAddress) adapter.getItem(i).getParam());
        }else{
            context.startActivity(
                    new Intent(context, (Class<?>)adapter.getItem(i).getTargetCls()).putExtra("class_name",
                            StringUtils.isEmpty(adapter.getItem(i).getTitle())? adapter.getItem(i).getContent() : adapter.getItem(i).getTitle()));
        }
    }

//申请贴纸-0
    private void openStickerApply(QkUserAddress address) {
        // Each tap on entry 0 sends a fresh rule query; nothing is cached between taps.
        NetWorks.querySticker((BaseActivity) context, null,new NorrovanObserver<StickerRuleQuery>(context) {
            @Override
            public void onComplete(StickerRuleQuery result) {
                showStickerRule(result);

            }
            public void showStickerRule(StickerRuleQuery result) {
                // A canApply of 0 shows the server's message, 1 opens the application screen, and
                // any other value does nothing.
                if (result.getCanApply() == 0) {
                    ToastUtil.showToast(context, result.getMessage());
                } else if (result.getCanApply() == 1) {
                    Bundle bundle =  new Bundle();
                    // The send-status screen reads the address under "args" and the rule result
                    // under "second_args".
                    bundle.putSerializable("args", address);
                    bundle.putSerializable("second_args", result);
                    context.startActivity(new Intent(context,TouchSendStatusActivity.class)
                            .putExtra("class_name","申请贴纸")
                            .putExtras(bundle));


                }
            }
        });
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Refresh is disabled because the menu is static apart from entry 0, which loadItems
        // updates.
        refreshLayout.setEnabled(false);
    }


    @Override
    public LinearLayout attachEmptyView(LinearLayout parent) {
        return parent;
    }

    @LayoutRes
    private static int getItemLayout(RecyclerSkipBean item) {
        // Ignores its argument and always returns the single skip-row layout.
        return R.layout.item_recycler_skip;
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {

    }
}
