package com.dalnotra.tools.toolbox;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * MIME 类型: the type of a file from its extension, for the files that the app downloads, uploads
 * and opens; others are asked of the system's table.
 */
public class MimeUtils {

    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        String[][] pairs = {
                {"pdf", "application/pdf"},
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"},
                {"gif", "image/gif"}, {"bmp", "image/bmp"}, {"webp", "image/webp"},
                {"heic", "image/heic"},
                {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"txt", "text/plain"}, {"csv", "text/csv"}, {"htm", "text/html"}, {"html", "text/html"},
                {"xml", "text/xml"}, {"rtf", "application/rtf"},
                {"zip", "application/zip"}, {"rar", "application/x-rar-compressed"},
                {"apk", "application/vnd.android.package-archive"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"amr", "audio/amr"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"avi", "video/x-msvideo"},
        };
        for (String[] pair : pairs) {
            TYPES.put(pair[0], pair[1]);
        }
    }

    /** The type for an extension (without the dot), or null when it is unknown. */
    public static String guessMimeTypeFromExtension(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        String ext = extension.toLowerCase(Locale.US);
        String type = TYPES.get(ext);
        return type != null ? type : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }
}
