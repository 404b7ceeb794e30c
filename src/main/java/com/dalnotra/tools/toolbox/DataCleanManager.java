/*
 * Sums and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * trees with getFolderSize and turns the byte count into a readable size; clearAllCache removes
 * their contents but keeps both folders.
 */
package com.dalnotra.tools.toolbox;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存清理: the size of the app's caches (internal and external) and their removal.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can be null when shared storage is unavailable, and getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are removed first because File.delete fails on a folder that still holds
            // anything.
            deleteDir(child);
            child.delete();
        }
    }

    /** "0kb" under one kilobyte, else kb, mb or gb with two decimals. */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0kb";
        }
        String[] units = {"kb", "mb", "gb"};
        double value = kb;
        int unit = 0;
        // Divides by 1024 per step but stops at gb. 1536 bytes give 1.5 kb, "1.50kb"; 5242880
        // bytes give 5120 kb, then 5, "5.00mb".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
