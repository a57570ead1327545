/*
 * Collects a settlement bank card, either during merchant onboarding or as a card change when the
 * "actionType" extra is non-empty. In onboarding it restores bank name, account number, mobile and
 * card photo from the shared MerchantAddInfo and MAddInfoImage holders. Once a photo and all
 * fields are present, it writes them back and opens MerchantAddNetActivity. In change mode it
 * shows the masked holder name and ID from AppState and submits the fields to the edit-settle-card
 * request. The photo comes from a scanner started with a server token; it is shown, kept as base64
 * and sent for OCR, which fills name and number.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.Area;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.MAddInfoImage;
import com.bellebex.youyifws.common.bean.MImage;
import com.bellebex.youyifws.common.bean.MerchantAddInfo;
import com.bellebex.youyifws.common.bean.OcrBankCardBean;
import com.bellebex.youyifws.common.bean.SubBank;
import com.bellebex.youyifws.common.bean.Token;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;
import com.welvarex.bankcard.BankCardActivity;
import com.welvarex.utils.LFIntentTransportData;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class BankInfoActivity extends BaseActivity {
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.bank_im)
    ImageView bankIm;
    @BindView(R.id.ll_edit_account)
    LinearLayout llEditAccount;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.edit_idcard)
    TextView editIdcard;
    @BindView(R.id.jiesuanka)
    EditText etBankcardno;
    @BindView(R.id.jiesuanyinhang)
    EditText etBankName;
    @BindView(R.id.ed_phone_num)
    EditText etBankPhonenum;
    @BindView(R.id.province_nam)
    TextView tvProvince_name;
    @BindView(R.id.tv_bank_name)
    TextView tvBank_name;
    @BindView(R.id.btn_sum)
    Button btnSms;
    @BindView(R.id.step_line_view)
    StepLineView stepLineView;

    @BindView(R.id.bank_s)
    RelativeLayout bank_s;
    @BindView(R.id.province_s)
    RelativeLayout province_s;

    /**
     * Non-empty switches the screen into card-change mode; initData2, the submit branch, onDestroy
     * and onBackPressed all test it for emptiness.
     */
    private String actionType;//银行卡变更标识
    /**
     * Base64 of the card photo. In onboarding the submit button refuses to continue while it is
     * empty, and ocrBankCard sends it as the "image" parameter.
     */
    private String imageData;
    private Bitmap bitmap;
    private String bankName, bankAccountNo, mobile;
    /**
     * City picked in the area picker, or null until one is picked. The bank picker receives it as
     * the "selectedCity" extra.
     */
    private Area selectedCity;

    private final int stepIndex = 2;
    /**
     * Shared holder read in initData2 and written on continue, on back and after a successful OCR.
     * Typed values therefore reappear when this screen is opened again.
     */
    private MerchantAddInfo merchantAddInfo = MerchantAddInfo.getAddInfo();
    private String cardImageFileName = "bankcard_card.jpg";


    /**
     * True on API 23 and above, where permissions must be requested at runtime.
     */
    private static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    @Override
    protected void initViews() {
        EventTracker.recordEventName("appRealnameBank");
        initData2();
        //检查权限
        checkStoragePermission();
    }

    private void checkStoragePermission() {
        // Below API 23, permissions are granted at install time, so nothing is requested.
        if (needsRuntimePermission()) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The rationale toast appears only when the system asks for one, typically
                    // after an earlier denial. The request is made either way.
                    ToastUtil.show("需要获取应用读写权限，为了不影响您的使用需要授权打开");
                }
                // Request code 1 is matched in onRequestPermissionsResult, which only warns on
                // denial and does not block the screen.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    /**
     * 初始化默认值
     */
    @Override
    protected void initData() {
        stepLineView.setStep(stepIndex);
    }

    private void initData2() {
        actionType = getIntent().getStringExtra("actionType");
        topView.setOnclick(clickListener);

        bankName = merchantAddInfo.getBankName();
        bankAccountNo = merchantAddInfo.getBankAccountNo();
        mobile = merchantAddInfo.getMobile();

        // Slot 3 of the image sparse array holds the bank card photo, the same key handleCardImage
        // stores under. Both the bitmap and its base64 string are restored.
        if (MAddInfoImage.getAddInfo().getImgSparse().size() > 0) {
            if (MAddInfoImage.getAddInfo().getImgSparse().get(3) != null) {
                bitmap = MAddInfoImage.getAddInfo().getImgSparse().get(3).getBitmap();
                imageData = MAddInfoImage.getAddInfo().getImgSparse().get(3).getImg();
            }

        }

        if (!StringUtils.isEmpty(actionType)) {//actionType不为空说明换卡，走换卡逻辑
            if (AppState.agentInfo != null) {
                // The holder name and ID number are shown through the masking format helpers. The
                // fields stay blank when AppState.agentInfo is null.
                editName.setText(StringUtils.formatName(AppState.agentInfo.getSettleCard().getBankAccountName()));
                editIdcard.setText(StringUtils.formatIdCard(AppState.agentInfo.getAgentInf().getIdCardNo()));
            }
            llEditAccount.setVisibility(View.VISIBLE);
            btnSms.setText("确定更换");
            stepLineView.setVisibility(View.GONE);
            PageTracker.onPageStart("变更结算卡");
        }

        if (StringUtils.isEmpty(actionType)) {
            PageTracker.onPageStart("拍摄银行卡");
            //回填已有信息,图片存在就显示出来
            if (!StringUtils.isEmpty(bankName)) {
                etBankName.setText(bankName);
            }
            if (!StringUtils.isEmpty(bankAccountNo)) {
                etBankcardno.setText(bankAccountNo);
            }
            if (!StringUtils.isEmpty(mobile)) {
                etBankPhonenum.setText(mobile);
            }
            if (bitmap != null) {
                bankIm.setImageBitmap(bitmap);
            }

        }
        // The submit button, photo and both pickers share one listener. The title bar was given
        // the same listener at the start of this method, which is how the back id reaches it.
        btnSms.setOnClickListener(clickListener);
        bankIm.setOnClickListener(clickListener);
        bank_s.setOnClickListener(clickListener);
        province_s.setOnClickListener(clickListener);

    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.bank_im:
                    checkCameraPermission();
                    break;
                case R.id.province_s:
                    // Both pickers use request code 3. onActivityResult tells their results apart
                    // by the "type" extra: "1" for the area, "2" for the bank.
                    startActivityForResult(new Intent(BankInfoActivity.this, SelectedAreaActivity.class), 3);
                    break;
                case R.id.bank_s:
                    startActivityForResult(new Intent(BankInfoActivity.this, SelectedBankActivity.class).putExtra("selectedCity", selectedCity), 3);
                    break;
                case R.id.btn_sum:
                    // A photo is required only in onboarding; change mode can submit without one.
                    // The three text fields below are required in both modes.
                    if (StringUtils.isEmpty(actionType) && StringUtils.isEmpty(imageData)) {
                        onSuccess("请拍摄银行卡照片！");
                        return;
                    }
                    if (StringUtils.isEmpty(etBankName.getText().toString()) || StringUtils.isEmpty(etBankcardno.getText().toString()) || StringUtils.isEmpty(etBankPhonenum.getText().toString())) {
                        onSuccess("信息未填写完毕！");
                        return;
                    } else {
                        if (!StringUtils.isEmpty(actionType)) {//如果ActionType不为空，调换卡接口
                            submitSettleCard();
                        } else {
                            // Index 0 is the only case navigateTo handles; it saves the fields to
                            // the holder before starting the next screen.
                            navigateTo(MerchantAddNetActivity.class, 0);
                        }
                    }

                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The page name ended here matches the one started in initData2 for the same mode, so
        // tracking pairs up.
        if (!StringUtils.isEmpty(actionType)) {
            PageTracker.onPageEnd("变更结算卡");
        } else {
            PageTracker.onPageEnd("拍摄银行卡");
        }

        super.onDestroy();
    }

    private void submitSettleCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("bankAccountNo", etBankcardno.getText().toString());
        params.put("bankName", etBankName.getText().toString());
        params.put("mobile", etBankPhonenum.getText().toString());
        // On success the server message is shown and tracked. The screen then closes through
        // onBackPressed, which in change mode also clears the image data.
        NetWorks.EditSettleCard(this, params, new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData data) {
                onSuccess(data.getMessage());
                EventTracker.recordEvent("appAddcardJS", data.getMessage());
                onBackPressed();
            }
        });
    }

    /**
     * Any index other than 0 builds the intent but starts nothing.
     */
    private void navigateTo(Class c, int index) {
        Intent intent = new Intent(this, c);
        switch (index) {
            case 0:
                merchantAddInfo.setBankName(etBankName.getText().toString());
                merchantAddInfo.setBankAccountNo(etBankcardno.getText().toString());
                merchantAddInfo.setMobile(etBankPhonenum.getText().toString());
                startActivity(intent);
                break;
        }
    }

    private void ocrBankCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessName", "qk");
        params.put("extension", "jpg");
        // imageData must already hold the base64 photo; both callers set it just before calling
        // this method.
        params.put("image", imageData);

        NetWorks.OcrBankCard(this, params, new NorrovanObserver<OcrBankCardBean>(this) {
            @Override
            public void onComplete(OcrBankCardBean data) {
                //银行卡信息识别
                if (!StringUtils.isEmpty(data.getBankName()) && !StringUtils.isEmpty(data.getCardNumber())) {
                    //识别成功并写入对象中
                    merchantAddInfo.setBankName(data.getBankName());
                    merchantAddInfo.setBankAccountNo(data.getCardNumber());
                    merchantAddInfo.setBankCode("104");
                    //更新显示
                    etBankName.setText(data.getBankName());
                    etBankcardno.setText(data.getCardNumber());
                } else {
                    // If either name or number is missing, nothing is written to the holder and
                    // the user is asked to type them.
                    onSuccess("请手动输入");
                }
            }
        });
    }


    private void startBankCardScan() {
        Map<String, Object> params = new HashMap<>();
        params.put("detectionType", "bankcard_ocr");
        // The scanner can only start after this token request completes, so a failed request means
        // no scan opens.
        NetWorks.getFaceToken(this, params, new NorrovanObserver<Token>(this, true) {
            @Override
            public void onComplete(Token data) {
                // The token is kept in the OCR library's static config and is also passed as an
                // intent extra in buildScanIntent.
                cn.welvarex.ocr.SdkConfig.apiKey = data.getToken();//保存token
                Intent intent = buildScanIntent(data.getToken());
                // 启动银行卡扫描的Activity
                startActivityForResult(intent, 100);
            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 银行卡扫描回调
        if (requestCode == 100) {
            // Scanner result codes, as handled here: 1 success, 0 and 4 cancelled, 2 camera
            // permission missing. Any other code gets a generic toast.
            switch (resultCode) {
                case 1:
                    //结果识别成功
                    handleScanResult(requestCode, data);
                    break;
                case 0:
                    //用户取消结果
                    ToastUtil.show("扫描被取消");
                    break;
                case 2:
                    ToastUtil.show("相机权限未获得");
                    break;
                case 4:
                    //用户取消结果
                    ToastUtil.show("扫描被取消");
                    break;
                default:
                    ToastUtil.show("未知结果");
                    break;
            }
        } else if (requestCode == 2) {
            // 银行卡图片显示
            String image = data.getStringExtra("data");
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(image);
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inTempStorage = new byte[100 * 1024];
                op.inPreferredConfig = Bitmap.Config.RGB_565;
                op.inPurgeable = true;
                // A sample size of 4 decodes at a quarter of the width and height, and RGB_565
                // uses 2 bytes per pixel. A 4000x3000 file therefore becomes 1000x750, about 1.5
                // MB.
                op.inSampleSize = 4;
                op.inInputShareable = true;
                bitmap = BitmapFactory.decodeStream(fis, null, op);
                if (bitmap != null) {
                    // Only the displayed copy is rotated; the base64 string and the OCR request
                    // use the unrotated bitmap.
                    bankIm.setImageBitmap(BitmapUtil.rotateBitmap(-1, bitmap));
                    imageData = BitmapUtil.bitmapToBase64(bitmap);
                    ocrBankCard();//获取银行卡信息
                }
            } catch (Exception e) {

            }

        } else if (requestCode == 3 && resultCode == RESULT_OK && "1".equals(data.getStringExtra("type"))) {
            // The area result must carry both "selectedCity" and "selectedProvince". The label
            // joins their names with one space, for example "Guangdong Shenzhen".
            selectedCity = (Area) data.getSerializableExtra("selectedCity");
            tvProvince_name.setText(((Area) data.getSerializableExtra("selectedProvince")).getAreaName() + " " + selectedCity.getAreaName());
        } else if (requestCode == 3 && resultCode == RESULT_OK && "2".equals(data.getStringExtra("type"))) {
            // Only the sub-bank name is shown here; it is not copied into etBankName or the
            // holder.
            tvBank_name.setText(((SubBank) data.getSerializableExtra("selectedSubBank")).getBankName());
        }
    }

    @Override
    public void onBackPressed() {
        // Onboarding keeps the typed values in the shared holder. Change mode
        // discards the photo and clears the shared image data.
        if (StringUtils.isEmpty(actionType)) {
            // In onboarding, backing out keeps the typed values in the shared holder so they are
            // restored next time.
            mobile = etBankPhonenum.getText().toString();
            bankAccountNo = etBankcardno.getText().toString();
            bankName = etBankName.getText().toString();
            merchantAddInfo.setMobile(mobile);
            merchantAddInfo.setBankAccountNo(bankAccountNo);
            merchantAddInfo.setBankName(bankName);
        } else {
            // In change mode, the photo and the whole shared image data are discarded.
            bitmap = null;
            imageData = "";
            MAddInfoImage.getAddInfo().clearAddinfoData();
        }
        // Closing goes through ActivityStack, not super.onBackPressed.
        ActivityStack.getInstance().finishActivity(this);
    }

    /**
     * 6.0 安全验证
     */
    private void checkCameraPermission() {
        // Camera requests use code 0; when granted, onRequestPermissionsResult calls launchScan.
        if (needsRuntimePermission()) {//6.0之上需要验证权限 否则直接使用
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastUtil.show("需要获取应用相机权限，为了不影响您的使用需要授权打开");
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            } else {
                launchScan();
            }
        } else {
            launchScan();
        }
    }

    /**
     * Scanning starts with the token request; the scanner opens only in its completion callback.
     */
    private void launchScan() {
        startBankCardScan();
    }

    /**
     * 初始化扫描界面配置
     */
    private Intent buildScanIntent(String apiKey) {
        // 启动银行卡扫描的Activity，传入请求到的token
        Intent intent = new Intent(this, BankCardActivity.class);
        intent.putExtra("com.welvarex.card.title", "请扫描银行卡");
        intent.putExtra("com.welvarex.card.backDrawable", R.mipmap.icon_scan_back);
        intent.putExtra("com.welvarex.card.title.right.to.vertical", R.mipmap.icon_scan_bank_switch_to_vertical);
        intent.putExtra("com.welvarex.card.title.right.to.horizontal", R.mipmap.icon_scan_bank_switch_to_horizontical);
        // ARGB white with alpha 0x78, which is 120/255, about 47% opacity.
        intent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));
        intent.putExtra("com.welvarex.card.image", true);
        intent.putExtra("key_standard_card_bitmap", false);

        // 设置初始屏幕方向
        intent.putExtra("com.welvarex.card.orientation", 1);

        intent.putExtra("com.welvarex.card.scanTips", "请将银行卡放入扫描框内");
        intent.putExtra("com.welvarex.card.scan.line.status", true);
        intent.putExtra("com.welvarex.card.scan.time.out", 30);//超时时间
        //自动对焦
        intent.putExtra("com.welvarex.card.scan.auto.focus", true);
        //自动识别
        intent.putExtra("com.welvarex.card.scan.auto.recognize", false);
        // The same token value is also written to the library config in startBankCardScan.
        intent.putExtra("com.welvarex.card.token", apiKey);
        return intent;
    }

    /**
     * 处理扫描结果, 显示银行卡照片.
     */
    private void handleScanResult(int requestCode, Intent data) {
        // 银行卡
        if (requestCode == 100) {
            // The only caller passes 100, so this branch always runs when the scan succeeds.
            handleCardImage(data);
        }
    }

    private void handleCardImage(Intent data) {
        // The image bytes come from the library's shared data store, under the same key used for
        // the image extra, not from the result intent.
        byte[] cardByte = (byte[]) getWelvarexData("com.welvarex.card.image");
        if (cardByte != null) {
            bitmap = BitmapFactory.decodeByteArray(cardByte, 0, cardByte.length);
            if (bitmap != null) {
                bankIm.setImageBitmap(bitmap);
                imageData = BitmapUtil.bitmapToBase64(bitmap);
                // Storing under slot 3 lets initData2 restore the photo next time. The MImage tag
                // "3" matches the slot.
                MAddInfoImage.getAddInfo().getImgSparse().put(3, new MImage(bitmap, imageData, "3"));
                ocrBankCard();//获取银行卡信息
            }

        }
    }

    /**
     * 读取并移除扫描传回的数据
     *
     * @return
     */
    private Object getWelvarexData(String key) {
        Object object = LFIntentTransportData.getInstance().getData(key);
        // Removing the entry after reading makes each scan result usable once and releases the
        // bytes.
        LFIntentTransportData.getInstance().removeData(key);
        return object;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            // An empty array, as on a cancelled request, is treated as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchScan();
            } else {
                ToastUtil.show("相机权限未获得");
            }
        }
        if (requestCode == 1) {
            // A storage denial only shows a toast; scanning and submitting still proceed.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("存储权限未获得");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }
}
