package com.dalnotra.tools.toolbox;

import android.content.Context;
import android.content.Intent;

/**
 * The file path of an image that a picker handed back.
 */
public class UriUtils {

    public static String getImagePath(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        return FilesManager.getFileAbsolutePath(context, data.getData());
    }
}
