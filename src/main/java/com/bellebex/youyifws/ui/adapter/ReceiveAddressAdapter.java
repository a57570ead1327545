/*
 * Shows a user's saved delivery addresses, one row per QkUserAddress, with the recipient name, a
 * masked phone number, the full address and a marker on the default address. A row's delete button
 * asks for confirmation. It then sends the address id through NetWorks.expressDelete, removes the
 * row when the server returns code "00", and otherwise shows the server message. The edit button
 * opens TouchApplyForPasteActivity with the address under "args". The source value passed in at
 * construction decides whether deletions are also recorded through EventTracker.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.QkUserAddress;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.TouchApplyForPasteActivity;
import com.pelritra.library.util.DialogUtil;

import java.util.HashMap;

/**
 * 功能 : 收货地址
 */
public class ReceiveAddressAdapter extends BaseRecyclerViewAdapter<QkUserAddress, BaseRecyclerViewAdapter.ViewHolder> {

    /**
     * Set once in the constructor; only the value 0 turns on the delete event in handleResult.
     */
    private int source;

    public ReceiveAddressAdapter(Context context, int source) {
        super(context);
        this.source = source;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_receive_address;
    }

    /**
     * Writes the row through the adapter's bound view fields. A default flag of 1 shows the
     * marker, and any other value hides it. Both listeners are set again on every bind, so a
     * recycled row acts on the address it currently shows.
     */
    @Override
    protected void convert(ViewHolder holder, final QkUserAddress qkUserAddress, int position) {
        tvReceivePerson.setText(qkUserAddress.getRecipientName());
        receivePerson.setText(StringUtils.maskPhone(qkUserAddress.getMobilePhone()));
        if (qkUserAddress.getIsDefaultAddressFlag() == 1) {
            ivDefault.setVisibility(View.VISIBLE);
        } else {
            ivDefault.setVisibility(View.GONE);
        }
        area.setText(qkUserAddress.getFullAddress());

        delete.setOnClickListener(v -> showDeleteDialog(qkUserAddress, v));
        edit.setOnClickListener(v -> openEditAddress(qkUserAddress, v));
    }

    private void showDeleteDialog(QkUserAddress qkUserAddress, View v) {
        // Deletion starts only from the dialog's confirm callback; leaving the dialog any other
        // way changes nothing.
        DialogUtil.showConfirmDialog(context, "提示", "确定删除此收货地址？", "确定", () -> confirmDelete(qkUserAddress));
    }

    private void openEditAddress(QkUserAddress qkUserAddress, View v) {
        Bundle bundle = new Bundle();
        // The whole address goes across as a Serializable extra under "args" for the edit screen
        // to read.
        bundle.putSerializable("args", qkUserAddress);
        context.startActivity(new Intent(context, TouchApplyForPasteActivity.class).putExtras(bundle));
    }

    private void confirmDelete(QkUserAddress qkUserAddress) {
        deleteAddress(qkUserAddress);
    }

    private void deleteAddress(final QkUserAddress qkUserAddress) {
        HashMap<String, Object> entity = new HashMap<>();
        entity.put("id", qkUserAddress.getId());

        // The context is cast to BaseActivity, so the adapter must be built with such an activity,
        // or this cast throws ClassCastException.
        NetWorks.expressDelete((BaseActivity) context, entity, new NorrovanObserver<CommonData>(context) {
            @Override
            public void onComplete(CommonData commonData) {
                handleResult(commonData);
            }

            public void handleResult(CommonData data) {
                //统计删除地址事件
                if (source == 0) {
                    // The server message is recorded before the code is checked, so the event
                    // carries the outcome text of both successful and failed deletes.
                    EventTracker.recordEvent("appnfcDeleteAddress", data.getMessage());
                }

                // "00" means success; comparing from the constant side also treats a null code as
                // a failure instead of throwing.
                if ("00".equals(data.getCode())) {
                    ToastUtil.show(context, "地址删除成功");
                    // removeItem is given the address object itself rather than the position the
                    // row was bound at.
                    removeItem(qkUserAddress);
                } else {
                    ToastUtil.showMessage(data.getMessage());
                }
            }
        });
    }

    /**
     * These fields are filled by ReceiveAddressAdapter_ViewBinding from item_receive_address, and
     * convert reads them on every bind.
     */
    @BindView(R.id.tv_receive_person)
    TextView tvReceivePerson;
    @BindView(R.id.receive_person)
    TextView receivePerson;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.delete)
    ImageButton delete;
    @BindView(R.id.edit)
    ImageButton edit;
}
