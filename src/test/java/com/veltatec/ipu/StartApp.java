/*
 * Runs the app's start under Robolectric with native graphics: it builds SplashActivity, uses
 * follow to wait for the intent of the next screen, builds that screen from the intent, then
 * prints its visible texts and renders it to a PNG. follow is package-visible and is also used by
 * SplashActivityTest. printTexts walks the view tree depth first.
 */
package com.veltatec.ipu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: bash build/start.sh): the app as Android starts it, IPUApplication then the
 * launcher SplashActivity, on to the screen it opens next. Prints that screen's texts and writes
 * its screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void standIns() throws Exception {
        // Starts the bank and identity servers and sets their properties before the test builds
        // any activity.
        StandIns.bank();
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = follow(splash, 20_000);
        // The target class is resolved from the intent's component name; asSubclass throws if it
        // is not an Activity, and passing the intent lets the screen read its extras.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Advances 500 ms of looper time so that work posted during setup runs before the texts
        // are read and the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        // The decor view is measured and laid out at exactly 1080 by 1920 so that the drawing has
        // a fixed size, matching the bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** Runs the main looper (with its clock) until the activity starts another one. */
    static Intent follow(Activity activity, long timeoutMs) throws InterruptedException {
        // The deadline is wall-clock time, while each round moves the looper clock by 100 ms. If
        // idling returns at once, a 20 000 ms timeout allows about 1 000 rounds of 20 ms sleep,
        // which is up to 100 s of looper time.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so a second call would not see
            // the same start again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
    }

    private static void printTexts(View view) {
        // Both INVISIBLE and GONE views return here before the recursion, so their whole subtrees
        // are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text is preferred; the hint is printed, in brackets, only when the text is null
            // or empty.
            if (text != null && text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  [" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
