/*
 * Uses the thumbnail path when it is set and the source path otherwise, decodes the image on one
 * of two shared worker threads, and posts the bitmap to the main thread through the callback. Each
 * image is decoded twice: a bounds-only pass reads the size, then the real pass decodes with a
 * sample size taken from it.
 */
package com.bellebex.youyifws.common.toolutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地图片异步加载：优先缩略图，没有则按原图缩小解码，结果回到主线程
 */
public class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadImage(ImageView imageView, String thumbPath, String sourcePath, ImageCallback callback) {
        String path = !TextUtils.isEmpty(thumbPath) ? thumbPath : sourcePath;
        // With neither path set, nothing is loaded and the callback is never called.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        EXECUTOR.execute(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The longer side is divided by 256, with a minimum of 1: a 4000×3000 image gives 15,
            // which the decoder rounds down to 8, so about 500×375.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 256);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // The callback runs even when the bitmap is null, and it always receives sourcePath,
            // even when the thumbnail was the file decoded.
            handler.post(() -> callback.imageLoad(imageView, bitmap, sourcePath));
        });
    }

    public interface ImageCallback {
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }
}
