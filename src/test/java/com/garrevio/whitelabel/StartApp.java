/*
 * A single Robolectric test used as a launcher. It boots the app through AppHarness and walks it
 * to the store search. When a postcode property is given, it goes on to the menu and its first
 * category, then prints the harness state. It passes only if each stage it attempted was reached
 * and the harness recorded no error.
 */
package com.garrevio.whitelabel;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's start command (see the README): starts the backend's replacement and the app, goes from the
 * launcher to the store search and, with -Dstart.postcode=..., searches that postcode, picks the first store
 * found and opens its menu. Prints each screen's texts, writes its screenshot to target/screens/ and ends
 * with the app's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A blank or absent property means the run stops at the store search.
        String postcode = System.getProperty("start.postcode", "").trim();
        try (AppHarness app = AppHarness.start()) {
            boolean reached = app.toStoreSearch();
            if (reached && !postcode.isEmpty()) {
                reached = app.searchAndOpenMenu(postcode);
                // firstMenuRow is asked for only once the menu is reached. A null row skips
                // opening a category without failing the run.
                String first = reached ? app.firstMenuRow() : null;
                if (first != null) app.openCategory(first);
            }
            System.out.println();
            System.out.println("App state: " + app.state());
            assertTrue("the start stopped: " + app.state(), reached && app.error() == null);
        }
    }
}
