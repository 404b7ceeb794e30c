/*
 * Finds every generated view-binding class in com.veltatec.ipu.databinding by listing that
 * package's folders on the class path. It inflates each class with the app theme and checks that
 * each public View field is the root or is found in the root under its own id. Inflation errors
 * are collected and reported together, so one broken layout does not hide the others.
 */
package com.veltatec.ipu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every view binding class inflates its layout and finds each of its views there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The context is wrapped in AppTheme so that layouts referring to theme attributes can
        // resolve them during inflation.
        LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // the package's folders on the class path: the main classes and the tests share it
        Set<String> names = new TreeSet<>();
        // getResources returns one URL for each class-path entry holding the folder, such as the
        // main and test outputs; the TreeSet merges duplicate names. new File(dir.toURI()) needs a
        // real folder, not a jar entry.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("com/veltatec/ipu/databinding"))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : names) {
            // Nested classes, whose file names contain $, and any class not ending in Binding are
            // skipped.
            if (!name.endsWith("Binding.class") || name.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("com.veltatec.ipu.databinding." + name.replace(".class", ""));
            // A class named like a binding but not implementing ViewBinding is skipped and is not
            // counted.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            count++;
            // getMethod throws if a binding lacks a static inflate(LayoutInflater) method, which
            // fails the whole test at once rather than being collected.
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                // The receiver is null because inflate is static; an exception thrown inside
                // inflation arrives wrapped in InvocationTargetException.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertNotNull(binding.getRoot());
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    // findViewById returns the first match, so two views sharing one id make this
                    // check fail for the later field.
                    View view = (View) field.get(binding);
                    // each bound view lies in the inflated tree under its own id
                    assertTrue(type.getSimpleName() + "." + field.getName(),
                            view == binding.getRoot() || binding.getRoot().findViewById(view.getId()) == view);
                }
            } catch (InvocationTargetException e) {
                // Only inflation failures are collected here; a failed assertTrue inside the loop
                // ends the test immediately.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Stops the test from passing vacuously when the folder listing finds nothing.
        assertTrue("no binding classes found", count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
