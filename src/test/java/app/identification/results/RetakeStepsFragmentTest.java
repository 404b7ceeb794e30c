/*
 * Adds a RetakeStepsFragment to a plain FragmentActivity and removes it again, each with commitNow
 * so the transaction and the fragment's lifecycle run before the call returns. The test passes if
 * neither step throws and the manager is left with no fragments.
 */
package app.identification.results;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The results screens built on RetakeStepsFragment leave their host without a crash when their view goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetakeStepsFragmentTest {

    @Test
    public void theResultsScreenIsRemovedWithoutACrash() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetakeStepsFragment screen = new RetakeStepsFragment();
        // No container id is given, so the fragment is added by tag without being placed in a
        // layout.
        host.getSupportFragmentManager().beginTransaction().add(screen, "AuthenticationFragment").commitNow();

        host.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }
}
