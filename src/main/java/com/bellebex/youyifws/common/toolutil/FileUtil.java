/*
 * Holds file-system helpers: a byte-for-byte copy, recursive deletion, and saving raw camera JPEG
 * bytes under a timestamped name in a folder on external storage. deleteFileOrDirectory sends
 * files to a plain delete and directories to the recursive deleteDirectory; no state is shared
 * between methods.
 */
package com.bellebex.youyifws.common.toolutil;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil{
    /**
     * 复制文件
     *
     * @param sourcePath
     * @param targetPath
     * @throws IOException
     */
    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        //读入原文件
        FileInputStream empid = new FileInputStream(sourcePath);
        FileOutputStream info = new FileOutputStream(targetPath);
        byte[] buf = new byte[1024];
        int len;
        // Writing only len bytes of each 1 KB read keeps the last partial chunk from carrying
        // stale bytes into the copy.
        while ((len = empid.read(buf)) != -1) {
            info.write(buf, 0, len);
        }
        empid.close();
        info.close();
    }

    /**
     * 删除目录
     *
     * @param directory
     */
    public static void deleteDirectory(String directory) {
        deleteDirectory(new File(directory));
    }

    /**
     * 删除目录
     *
     * @param directory
     */
    public static void deleteDirectory(File directory) {
        // Null, missing and non-directory arguments return quietly; delete results are ignored, so
        // a failed delete leaves the remaining entries in place.
        if (directory == null || !directory.exists() || !directory.isDirectory())
            return;
        // Children are removed first because File.delete removes a directory only when it is
        // empty.
        for (File file : directory.listFiles()) {
            if (file.isFile()) file.delete(); // 删除所有文件
            else if (file.isDirectory()) deleteDirectory(file); // 递规的方式删除文件夹
        }
        directory.delete();// 删除目录本身
    }

    /**
     * 删除指定路径的文件或目录(如果存在)
     *
     * @param path
     */
    public static void deleteFileOrDirectory(File path) {
        if (path == null || !path.exists()) {
            return;
        }
        if (path.isFile()) {
            path.delete();
        } else if (path.isDirectory()) {
            deleteDirectory(path);
        }
    }

    /**
     * 将camera的byte[]保存为一个File
     * @param data
     * @throws IOException
     */
    public static String saveImageToCamera(byte[] data) throws IOException {
        // 获取当前系统时间作为文件名
        long dataTake = System.currentTimeMillis();
        // The name has second resolution, so two saves within the same second get the same name
        // and the later one overwrites the earlier.
        String jpegName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(dataTake)) + ".jpg";
        File dir  = new File(Environment.getExternalStorageDirectory() + "/YYCamera/");
        if(!dir.exists()){
            // mkdir creates only the last directory level, and its result is not checked before
            // writing.
            dir.mkdir();
        }
        File jpegFile = new File(dir, jpegName);
        FileOutputStream fos = new FileOutputStream(jpegFile);
        fos.write(data);
        fos.close();
        return jpegFile.getPath();
    }
}
