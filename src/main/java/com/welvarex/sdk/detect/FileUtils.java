/*
 * Static file helpers: one removes the plain files from a directory, one writes a string to a
 * named file inside a directory it creates when needed, and one reads a file whose name ends in
 * txt back as text. writeTxtToFile and getFileContent catch their I/O errors and print the stack
 * trace instead of throwing.
 */
package com.welvarex.sdk.detect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class FileUtils {

    /**
     * Deletes only plain files directly inside the directory; subdirectories and their contents
     * stay. A path that is missing or is not a directory does nothing.
     */
    public static void deleteFiles(String path) {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            if (file.listFiles() == null)
                return;
            for (File temp : file.listFiles()) {
                if (temp.isFile()) {
                    temp.delete();
                }
            }
        }
    }

    public static void writeTxtToFile(String filePath, String fileName, String strcontent) {
        try {
            //生成文件夹之后，再生成文件，不然会出错
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String strFilePath = dir.getAbsolutePath() + File.separator + fileName;
            File file = new File(strFilePath);
            //如果文件不存在，就创建一个文件
            boolean res = file.createNewFile();
            if (!res) {
                System.out.println("File already exists");
            }

            // The stream truncates any existing file, so the new content replaces the old;
            // getBytes uses the platform default charset.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(strcontent.getBytes());
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the UTF-8 lines of a file whose name ends in txt, each followed by a newline.
     * Directories, other names and files that fail to open give an empty string, and a read error
     * partway through returns the lines read so far.
     */
    public static String getFileContent(File file) {
        String content = "";
        if (!file.isDirectory()) {  //检查此路径名的文件是否是一个目录(文件夹)
            if (file.getName().endsWith("txt")) {//文件格式为txt文件
                try {
                    InputStream instream = new FileInputStream(file);
                    InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    //分行读取
                    while ((line = buffreader.readLine()) != null) {
                        content += line + "\n";
                    }
                    instream.close();//关闭输入流
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

}
