package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.activities.startactivity.fragments.gdk.GDKHomeScreenFragment;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job: business 280 starts on its web home screen (seed.json homeUrl, a page of the server with an order link). The
 * page shows under the greeting with the room left; its order link leads to the store search, which gets its room.
 * The intro video and the home screen open once. Robolectric's WebView loads no page, so the test plays the web
 * engine's part: it fetches the page the app asked for, reports it loaded, and hands the app the link tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeScreenJobTest {

    @Test
    public void theHomeScreensOrderLinkOpensTheStoreSearch() throws Exception {
        try (AppHarness app = AppHarness.start(280)) {
            AtomicInteger videos = new AtomicInteger();
            ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) { if (a.getClass().getSimpleName().equals("YouTubeIntroActivity")) videos.incrementAndGet(); }
                public void onActivityStarted(Activity a) { }
                public void onActivityResumed(Activity a) { }
                public void onActivityPaused(Activity a) { }
                public void onActivityStopped(Activity a) { }
                public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                public void onActivityDestroyed(Activity a) { }
            });
            assertTrue("home screen: " + app.state() + " " + app.texts(), app.toStartScreen("tvUserGreeting"));
            WebView page = (WebView) app.findInPage("webViewGDK");
            assertTrue("page asked for", app.waitFor("the page", 30_000, () -> shadowOf(page).getLastLoadedUrl() != null));
            String url = shadowOf(page).getLastLoadedUrl();
            String html;
            try (InputStream in = new URL(url).openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            WebViewClient engine = shadowOf(page).getWebViewClient();
            engine.onPageFinished(page, url);
            assertTrue("the page shown", app.waitFor("the page", 10_000, page::isShown));
            app.settle(500);
            app.show("home screen");

            // the greeting on screen above the page, the page with the room left (Robolectric's WebView takes no frame
            // of its own: the room is what the layout measured for it, at the bottom of the screen)
            TextView greeting = (TextView) app.find("tvUserGreeting");
            assertFalse("greeting: " + app.texts(), greeting == null || greeting.getText().toString().isEmpty());
            int screen = page.getRootView().getHeight(), room = page.getMeasuredHeight();
            int[] g = new int[2];
            greeting.getLocationInWindow(g);
            assertTrue("page " + room + " px of " + screen, room > screen / 2);
            assertTrue("greeting at " + g[1] + ", page from " + (screen - room), g[1] + greeting.getHeight() <= screen - room);

            // the user taps "Order now": the engine asks the app's client whether it takes the link, else loads it
            Matcher link = Pattern.compile("<a href=\"([^\"]+)\">Order now</a>").matcher(html);
            assertTrue(html, link.find());
            Uri order = Uri.parse(URI.create(url).resolve(link.group(1)).toString());
            if (!engine.shouldOverrideUrlLoading(page, tapOn(order))) page.loadUrl(order.toString());
            assertTrue("store search: " + app.texts(), app.waitFor("the store search", 30_000, () -> app.find("etPostcode") != null));
            app.settle(500);
            app.show("store search");
            View field = app.find("etPostcode");
            assertTrue("postcode field of " + field.getHeight() + " px", field.getHeight() > 0);
            assertNotNull(app.texts().toString(), app.find("cbSearch"));

            assertEquals("intro videos opened", 1, videos.get());
            assertEquals("home screens opened", 1, ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof GDKHomeScreenFragment).count());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void anOutsideLinkOpensInTheBrowserAndLoggingOutClearsTheName() throws Exception {
        try (AppHarness app = AppHarness.start(280)) {
            assertTrue("home screen: " + app.state() + " " + app.texts(), app.toStartScreen("tvUserGreeting"));
            WebView page = (WebView) app.findInPage("webViewGDK");
            assertTrue("page asked for", app.waitFor("the page", 30_000, () -> shadowOf(page).getLastLoadedUrl() != null));
            String url = shadowOf(page).getLastLoadedUrl();
            WebViewClient engine = shadowOf(page).getWebViewClient();
            engine.onPageFinished(page, url);
            assertTrue("the page shown", app.waitFor("the page", 10_000, page::isShown));

            // a link to another page of the home site loads in the web view; one to another site goes to the browser
            assertFalse("same-site link", engine.shouldOverrideUrlLoading(page, tapOn(Uri.parse(URI.create(url).resolve("about").toString()))));
            Uri outside = Uri.parse("https://www.example.org/news");
            assertTrue("outside link kept out of the web view", engine.shouldOverrideUrlLoading(page, tapOn(outside)));
            assertTrue("browser: " + app.openedOutside(), app.waitFor("the browser", 10_000, () -> app.openedOutside().stream()
                    .anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction()) && outside.equals(i.getData()))));

            // the customer signs in from the profile picture: the toolbar shows their first name
            app.tap(app.find("profilePicture"));
            assertTrue("sign-in form: " + app.texts(), app.waitFor("the sign-in form", 30_000, () -> app.find("etEmailLoginForAccount") != null));
            Account_Steps.signIn(app, "secret123");
            assertTrue("name: " + app.texts(), app.waitFor("the name", 60_000, () -> "Alex".equals(shownName(app))));
            app.show("signed in");

            // the home screen has no log-out button of its own: the app's log-out (as the start screen's "Log out" runs it)
            assertTrue(Account_Steps.run(app, new UCUserLogout(Account_Steps.fromApp(UseCaseDependencies.class)), null));
            assertTrue("name after log-out: " + app.texts(), app.waitFor("the name gone", 30_000, () -> "".equals(shownName(app))));
            app.show("signed out");
            assertNull(Account_Steps.signedInOnServer(app));
            assertNull(app.state(), app.error());
        }
    }

    /** The text of the home screen's toolbar name, or null when it isn't there. */
    private static String shownName(AppHarness app) {
        View name = app.findInPage("tvLoggedUserName");
        return name instanceof TextView ? ((TextView) name).getText().toString().trim() : null;
    }

    /** The request a tap on a link of the page makes. */
    private static WebResourceRequest tapOn(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
