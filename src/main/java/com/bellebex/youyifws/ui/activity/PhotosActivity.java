/*
 * Lists the device's image buckets in a grid once storage permission is held. Tapping a bucket
 * hands its image list to ImageGridActivity through TransferCache. When that activity returns OK,
 * the file path stored in TransferCache under "path_value" is copied to EXTERNAL_ROOT_PATH plus
 * the save_path extra. The same result intent is then passed back to the caller before this
 * activity finishes.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.RequiresApi;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.ImageBucket;
import com.bellebex.youyifws.common.toolutil.AlbumHelper;
import com.bellebex.youyifws.common.toolutil.TransferCache;
import com.bellebex.youyifws.common.toolutil.FileUtil;
import com.bellebex.youyifws.ui.adapter.AlbumAdapter;
import com.bellebex.youyifws.ui.view.TopView;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PhotosActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Set in loadAlbum, so it stays null until storage permission is granted and the album has
     * loaded.
     */
    private String savePath; // 传过来的相对路径

    /**
     * Request code for ImageGridActivity, checked in onActivityResult.
     */
    public static int REQUEST_CODE_ALBUM=100;

    private List<ImageBucket> imageBuckets;
    /**
     * Public and static; decoded again on every loadAlbum call.
     */
    public static Bitmap defaultAddPicBitmap;//设置默认的“添加图片”的按钮的显示内容的图标

    private GridView gridView;
    private PermissionHelper permissionHelper = new PermissionHelper(this);

    @RequiresApi(api = 23)
    @Override
    protected void initViews() {
        // This finds topView and gridView; it must run before
        // loadAlbum, which uses gridView.
        findViews();
        // If permission is denied, the grid stays empty until onRequestPermissionsResult calls
        // loadAlbum.
        if (permissionHelper.hasDeniedPermission(permissionHelper.storagePermissions)) {
            requestPermissions(permissionHelper.storagePermissions, 120);
        } else {
            loadAlbum();
        }
    }

    private void loadAlbum() {
        savePath = getIntent().getStringExtra("save_path");
        AlbumHelper helper = AlbumHelper.getInstance();
        helper.init(getApplicationContext());

        imageBuckets = helper.getImageBuckets(false);
        defaultAddPicBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_addpic_unfocused);

        AlbumAdapter adapter = new AlbumAdapter(this, imageBuckets);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(PhotosActivity.this, ImageGridActivity.class);
            // The bucket's list goes through the shared cache under "imagelist", not through
            // intent extras, so the key must match what ImageGridActivity reads.
            TransferCache.getInstance().put("imagelist", imageBuckets.get(position).imageList);
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        });
    }

    private void findViews() {
        TopView topView = (TopView) findViewById(R.id.top_view);
        topView.setOnclick(this);
        gridView = (GridView) findViewById(R.id.gridview);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            try {
                String rootPath = StoragePaths.EXTERNAL_ROOT_PATH;
                File rootDir = new File(rootPath);
                // Creates the root folder so the copy has a destination, e.g. EXTERNAL_ROOT_PATH
                // plus "personal_header.jpg".
                if (!rootDir.exists()) rootDir.mkdirs();
                FileUtil.copyFile((String) TransferCache.getInstance().get("path_value"), rootPath + savePath);
                setResult(RESULT_OK, data);
                // On IOException, no result is set and the activity stays open on the bucket list.
                ActivityStack.getInstance().finishActivity(this);
            } catch (IOException e) {
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int result = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);
        // A result of 2 loads the album and 1 asks again with the same code; any other value
        // leaves the grid empty.
        if (result == 2) {
            loadAlbum();
        } else if (result == 1) {
            requestPermissions(permissionHelper.storagePermissions, 120);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photos;
    }

}
