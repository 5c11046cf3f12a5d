/*
 * Drives everything from the test thread. start builds the stub server, resets what a new process
 * would lack and writes the server preference, and only then lets Robolectric create the app, so
 * that order matters. Every wait goes through waitFor, whose step pumps the main looper and turns
 * the activity starts it finds into ActivityControllers. These are kept in controllers as a back
 * stack whose last entry is current. The view queries read only the current activity's windows,
 * the navigation helpers combine them with tap and waitFor, and close undoes the global settings
 * made here.
 */
package com.garrevio.whitelabel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app the way its users do, under Robolectric: the backend's replacement (stubs/server) on a free
 * port of this machine, the app's own server setting ("constantServerUrl") pointed at it before WhitelabelApp
 * starts, WhitelabelApp from the manifest, and the manifest's launcher activity. It then lets the app's own
 * code run (main looper plus the real HTTP calls on background threads), follows the activities the app
 * starts, and shows each screen: its visible texts on the output and a screenshot under target/screens/.
 *
 * <p>Test classes using it carry {@code @LazyApplication(LazyLoad.ON)}, so that the setting is in the app's
 * preferences before WhitelabelApp.onCreate reads it, and {@code @GraphicsMode(NATIVE)} for the screenshots.
 */
public final class AppHarness implements AutoCloseable {

    /**
     * The app's package, used for the preferences file name, for resource id lookups and to tell
     * the app's own activities from others.
     */
    private static final String PACKAGE = "com.garrevio.whitelabel";

    public final StubServer server;
    private final PrintStream out = System.out;
    private final File screens = new File("target/screens");
    /**
     * Activities in the order they were opened, the top one last; a finished one leaves the list
     * when it is destroyed.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private ActivityController<? extends Activity> current;
    private int shots;
    /**
     * Key of the last screen printed by show, so an unchanged screen is not printed twice.
     */
    private String lastShown = "";
    /**
     * Only the first failure is kept; once it is set, waitFor stops at once and returns false.
     */
    private Throwable error;
    /**
     * Captured at construction, so close can put back the JVM-wide selector and crash handler that
     * are replaced here and in start.
     */
    private final ProxySelector previousProxySelector = ProxySelector.getDefault();
    private final Thread.UncaughtExceptionHandler previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Synchronized, because the proxy selector is called on the app's background HTTP threads
     * while the test thread reads the list.
     */
    private final List<String> outsideCalls = Collections.synchronizedList(new ArrayList<>());
    private final List<Intent> openedOutside = Collections.synchronizedList(new ArrayList<>());

    private AppHarness(StubServer server) {
        this.server = server;
        // HTTP calls beyond this machine are refused and noted: the start must not need them.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only a URI whose host is localhost, in any letter case, connects directly.
                if ("localhost".equalsIgnoreCase(uri.getHost())) return Collections.singletonList(Proxy.NO_PROXY);
                outsideCalls.add(uri.getScheme() + "://" + uri.getHost());
                // The proxy address is left unresolved, so the connection fails instead of
                // reaching another machine.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("outside-network.invalid", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    /**
     * Read by writeServerSetting during start; 0 means no business id is written.
     */
    private static int businessSetting;
    /**
     * Starts as start() does, with the app set to another white-label business of the server: the
     * "constantBusinessId" preference its hidden business panel (PrivacyDisclosureActivity) writes.
     */
    public static AppHarness start(int businessId) throws IOException {
        businessSetting = businessId;
        try {
            // The finally resets it, so a later plain start writes no business id even if this one
            // throws.
            return start();
        } finally {
            businessSetting = 0;
        }
    }

    /** Starts the server and the app, and launches the launcher activity. */
    public static AppHarness start() throws IOException {
        // Port 0 lets the system choose a free port, and baseUrl reports the one chosen.
        StubServer server = StubServer.start(0);
        AppHarness h = new AppHarness(server);
        h.out.println("Backend's replacement (stubs/server) listening at " + server.baseUrl());
        // Must run before the app exists, because it resets the static and androidx state that the
        // app's start reads.
        freshProcess();
        writeServerSetting(server.baseUrl());
        // a device has an ANDROID_ID (Constants reads it); Robolectric's settings start without one
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, Long.toHexString(new Random().nextLong()));
        // With lazy loading the app is created here, after the preferences file and ANDROID_ID are
        // in place.
        Application app = RuntimeEnvironment.getApplication();
        String seen = DI.getAppComponent().constants().SERVER_URL_BASE;
        // Stops at once if the preference was not picked up, instead of going on against another
        // server.
        if (!server.baseUrl().equals(seen)) {
            throw new IllegalStateException("the app did not take the server setting: it uses " + seen);
        }
        h.out.println("Started " + app.getClass().getName() + ", server setting constantServerUrl=" + seen);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
        // an exception no one catches ends the app (on a device, the process); Rx hands its own here too
        Thread.UncaughtExceptionHandler crash = (thread, e) -> h.fail(e);
        Thread.setDefaultUncaughtExceptionHandler(crash);
        Thread.currentThread().setUncaughtExceptionHandler(crash);
        // the system creates the manifest's content providers as the process starts; Robolectric leaves that out
        Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create();
        h.launch(launch);
        return h;
    }

    /** Static state of the app that a new process would not have (several tests share one JVM). */
    private static void freshProcess() {
        // Startup steps marked done by an earlier test in this JVM would otherwise be skipped by
        // this one.
        StartupChecklist.businessProfile = false;
        StartupChecklist.appStyle = false;
        StartupChecklist.registerFCM = false;
        StartupChecklist.restoreSession = false;
        // androidx.startup and ProcessLifecycleOwner start once per process: the start-up provider starts them again
        // for the app made next (lazily, in start()), its activities counted from none
        try {
            set(androidx.startup.AppInitializer.class, null, "sInstance", null);
            ((AtomicBoolean) get(androidx.lifecycle.LifecycleDispatcher.class, null, "initialized")).set(false);
            // The owner is one instance for the whole JVM, so its fields are reset in place rather
            // than replaced.
            Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
            set(owner.getClass(), owner, "registry", new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner));
            set(owner.getClass(), owner, "startedCounter", 0);
            set(owner.getClass(), owner, "resumedCounter", 0);
            set(owner.getClass(), owner, "pauseSent", true);
            set(owner.getClass(), owner, "stopSent", true);
            set(owner.getClass(), owner, "handler", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Screenshots from an earlier test are deleted, so target/screens holds only this run's,
        // numbered from 01.
        if (new File("target/screens").isDirectory()) {
            for (File f : new File("target/screens").listFiles()) f.delete();
        }
    }

    /**
     * Reads a declared field, static when o is null, with access checks bypassed; a missing field
     * throws NoSuchFieldException.
     */
    private static Object get(Class<?> c, Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void set(Class<?> c, Object o, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /**
     * Puts "constantServerUrl" into the app's preferences file (the one AppModule opens, named after the
     * package) before the app is created, as the preference stands on a device before the process starts.
     */
    private static void writeServerSetting(String url) throws IOException {
        // The directory and file name the app opens for its preferences under Robolectric, so the
        // app finds the value on its first read.
        Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(dir);
        // Only & and < are escaped, the two characters XML text cannot hold as they are. The
        // business id line appears only when businessSetting is not 0.
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"constantServerUrl\">" + url.replace("&", "&amp;").replace("<", "&lt;") + "</string>\n"
                + (businessSetting == 0 ? "" : "    <int name=\"constantBusinessId\" value=\"" + businessSetting + "\" />\n")
                + "</map>\n";
        Files.write(dir.resolve(PACKAGE + ".xml"), xml.getBytes(StandardCharsets.UTF_8));
    }

    private void launch(Intent intent) {
        try {
            // The intent must name its component; isOwnActivity fills it in for implicit intents
            // before they get here.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (current != null) {
                Activity a = current.get();
                // A finishing activity is destroyed and leaves the stack. A live one only pauses
                // and stops, staying below the new one as the system keeps it.
                if (a.isFinishing()) {
                    current.pause().stop().destroy();
                    controllers.remove(current);
                } else if (!a.isDestroyed()) {
                    current.pause().stop();
                }
            }
            out.println("-> " + cls.getSimpleName());
            current = Robolectric.buildActivity(cls, intent);
            controllers.add(current);
            // setup runs create, start, post-create and resume and makes the activity visible, so
            // its first layout happens here.
            current.setup();
        } catch (Throwable t) {
            // A throw while starting the screen ends the run, as a crash of the app does.
            fail(t);
        }
    }

    private synchronized void fail(Throwable t) {
        // Later failures are ignored, so the printout shows the first cause and not what followed
        // from it.
        if (error == null) {
            error = t;
            out.println("!! " + t);
            Throwable root = t;
            while (root.getCause() != null && root.getCause() != root) root = root.getCause();
            if (root != t) out.println("!! caused by " + root);
            StackTraceElement[] trace = root.getStackTrace();
            for (int i = 0; i < Math.min(12, trace.length); i++) out.println("!!     at " + trace[i]);
        }
    }

    // ---- running ----

    /** Runs the app (main looper, background work, started activities) until the condition holds or the time is up. */
    public boolean waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        // After a failure, every wait returns false at once.
        while (error == null) {
            step();
            try {
                // The check runs after each step, so even a condition that already holds costs one
                // step.
                if (condition.getAsBoolean()) return true;
            } catch (RuntimeException e) {
                // views may be half built: try again
            }
            // The timeout is measured in wall-clock time, while step advances the looper's own
            // clock. For example, 90_000 prints "waited 90 s", and 1_500 prints "1 s" because of
            // integer division.
            if (System.currentTimeMillis() > end) {
                if (what != null) out.println("(waited " + timeoutMs / 1000 + " s for " + what + ")");
                return false;
            }
            try {
                // Gives the background HTTP threads time to answer between steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets the app run for a while (animations, replies in flight). */
    public void settle(long ms) {
        // The condition never holds, so this runs for the full time unless a failure ends it
        // early; with a null what, nothing is printed.
        waitFor(null, ms, () -> false);
    }

    private void step() {
        try {
            // idleFor advances the paused main looper's clock by 40 ms and runs the messages due
            // in that time, such as posted delays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Intent next;
            // Drains every activity start the app asked for since the last step: the app's own
            // become the new current screen, and others are only noted.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (isOwnActivity(next)) {
                    launch(next);
                } else {
                    out.println("(the app asked to open " + next.getAction() + " " + next.getDataString() + ")");
                    openedOutside.add(next);
                }
            }
        } catch (Throwable t) {
            fail(t);
        }
    }

    /**
     * The user leaves the app (home) and comes back later: the current screen pauses and stops, the process counts as
     * in the background once ProcessLifecycleOwner's delay has passed (startWithProcessLifecycle), what happens
     * meanwhile runs, and the screen restarts and resumes.
     */
    public void leaveAndReturn(Runnable meanwhile) {
        out.println("-- the user leaves the app");
        try {
            current.pause().stop();
            // One second of looper time passes with the screen stopped, so delayed work set off by
            // the stop runs before meanwhile does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            meanwhile.run();
            out.println("-- the user comes back");
            // The same controller comes back; no new activity is made.
            current.restart().resume();
        } catch (Throwable t) {
            fail(t);
        }
        step();
    }

    /**
     * When the current activity has finished on its own (a screen over another one that closes), goes back to the
     * activity below it as the system does: the finished one is destroyed and the one below restarts and resumes.
     * True when it went back.
     */
    public boolean backFromFinished() {
        step();
        // Nothing to do unless the top screen is finishing and another one lies below it.
        if (current == null || !current.get().isFinishing() || controllers.size() < 2) return false;
        ActivityController<? extends Activity> below = controllers.get(controllers.size() - 2);
        // A screen below that is itself finishing or already destroyed cannot be returned to.
        if (below.get().isFinishing() || below.get().isDestroyed()) return false;
        try {
            Activity done = current.get();
            current.pause().stop().destroy();
            controllers.remove(current);
            // a screen opened for a result hands its result to the one below (onActivityResult), as the system does
            org.robolectric.shadows.ShadowActivity.IntentForResult asked;
            // Requests for other screens met on the way are consumed and dropped. The first one
            // naming the finished activity's class gets that activity's result code and data.
            while ((asked = shadowOf(below.get()).getNextStartedActivityForResult()) != null) {
                if (asked.intent.getComponent() != null && asked.intent.getComponent().getClassName().equals(done.getClass().getName())) {
                    shadowOf(below.get()).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    break;
                }
            }
            out.println("<- " + below.get().getClass().getSimpleName());
            current = below;
            // Restart and then resume, as the system brings a stopped screen back.
            below.restart().resume();
        } catch (Throwable t) {
            fail(t);
        }
        step();
        return true;
    }

    private static boolean isOwnActivity(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getPackageName().equals(PACKAGE);
        // An implicit intent is resolved through the package manager. When one of the app's
        // activities answers, its class is written into the intent so that launch can load it.
        ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (r == null || !r.activityInfo.packageName.equals(PACKAGE)) return false;
        intent.setClassName(PACKAGE, r.activityInfo.name);
        return true;
    }

    // ---- what the user sees ----

    public Activity activity() {
        return current == null ? null : current.get();
    }

    public String screenName() {
        return activity() == null ? "(none)" : activity().getClass().getSimpleName();
    }

    /** Windows on screen, bottom first: the current activity's, then its dialogs and pop-ups over it. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = activity();
        // With no activity, before the first launch or after launchAgain's reset, the list is
        // empty.
        if (a == null) return roots;
        View decor = a.getWindow().getDecorView();
        roots.add(decor);
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // Every root view known to the window manager is checked. Only shown ones with a width
        // whose context leads back to the current activity are added after its decor.
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v != null && v != decor && v.isShown() && v.getWidth() > 0 && owner(v.getContext()) == a) roots.add(v);
        }
        return roots;
    }

    private static Activity owner(Context c) {
        // Unwraps ContextWrapper layers until an Activity appears; an application or plain context
        // gives null, so windows leaves such roots out.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The visible texts of the screen, in view order (each window's texts after the one below it). */
    public List<String> texts() {
        // A LinkedHashSet keeps first-seen order and drops repeats, so a screen showing "Add" on
        // three rows lists it once.
        Set<String> texts = new LinkedHashSet<>();
        for (View root : windows()) collect(root, texts);
        return new ArrayList<>(texts);
    }

    /** Shown and at least partly inside its window (pages of a pager that are off to the side are not). */
    private static boolean onScreen(View v) {
        // getGlobalVisibleRect is false for a view lying wholly outside its window's visible area.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The view's top on the screen, to compare which of two views a user reads first. */
    public static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** True when both views are there (as found on screen) and the first ends above the second's top. */
    public static boolean above(View upper, View lower) {
        // Touching edges count: an upper view spanning 100 to 300 is above a lower one starting at
        // 300.
        return upper != null && lower != null && top(upper) + upper.getHeight() <= top(lower);
    }

    /** The children a user sees: of a pager only its current page (and its decor), else all. */
    private static List<View> children(View v) {
        List<View> list = new ArrayList<>();
        if (v instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) v;
            // A ViewPager2's first child is its RecyclerView. Only the view at the current item's
            // position is kept, and none if the pages are not laid out yet.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            View page = pages.getLayoutManager() == null ? null : pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
            if (page != null) list.add(page);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                // A ViewPager lays pages side by side, so a page counts only when scrollX lies in
                // its span. With pages 1080 wide and scrollX at 1080, page 0 (right edge 1080) and
                // page 2 (left edge 2160) are skipped and page 1 is kept. Decor children always
                // stay.
                if (g instanceof ViewPager && !((ViewPager.LayoutParams) c.getLayoutParams()).isDecor
                        && (c.getLeft() > g.getScrollX() || c.getRight() <= g.getScrollX())) continue;
                list.add(c);
            }
        }
        return list;
    }

    private static void collect(View v, Set<String> texts) {
        if (!onScreen(v)) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            // An empty field shows its hint, so that is what a user reads.
            if ((s == null || s.length() == 0) && v instanceof EditText) s = t.getHint();
            // Trimmed, with each run of whitespace made one space, so a label wrapped over two
            // lines reads as one line.
            if (s != null && s.toString().trim().length() > 0) texts.add(s.toString().trim().replaceAll("\\s+", " "));
        }
        for (View c : children(v)) collect(c, texts);
    }

    /** Prints what the screen shows and writes its screenshot; returns the texts. */
    public List<String> show(String label) {
        List<String> texts = texts();
        // The same screen with the same texts as last time prints nothing and takes no screenshot,
        // so repeated calls while waiting keep the output short.
        String key = screenName() + texts;
        if (key.equals(lastShown)) return texts;
        lastShown = key;
        out.println();
        out.println("== " + screenName() + (label == null ? "" : " (" + label + ")") + " ==");
        for (String t : texts) out.println("   " + t);
        File shot = screenshot(label);
        if (shot != null) out.println("   [screenshot " + shot.getPath() + "]");
        return texts;
    }

    private File screenshot(String label) {
        try {
            List<View> windows = windows();
            if (windows.isEmpty()) return null;
            View base = windows.get(0);
            // Sized after the activity's window, and at least 1 by 1 pixel, since createBitmap
            // rejects a size of zero.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View w : windows) {
                // a window lies where its gravity puts it (dialogs in the middle, sheets at the bottom)
                Rect at = new Rect(0, 0, w.getWidth(), w.getHeight());
                if (w != base && w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    int gravity = ((WindowManager.LayoutParams) w.getLayoutParams()).gravity;
                    // Gravity 0 is treated as centred. Gravity.apply places the window inside the
                    // base window's bounds and writes the result into at.
                    Gravity.apply(gravity == 0 ? Gravity.CENTER : gravity, w.getWidth(), w.getHeight(),
                            new Rect(0, 0, base.getWidth(), base.getHeight()), at);
                }
                int save = canvas.save();
                canvas.translate(at.left, at.top);
                // Each window over the base first darkens what is drawn so far, as a dialog's
                // dimmed background does.
                if (w != base) canvas.drawColor(0x66000000);
                w.draw(canvas);
                // Restores the canvas, so the next window's translation starts from the origin.
                canvas.restoreToCount(save);
            }
            screens.mkdirs();
            // Numbered in the order taken: the third shot, on StartActivity with the label "store
            // search", becomes 03-StartActivity-store-search.png.
            String name = String.format("%02d-%s%s.png", ++shots, screenName(),
                    label == null ? "" : "-" + label.replaceAll("[^A-Za-z0-9]+", "-"));
            File file = new File(screens, name);
            try (OutputStream o = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            return file;
        } catch (Throwable t) {
            out.println("   (no screenshot: " + t + ")");
            return null;
        }
    }

    /** The shown view with this id name (R.id.<name>) in the top-most window that has one, or null. */
    public View find(String idName) {
        Context c = RuntimeEnvironment.getApplication();
        int id = c.getResources().getIdentifier(idName, "id", PACKAGE);
        // getIdentifier gives 0 for a name the app has no id for, so an unknown name is simply not
        // found.
        if (id == 0) return null;
        List<View> windows = windows();
        // Top-most window first, so a dialog's view wins over a view of the screen with the same
        // id.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = findShown(windows.get(i), id);
            if (v != null) return v;
        }
        return null;
    }

    private static View findShown(View v, int id) {
        if (!onScreen(v)) return null;
        if (v.getId() == id) return v;
        for (View c : children(v)) {
            View f = findShown(c, id);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The view with this id name on what the user has open (the top-most window that has one, of a pager its current
     * page), one below the screen's end too (a column longer than the screen, that a user scrolls down): a shown one
     * first, else a hidden one of that page. Null if none.
     */
    public View findInPage(String idName) {
        Context c = RuntimeEnvironment.getApplication();
        int id = c.getResources().getIdentifier(idName, "id", PACKAGE);
        if (id == 0) return null;
        List<View> windows = windows();
        // The first pass accepts only views that isShown passes, wherever they lie. The second
        // drops that test, so a hidden view of the page is returned only when no shown one exists.
        for (boolean shown : new boolean[] {true, false}) {
            for (int i = windows.size() - 1; i >= 0; i--) {
                View v = findInPage(windows.get(i), id, shown);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View findInPage(View v, int id, boolean shown) {
        // This uses isShown, not onScreen, so a view scrolled below the window still counts as
        // shown.
        if (shown && !v.isShown()) return null;
        if (v.getId() == id) return v;
        for (View c : children(v)) {
            View f = findInPage(c, id, shown);
            if (f != null) return f;
        }
        return null;
    }

    /** The shown text view whose text is this (ignoring case), top-most window first, or null. */
    public View findText(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = findText(windows.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!onScreen(v)) return null;
        // The whole text must match after trimming, ignoring case; a view holding "Burgers 4" does
        // not match "Burgers".
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        for (View c : children(v)) {
            View f = findText(c, text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Taps the view (or the nearest clickable view around it) as a user's tap does, once scrolled into sight; a view
     * the user still can't see (hidden, no size, outside its window) fails the test instead.
     */
    public void tap(View v) {
        if (!onScreen(v)) {
            // Asks the enclosing scroll views to bring the view in, then lets one step run the
            // resulting layout.
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            step();
        }
        if (!onScreen(v)) throw new AssertionError("tapped a view the user can't see: " + idName(v));
        View t = v;
        while (t != null && !t.isClickable() && t.getParent() instanceof View) t = (View) t.getParent();
        if (t == null || !t.isClickable()) t = v;
        String what = v instanceof TextView ? "'" + ((TextView) v).getText() + "'" : idName(v);
        out.println("-- tap " + what);
        try {
            // performClick runs the click handling directly, with no touch events.
            t.performClick();
        } catch (Throwable e) {
            fail(e);
        }
        step();
    }

    /** Types the text into the field as a user does: focus, then the characters. */
    public void type(View field, String text) {
        out.println("-- type '" + text + "' into " + idName(field));
        try {
            field.requestFocus();
            ((EditText) field).setText("");
            ((EditText) field).append(text);
        } catch (Throwable e) {
            fail(e);
        }
        step();
    }

    private static String idName(View v) {
        try {
            // A view without an id, or whose id is not a resource, throws here and is named by its
            // class instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return v.getClass().getSimpleName();
        }
    }

    // ---- the way through the app, as a user goes ----

    private boolean on(String activity) {
        return screenName().equals(activity);
    }

    /**
     * From the launcher through the onboarding (first run: "Not now" where offered, else the page's
     * button) to StartActivity's store search. True when the search field shows.
     */
    public boolean toStoreSearch() {
        return toStartScreen("etPostcode");
    }

    /** As toStoreSearch, to the start screen that shows the view with this id name (a business's other start screen). */
    public boolean toStartScreen(String shownId) {
        if (!throughOnboarding()) {
            show(null);
            return false;
        }
        if (on("StartActivity") && find(shownId) == null) show("start-up");
        // Waits until the screen changes, the wanted view shows, or the introduction carousel
        // appears over the screen.
        waitFor("the store search", 90_000, () -> !on("StartActivity") || find(shownId) != null || find("tvCarouselDialogClose") != null);
        // the business's intro video over the start screen: closed, and not to be shown again
        if (on("YouTubeIntroActivity") && waitFor("the intro video", 10_000, () -> find("btnClose") != null)) {
            show("introduction");
            tap(find("btnClose"));
            if (waitFor("the question", 10_000, () -> find("md_buttonDefaultNegative") != null)) tap(find("md_buttonDefaultNegative"));
            // backFromFinished serves as the condition, so each try steps the app and goes back
            // once the video screen is finishing.
            waitFor("the start screen", 30_000, this::backFromFinished);
            waitFor("the store search", 90_000, () -> !on("StartActivity") || find(shownId) != null);
        }
        View close = find("tvCarouselDialogClose");
        if (close != null) {
            // Waits for more than two texts, so the screenshot shows the carousel's content.
            waitFor("the introduction", 10_000, () -> texts().size() > 2);
            show("introduction");
            tap(close);
            waitFor("the store search", 30_000, () -> !on("StartActivity") || find(shownId) != null);
        }
        settle(300);
        closeDialogs();
        show("store search");
        // True only if the start screen still holds the wanted view after the dialogs are closed.
        return on("StartActivity") && find(shownId) != null;
    }

    /**
     * From the launcher through the onboarding of a first run, as toStoreSearch goes. True when StartActivity follows
     * (its intro video may already be over it).
     */
    public boolean throughOnboarding() {
        // Waits until the onboarding page shows its title and next button, or another screen has
        // taken its place.
        waitFor("the first screen", 60_000, () -> !on("PrivacyDisclosureActivity") || find("tvNext") != null && find("tvTitle") != null);
        // At most 10 pages, so an onboarding that never moves on cannot loop forever.
        for (int page = 0; page < 10 && error == null && on("PrivacyDisclosureActivity"); page++) {
            settle(300);
            List<String> before = show("onboarding");
            View skip = find("tvNotNow");
            // "Not now" is preferred only when it has a click listener; otherwise the page's next
            // button is tapped.
            View next = skip != null && skip.hasOnClickListeners() ? skip : find("tvNext");
            if (next == null) break;
            tap(next);
            // The page counts as turned once its texts differ from those before the tap.
            waitFor("the next page", 15_000, () -> !on("PrivacyDisclosureActivity") || !texts().equals(before));
        }
        return on("StartActivity") || on("YouTubeIntroActivity");
    }

    /**
     * The user allows what the system's permission prompt asks for the current screen: the permissions are granted and
     * the answer goes to the activity that asked (onRequestPermissionsResult), as the system delivers it.
     */
    public void allowPermissions() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity()).getLastRequestedPermission();
        if (asked == null) throw new IllegalStateException("no permission was asked for on " + screenName());
        out.println("-- allow " + String.join(", ", asked.requestedPermissions));
        // Granted to the application first, so checkSelfPermission agrees with the answer the
        // activity receives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Every requested permission is reported as granted, under the request code that was asked
        // with.
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        try {
            activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        } catch (Throwable t) {
            fail(t);
        }
        step();
    }

    /** Searches the postcode, picks the first store found and opens its menu. True when MainActivity shows the menu. */
    public boolean searchAndOpenMenu(String postcode) {
        View field = find("etPostcode");
        View search = find("cbSearch");
        if (field == null || search == null) return false;
        type(field, postcode);
        tap(search);
        // Checked in this order: a proceed button, else delivery, else collection.
        String[] pick = {"cbProceedToMenu", "btnDelivery", "btnCollection"};
        // Any dialog over the screen also ends the wait, so closeDialogs can handle it next.
        waitFor("stores for " + postcode, 60_000, () -> !on("StartActivity") || windows().size() > 1 || firstOf(pick) != null);
        settle(300);
        show("stores found");
        closeDialogs();
        View go = firstOf(pick);
        if (go != null) tap(go);
        // Up to 3 dialogs between the store and the menu are answered with their first button; a
        // dialog without one stops the loop.
        for (int i = 0; i < 3 && error == null && !on("MainActivity"); i++) {
            waitFor("the menu", 60_000, () -> on("MainActivity") || windows().size() > 1);
            if (on("MainActivity") || windows().size() < 2) break;
            show("dialog");
            View button = firstButton(windows().get(windows().size() - 1));
            if (button == null) break;
            tap(button);
        }
        // The menu counts as ready only once its list has laid out at least one row.
        waitFor("the menu", 60_000, () -> on("MainActivity") && menuRows() > 0);
        settle(500);
        closeDialogs();
        show("menu");
        return on("MainActivity") && menuRows() > 0;
    }

    /** Closes the dialogs over the screen as a user does: its close control if it has one, else its first button. */
    public void closeDialogs() {
        // At most 5 dialogs, so one that reopens itself cannot loop forever.
        for (int i = 0; i < 5 && error == null && windows().size() > 1; i++) {
            View top = windows().get(windows().size() - 1);
            show("dialog");
            View close = closeControl(top);
            if (close == null) close = firstButton(top);
            if (close == null) return;
            tap(close);
            settle(300);
        }
    }

    private static View closeControl(View v) {
        if (!onScreen(v)) return null;
        if (v.isClickable() && v.getId() != View.NO_ID) {
            String name = idName(v).toLowerCase(java.util.Locale.ROOT);
            // Matched on the id name in lower case under the root locale, so ids such as btnCancel
            // or md_buttonDefaultNegative qualify.
            if (name.contains("close") || name.contains("cancel") || name.contains("dismiss") || name.contains("negative")) return v;
        }
        for (View c : children(v)) {
            View f = closeControl(c);
            if (f != null) return f;
        }
        return null;
    }

    /** Opens a menu category by tapping its name; true when the screen changed. */
    public boolean openCategory(String name) {
        View row = findText(name);
        if (row == null) return false;
        // The texts before the tap, compared afterwards to tell whether the screen changed.
        List<String> before = texts();
        tap(row);
        boolean changed = waitFor("category " + name, 30_000, () -> !texts().equals(before));
        settle(500);
        show(name);
        return changed;
    }

    /** Scrolls the menu list down to its end as a user does; returns every text seen on the way. */
    public List<String> scrollThroughMenu() {
        Set<String> seen = new LinkedHashSet<>(texts());
        for (int i = 0; i < 20 && error == null; i++) {
            View list = find("recyclerView");
            // Stops at the end of the list or after 20 scrolls, each of half the list's height.
            if (!(list instanceof RecyclerView) || !list.canScrollVertically(1)) break;
            ((RecyclerView) list).scrollBy(0, list.getHeight() / 2);
            settle(200);
            seen.addAll(texts());
        }
        return new ArrayList<>(seen);
    }

    /** The texts of the first row of the menu list (its first category), or null. */
    public String firstMenuRow() {
        View list = find("recyclerView");
        if (!(list instanceof ViewGroup) || ((ViewGroup) list).getChildCount() == 0) return null;
        Set<String> texts = new LinkedHashSet<>();
        // The first laid-out child; in a scrolled list that is the first row on screen, not the
        // first row of the data.
        collect(((ViewGroup) list).getChildAt(0), texts);
        return texts.isEmpty() ? null : texts.iterator().next();
    }

    private int menuRows() {
        View list = find("recyclerView");
        // Counts laid-out child views, so only the rows on screen, not the adapter's items.
        return list instanceof ViewGroup ? ((ViewGroup) list).getChildCount() : 0;
    }

    private View firstOf(String... ids) {
        for (String id : ids) {
            View v = find(id);
            if (v != null) return v;
        }
        return null;
    }

    private static View firstButton(View v) {
        if (!onScreen(v)) return null;
        // Only a Button with text counts, so buttons without text are passed over.
        if (v instanceof android.widget.Button && ((TextView) v).getText().length() > 0) return v;
        for (View c : children(v)) {
            View f = firstButton(c);
            if (f != null) return f;
        }
        return null;
    }

    // ---- the end ----

    public Throwable error() {
        return error;
    }

    /** What the app asked other apps to open (a browser page, the dialler, a map), in order. */
    public List<Intent> openedOutside() {
        // Copied while holding the list's lock, which iterating a synchronized list needs.
        synchronized (openedOutside) {
            return new ArrayList<>(openedOutside);
        }
    }

    /** Calls the app tried to make beyond this machine (refused). */
    public List<String> outsideCalls() {
        synchronized (outsideCalls) {
            // Repeats are removed in order of first call, so two calls to one host give one entry.
            return new ArrayList<>(new LinkedHashSet<>(outsideCalls));
        }
    }

    /**
     * Starts the app again as after its process ended: its screens close, the app's objects are made anew from
     * what it saved (DI.init, as WhitelabelApp.onCreate does), the start-up steps are due again, and the
     * launcher activity starts.
     */
    public void launchAgain() {
        // Top screen first, as the system closes them; a failure in one does not stop the others.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                ActivityController<? extends Activity> c = controllers.get(i);
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // the process ends
            }
        }
        controllers.clear();
        current = null;
        StartupChecklist.businessProfile = false;
        StartupChecklist.appStyle = false;
        StartupChecklist.registerFCM = false;
        StartupChecklist.restoreSession = false;
        Application app = RuntimeEnvironment.getApplication();
        // Rebuilds the object graph from the preferences already on disk and injects the existing
        // WhitelabelApp, whose onCreate is not run again.
        DI.init((WhitelabelApp) app);
        DI.getAppComponent().inject((WhitelabelApp) app);
        out.println("-- the app starts again");
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The app's state: the screen reached, or the error that stopped it. */
    public String state() {
        // Refused outside calls are appended in both cases, so a failure caused by one shows why.
        String outside = outsideCalls().isEmpty() ? "" : "; refused calls beyond this machine: " + outsideCalls();
        if (error != null) {
            return "stopped on " + screenName() + " by " + error + outside;
        }
        return "on " + screenName() + outside;
    }

    @Override
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                ActivityController<? extends Activity> c = controllers.get(i);
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // shutting down
            }
        }
        // no activity is left: the process goes to the background (what ProcessLifecycleOwner does after its delay;
        // the looper isn't run, so that no reply reaches a screen already gone)
        androidx.lifecycle.ProcessLifecycleOwner owner =
                (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        // Calls into ProcessLifecycleOwner directly instead of waiting out its delay; these Kotlin
        // internal methods are reached from Java under their mangled names.
        owner.dispatchPauseIfNeeded$lifecycle_process();
        owner.dispatchStopIfNeeded$lifecycle_process();
        server.stop();
        // Puts back the JVM-wide settings, so a later test in the same JVM starts from them.
        ProxySelector.setDefault(previousProxySelector);
        Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler);
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }
}
