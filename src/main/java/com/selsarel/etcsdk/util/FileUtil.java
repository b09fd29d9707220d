/*
 * Static helpers that move and delete files and folders by renaming, guess a MIME type from a file
 * name, and register a saved picture or video with the system media store. moveDirectory uses
 * moveFile for each file, calls itself for each subfolder, and then uses deleteFile to remove the
 * emptied source.
 */
package com.selsarel.etcsdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

public class FileUtil {

    /**
     * Renames the file into destDir under its own name, creating destDir and its parents first.
     * Returns false without trying if the source is missing, is a directory, or the folder can't
     * be made.
     */
    public static boolean moveFile(String srcFile, String destDir) {
        File src = new File(srcFile);
        if (!src.exists() || !src.isFile()) return false;
        File dest = new File(destDir);
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }

        File file = new File(destDir + File.separator + src.getName());
        return src.renameTo(file);
    }

    /**
     * Deletes children first, because File.delete refuses a non-empty directory. Only the top
     * item's result is returned; a child that stays behind makes that final delete return false.
     */
    public static boolean deleteFile(File file) {
        if (file.isDirectory()) { // 判断是否是目录
            File[] files = file.listFiles(); // 列出所有的文件并存到File数组中
            if (files != null && files.length > 0) { // 确保目录中有文件或文件夹
                for (File value : files) {
                    deleteFile(value); // 递归, 对每个文件和文件夹进行删除
                }
            }
        }
        return file.delete();
    }

    /**
     * 根据文件后缀名获得对应的MIME类型
     */
    public static String getMIMEType(String name) {
        String type = "*";
        String suffix = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        if (suffix.equals("apk")) return "application/vnd.android.package-archive";
        else if (suffix.equals("mp4") || suffix.equals("avi") || suffix.equals("3gp") || suffix.equals("rmvb")) {
            type = "video";
        } else if (suffix.equals("m4a") || suffix.equals("mp3") || suffix.equals("mid")
                || suffix.equals("xmf") || suffix.equals("ogg") || suffix.equals("wav")) {
            type = "audio";
        } else if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png")
                || suffix.equals("jpeg") || suffix.equals("bmp")) {
            type = "image";
        } else if (suffix.equals("txt") || suffix.equals("log")) type = "text";
        type += "/*";
        return type;
    }

    /**
     * 移动文件夹
     *
     * @param srcPath  需要移动的文件夹
     * @param destPath 移动到新的文件夹
     * @return boolean
     */
    public static boolean moveDirectory(String srcPath, String destPath) {
        File srcDir = new File(srcPath);
        if (!(srcDir.exists() && srcDir.isDirectory())) return false;

        // result is set only inside the loop, so an empty source folder skips the check and goes
        // straight to deleteFile.
        boolean result = false;

        File destDir = new File(destPath);
        if (!destDir.exists() && !destDir.mkdirs()) {
            return false;
        }

        File[] files = srcDir.listFiles();
        if (files != null) {
            // Files land directly in destDir, while each subfolder is rebuilt beneath it:
            // src/a/b.jpg ends at dest/a/b.jpg.
            for (File file : files) {
                // 既不是文件也不是目录时沿用上一次的结果
                if (file.isFile()) {
                    result = moveFile(file.getAbsolutePath(), destDir.getAbsolutePath());
                } else if (file.isDirectory()) {
                    result = moveDirectory(file.getAbsolutePath(), destDir.getAbsolutePath() + File.separator + file.getName());
                }
                if (!result) {
                    Log.e("FileUtil", "move file failed.");
                    // Stopping at the first failure leaves entries already moved in the
                    // destination and the rest in the source, which is kept.
                    return false;
                }
            }
        }
        return deleteFile(srcDir);
    }

    /**
     * 通知媒体库更新文件，完成扫描保存
     *
     * @param file    需要更新的文件
     * @param context 上下文
     */
    public static void notificationGallery(File file, Context context, boolean isVideo) {
        // 把文件插入到系统媒体库
        ContentValues newValues = new ContentValues();
        long modTime = System.currentTimeMillis();
        newValues.put(MediaStore.Video.Media.TITLE, file.getName());
        newValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        newValues.put(MediaStore.Video.Media.DATE_MODIFIED, modTime);
        newValues.put(MediaStore.Video.Media.DATE_ADDED, modTime);
        newValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        newValues.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        // isVideo picks the image or video collection and a fixed MIME type, image/jpeg or
        // video/mp4. The Video column names work for both because ContentValues keys are plain
        // strings.
        if (!isVideo) {
            newValues.put(MediaStore.Video.Media.DESCRIPTION, file.getName());
            newValues.put(MediaStore.Video.Media.MIME_TYPE, "image/jpeg");
            context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
        } else {
            newValues.put(MediaStore.Video.Media.DESCRIPTION, file.getName());
            newValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            context.getApplicationContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, newValues);
        }
    }
}
