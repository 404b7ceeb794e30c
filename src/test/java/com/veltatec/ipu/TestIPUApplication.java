package com.veltatec.ipu;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as the tests and the start (StartApp) set it going. Robolectric runs this class, the
 * Test-named one beside the manifest's IPUApplication, in its place; before each test it creates
 * the manifest's content providers, which a phone creates as the app starts and Robolectric
 * doesn't (Picasso, for one, takes its context from its provider).
 */
public class TestIPUApplication extends IPUApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
