/*
 * Lets the user save the image shown in the activity's image view by long-pressing it. A long
 * press checks storage permission and requests it at runtime on API 23 and newer. Once the
 * permission is available, the image view is drawn into a bitmap on the main thread. The bitmap is
 * written as a JPEG to external storage on an I/O thread, and the outcome comes back on the main
 * thread as an onSuccess message. The permission-result callback resumes the save when the helper
 * returns 2.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.ui.view.TopView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WXPublicAddressActivity extends BaseActivity implements View.OnLongClickListener {


    /**
     * Set in setupViews. The long-press handler captures this view, and the background writer also
     * reads its id to build the file name.
     */
    private ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_publicaddress;

    }

    @Override
    protected void initViews() {
        setupViews();
    }

    @Override
    protected void initData() {

    }

    private void setupViews() {
        TopView topView = (TopView) findViewById(R.id.top_view);
        topView.setActivity(WXPublicAddressActivity.this, true);
        imageView = (ImageView) findViewById(R.id.wx_imageview);
        // Only this view gets the long-press listener, so onLongClick normally reaches only the
        // image-view branch.
        imageView.setOnLongClickListener(this);

    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.wx_imageview:
                checkStoragePermission();
                break;
            default:
                break;

        }

        // Returning false leaves the long press unconsumed, so other long-press handling on the
        // view still runs.
        return false;

    }


    /**
     * The write runs on an I/O thread and the callbacks are delivered on the main thread, so
     * SaveResultSubscriber can show messages directly.
     */
    private void saveBitmap(Bitmap bitmap) {
        Observable.create(new BitmapOnSubscribe(bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveResultSubscriber());
    }

    /**
     * Draws the view's current content into a new bitmap the size of the view. A 300 by 300 pixel
     * view gives a 360,000-byte ARGB_8888 bitmap. A null view returns null, which the writer
     * reports as an error. A view with zero width or height makes createBitmap throw.
     */
    private Bitmap captureView(View v) {
        if (v == null) return null;

        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);//根据view的宽和高创建bitmap
        Canvas canvas = new Canvas(screenshot);   //将view的画面绘制到bitmap中。
        v.draw(canvas);

        return screenshot;
    }

    /**
     * Completion and error both end up in onSuccess; the error message has the exception text
     * appended.
     */
    private class SaveResultSubscriber extends Subscriber<String> {
        @Override
        public void onCompleted() {
            onSuccess("保存成功");
        }

        @Override
        public void onError(Throwable e) {
            onSuccess("保存失败——> " + e.toString());
        }

        @Override
        public void onNext(String pathname) {
            onPathSaved(pathname);
        }

        /**
         * onNext hands the emitted path here, and this hook does nothing with it.
         */
        public void onPathSaved(String pathname) {
        }
    }

    private class BitmapOnSubscribe implements Observable.OnSubscribe<String> {


        private Bitmap bitmap = null;

        @Override
        public void call(Subscriber<? super String> subscriber) {
            writeBitmap(subscriber);
        }

        public BitmapOnSubscribe(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Runs on the I/O thread. A null bitmap is turned into an error signal rather than a
         * thrown exception. The file name is the image view's id plus .jpg in the external storage
         * root, so each save overwrites the previous file. Quality 100 is the highest JPEG
         * setting.
         */
        public void writeBitmap(Subscriber<? super String> subscriber) {

            if (bitmap == null) {
                subscriber.onError(new NullPointerException("imageview的bitmap获取为null,请确认imageview显示图片了"));
            } else {
                try {
                    File file = new File(Environment.getExternalStorageDirectory(), imageView.getId() + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // The value emitted is the storage root directory, not the path of the written
                    // file.
                    subscriber.onNext(Environment.getExternalStorageDirectory().getPath());
                    subscriber.onCompleted();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    // Only IOException is routed to onError; this method does not catch other
                    // exceptions.
                    subscriber.onError(e);
                }
            }


        }
    }

    /**
     * Created during field initialization with this activity as its argument.
     */
    PermissionHelper permissionHelper = new PermissionHelper(this);

    /**
     * On API 23 and newer, a denied permission leads to a request with code 3, preceded by a
     * message when the system says a rationale should be shown. The save then waits for
     * onRequestPermissionsResult. In every other case the image is captured and saved at once.
     */
    private void checkStoragePermission() {
        if (needsRuntimePermission()) {
            if (permissionHelper.isPermissionDenied(permissionHelper.storagePermissions)) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    onSuccess("需要获取应用读写权限，为了不影响您的使用需要授权打开");
                }
                requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            } else {
                saveBitmap(captureView(imageView));
            }
        } else {
            saveBitmap(captureView(imageView));
        }
    }


    /**
     * Runtime permissions apply from API 23 (M); on older versions the storage permission needs no
     * runtime request.
     */
    private static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper turns the raw result into a code. A code of 2 resumes the save, 1 shows a
        // permission-missing message, and any other value does nothing here.
        int result = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);
        if (result == 2) {
            saveBitmap(captureView(imageView));
        } else if (result == 1) {
            onSuccess("存储权限未获得");
        }
        // The base class still receives the result after the helper has handled it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
