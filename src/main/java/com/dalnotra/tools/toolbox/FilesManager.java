package com.dalnotra.tools.toolbox;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.dalnotra.tools.bean.FileBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件管理: the app's folders for downloaded files, saved images and upload zips, all inside its
 * own storage (which the FileProvider shares), and reading picked or bundled files.
 */
public class FilesManager {

    private static File folder(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        return dir;
    }

    /** The download folder, where files the app fetches (statements, receipts, attachments) go. */
    private static File downloadFolder(Context context) {
        return folder(context, Environment.DIRECTORY_DOWNLOADS);
    }

    /** Where a downloaded file of this name is kept. */
    public static String getImageFilePath(Context context, String fileName) {
        return new File(downloadFolder(context), fileName).getAbsolutePath();
    }

    /** Makes the download folder, before a file is downloaded into it. */
    public static void openFile(Context context) {
        downloadFolder(context).mkdirs();
    }

    /** The folder for images the app saves, made when missing. */
    public static String getDownLoadImageFolderName(Context context) {
        File dir = folder(context, Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getZipFilePath(Context context, String zipFileName) {
        return new File(context.getCacheDir(), zipFileName).getAbsolutePath();
    }

    /** Packs the files into one zip, each under its name, at getZipFilePath. */
    public static boolean doFilesToZip(Context context, List<FileBean> files, String zipFileName) {
        byte[] buffer = new byte[8192];
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(getZipFilePath(context, zipFileName)))) {
            for (FileBean bean : files) {
                zip.putNextEntry(new ZipEntry(bean.getName()));
                try (InputStream in = new FileInputStream(bean.getPath())) {
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, length);
                    }
                }
                zip.closeEntry();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getFileNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A path that can be read as a file for a picked uri: a file uri's own path, or a content
     * uri's data copied under its display name into the cache. Null when it can't be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, getFileNameFromPath(name));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A raw resource's text (UTF-8). */
    public static String loadRawJson(Context context, int rawId) throws IOException {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }
}
