/*
 * Inflates the layout of every view-binding class, and then every layout resource, inside a
 * started app, and collects each failure as its root cause. It first reaches the store search, so
 * the layouts inflate against the activity and the style the app has loaded. The binding classes
 * are found by listing the directory that holds the compiled AboutFragmentBinding. Each one is
 * called through its static inflate method, found by reflection with find. All failures are
 * reported together in one assertion, with the number of binding classes checked against a fixed
 * count.
 */
package com.garrevio.whitelabel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrevio.whitelabel.AppHarness;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Every view-binding class inflates its layout in the running app, each bound view there with its type; every layout inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // the layouts read the app's style, loaded at start-up: inflated where a user first meets them
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            LayoutInflater inflater = app.activity().getLayoutInflater();
            // The directory is found through the class file's resource URI, so the compiled
            // classes must sit in a directory on disk; new File(URI) rejects a URI that is not a
            // file: URI.
            File dir = new File(AboutFragmentBinding.class.getResource("AboutFragmentBinding.class").toURI()).getParentFile();
            List<String> failed = new ArrayList<>();
            int count = 0;
            for (String name : dir.list()) {
                // Only top-level classes whose file name ends in Binding are kept; nested and
                // anonymous classes, which carry "$", are skipped.
                if (!name.endsWith("Binding.class") || name.contains("$")) continue;
                // For example, "AboutFragmentBinding.class" becomes the class AboutFragmentBinding
                // in this test's package.
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
                count++;
                try {
                    // getMethod finds public methods only, and find returns null when the
                    // one-argument overload is absent.
                    Method plain = find(binding, LayoutInflater.class);
                    if (plain != null) {
                        // The receiver is null because inflate is static. An exception thrown
                        // inside inflate reaches the catch wrapped in InvocationTargetException.
                        plain.invoke(null, inflater);
                    } else { // a <merge> layout: it needs its parent
                        // When a binding has neither overload, find returns null here and the
                        // NullPointerException escapes the catch, failing the test at once.
                        find(binding, LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(app.activity()));
                    }
                } catch (InvocationTargetException e) {
                    // The cause chain is followed to its end, so the report names the innermost
                    // error and not the reflection wrapper.
                    Throwable root = e;
                    while (root.getCause() != null) root = root.getCause();
                    failed.add(binding.getSimpleName() + ": " + root);
                }
            }
            // Every layout file is inflated as well, including those that no binding class covers;
            // the path is resolved against the working directory.
            for (String file : new File("../src/main/res/layout").list()) { // the app's layouts no binding class names, too
                String layout = file.replace(".xml", "");
                try {
                    // The FrameLayout is given as the parent so the inflater can build layout
                    // parameters, while false keeps the view from being attached to it.
                    inflater.inflate(app.activity().getResources().getIdentifier(layout, "layout", app.activity().getPackageName()),
                            new FrameLayout(app.activity()), false);
                } catch (RuntimeException e) {
                    Throwable root = e;
                    while (root.getCause() != null) root = root.getCause();
                    failed.add(layout + ": " + root);
                }
            }
            // count is the number of binding classes found, so adding or removing a layout with a
            // binding changes it and fails this check.
            assertEquals(191, count);
            // Every failure is on its own line of the message, so one run reports all broken
            // layouts.
            assertTrue(String.join("\n", failed), failed.isEmpty());
        }
    }

    /**
     * Returns the public inflate method of the binding with exactly these parameter types, or null
     * when there is none.
     */
    private static Method find(Class<?> binding, Class<?>... parameters) {
        try {
            return binding.getMethod("inflate", parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
