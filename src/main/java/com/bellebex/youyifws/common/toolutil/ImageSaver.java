/*
 * Writes a bitmap as a full-quality JPEG under the external root path, named after the given name,
 * creating missing parent folders. It then asks the media scanner to index the file and recycles
 * the bitmap. It returns true only when compression succeeded; an IOException, including a file
 * that cannot be opened, is printed and yields false.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bellebex.youyifws.common.base.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    //保存bitmap为jpg图片
    public static boolean saveBitmap(Bitmap photo, String name, Context mContext) {
        String absPath = StoragePaths.EXTERNAL_ROOT_PATH;
        try {
            File file = new File(absPath, name + ".jpg");
            //文件不存在的话，去创建父级文件夹
            if (!file.exists()) {
                file.getParentFile().mkdirs(); // 创建文件夹
            }
            absPath = file.toString();
            FileOutputStream out = new FileOutputStream(absPath);
            //将之压缩成jpg格式放到输出流中
            boolean iscompressed = photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // 发送广播，通知刷新图库的显示
            if (iscompressed) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                mContext.sendBroadcast(mediaScanIntent);
                // On success the bitmap is recycled, so callers must not draw it afterwards.
                if (photo != null && !photo.isRecycled()) {
                    photo.recycle();
                }
                return true;
            }
            return iscompressed;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
