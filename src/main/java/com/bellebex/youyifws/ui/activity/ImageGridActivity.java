/*
 * Shows the images of one album folder in a grid and returns the tapped image's path to the
 * caller. Data goes in and out through the shared TransferCache rather than intent extras. The
 * list is read from "imagelist", and the chosen path is written to "path_value" before the screen
 * finishes with RESULT_OK.
 */
package com.bellebex.youyifws.ui.activity;

import android.widget.GridView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.ImageItem;
import com.bellebex.youyifws.common.toolutil.TransferCache;
import com.bellebex.youyifws.ui.adapter.ImageGridAdapter;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.List;

/**
 * 相册中一个目录的图片网格。图片列表由 PhotosActivity 放在 TransferCache 的 "imagelist"，
 * 选中的图片路径放回 TransferCache 的 "path_value" 并以 RESULT_OK 返回。
 */
public class ImageGridActivity extends BaseActivity {

    private List<ImageItem> images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_grid;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setBack_isvisble(true);
        topView.setTitleText("选择图片");
        // The caller must put a List<ImageItem> under this key before starting this screen. The
        // cast cannot check the element type.
        images = (List<ImageItem>) TransferCache.getInstance().get("imagelist");

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageGridAdapter(this, images));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The path is stored before setResult and finish, so the caller finds it in
            // TransferCache when it handles the result.
            TransferCache.getInstance().put("path_value", images.get(position).imagePath);
            setResult(RESULT_OK);
            ActivityStack.getInstance().finishActivity(this);
        });
    }
}
