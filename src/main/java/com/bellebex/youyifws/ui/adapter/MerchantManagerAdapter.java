/*
 * Shows one row per merchant record: name, registration time and total transaction amount, plus
 * buttons to phone the merchant, transfer (allot) it to another agent, and open it. Row taps copy
 * that row's data (phone, merchantNo) into adapter fields, and the later steps read those fields,
 * so they always hold the values of the row tapped last. Opening goes through a confirm dialog to
 * a network call and then reloads the fragment. Allotting first queries candidates, fills a bottom
 * popup built in getLayoutId2, and sends the transfer only after the user picks an agent and
 * confirms.
 */
package com.bellebex.youyifws.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.AllocateToSelfCheck;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.SpanUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.fragment.main.MerchantManagerFragment;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;
import com.pelritra.library.utils.DialogHelper;
import com.pelritra.library.util.ViewHelper;

import java.util.HashMap;
import java.util.List;

public class MerchantManagerAdapter extends BaseRecyclerViewAdapter<HsyMerchantTransStat, BaseRecyclerViewAdapter.ViewHolder> {
    @BindView(R.id.merchant)
    TextView merchant;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.allot)
    ImageView allot;
    @BindView(R.id.dredge)
    ImageView dredge;
    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.bei)
    TextView bei;
    @BindView(R.id.ji)
    TextView ji;
    @BindView(R.id.ll_oprate)
    LinearLayout llOprate;
    /**
     * Phone number of the row whose call button was tapped last. The click listener sets it just
     * before callMerchant reads it.
     */
    private String phone;

    /**
     * When true, convert disables the qian and bei views and greys out bei.
     */
    private boolean hideActions;

    /**
     * Host fragment, used to request the call permission and to call lazyLoad after a merchant is
     * opened.
     */
    private MerchantManagerFragment fragment;
    private PermissionHelper permissionHolder;

    public MerchantManagerAdapter(Context context, MerchantManagerFragment fragment, boolean hideActions, PermissionHelper permissionHolder) {
        super(context);
        this.fragment = fragment;
        this.permissionHolder = permissionHolder;
        this.hideActions = hideActions;
    }

    /**
     * Places the call only when CALL_PHONE is granted. Otherwise it asks the fragment for the
     * permission with request code 120 and returns without dialing.
     */
    public void callMerchant() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other value
        // means the permission is missing.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != 0) {
            fragment.requestPermissions(permissionHolder.callPhonePermissions, 120);
            return;
        }
        // Dials the number of the row whose call button was tapped last.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder helper, HsyMerchantTransStat hsyMerchantTransStat, int position) {
        // A null or empty merchant name falls back to a fixed label.
        merchant.setText(StringUtils.isEmpty(hsyMerchantTransStat.getMerchName()) ? "商户" : hsyMerchantTransStat.getMerchName());
        time.setText(context.getString(R.string.register_time_colon) + hsyMerchantTransStat.getRegisterTime());
        // The formatted amount gets a 元 suffix. The next line draws that suffix at 12 dp, because
        // AbsoluteSizeSpan with dip=true measures in dp, so it looks smaller than the number.
        money.setText(StringUtils.formatMoney(hsyMerchantTransStat.getTotalTransAmount()) + "元");
        SpanUtils.setSpan(money, "元", new AbsoluteSizeSpan(12, true));
        // Listeners are set again on every bind, so each lambda captures this row's record and
        // position.
        allot.setOnClickListener(view -> onAllotClick(hsyMerchantTransStat, view));
        call.setOnClickListener(view -> {
            phone = hsyMerchantTransStat.getMobile();
            callMerchant();
        });
        // A listener is set only when opening is needed; the other branch clears any earlier
        // listener on the view.
        if (hsyMerchantTransStat.getIsNeedOpen() == 1) {
            dredge.setImageResource(R.mipmap.ic_open);
            dredge.setOnClickListener(view -> onDredgeClick(hsyMerchantTransStat, position, view));
        } else {
            dredge.setImageResource(R.mipmap.ic_open_false);
            dredge.setOnClickListener(null);
        }
        if (hideActions) {
            ViewHelper.setEnabled(false, new View[]{qian, bei});
            bei.setBackground(ContextCompat.getDrawable(context, R.drawable.little_circle_gray_bg));
            bei.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
        }
    }

    /**
     * Merchant number of the row whose allot button was tapped last. confirmAllot reads it when it
     * sends the transfer.
     */
    private String merchantNo;
    /**
     * The popup, its content view and its list adapter are created together in initAllotPopup and
     * shared by every allot request.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private AllotMerAdapter allotAdapter;

    /**
     * Stores the merchant number first, so the confirm step, which runs later, can send it.
     */
    private void onAllotClick(HsyMerchantTransStat hsyMerchantTransStat, View view) {
        merchantNo = hsyMerchantTransStat.getMerchNo();
        showAllotPopup(merchantNo);
    }

    private void onDredgeClick(HsyMerchantTransStat hsyMerchantTransStat, int position, View view) {
        // confirmOpen runs only if the user confirms the dialog. Cancelling sends no request.
        DialogHelper.showConfirmDialog(context, "提示", "您确定要给" + hsyMerchantTransStat.getMerchName() + "开通吗？", () -> confirmOpen(hsyMerchantTransStat, position));
    }

    private void confirmOpen(HsyMerchantTransStat hsyMerchantTransStat, int position) {
        openMerchant(hsyMerchantTransStat, position);
    }


    /**
     * Asks the server which agents can take this merchant. A null or empty result only shows a
     * toast. Otherwise, if the popup is already showing it is dismissed; if not, its list is
     * replaced with the result and it is shown at the bottom of the window.
     */
    private void showAllotPopup(String merchantNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantNo", merchantNo);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        NetWorks.merAllocateToSelfCheck((BaseActivity) context, map, new NorrovanObserver<AllocateToSelfCheck>(context) {
            @Override
            public void onComplete(List<AllocateToSelfCheck> list) {
                if (list == null || list.isEmpty()) {
                    ToastUtil.show(context, "没有满足条件的创客！");
                } else {
                    if (MerchantManagerAdapter.this.popupWindow != null && MerchantManagerAdapter.this.popupWindow.isShowing()) {
                        MerchantManagerAdapter.this.popupWindow.dismiss();
                    } else {
                        // The list is replaced before the popup is shown, so it opens with the
                        // fresh candidates. This step needs allotAdapter and popupWindow to exist,
                        // and getLayoutId2 builds them.
                        MerchantManagerAdapter.this.allotAdapter.replaceAll(list);
                        MerchantManagerAdapter.this.popupWindow.showAtLocation(MerchantManagerAdapter.this.popupView, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });
    }


    /**
     * Builds the popup view, its list and its two buttons. Cancel closes the popup. Confirm does
     * nothing until a row is selected in allotAdapter; then it shows a confirm dialog naming that
     * agent and closes the popup, and only the dialog's confirm action sends the transfer.
     */
    private void initAllotPopup(List<AllocateToSelfCheck> allocateToSelfChecks) {
        allotAdapter = new AllotMerAdapter(context);
        popupView = LayoutInflater.from(context).inflate(R.layout.layout_allotmer, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv);
        RecyclerUtils.setLinearLayout((recyclerView));
        recyclerView.setAdapter(allotAdapter);
        popupView.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                MerchantManagerAdapter.this.popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (MerchantManagerAdapter.this.allotAdapter.getSelectedCheck() != null) {
                    DialogHelper.showConfirmDialog(MerchantManagerAdapter.this.context, "提示", "您确定将" + MerchantManagerAdapter.this.allotAdapter.getSelectedCheck().getAgentCode() + MerchantManagerAdapter.this.allotAdapter.getSelectedCheck().getRealName() + "划拨给同名创客吗？", this::confirmAllot);
                    // The popup closes right after the dialog opens. confirmAllot reads the
                    // selection from allotAdapter again when the user confirms.
                    MerchantManagerAdapter.this.popupWindow.dismiss();
                }
            }

            private void confirmAllot() {
                MerchantManagerAdapter.this.allotMerchant(MerchantManagerAdapter.this.merchantNo, MerchantManagerAdapter.this.allotAdapter.getSelectedCheck().getAgentCode());
            }
        });

        // Passing true as the last argument makes the popup focusable. Together with the
        // background drawable and outside touchable below, a touch outside the popup dismisses it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(90000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);

    }


    /**
     * Sends the transfer of merchantNo to targetAgentCode. On success it records an analytics
     * event with the server message and shows a success toast. On error it first runs the base
     * handling, then shows a tip dialog with the server message.
     */
    private void allotMerchant(String merchantNo, String targetAgentCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantNo", merchantNo);
        map.put("targetAgentCode", targetAgentCode);
        NetWorks.merAllocateToSelf((BaseActivity) context, map, new NorrovanObserver(context, true, true) {
            @Override
            public void onComplete(Object o) {
                // The raw observer hands back an Object, which is cast to CommonData here. Any
                // other type throws ClassCastException.
                handleResult((CommonData) o);
            }

            public void handleResult(CommonData commonData) {
                EventTracker.recordEvent("appSingleMerchantTransfer", commonData.getMessage());
                ToastUtil.show(context, "划拨成功");

            }

            @Override
            public void onError(CommonData commonData) {
                super.onError(commonData);
                DialogHelper.showTipDialog(context, "提示", commonData.getMessage(), "返回", () -> onReturn());
            }

            private static void onReturn() {
            }

        });
    }

    /**
     * Sends the open request for one merchant. On success it records an analytics event, toasts
     * the server message and calls the fragment's lazyLoad.
     */
    private void openMerchant(HsyMerchantTransStat hsyMerchantTransStat, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchantNo", hsyMerchantTransStat.getMerchNo());
        NetWorks.openActivityCode((BaseActivity) context, map, new NorrovanObserver(context) {
            @Override
            public void onComplete(Object o) {
                handleResult((CommonData) o);
            }

            public void handleResult(CommonData commonData) {
                EventTracker.recordEvent("appSingleMerchantOpen", commonData.getMessage());
                ToastUtil.show(context, commonData.getMessage());
                fragment.lazyLoad();
            }
        });
    }


    // Also builds the allot popup before returning the item layout
    @Override

    protected int getLayoutId2() {
        // Each call builds a new popup, popup view and allotAdapter, replacing the old ones, so
        // showAllotPopup uses whichever set was built last.
        initAllotPopup(null);
        return R.layout.item_merchant_manager_new;
    }


}
