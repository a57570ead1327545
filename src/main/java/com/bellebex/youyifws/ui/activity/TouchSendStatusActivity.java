/*
 * Shows one sticker request screen, and the intent extras choose its mode. When the "class_name"
 * extra is "申请贴纸", it is an application form with a recipient address and a quantity stepper. When
 * "class_name" is empty, it displays an existing TouchApplyRecord, and that record's status
 * together with the "tag" extra decides which panels, buttons and title appear. initViews runs
 * first and wires the click handlers, which later read shared fields such as address,
 * maxNum/minNum and company1 that earlier steps filled. Each network call records an event, and on
 * success posts a key to EventObserver and finishes the activity.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.LogisticsCompany;
import com.bellebex.youyifws.common.bean.NfcStore;
import com.bellebex.youyifws.common.bean.QkUserAddress;
import com.bellebex.youyifws.common.bean.StickerRuleQuery;
import com.bellebex.youyifws.common.bean.TouchApplyRecord;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.SpanUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.view.BottomPicker2Dialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter;
import com.pelritra.library.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TouchSendStatusActivity extends BaseActivity {
    @BindView(R.id.top)
    TopView topView;
    @BindView(R.id.root_layout)
    LinearLayout ll;
    @BindView(R.id.iv_icon)
    ImageView iv;
    @BindView(R.id.iv_icon_second)
    ImageView iv1;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.ll_info1)
    LinearLayout llInfo1;
    @BindView(R.id.info1)
    TextView info1;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.select_image)
    CheckBox selectImage;
    @BindView(R.id.tv_company_select)
    TextView tvCompanySelect;
    @BindView(R.id.company_select)
    TextView companySelect;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.rl_expressNo)
    RelativeLayout rlExpressNo;
    @BindView(R.id.tv_oddNo)
    TextView tvOddNo;
    @BindView(R.id.odd_no)
    TextView oddNo;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    @BindView(R.id.store)
    RelativeLayout store;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.tv_receive_person)
    TextView tvReceivePerson;
    @BindView(R.id.receive_person)
    TextView receivePerson;
    @BindView(R.id.show)
    ImageView show;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_recycler)
    LinearLayout llRecycler;
    @BindView(R.id.applyNum)
    RelativeLayout applyNum;
    @BindView(R.id.d_num)
    ImageView dNum;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.add_num)
    ImageView addNum;
    @BindView(R.id.unit)
    TextView numUnit;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.line_offTop)
    View lineOffTop;
    @BindView(R.id.line_offBottom)
    View lineOffBottom;
    @BindView(R.id.rl_line_off)
    RelativeLayout rlLineOff;
    @BindView(R.id.tv_line_off)
    TextView tvLineOff;

    @BindView(R.id.bottom_line)
    View bottomLine;
    /**
     * Chooses the screen mode: "申请贴纸" for a new application, and empty or null for viewing an
     * existing record.
     */
    private String className;
    /**
     * Filled from the intent or from the address picker result. While it is null, the apply button
     * opens the picker instead of submitting.
     */
    private QkUserAddress address;
    /**
     * Set only by setupQuantityLimits in application mode. In every other mode both keep their int
     * default of 0.
     */
    private int maxNum, minNum;
    /**
     * Holds the logistics company picked from the server list. It is null before any pick and is
     * reset to null when "其他" is chosen, in which case the typed company name is used instead.
     */
    private LogisticsCompany company1;
    /**
     * Read from the "tag" extra with a default of 0. Values 1 and 2 select the two status tables
     * in resolveApplyStatus, and any other value leaves the title empty.
     */
    private int tag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_touch_send_status;
    }

    @Override
    protected void initViews() {
        topView.setActivity(this, true);
        className = getIntent().getStringExtra("class_name");
        tag = getIntent().getIntExtra("tag", 0);
        // The title is only overwritten when class_name is non-empty. In record mode, the title
        // comes from resolveApplyStatus instead.
        if (!StringUtils.isEmpty(className)) topView.setTitleText(className);
        // Both logistics fields start read-only. They are enabled later only by the "其他" company
        // choice or by the tag 2 undelivered state.
        setCompanyEnabled(false);
        setOddNoEnabled(false);
        // Putting the literal first keeps the comparison working when the extra is absent and
        // className is null.
        if ("申请贴纸".equals(className)) {
            address = (QkUserAddress) getIntent().getSerializableExtra("args");
            StickerRuleQuery stickerRuleQuery = (StickerRuleQuery) getIntent().getSerializableExtra("second_args");
            // With no address passed in, the recipient fields stay blank until the user picks one
            // through the address row.
            tvReceivePerson.setText(address != null ? address.getRecipientName() : "");
            receivePerson.setText(StringUtils.maskPhone(address != null ? address.getMobilePhone() : ""));
            area.setText(address != null ? address.getFullAddress() : "");
            iv1.setVisibility(View.VISIBLE);
            // Application mode hides the fixed quantity label and shows the editable stepper
            // instead.
            numUnit.setVisibility(View.GONE);
            applyNum.setVisibility(View.VISIBLE);
            SpanUtils.setText(next, "立即申请", true);
            // Opens the picker with request code 111, which onActivityResult checks before
            // accepting a returned address.
            rlAddress.setOnClickListener(this::openAddressList);
            // Without the rule query only a toast appears, and the stepper and apply button
            // receive no listeners from this screen.
            if (stickerRuleQuery != null) {
                setupQuantityLimits(stickerRuleQuery);
            } else {
                ToastUtil.show("数据异常，请稍后再试");
            }
        } else if (StringUtils.isEmpty(className)) {
            // Record mode reads the existing application from "second_args".
            TouchApplyRecord record = (TouchApplyRecord) getIntent().getSerializableExtra("second_args");
            // resolveApplyStatus runs before the recipient fields are filled. It rearranges the
            // layout and also returns the title text.
            topView.setTitleText(resolveApplyStatus(record));
            tvReceivePerson.setText(record.getReceiveName());
            receivePerson.setText(record.getReceiveMobile());
            area.setText(record.getAddress());
            // For example, an applyNum of 20 is shown as "20张".
            numUnit.setText(record.getApplyNum() + "张");
        }
    }

    /**
     * Takes a View only so it can serve as a click-listener method reference. The view itself is
     * not read.
     */
    private void openAddressList(View view) {
        startActivityForResult(new Intent(this, RecyclerAutoActivity.class)
                .putExtra("class_name", "收货地址"), 111);
    }

    /**
     * 控制公司信息录入可编辑状态
     */
    private void setCompanyEnabled(boolean enabled) {
        company.setEnabled(enabled);
    }

    private void setOddNoEnabled(boolean enabled) {
        oddNo.setEnabled(enabled);
    }

    /**
     * 根据申请状态设置界面，返回标题
     */
    private String resolveApplyStatus(TouchApplyRecord record) {
        // Under tag 1, the layout depends on applyStatus alone. A status outside 1 to 5 changes
        // nothing and falls through to an empty title.
        if (tag == 1) {
            switch (record.getApplyStatus()) {
                case 1:
                    ViewHelper.setMargins(info, 0, 205, 0, 0);
                    SpanUtils.setText(info, "您的申请还在审核中，请耐心等待！", true);
                    SpanUtils.setText(next, "撤销", true);
                    // Statuses 1 and 2 have separate handlers, but both end in the same
                    // revokeApply request.
                    next.setOnClickListener(v -> onCancelClick(record, v));
                    return "审核中";
                case 2:
                    ViewHelper.setMargins(info, 0, 90, 0, 0);
                    SpanUtils.setText(info, "碰一碰贴纸暂未发货，请耐心等待！", true);
                    SpanUtils.setText(next, "撤销", true);
                    next.setOnClickListener(v -> onWithdrawClick(record, v));
                    return "未发货";
                case 3:
                    // The shipped state shows the express panel, with company and tracking number
                    // filled in and left read-only.
                    llExpress.setVisibility(View.VISIBLE);
                    company.setText(record.getLogisticsCompany());
                    oddNo.setText(record.getLogisticsNum());
                    info1.setText("碰一碰贴纸已发货，请注意查收！");
                    return "已发货";
                case 4:
                    ViewHelper.setMargins(info, 0, 205, 0, 0);
                    // A rejected application shows the server's message text rather than a fixed
                    // sentence.
                    SpanUtils.setText(info, record.getMessage(), true);
                    return "已驳回";
                case 5:
                    ViewHelper.setMargins(info, 0, 205, 0, 0);
                    SpanUtils.setText(info, "您已撤销此次申请！", true);
                    return "已撤销";
            }
        } else if (tag == 2) {
            // Under tag 2, the layout depends on the pair of applyStatus and deliveryStatus. Pair
            // 0/0 offers card making, which hands the applyNo to TouchNfcActivity.
            if (record.getApplyStatus() == 0 && record.getDeliveryStatus() == 0) {
                ViewHelper.setMargins(next, 0, 193, 0, 0);
                SpanUtils.setText(next, "开始制卡", true);
                next.setOnClickListener(v -> openNfcWriting(record, v));
                return "制卡";
            } else if (record.getApplyStatus() == 1 && record.getDeliveryStatus() == 0) {
                ViewHelper.setVisible(true, llExpress, rlSelect, llInfo1, show, rlLineOff, bottomLine, deliver, lineOffBottom);
                // The free-text company row stays hidden until "其他" is picked in the company
                // picker.
                ViewHelper.setVisible(false, info1, rlCompany);
                showNfcStores(record);
                // The recipient number starts as the raw value from initViews, and this toggle
                // switches it between masked and plain.
                show.setOnClickListener(v -> togglePhoneMask(record, v));
                deliver.setOnClickListener(v -> onDeliverClick(record, v));
                selectImage.setOnCheckedChangeListener((buttonView, isChecked) -> onExpressCheckedChanged(buttonView, isChecked));
                oddNo.setText(record.getLogisticsNum());
                info1.setText("碰一碰贴纸已发货，请注意查收！");
                rlSelect.setOnClickListener(v -> onCompanyClick(v));
                setOddNoEnabled(true);
                return "未发货";
            } else if (record.getApplyStatus() == 1 && (record.getDeliveryStatus() == 1 || record.getDeliveryStatus() == 2)) {
                llExpress.setVisibility(View.VISIBLE);
                if (record.getDeliveryStatus() == 2) {//线下发货
                    rlLineOff.setVisibility(View.VISIBLE);
                    ViewHelper.setVisible(false, rlCompany, rlExpressNo, lineOffTop, lineOffBottom, selectImage);
                } else {//物流发货
                    lineOffTop.setVisibility(View.GONE);
                    company.setText(record.getLogisticsCompany());
                    oddNo.setText(record.getLogisticsNum());
                }
                showNfcStores(record);
                return "已发货";
            }
        }
        // Reached for any unmatched tag or status combination, which leaves the title empty.
        return "";
    }

    /**
     * 贴纸待审核状态下的撤销
     */
    private void onCancelClick(TouchApplyRecord record, View view) {
        revokeApply(record);
    }

    /**
     * 贴纸未发货情况下的撤销
     */
    private void onWithdrawClick(TouchApplyRecord record, View view) {
        revokeApply(record);
    }

    /**
     * 开始制卡点击事件
     */
    private void openNfcWriting(TouchApplyRecord record, View view) {
        startActivity(new Intent(this, TouchNfcActivity.class)
                .putExtra("args", record.getApplyNo()));
    }

    /**
     * 显示隐藏手机号
     */
    private void togglePhoneMask(TouchApplyRecord record, View view) {
        if (!StringUtils.isEmpty(receivePerson.getText().toString())) {
            // The masked state is recognised by "****" appearing in the shown text, so each tap
            // flips between the masked and plain number and swaps the icon.
            if (receivePerson.getText().toString().contains("****")) {
                receivePerson.setText(record.getReceiveMobile());
                show.setImageResource(R.mipmap.ic_yincang);
            } else {
                receivePerson.setText(StringUtils.maskPhone(record.getReceiveMobile()));
                show.setImageResource(R.mipmap.ic_xianshi);
            }
        }
    }

    /**
     * 发货点击事件
     */
    private void onDeliverClick(TouchApplyRecord record, View view) {
        boolean res = true;
        // Every store is checked without breaking early, and any store with isComplated() equal to
        // 0 blocks delivery. An empty store list passes this check.
        for (NfcStore store : record.getNfcStoreList()) {
            if (store.isComplated() == 0)
                res = false;
        }
        if (res != true) {
            onSuccess("您还有未制卡的店铺，请先制卡");
        } else {
            // Delivery is allowed if a listed company was picked, or if "其他" was chosen and a name
            // was typed, or if the no-logistics box is checked. Only when none of these holds is
            // the company prompt shown.
            if ((company1 == null && (!"其他".equals(companySelect.getText().toString().trim())
                    || StringUtils.isEmpty(company.getText().toString().trim())) && !selectImage.isChecked())) {
                onSuccess("请输入物流公司的信息");
            } else {
                submitDelivery(record);
            }
        }
    }

    /**
     * 无需物流公司
     */
    private void onExpressCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checking the box hides every logistics row. Unchecking restores them, but the
            // free-text company row returns only if "其他" is still the selected company.
            ViewHelper.setVisible(false, rlSelect, rlCompany, rlExpressNo, bottomLine, lineOffTop);
        } else {
            ViewHelper.setVisible(true, rlSelect, rlExpressNo, bottomLine, lineOffTop);
            if ("其他".equals(companySelect.getText().toString().trim())) {
                rlCompany.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 选择物流公司
     */
    private void onCompanyClick(View view) {
        showCompanyPicker();
    }

    /**
     * 展示店铺列表
     */
    private void showNfcStores(TouchApplyRecord record) {
        llRecycler.setVisibility(View.VISIBLE);
        // Builds a new linear layout and adapter on every call, filling it with the record's store
        // list.
        RecyclerUtils.setLinearLayout(recycler);
        SimpleCommonRecyclerAdapter<NfcStore> adapter = new SimpleCommonRecyclerAdapter<>(R.layout.item_nfc_store, 2);
        adapter.replaceItems(record.getNfcStoreList());
        recycler.setAdapter(adapter);
    }

    /**
     * 发货/自提
     */
    private void submitDelivery(TouchApplyRecord record) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("applyId", record.getId());
        // With the box checked, the company is sent as "". Otherwise the typed name is preferred,
        // and company1's name is used when the typed field is empty. For example, picking a listed
        // company leaves the field empty, so company1 supplies the value.
        params.put("logisticsCompany", !selectImage.isChecked() ? (StringUtils.isEmpty(company.getText().toString().trim())
                ? company1.getLogisticsCompany()
                : company.getText().toString().trim()) : "");
        params.put("logisticsNum", !selectImage.isChecked() ? oddNo.getText().toString() : "");
        // The delivery type is 2 when the no-logistics box is checked and 1 otherwise, and the
        // tracking number is blanked in the first case.
        params.put("deliveryType", selectImage.isChecked() ? 2 : 1);
        // On failure, the server message is toasted and recorded. On success, the event is
        // recorded, "send_out" is posted to EventObserver, and the activity closes.
        NetWorks.stickerDelivery(this, params, new NorrovanObserver<Object>(this, true, true) {
            @Override
            public void onError(CommonData commonData) {
                ToastUtil.show(commonData.getMessage());
                EventTracker.recordEvent("appnfcSendCard", commonData.getMessage());
            }

            @Override
            public void onComplete() {
                EventTracker.recordEvent("appnfcSendCard", "SUCCESS");
                TouchSendStatusActivity.this.onSuccess("发货成功");
                EventObserver.getInstance().put("send_out");
                TouchSendStatusActivity.this.finish();
            }
        });
    }

    /**
     * 物流公司列表查询
     */
    private void showCompanyPicker() {
        // Fetches the company list again each time the picker opens, passing no parameters.
        NetWorks.queryLogisticsCompany(this, null, new NorrovanObserver<LogisticsCompany>(this) {
            @Override
            public void onComplete(List<LogisticsCompany> list) {
                List<String> companys = new ArrayList<>();
                for (LogisticsCompany res : list) {
                    companys.add(res.getLogisticsCompany());
                }
                // The item callback does nothing. The chosen item is applied only when the dialog
                // is dismissed, through setSelectedCompany.
                BottomPicker2Dialog<String> dialog = new BottomPicker2Dialog<>(companys, (item, position) -> {
                });
                dialog.show(getSupportFragmentManager(), "");
                dialog.setOnDismissListener(item -> setSelectedCompany(list, item));
            }

            // Choosing "其他" clears company1 and reveals, enables and focuses the free-text field.
            // For any other name, a linear scan runs in which the last matching entry wins, and if
            // nothing matches, company1 keeps its previous value.
            private void setSelectedCompany(List<LogisticsCompany> list, String item) {
                companySelect.setText(item);
                if ("其他".equals(companySelect.getText().toString())) {
                    company1 = null;
                    rlCompany.setVisibility(View.VISIBLE);
                    setCompanyEnabled(true);
                    company.requestFocus();
                } else {
                    for (LogisticsCompany res : list) {
                        if (res.getLogisticsCompany().equals(item)) {
                            company1 = res;
                        }
                    }
                    rlCompany.setVisibility(View.GONE);
                    setCompanyEnabled(false);
                }
            }
        });
    }

    /**
     * 撤销已经申请了的贴纸申请
     */
    private void revokeApply(TouchApplyRecord record) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("applyId", record.getId());
        // A failure is only recorded, with no toast. Success posts "receive_address" to
        // EventObserver and closes the screen.
        NetWorks.stickerApplyRevoke(this, params, new NorrovanObserver<Object>(this, true, true) {
            @Override
            public void onError(CommonData commonData) {
                EventTracker.recordEvent("appnfcReturnApply", commonData.getMessage());
            }

            @Override
            public void onComplete() {
                EventTracker.recordEvent("appnfcReturnApply", "SUCCESS");
                EventObserver.getInstance().put("receive_address");
                TouchSendStatusActivity.this.onSuccess("撤回成功");
                TouchSendStatusActivity.this.finish();
            }
        });
    }

    /**
     * 数量设置
     */
    private void setupQuantityLimits(StickerRuleQuery rulesQuery) {
        // The upper bound is the smaller of the per-apply maximum and today's remaining quantity,
        // not the larger. For example, applyMax 50 and daySurplus 30 give maxNum 30.
        maxNum = rulesQuery.getApplyMax() < rulesQuery.getDaySurplusQuantity() ? rulesQuery.getApplyMax() :
                rulesQuery.getDaySurplusQuantity();
        // For example, with applyMin 10 and the limits above, the allowed range is 10 to 30.
        minNum = rulesQuery.getApplyMin();
        // Both stepper buttons move the quantity in steps of 10.
        dNum.setOnClickListener(v -> decreaseNumber(10, v));
        addNum.setOnClickListener(v -> increaseNumber(10, v));
        next.setOnClickListener(v -> onApplyClick(v));
    }

    /**
     * 减少数量
     */
    private void decreaseNumber(int i, View view) {
        int integer = Integer.valueOf(StringUtils.valueOf(num.getText().toString()));
        // The floor here is 0 rather than minNum, so 5 minus 10 shows "0". The minimum is enforced
        // only when validateQuantity runs on submit.
        integer -= i;
        if (integer < 0) {
            num.setText("0");
        } else {
            num.setText(String.valueOf(integer));
        }
        // Moves the cursor to the end of the new text.
        num.setSelection(StringUtils.isEmpty(num.getText().toString().trim()) ? 0 : num.getText().toString().length());
    }

    /**
     * 增加数量
     */
    private void increaseNumber(int i, View view) {
        int integer = Integer.valueOf(StringUtils.valueOf(num.getText().toString()));
        integer += i;
        // A step past the maximum keeps the previous value. For example, with maxNum 30, 25 plus
        // 10 gives 35, so a toast appears and 25 is shown again.
        if (integer > maxNum) {
            onSuccess("不能超过可申请贴纸的最大数量");
            num.setText(String.valueOf(integer - i));
        } else {
            num.setText(String.valueOf(integer));
        }
        num.setSelection(StringUtils.isEmpty(num.getText().toString().trim()) ? 0 : num.getText().toString().length());
    }

    /**
     * 申请
     */
    private void onApplyClick(View view) {
        // Without an address, tapping apply opens the address picker instead of submitting.
        if (address == null) {
            openAddressList(view);
            return;
        }
        applySticker(address);
    }

    /**
     * 申请贴纸
     */
    private void applySticker(QkUserAddress address) {
        if (validateQuantity()) {
            HashMap<String, Object> params = new HashMap<>();
            // The quantity is sent as the raw text of the field, not as the parsed number.
            params.put("quantity", num.getText().toString());
            params.put("addrId", address.getId());
            NetWorks.stickerApply(this, params, new NorrovanObserver<TouchApplyRecord>(this, true, true) {
                @Override
                public void onError(CommonData commonData) {
                    EventTracker.recordEvent("appnfcApplyCard", commonData.getMessage());
                }

                @Override
                public void onComplete(TouchApplyRecord record) {
                    // Success records the event, posts "receive_address" to EventObserver and
                    // closes the screen.
                    handleApplyResult(record);
                }

                public void handleApplyResult(TouchApplyRecord record) {
                    EventTracker.recordEvent("appnfcApplyCard", "SUCCESS");
                    TouchSendStatusActivity.this.onSuccess("申请成功");
                    EventObserver.getInstance().put("receive_address");
                    TouchSendStatusActivity.this.finish();
                }
            });
        }
    }

    /**
     * 校验申请数量是否在允许范围内
     */
    private boolean validateQuantity() {
        int integer = Integer.valueOf(StringUtils.valueOf(num.getText().toString()));
        // Both bounds are inclusive. With min 10 and max 30, the values 10 and 30 pass, while 9
        // and 31 each show a toast and return false.
        if (integer > maxNum) {
            onSuccess("不能超过可申请贴纸的最大数量");
            return false;
        } else if (integer < minNum) {
            onSuccess("不能小于可申请贴纸的最小数量");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address is accepted only for request code 111 with result code 123 and a non-null
        // intent. Anything else keeps the current address and fields.
        if (resultCode == 123 && requestCode == 111 && data != null) {
            address = (QkUserAddress) data.getSerializableExtra("args");
            tvReceivePerson.setText(address.getRecipientName());
            receivePerson.setText(StringUtils.maskPhone(address.getMobilePhone()));
            area.setText(address.getFullAddress());
        }
    }
}
