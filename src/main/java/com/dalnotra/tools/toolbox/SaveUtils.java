package com.dalnotra.tools.toolbox;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 保存文件到相册: copies an image file into the phone's album; the file itself stays where it is.
 */
public class SaveUtils {

    /** Returns the album copy's uri, or null when the file could not be copied. */
    public static Uri saveImgFileToAlbum(Context context, String path) {
        File file = new File(path);
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String mime = MimeUtils.guessMimeTypeFromExtension(ext);
        Uri uri = ImageSaveUtil.insert(context, name, mime == null ? "image/jpeg" : mime);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
