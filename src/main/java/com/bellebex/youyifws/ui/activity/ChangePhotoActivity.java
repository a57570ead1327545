/*
 * Lets the user replace a photo, either by taking one with the system camera or by picking one
 * through PhotosActivity, and returns the outcome to the caller. The target path comes from the
 * "imag_path" extra and is held in a static field. takePhoto uses that path as the camera output
 * file, and pickPhoto passes it to PhotosActivity as "save_path". Any RESULT_OK from either child
 * is passed back with its Intent and closes this screen; other results leave it open.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

import java.io.File;

public class ChangePhotoActivity extends BaseActivity {
    private final int takePhotoRequestCode = 1;
    private final int pickPhotoRequestCode = 2;
    private PermissionHelper permissionHelper = new PermissionHelper(this);
    /**
     * Static, so the value is shared by every instance and the most recently created one sets it.
     */
    private static String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_photo);
        findViewById(R.id.btn_take_photo).setOnClickListener(clickListener);
        findViewById(R.id.btn_pick_photo).setOnClickListener(clickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
        // The caller must supply "imag_path"; a null value would make the File paths below use the
        // string "null".
        savePath = getIntent().getStringExtra("imag_path");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_photo;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.btn_take_photo).setOnClickListener(clickListener);
        findViewById(R.id.btn_pick_photo).setOnClickListener(clickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
        savePath = getIntent().getStringExtra("imag_path");
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    takePhoto();
                    break;
                case R.id.btn_pick_photo:
                    pickPhoto();
                    break;
                case R.id.btn_cancel:
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // The child's Intent is returned as is; for the camera it may be null, so the caller has
        // to read the image from the save path itself.
        setResult(RESULT_OK, data);
        // requestCode is not checked, so both the camera and the picker end the same way.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        ActivityStack.getInstance().finishActivity(this);
    }

    private void pickPhoto() {
        Intent pickIntent = new Intent(this, PhotosActivity.class);
        pickIntent.putExtra("save_path", savePath);
        // The request code does not matter here, because onActivityResult handles every code the
        // same way.
        startActivityForResult(pickIntent, takePhotoRequestCode);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void takePhoto() {
        try {
            // Only the camera permission is checked; without it a rationale dialog is shown, and
            // requestCameraPermission runs only if the user accepts it.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionHelper.showPermissionRationale(this, "为了您正常使用拍照功能，请您允许店小友使用手机拍照权限。",
                        this::requestCameraPermission);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri mUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On Android N and later the file sits under EXTERNAL_ROOT_PATH and is shared
                    // through a FileProvider whose authority is the package name plus
                    // ".fileProvider".
                    File photoFile = new File(StoragePaths.EXTERNAL_ROOT_PATH + savePath);
                    photoFile.getParentFile().mkdirs();
                    String FILE_PROVIDER_AUTHORITY = getPackageName() + ".fileProvider";
                    mUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, photoFile);
                } else {
                    // Before N the path is resolved against the external storage root and passed
                    // as a plain file URI.
                    File tempFile = new File(Environment.getExternalStorageDirectory(), savePath);
                    mUri = Uri.fromFile(tempFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(intent, pickPhotoRequestCode);
            }
        } catch (Exception e) {
            // Any exception, for example when no camera app can handle the intent, becomes a
            // message rather than a crash.
            onSuccess("请设置访问相机的权限！");
        }
    }


    private void requestCameraPermission() {
        // Code 120 is the one whose result onRequestPermissionsResult hands to the helper.
        requestPermissions(permissionHelper.cameraPermissions, 120);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int res = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);
        // A helper result of 2 retries takePhoto, which now passes the permission check and opens
        // the camera.
        if (2 == res) {
            takePhoto();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
