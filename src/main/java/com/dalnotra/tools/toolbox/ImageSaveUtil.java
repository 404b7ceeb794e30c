/*
 * Writes a bitmap into the shared picture collection. insert creates an empty MediaStore entry
 * named after the current time in milliseconds; saveAlbum compresses the bitmap into it and
 * deletes the entry if writing fails.
 */
package com.dalnotra.tools.toolbox;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册: the image goes into the phone's shared pictures through MediaStore.
 */
public class ImageSaveUtil {

    /** Saves the bitmap as a new album picture and returns its uri, or null when that failed. */
    public static Uri saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // Any format other than PNG or JPEG is named and typed as webp.
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        Uri uri = insert(context, System.currentTimeMillis() + "." + ext, MimeUtils.guessMimeTypeFromExtension(ext));
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(format, quality, out);
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the entry made by insert, so no empty picture is left in the album.
                context.getContentResolver().delete(uri, null, null);
                uri = null;
            }
        }
        // Recycling happens whether or not the save worked, so the caller must not use the bitmap
        // after passing recycle as true.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return uri;
    }

    /** A new picture entry in the album under the app's folder. */
    static Uri insert(Context context, String displayName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10; on older versions the system picks the
            // folder.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getPackageName());
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
