/*
 * Converts images between files, Bitmaps and Base64 text, and prepares photos for display or
 * upload. decodeSampledBitmap sizes a reduced-resolution decode with calculateInSampleSize.
 * readExifRotation yields the angle that rotateBitmap takes, and bitmapToBase64 re-encodes a
 * Bitmap as JPEG Base64 near a 300 KB size. All methods are static and share no state.
 */
package com.bellebex.youyifws.common.toolutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /**
     * 将base64转换成bitmap
     */
    public static Bitmap decodeBase64ToBitmap(String base64Data) {
        // Null or empty input returns null; BitmapFactory also returns null when the decoded bytes
        // are not a supported image.
        if (StringUtils.isEmpty(base64Data)) {
            return null;
        }
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 将文件转成base64 字符串
     *
     * @param path 文件路径
     */
    public static String fileToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = null;
        byte[] data = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(path);
            // For a freshly opened file stream, available() reports the remaining file length, so
            // the buffer is sized to the whole file; any IOException is printed and the method
            // falls through to return null.
            data = new byte[in.available()];
            in.read(data);
            return Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 将bitmap的图片压缩到300KB以内并转成base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;

        // This replaces the process-wide VM policy with one built from an empty builder, affecting
        // the whole app and not only this call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        try {
            baos = new ByteArrayOutputStream();
            // The first attempt is at quality 100; the loop recompresses only if that output is
            // too large, trying 90, 80 and so on down to 0, which is at most ten retries. Example:
            // 1200 KB at 100, 500 KB at 90, then 290 KB at 80 stops the loop.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int j = 90;
            // Integer division means anything up to 300 KB plus 1023 bytes passes; the loop stops
            // after quality 0, keeping that output even if it is still above the limit.
            while (baos.toByteArray().length / 1024 > 300 && j >= 0) {
                // Clearing the stream makes each pass measure only the latest compression rather
                // than all attempts appended together.
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, j, baos);
                j -= 10;
            }

            baos.flush();
            baos.close();
            // ByteArrayOutputStream's close has no effect, so toByteArray still returns the
            // compressed data here.
            byte[] bytes = baos.toByteArray();
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 根据所需要的宽和高，计算并压缩图片大小，返回一张改变后的图片。
     *
     * @param filepath 需要改变的图片
     * @param reqWidth 生成的图片宽
     * @param height   生成的图片高
     * @return 改变后的图片
     */
    public static Bitmap decodeSampledBitmap(String filepath, int reqWidth, int height) {

        // 所需尺寸过小时改用默认尺寸
        if (reqWidth < 480 || height < 800) {
            // A request below 480 wide or 800 high is replaced as a pair; for example, 720x600
            // becomes 1080x1400 because the height is under 800.
            reqWidth = 1080;
            height = 1400;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为true，解析的时候只会返回宽高信息
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass allocates no bitmap but fills outWidth and
        // outHeight for calculateInSampleSize; the flag must be cleared before the second decode,
        // or that decode would also return no bitmap.
        BitmapFactory.decodeFile(filepath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filepath, options);
    }

    /**
     * 计算图片压缩度
     *
     * @param options   图片配置
     * @param reqWidth  生成的图片宽
     * @param reqHeight 生成的图片高
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // 获取该图片的实际宽高
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        // 如果图片的宽或高大于设定的宽或高，则进行压缩，否则不压缩
        if (height > reqHeight || width > reqWidth) {
            // 分别计算高宽的压缩比
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 这里取最小的比例值
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 读取图片的属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readExifRotation(String path) {
        // The result stays 0 for normal orientation, a missing tag, mirrored orientations, or a
        // file ExifInterface cannot read.
        int info = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    info = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    info = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    info = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Bitmap smallBitmap;
        Matrix matrix = new Matrix();
        try {
            matrix.postRotate(degree);
            // The rotated copy is a new Bitmap built with filtering on; the source bitmap is left
            // as it is, so the caller still owns it.
            smallBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            matrix.postRotate(90);
            smallBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return null != smallBitmap ? smallBitmap : bitmap;
    }
}
