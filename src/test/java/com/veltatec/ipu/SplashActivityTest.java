package com.veltatec.ipu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.veltatec.ipu.user.LoginOrRegActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.bank();
    }

    /** The start: the version check against the bank finds this version current, and the log-in screen opens. */
    @Test
    public void versionCheckLeadsToLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartApp.follow(splash, 20_000);
        assertEquals(LoginOrRegActivity.class.getName(), next.getComponent().getClassName());
    }
}
