/*
 * Sums and clears the app's internal cache directory and, when external storage is mounted, its
 * external cache directory as well. getTotalCacheSize walks both trees with getFolderSize and
 * formats the byte total with getFormatSize; clearAllCache empties both through deleteDir.
 */
package com.zt.hn.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小统计与清理（内部缓存目录和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null; getFolderSize counts null as 0 bytes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录下的所有内容，目录本身保留
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Contents are removed first because File.delete fails on a non-empty directory;
                // the result of each delete is ignored, so a failed entry is silently left behind.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file or on an I/O error, so either counts as 0 bytes
        // rather than the file's length.
        if (fileList == null) {
            return size;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and uses the first unit whose value is under 1024: 500 gives
     * "500B", 1536 gives 1.5 so "1.50KB", and 3145728 gives "3.00MB". Locale.US keeps the dot as
     * the decimal mark on every device.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return String.format(Locale.US, "%.2fKB", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.2fMB", megaByte);
        }
        return String.format(Locale.US, "%.2fGB", gigaByte);
    }
}
