/*
 * Holds a delivery address form that works in add mode or edit mode. The mode depends on whether a
 * QkUserAddress arrives in the args extra. The area text comes from a picker started for result,
 * and every save passes validateInput before a request is sent. After an add with tag 0 or 2, the
 * address list is reloaded. If it holds exactly one address, mode 2 returns it to the caller with
 * result 123, and otherwise checkSticker decides whether to open TouchSendStatusActivity. Edits
 * and deletes simply finish after success.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.Area;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.QkUserAddress;
import com.bellebex.youyifws.common.bean.StickerRuleQuery;
import com.bellebex.youyifws.common.toolutil.PhoneUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.util.ViewHelper;

import java.util.HashMap;
import java.util.List;

public class TouchApplyForPasteActivity extends BaseActivity {
    /**
     * A null address means add mode. When it is set, it fills the form and supplies the id for the
     * edit and delete requests.
     */
    private QkUserAddress address;
    @BindView(R.id.address_detail)
    EditText addressDetail;
    @BindView(R.id.area)
    TextView area;
    /**
     * province, city and district are set only from the picker result. Only the area text built
     * from them is sent.
     */
    private Area city;
    @BindView(R.id.default_check)
    CheckBox defaultCheck;
    private Area district;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.receive)
    EditText receive;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    private Area province;
    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.wide_line)
    View wideLine;
    @BindView(R.id.wide_line1)
    View wideLine1;
    /**
     * mode is read only in add mode, so it stays 0 while editing.
     */
    private int mode;

    @Override
    protected void initViews() {
        this.topView.setActivity(this, true);
        this.address = (QkUserAddress) getIntent().getSerializableExtra("args");
        if (this.address == null) {
            // A missing tag extra gives 0, and 0 takes the list-reloading path after a successful
            // add.
            this.mode = getIntent().getIntExtra("tag", 0);
            this.topView.setTitleText("添加收货地址");
            this.next.setOnClickListener(view -> onAddClick(view));
        } else {
            this.topView.setTitleText("编辑收货地址");
            this.line1.setVisibility(View.GONE);
            // In edit mode the delete row and its separators appear, and line1 is hidden.
            ViewHelper.setVisible(true, this.wideLine, this.wideLine1, this.rlDelete);
            fillForm();
            this.llEdit.setVisibility(View.VISIBLE);
            this.next.setText("保存");
            this.rlDelete.setOnClickListener(view -> onDeleteClick(view));
            this.next.setOnClickListener(view -> onSaveClick(view));
        }
        this.rlArea.setOnClickListener(view -> onAreaClick(view));
    }

    private void onAddClick(View view) {
        saveAddress(false);
    }

    private void onDeleteClick(View view) {
        deleteAddress();
    }

    private void onSaveClick(View view) {
        saveAddress(true);
    }

    private void onAreaClick(View view) {
        // Request code 11 is sent here, but onActivityResult tests resultCode against 11 and never
        // checks the request code.
        startActivityForResult(new Intent(this, RecyclerAutoActivity.class)
                .putExtra("class_name", "省市区选择"), 11);
    }

    /**
     * Builds the request body from the form.
     */
    private HashMap<String, Object> buildAddressParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recipientName", this.receive.getText().toString());
        params.put("mobilePhone", this.mobile.getText().toString());
        params.put("address", this.area.getText().toString());
        params.put("fullAddress", this.addressDetail.getText().toString());
        // The default flag is sent as 1 or 0, and fillForm checks the value with == 1 when reading
        // it back.
        params.put("isDefaultAddressFlag", Integer.valueOf(this.defaultCheck.isChecked() ? 1 : 0));
        // In add mode the id is an empty String, and in edit mode it is a Long, so the map's id
        // value changes type with the mode.
        params.put("id", this.address != null ? Long.valueOf(this.address.getId()) : "");
        return params;
    }

    @SuppressLint({"SetTextI18n"})
    private void fillForm() {
        this.receive.setText(this.address.getRecipientName());
        this.mobile.setText(this.address.getMobilePhone());
        this.area.setText(this.address.getAddress());
        this.addressDetail.setText(this.address.getFullAddress());
        // Any flag value other than 1 leaves the box unchecked.
        this.defaultCheck.setChecked(this.address.getIsDefaultAddressFlag() == 1);
    }

    /**
     * isEditMode picks expressEdit or expressAdd. When validation fails, a message is shown and no
     * request is sent.
     */
    private void saveAddress(boolean isEditMode) {
        if (validateInput()) {
            if (!isEditMode) {
                NetWorks.expressAdd(this, buildAddressParams(), new NorrovanObserver<CommonData>(this) {
                    @Override
                    public void onComplete(CommonData commonData) {
                        TouchApplyForPasteActivity.this.onSuccess("地址添加成功");
                        // For tags 0 and 2 the flow continues with the saved address list
                        if (TouchApplyForPasteActivity.this.mode == 0 || TouchApplyForPasteActivity.this.mode == 2) {
                            TouchApplyForPasteActivity.this.loadAddresses();
                        } else {
                            // Other tags, such as 1, just close the form after adding.
                            TouchApplyForPasteActivity.this.finish();
                        }
                    }
                });
            } else {
                NetWorks.expressEdit(this, buildAddressParams(), new NorrovanObserver<CommonData>(this) {
                    @Override
                    public void onComplete(CommonData commonData) {
                        TouchApplyForPasteActivity.this.onSuccess("地址保存成功");
                        TouchApplyForPasteActivity.this.finish();
                    }
                });
            }
        }
    }

    /**
     * Loads the address list to choose the next
     * step after an add.
     */
    public void loadAddresses() {
        NetWorks.expressList(this, null, new NorrovanObserver<QkUserAddress>(this) {
            @Override
            public void onComplete(List<QkUserAddress> qkUserAddresses) {
                // Only a list with exactly one address continues the flow. For example, an account
                // that already had one address now has two, so the form just finishes, and an
                // empty list also finishes.
                if (qkUserAddresses.size() == 1) {
                    if (TouchApplyForPasteActivity.this.mode == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("args", qkUserAddresses.get(0));
                        // Result code 123 returns the single address under args, using the same
                        // key this activity reads for editing.
                        TouchApplyForPasteActivity.this.setResult(123, new Intent().putExtras(bundle));
                        TouchApplyForPasteActivity.this.finish();
                        return;
                    }
                    // Without tag 2, the single address goes on to the sticker eligibility check.
                    TouchApplyForPasteActivity.this.checkSticker(qkUserAddresses.get(0));
                    return;
                }
                TouchApplyForPasteActivity.this.finish();
            }
        });
    }

    private void checkSticker(final QkUserAddress address) {
        NetWorks.querySticker(this, null, new NorrovanObserver<StickerRuleQuery>(this) {
            @Override
            public void onComplete(StickerRuleQuery stickerRuleQuery) {
                // A canApply value of 0 shows the server message and keeps the form open. A value
                // of 1 opens the next screen, and any other value does nothing.
                if (stickerRuleQuery.getCanApply() == 0) {
                    TouchApplyForPasteActivity.this.onSuccess(stickerRuleQuery.getMessage());
                } else if (stickerRuleQuery.getCanApply() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("args", address);
                    bundle.putSerializable("second_args", stickerRuleQuery);
                    this.context.startActivity(
                            new Intent(this.context, TouchSendStatusActivity.class)
                                    .putExtra("class_name", "申请贴纸")
                                    .putExtras(bundle));
                    // The form finishes after the next screen starts, so going back does not
                    // return to it.
                    TouchApplyForPasteActivity.this.finish();
                }
            }
        });
    }

    /**
     * The checks run in a fixed order: recipient, phone not empty, phone format, area, then
     * detail. Only the first failure's message is shown.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(this.receive.getText().toString())) {
            onSuccess("请填写收货人姓名！");
            return false;
        }
        else if (StringUtils.isEmpty(this.mobile.getText().toString())) {
            onSuccess("请填写手机号！");
            return false;
        }
        else if (this.mobile.getText().toString().trim().length() == 11 && PhoneUtil.isValidPhone(this.mobile.getText().toString().trim())) {
            if (StringUtils.isEmpty(this.area.getText().toString())) {
                onSuccess("请选择所在地区！");
                return false;
            }
            else if (StringUtils.isEmpty(this.addressDetail.getText().toString())) {
                onSuccess("请填写详细地址！");
                return false;
            } else {
                return true;
            }
        } else {
            onSuccess("请填写正确的手机号！");
            return false;
        }
    }

    private void deleteAddress() {
        HashMap<String, Object> params = new HashMap<>();
        // address is non-null here because the delete row is wired only in edit mode.
        params.put("id", this.address.getId());
        NetWorks.expressDelete(this, params, new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData commonData) {
                TouchApplyForPasteActivity.this.onSuccess("地址删除成功");
                TouchApplyForPasteActivity.this.finish();
            }
        });
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is matched by result code 11, and a null Intent is ignored.
        if (resultCode == 11 && data != null) {
            this.province = (Area) data.getSerializableExtra("province");
            this.city = (Area) data.getSerializableExtra("city");
            // The picker's county extra is stored as district.
            this.district = (Area) data.getSerializableExtra("county");
            // A level that repeats the one above it is left out of the text
            this.area.setText(this.province.getAreaName()
                    + (!this.province.getAreaCode().equals(this.city.getAreaCode()) ? this.city.getAreaName() : "")
                    + (!this.city.getAreaCode().equals(this.district.getAreaCode()) ? this.district.getAreaName() : ""));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_touch_apply_for_paste;
    }
}
