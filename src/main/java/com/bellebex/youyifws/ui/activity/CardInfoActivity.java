/*
 * Second step of the verification flow: the user photographs both sides of the ID card through
 * CameraActivity and enters a name and ID number. Photos are kept in the shared MAddInfoImage
 * sparse array under key 1 (front) and key 2 (back). The text goes into MerchantAddInfo, and
 * coming back to this screen refills both from what was saved. next() checks the photos first,
 * then the name, then the ID format. Only when all pass does it store the text and open
 * BankInfoActivity.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.MAddInfoImage;
import com.bellebex.youyifws.common.bean.MImage;
import com.bellebex.youyifws.common.bean.MerchantAddInfo;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

/**
 * 实名认证第二步：拍身份证正反面（CameraActivity，101/102），填写姓名和身份证号，
 * 存入 MAddInfoImage（键 1、2）与 MerchantAddInfo 后进入绑定银行卡（BankInfoActivity）。
 */
public class CardInfoActivity extends BaseActivity {
    /**
     * Used both as the "action" extra for CameraActivity and as the request code, so
     * onActivityResult can tell which side came back.
     */
    private static final int FRONT = 101;
    private static final int BACK = 102;

    private ImageView imageFront;
    private ImageView imageBack;
    private EditText editName;
    private EditText editIdcard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardinfo;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setBack_isvisble(true);
        topView.setTitleText("实名认证");
        imageFront = findViewById(R.id.image_front);
        imageBack = findViewById(R.id.image_back);
        editName = findViewById(R.id.edit_name);
        editIdcard = findViewById(R.id.edit_idcard);
        imageFront.setOnClickListener(clickListener);
        imageBack.setOnClickListener(clickListener);
        findViewById(R.id.click_next).setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        StepLineView stepLineView = findViewById(R.id.step_line_view);
        stepLineView.setValueStr(new String[]{"照片拍摄", "实名认证", "绑定银行卡"});
        stepLineView.setStep(1);
        MerchantAddInfo info = MerchantAddInfo.getAddInfo();
        if (!StringUtils.isEmpty(info.getRealName())) {
            editName.setText(info.getRealName());
        }
        if (!StringUtils.isEmpty(info.getIdCardNo())) {
            editIdcard.setText(info.getIdCardNo());
        }
        // Keys 1 and 2 match the keys onActivityResult stores under. A missing entry, or one
        // without a bitmap, leaves the layout's placeholder in place.
        showSaved(1, imageFront);
        showSaved(2, imageBack);
    }

    private void showSaved(int key, ImageView view) {
        MImage image = MAddInfoImage.getAddInfo().getImgSparse().get(key);
        if (image != null && image.getBitmap() != null) {
            view.setImageBitmap(image.getBitmap());
        }
    }

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.image_front) {
                startActivityForResult(new Intent(CardInfoActivity.this, CameraActivity.class).putExtra("action", FRONT), FRONT);
            } else if (id == R.id.image_back) {
                startActivityForResult(new Intent(CardInfoActivity.this, CameraActivity.class).putExtra("action", BACK), BACK);
            } else if (id == R.id.click_next) {
                next();
            }
        }
    };

    private void next() {
        // The order of the checks decides which single prompt appears. For example, with no photos
        // and no name the user is asked for the front photo first. Only the presence of an entry
        // is checked here.
        if (MAddInfoImage.getAddInfo().getImgSparse().get(1) == null) {
            onSuccess("请拍摄身份证人像面");
            return;
        }
        if (MAddInfoImage.getAddInfo().getImgSparse().get(2) == null) {
            onSuccess("请拍摄身份证国徽面");
            return;
        }
        String name = editName.getText().toString().trim();
        // Upper-cased so that an ID ending in a lowercase x still passes the pattern below.
        String idCard = editIdcard.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(name)) {
            onSuccess("请输入姓名");
            return;
        }
        // Requires exactly 18 characters: 17 digits followed by a digit or X. A 15-digit number,
        // or an X in any other position, is refused. No checksum is computed.
        if (!idCard.matches("\\d{17}[\\dX]")) {
            onSuccess("请输入正确的身份证号");
            return;
        }
        // The name and ID are written to the shared holder only after every check has passed.
        MerchantAddInfo info = MerchantAddInfo.getAddInfo();
        info.setRealName(name);
        info.setIdCardNo(idCard);
        startActivity(new Intent(this, BankInfoActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a null intent or another request code leaves the current photo and
        // its saved entry untouched.
        if (resultCode != RESULT_OK || data == null || (requestCode != FRONT && requestCode != BACK)) {
            return;
        }
        String path = data.getStringExtra("data");
        ImageView view = requestCode == FRONT ? imageFront : imageBack;
        // Decodes to at least 600x400, or to the view's size if that is larger, because a view not
        // yet laid out reports 0. A 300x200 view gives a 600x400 target, and an 800x500 view gives
        // 800x500.
        Bitmap bitmap = StringUtils.isEmpty(path) ? null
                : BitmapUtil.decodeSampledBitmap(path, Math.max(view.getWidth(), 600), Math.max(view.getHeight(), 400));
        if (bitmap == null) {
            onSuccess("图片获取失败，请重试");
            return;
        }
        view.setImageBitmap(bitmap);
        // The same key serves as the sparse-array index and as the string handed to MImage. Taking
        // a side again overwrites that side's earlier entry.
        String key = requestCode == FRONT ? "1" : "2";
        MAddInfoImage.getAddInfo().getImgSparse().put(Integer.parseInt(key),
                new MImage(bitmap, BitmapUtil.bitmapToBase64(bitmap), key));
    }

    @Override
    public void onBackPressed() {
        // Closes only this screen through ActivityStack. Photos already stored stay for the next
        // visit, but typed text is kept only after next() has passed its checks.
        ActivityStack.getInstance().finishActivity(this);
    }
}
