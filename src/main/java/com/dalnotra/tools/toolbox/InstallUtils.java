package com.dalnotra.tools.toolbox;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 升级安装: where an update is downloaded, and running a shell command on it.
 */
public class InstallUtils {

    /** The update's file for a version, in the app's own download folder. */
    public static String getUpdateApkFilePath(Context context, int versionCode) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        dir.mkdirs();
        return new File(dir, context.getPackageName() + "_" + versionCode + ".apk").getAbsolutePath();
    }

    /** Runs a command and returns its output, or "" when it could not run. */
    public static String exec(String[] args) {
        Process process = null;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
            InputStream in = process.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            process.waitFor();
            return out.toString();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
