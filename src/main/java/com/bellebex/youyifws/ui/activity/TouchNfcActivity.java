/*
 * Runs an NFC sticker flow in one of two modes, chosen by whether an apply number arrives in the
 * intent. In both modes a touched tag's UID is read first. In write mode the activity asks the
 * server for tag content, writes it to the tag, reports the write, and then either locks the card
 * or shows success. In check mode it asks the server for the tag's record and shows it. NfcReader
 * reports each tag through onTagDiscovered, which posts message 1 to a WeakHandler that calls
 * checkNfcTag. While the activity is resumed, foreground dispatch uses the static filters. The
 * fields nfcTagId, nfcApply and remainCount carry state between server callbacks.
 */
package com.bellebex.youyifws.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcBarcode;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.NfcApply;
import com.bellebex.youyifws.common.bean.NfcStore;
import com.bellebex.youyifws.common.bean.TouchApplyRecord;
import com.bellebex.youyifws.common.toolutil.SpanUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.nfc.NfcReader;
import com.bellebex.youyifws.common.toolutil.nfc.TagDiscoveredListener;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.util.LogUtil;
import com.pelritra.library.util.WeakHandler;

import java.util.HashMap;

public class TouchNfcActivity extends BaseActivity implements TagDiscoveredListener {

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.tv_auth_info)
    TextView tvAuthInfo;
    @BindView(R.id.click_next)
    Button clickNext;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.ll_bototm)
    LinearLayout llBototm;
    @BindView(R.id.info1)
    TextView info1;
    @BindView(R.id.laterHandle)
    TextView laterHandle;
    @BindView(R.id.nowHandle)
    TextView nowHandle;
    @BindView(R.id.llNext)
    LinearLayout llNext;

    /**
     * Each inner array names one technology, so Android's foreground dispatch matches a tag having
     * any one of them.
     */
    public static String[][] techLists;
    public static IntentFilter[] intentFilters;

    /**
     * Stays null on devices without NFC, which is why onResume and onPause check it before use.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Points back at this same activity class, so dispatched tag intents return here rather than
     * starting another screen.
     */
    private PendingIntent pendingIntent;//用来封装我们的Intent类
    private NfcReader nfcTagHelper;
    private NfcApply nfcApply;
    /**
     * Stickers still to write for this store. For example, 2 becomes 1 after the first reported
     * write and shows the later/now choice, then becomes 0 after the second and shows the finish
     * button.
     */
    private int remainCount = 0;
    /**
     * A non-empty applyNo selects write mode. nfcTagId holds the UID from the latest checkNfcTag
     * and is sent with every request.
     */
    private String applyNo, nfcTagId;
    private NfcStore nfcStore;
    /**
     * Read from "third_args" with default 0. 0 uses the direct endpoints and locks after writing,
     * 1 uses the indirect endpoints and skips locking, and any other value sends no apply or write
     * request.
     */
    private int operateType;

    static {
        // If building these arrays throws, the exception is ignored and both fields stay null.
        try {
            techLists = new String[][]{
                    {NfcA.class.getName()},
                    {NfcB.class.getName()},
                    {IsoDep.class.getName()},
                    {NfcF.class.getName()},
                    {NfcV.class.getName()},
                    {Ndef.class.getName()},
                    {NdefFormatable.class.getName()},
                    {MifareClassic.class.getName()},
                    {MifareUltralight.class.getName()},
                    {NfcBarcode.class.getName()}
            };

            // Constructing a filter with a MIME type declares MalformedMimeTypeException, which is
            // why the block sits in a try.
            intentFilters = new IntentFilter[]{
                    new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED, "*/*"),
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*"),
            };

        } catch (Exception e) {
        }

    }

    /**
     * Only message 1 triggers a tag check; other message codes are ignored here.
     */
    private WeakHandler handler = new WeakHandler(msg -> {
        if (msg.what == 1) {
            checkNfcTag();
        }
        return false;
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_touch_made_card;
    }

    @Override
    protected void initViews() {
        nfcTagHelper = new NfcReader();
        // Registers this activity to receive onTagDiscovered callbacks from the reader.
        nfcTagHelper.startListening(this);
        topView.setActivity(this, true);
        applyNo = getIntent().getStringExtra("args");
        operateType = getIntent().getIntExtra("third_args", 0);
        if (!StringUtils.isEmpty(applyNo)) {
            // The store is read only in write mode, where checkNfcTag sends its id as
            // applyStoreId.
            nfcStore = (NfcStore) getIntent().getSerializableExtra("second_args");
            if (nfcStore != null) {
                remainCount = nfcStore.getCardUnQuantity();
            }
        } else
            topView.setTitleText("贴纸检测");
    }


    @Override
    protected void initData() {
        //首先通过NFCAdapter判断当前手机设备是否支持NFC功能，
        //返回值如果为null的话，证明当前设备不支持NFC功能，那么NfcAdapter类的对象的值也是为null
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()), 0);
        // The return avoids calling isEnabled on a null adapter; the disabled branch below also
        // finishes the activity.
        if (nfcAdapter == null) {
            LogUtil.d("碰一碰", "设备不支持NFC功能!");
            onSuccess("设备不支持NFC功能!");
            finish();
            return;
        }
        //判断当前手机设备的NFC功能是否打开
        if (!nfcAdapter.isEnabled()) {
            LogUtil.d("碰一碰", "请到系统设置中打开NFC功能!");
            onSuccess("请到系统设置中打开NFC功能!");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Gives this activity first claim on tag intents while it is in the foreground;
            // onPause disables it again.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent,
                    intentFilters, techLists);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }


    private void showInfo(String status, int resourceId) {
        info.setText(status);
        iv.setImageResource(resourceId);
    }

    /**
     * Status 0 shows a no-data tip, 1 locks the card, and 2 swaps the top panel for the recipient
     * panel with a masked mobile number; any other status changes nothing.
     */
    private void handleApplyRecord(TouchApplyRecord applyRecord) {
        switch (applyRecord.getCardStatus()) {
            case 0:
                showInfo("未检测到用户信息", R.mipmap.ic_touch_no_data);
                SpanUtils.setTipText(info1, "请到卡片制作页面进行制卡", true);
                break;
            case 1:
                lockCard();
                break;
            case 2:
                llBototm.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
                receive.setText(applyRecord.getReceiveName());
                mobile.setText(StringUtils.hideMobile(applyRecord.getReceiveMobile()));
                addressDetail.setText(applyRecord.getAddress());
                status.setText("正常");
                break;
            default:
                break;
        }
    }

    private void lockCard() {
        HashMap<String, Object> params = new HashMap<>();
        // In check mode nfcApply is never set, so an empty nfcTag is sent along with the UID.
        params.put("nfcTag", nfcApply == null ? "" : nfcApply.getNfcTag());
        params.put("nfcTagId", nfcTagId);
        NetWorks.lockCardSuccess(this, params, new NorrovanObserver<Object>(TouchNfcActivity.this, true, true) {
            @Override
            public void onError(CommonData commonData) {
                EventTracker.recordEvent("appnfcLockCard", commonData.getMessage());
            }

            @Override
            public void onComplete() {
                showLockSuccess();
            }
        });
    }

    private void showLockSuccess() {
        // A non-null nfcApply means the write flow ran, so the success image is shown; otherwise
        // only the status text changes.
        EventTracker.recordEvent("appnfcLockCard", "SUCCESS");
        if (nfcApply != null)
            showInfo("恭喜您，碰一碰贴纸制作完成！", R.mipmap.ic_made_card_success);
        else
            status.setText("已锁卡");
    }


    public void onNfcMessage(String message) {
        LogUtil.d("nfc_apply", "nfcMessage--" + message);
        // An empty message writes nothing to the tag.
        if (TextUtils.isEmpty(message)) {
            LogUtil.d("TagLog", "----------------TAG数据为空--------------------");
            return;
        }
        // writeData returns a code string that showWriteResult maps to a message.
        String errorCode = nfcTagHelper.writeData(message);
        showWriteResult(errorCode);
    }

    private void showWriteResult(String error) {
        // Null becomes "" because a switch on a null String throws NullPointerException; "" and
        // any unlisted code show nothing.
        String errorCode = StringUtils.isEmpty(error) ? "" : error;
        switch (errorCode) {
            case "100":
                // Only code "100" counts as success and goes on to report the write to the server.
                showTip("写入数据成功", true);
                submitWriteResult();
                break;

            case "101":
                showTip("标签只能读取数据", false);
                break;

            case "102":
                showTip("标签不是ndef格式的标签", false);
                break;

            case "103":
                showTip("写入标签数据超过标签可写入最大值", false);
                break;

            case "104":
                showTip("手机不支持nfc功能 或手机未打开nfc", false);
                break;

            case "105":
                showTip("标签tag连接失败,请将手机放到标签上面", false);
                break;

            case "106":
                showTip("标签设置只读模式失败", false);
                break;

            case "107":
                showTip("未知错误，请重试", false);
                break;
        }
    }

    private void showTip(String msg, boolean success) {
        // The same text is recorded with its success flag, toasted and placed in the info view.
        EventTracker.recordStatusWithLabel("appnfcWriteTag", success, msg);
        ToastUtil.show(msg);
        info.setText(msg);
    }

    private void submitWriteResult() {
        HashMap<String, Object> params = new HashMap<>();
        // nfcApply is set in handleApply before onNfcMessage writes the tag, so it is present when
        // a write succeeds.
        params.put("nfcTag", nfcApply.getNfcTag());
        params.put("nfcTagId", nfcTagId);
        if (operateType == 0)
            NetWorks.writeCardSuccess(this, params, createWriteObserver());
        else if (operateType == 1)
            NetWorks.writeIndirectCardSuccess(this, params, createWriteObserver());
    }

    /**
     * A new observer is built for each request. Its onComplete decrements remainCount, shows the
     * finish button or the later/now choice, and then locks (type 0) or shows success directly
     * (type 1).
     */
    private NorrovanObserver<Object> createWriteObserver() {
        return new NorrovanObserver<Object>(TouchNfcActivity.this) {
            @Override
            public void onComplete() {
                remainCount--;
                if (remainCount <= 0) {
                    clickNext.setVisibility(View.VISIBLE);
                    // The method references resolve to the observer's own private handlers below.
                    clickNext.setOnClickListener(this::onFinishClick);
                } else {
                    llNext.setVisibility(View.VISIBLE);
                    laterHandle.setOnClickListener(this::onLaterClick);
                    nowHandle.setOnClickListener(this::onNowClick);
                }
                if (operateType == 0) {
                    lockCard();
                    showInfo("锁卡中，请稍后......", R.mipmap.ic_touch_write);
                } else if (operateType == 1) {
                    showLockSuccess();
                }
            }

            private void onFinishClick(View view) {
                finish();
            }

            private void onLaterClick(View view) {
                finish();
            }

            // Hides the choice and prompts for the next sticker; touching it starts checkNfcTag
            // again through onTagDiscovered.
            private void onNowClick(View view) {
                llNext.setVisibility(View.GONE);
                showInfo("请将贴纸置于手机NFC感应区", R.mipmap.ic_touch_tip);
            }
        };
    }

    @Override
    public void onTagDiscovered() {
        // Posts to the handler instead of calling checkNfcTag directly, so the check runs when the
        // handler processes message 1.
        handler.sendEmptyMessage(1);
    }

    private void checkNfcTag() {
        // Stores the UID so the later write and lock requests can send the same nfcTagId.
        nfcTagId = nfcTagHelper.readUid();
        if (!StringUtils.isEmpty(applyNo)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("applyNo", applyNo);
            params.put("nfcTagId", nfcTagId);
            params.put("applyStoreId", nfcStore.getId());
            if (operateType == 0)
                NetWorks.applyNfcTagForYc(this, params, createApplyObserver());
            else if (operateType == 1)
                NetWorks.applyIndirectNfcTagForYc(this, params, createApplyObserver());
        } else {
            // Check mode sends only the UID and lets handleApplyRecord branch on the returned card
            // status.
            showInfo("信息读取中......", R.mipmap.ic_touch_read);
            HashMap<String, Object> params = new HashMap<>();
            params.put("nfcTagId", nfcTagId);
            NetWorks.queryNfcTag(this, params, new NorrovanObserver<TouchApplyRecord>(TouchNfcActivity.this, true, true) {

                @Override
                public void onError(CommonData commonData) {
                    showInfo(commonData.getMessage(), R.mipmap.ic_touch_no_data);
                    EventTracker.recordEvent("appnfcCheckCard", commonData.getMessage());
                }

                @Override
                public void onComplete(TouchApplyRecord o) {
                    handleRecord(o);
                }

                public void handleRecord(TouchApplyRecord applyRecord) {
                    EventTracker.recordEvent("appnfcCheckCard", "SUCCESS");
                    handleApplyRecord(applyRecord);
                }
            });
        }
    }

    private NorrovanObserver<NfcApply> createApplyObserver() {
        return new NorrovanObserver<NfcApply>(TouchNfcActivity.this, true, true) {

            @Override
            public void onError(CommonData commonData) {
                showInfo(commonData.getMessage(), R.mipmap.ic_touch_no_data);
                EventTracker.recordEvent("appnfcApplyTag", commonData.getMessage());
            }

            @Override
            public void onComplete(NfcApply nfcApp) {
                handleApply(nfcApp);
            }

            // The server-issued tag content is stored before writing, because submitWriteResult
            // and lockCard read it back from nfcApply.
            public void handleApply(NfcApply nfcApp) {
                EventTracker.recordEvent("appnfcApplyTag", "SUCCESS");
                nfcApply = nfcApp;
                showInfo("商户信息写入中......", R.mipmap.ic_touch_write);
                // Writes the server-issued nfcTag string to the tag just touched; the result
                // drives showWriteResult.
                onNfcMessage(nfcApp.getNfcTag());
            }
        };
    }

}
