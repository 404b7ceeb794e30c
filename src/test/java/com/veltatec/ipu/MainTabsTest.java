/*
 * Robolectric tests that drive the personal and ebank main activities through their bottom tabs
 * and check which fragment, or which started activity, each action produces. The shared helper tab
 * checks a radio button, drains the main looper, and reads the class of the fragment tagged
 * "fragment", so every tab assertion depends on both activities using that one tag. Other tests
 * cover the camera permission path of the scanner button and rebuilding the personal activity from
 * a saved state bundle.
 */
package com.veltatec.ipu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import butterknife.internal.Debounce;

import com.veltatec.ipu.ebank.EbankMainActivity;
import com.veltatec.ipu.ebank.inquery.EbankInquireFragment;
import com.veltatec.ipu.ebank.main.EbankHomeFragment;
import com.veltatec.ipu.ebank.swap.EbankSwapListFragment;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeAdminFragment;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.scanner.ScannerPayActivity;
import com.veltatec.ipu.inquire.NewInquireFragment;
import com.veltatec.ipu.mine.HelpActivity;
import com.veltatec.ipu.mine.MineFragment;
import com.veltatec.ipu.mine.MsgListActivity;
import com.veltatec.ipu.swap.SwapFragment;
import com.veltatec.ipu.transfer.NewTransferFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabsTest {
    /**
     * Built fresh in setUp with an empty map and stopped in tearDown, so each test gets its own
     * instance.
     */
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = new PortalServer(Collections.emptyMap());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the class of whatever fragment carries the "fragment" tag once the click settles; if
     * none is found, getClass throws and the test fails with a NullPointerException rather than an
     * assertion message.
     */
    private static Class<?> tab(FragmentActivity activity, int button) {
        ((RadioButton) activity.findViewById(button)).setChecked(true);
        // Checking the button only queues work on the main looper; idling runs it so the fragment
        // swap is done before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("fragment").getClass();
    }

    @Test
    public void personalTabsAndTheMeEntriesOpenTheirScreens() {
        // setupActivity runs the lifecycle through resume, so the default home fragment is already
        // attached for the first assertion.
        NewMainActivity activity = Robolectric.setupActivity(NewMainActivity.class);
        assertEquals(NewHomeFragment.class, activity.getSupportFragmentManager().findFragmentByTag("fragment").getClass());
        assertEquals(SwapFragment.class, tab(activity, R.id.button_swap));
        assertEquals(NewTransferFragment.class, tab(activity, R.id.button_transfer));
        assertEquals(NewInquireFragment.class, tab(activity, R.id.button_inquire));
        assertEquals(MineFragment.class, tab(activity, R.id.button_mine));

        Debounce.allow();
        activity.findViewById(R.id.linear_need_help).performClick();
        // getNextStartedActivity pops the intent, so the next check after the message click sees
        // only that click's intent.
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Debounce.allow();
        activity.findViewById(R.id.linear_msg).performClick();
        assertEquals(MsgListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 18: the first scan-to-pay tap asks for the camera, and the grant opens the scanner. */
    @Test
    public void theFirstScanAsksForTheCameraAndOpensTheScannerOnceGranted() {
        NewMainActivity activity = Robolectric.setupActivity(NewMainActivity.class);
        activity.findViewById(R.id.image_scanner).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests itself, so the test grants the camera
        // and then calls the result callback by hand with the request code the activity used.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(new ComponentName(activity, ScannerPayActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    /** The home tab comes back after the process was killed in the background, its banner pages restored. */
    @Test
    public void theHomeTabIsRestoredInANewProcess() throws Exception {
        ActivityController<NewMainActivity> first = Robolectric.buildActivity(NewMainActivity.class).setup();
        Bundle state = new Bundle();
        // Pausing, saving into the bundle, then stopping and destroying mimics the activity being
        // torn down in the background while its state survives.
        first.pause().saveInstanceState(state).stop().destroy();
        Field banners = HomeFragment.GuideFragment.class.getDeclaredField("imgs"); // a new process starts without it
        banners.setAccessible(true);
        // The first null is the receiver, valid because the field is static; the second clears its
        // value.
        banners.set(null, null);
        // Passing the bundle to setup hands it to onCreate, so the fragment manager rebuilds the
        // saved home fragment instead of starting empty.
        NewMainActivity again = Robolectric.buildActivity(NewMainActivity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewHomeFragment.class, again.getSupportFragmentManager().findFragmentByTag("fragment").getClass());
    }

    @Test
    public void ebankTabsOfAnAdministrator() {
        EbankMainActivity activity = Robolectric.setupActivity(EbankMainActivity.class);
        assertEquals(EbankHomeFragment.class, activity.getSupportFragmentManager().findFragmentByTag("fragment").getClass());
        // Unlike the personal activity, the swap and transfer tabs here map to ebank fragments,
        // while the mine tab reuses MineFragment.
        assertEquals(EbankSwapListFragment.class, tab(activity, R.id.button_swap));
        assertEquals(EbankTransferHomeAdminFragment.class, tab(activity, R.id.button_transfer));
        assertEquals(EbankInquireFragment.class, tab(activity, R.id.button_inquire));
        assertEquals(MineFragment.class, tab(activity, R.id.button_mine));
    }
}
