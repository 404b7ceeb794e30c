package com.dalnotra.tools.set;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's environment: release type, crash-report id, store flavour, and the open screens.
 */
public class AppSet {

    /** 0 = production, 1 = simulation (real), 2 = qa; IPUApplication sets it from app_name. */
    public static int releaseType = 0;
    public static String buglyAppId = "";
    /** true when the app is the Google Play build: updates go through the store. */
    public static boolean isGoogleType = false;
    /** The interface version that each request carries. */
    public static String coreversion = "1.0";

    public static List<Activity> activityStack = new ArrayList<>();
    public static List<Activity> payeeActivities = new ArrayList<>();

    /** Sets up logging (debug on or off) for the app's process. */
    public static void initEnvironment(Context context, boolean debug) {
        Log.enabled = debug;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app version that requests carry: platform, version name and code. */
    public static String getAppVersionTag(Context context) {
        return "android_" + getVersionName(context) + "_" + getVersionCode(context);
    }

    /** Opens the app's page in the store app, or in the browser when no store app is there. */
    public static void goToGooglePlay(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
