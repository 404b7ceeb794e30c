/*
 * Drives SplashActivity under Robolectric against the bank server that StandIns.bank() starts, and
 * checks where start-up leads: to the log-in screen when the version is current, or to the package
 * installer after a forced update. The update test builds its own data folder with a version
 * answer of versionCode and miniVersion 1000, starts a BankStandIn on it, and restores the shared
 * server afterwards. Both tests use StartApp.follow to run the main looper until the splash screen
 * starts its next activity.
 */
package com.veltatec.ipu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalnotra.tools.toolbox.InstallUtils;
import com.veltatec.ipu.user.LoginOrRegActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void standIns() throws Exception {
        // Runs once before the class's tests, so the ipu.host and ipu.idserver properties are set
        // before any activity is built.
        StandIns.bank();
    }

    /** The start: the version check against the bank finds this version current, and the log-in screen opens. */
    @Test
    public void versionCheckLeadsToLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 20 000 ms of wall-clock time; follow throws an AssertionError if no screen
        // has been started by then.
        Intent next = StartApp.follow(splash, 20_000);
        assertEquals(LoginOrRegActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A forced update: the package that the bank's version answer names downloads, and the installer opens on it. */
    @Test
    public void aForcedUpdateDownloadsThePackageForTheInstaller() throws Exception {
        Path data = Files.createTempDirectory("bank-data"), apk = Paths.get("stubs/server/data/download/ipu-android.apk");
        // listFiles(File::isFile) copies only the plain files at the top of stubs/server/data, so
        // the download folder and its package are recreated separately below.
        for (File f : new File("stubs/server/data").listFiles(File::isFile)) Files.copy(f.toPath(), data.resolve(f.getName()));
        Files.createDirectories(data.resolve("download"));
        Files.copy(apk, data.resolve("download/ipu-android.apk"));
        // Overwrites the copied app-version.json with an answer whose url points at the package
        // just copied under download.
        Files.write(data.resolve("app-version.json"), ("{\"Android\": {\"versionCode\": 1000, \"versionName\": \"2.0.0\","
                + " \"url\": \"/ipu/download/ipu-android.apk\", \"miniVersion\": 1000}}").getBytes(StandardCharsets.UTF_8));
        // The property is set only while the constructor runs; the finally block clears it even if
        // the start fails, so later tests never see this temporary folder.
        System.setProperty("bank.data", data.toString());
        BankStandIn bank;
        try {
            bank = new BankStandIn();
        } finally {
            System.clearProperty("bank.data");
        }
        // The finally block stops this test's server and restarts the shared one even when an
        // assertion fails.
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            BankStandIn.dialogView(R.id.button_confirm).performClick(); // upgrade now
            Intent install = StartApp.follow(splash, 20_000);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // Byte-for-byte comparison of the downloaded file with the source package; the path is
            // looked up with versionCode 1000, the same number as in the version answer.
            assertArrayEquals(Files.readAllBytes(apk), Files.readAllBytes(Paths.get(InstallUtils.getUpdateApkFilePath(splash, 1000))));
        } finally {
            bank.stop();
            StandIns.bank(); // the shared stand-in again, for the tests after this one
        }
    }
}
