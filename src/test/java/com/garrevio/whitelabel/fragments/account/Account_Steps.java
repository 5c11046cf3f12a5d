/*
 * Gathers the steps the account tests share. They sign in through the UI, read the server's
 * session for the token the app keeps in its preferences, and check the order of fields on the
 * page and whether a field hides what is typed. They also reach into the app's DI component to run
 * its use cases directly. fromApp finds a singleton by the generic type of a Provider field. run
 * subscribes to a use case and waits for its first emission or its failure. placeCashOrder chains
 * three use cases and stops at the first one that does not emit TRUE.
 */
package com.garrevio.whitelabel.fragments.account;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.models.PaymentGateway;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

/** Steps shared by the account job tests: from the launch to the signed-in account tab, and its buttons. */
public final class Account_Steps {

    public static final String EMAIL = "alex@example.com";

    private Account_Steps() {
    }

    /** Launch, store search for the seed's first postcode, menu, account tab, sign in as the seed's first customer. */
    public static boolean signedInAccount(AppHarness app, String postcode) {
        // When the form never appears, the method returns false without typing anything.
        if (!signInForm(app, postcode)) return false;
        signIn(app, "secret123");
        // The sign-in counts as done once the account screen shows the user's e-mail view; the
        // settle, dialog close and show still run when it does not.
        boolean in = app.waitFor("the account", 60_000, () -> app.find("tvUserEmail") != null);
        app.settle(500);
        app.closeDialogs();
        app.show("account");
        return in;
    }

    /** Launch, store search, menu, then the account tab with its sign-in form. */
    public static boolean signInForm(AppHarness app, String postcode) {
        // The || stops early, so the menu search is skipped when the store search was never
        // reached.
        if (!app.toStoreSearch() || !app.searchAndOpenMenu(postcode)) return false;
        CustomerSteps.openTab(app, 2); // the account tab
        return app.waitFor("the sign-in form", 30_000, () -> app.find("etEmailLoginForAccount") != null);
    }

    /** Types the seed's first customer and this password into the sign-in form and taps the login button. */
    public static void signIn(AppHarness app, String password) {
        // Uses the shared EMAIL account.
        signIn(app, EMAIL, password);
    }

    /** Types this member's e-mail and password into the sign-in form and taps the login button. */
    public static void signIn(AppHarness app, String email, String password) {
        app.type(app.find("etEmailLoginForAccount"), email);
        app.type(app.find("etPasswordLoginForAccount"), password);
        // The e-mail and password are typed before the login tap, so the form is full when it is
        // sent.
        app.tap(app.find("cbLogin"));
    }

    /** The e-mail of the member the server has signed in on the app's session, or null. */
    public static String signedInOnServer(AppHarness app) {
        Context c = RuntimeEnvironment.getApplication();
        // The session token is read from the private preferences file named after the package and
        // looked up on the harness's server.
        return app.server.signedIn(c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getString("userSessionToken", ""));
    }

    /** Taps the account screen's button with this text; true when the screen changed. */
    public static boolean openButton(AppHarness app, String text, String shownId) {
        View b = app.findText(text);
        // When no view shows this text, the method returns false without tapping.
        if (b == null) return false;
        app.tap(b);
        // The screen counts as changed once the view with shownId exists.
        boolean open = app.waitFor(text, 30_000, () -> app.find(shownId) != null);
        app.settle(500);
        app.show(text);
        return open;
    }

    /** True when each view lies lower on the page than the one before it, as a user reads them from the top. */
    public static boolean inReadingOrder(View... views) {
        // Comparing with <= is strict: tops of 40, 120 and 120 fail at the third view. Starting
        // from MIN_VALUE lets any first view pass.
        int last = Integer.MIN_VALUE;
        for (View v : views) {
            if (AppHarness.top(v) <= last) return false;
            last = AppHarness.top(v);
        }
        return true;
    }

    /** True when the field shows dots instead of what is typed, as a password field does. */
    public static boolean hidesTyping(View field) {
        // A field with no transformation method gives false, because instanceof is false for null.
        return ((TextView) field).getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** The app's own singleton of this type, from the component DI.init built (its Provider field). */
    public static <T> T fromApp(Class<T> type) {
        try {
            Object component = DI.getAppComponent();
            // The component's declared fields are scanned for a Provider whose type argument is
            // exactly this class. A subclass or an interface it implements does not match, and the
            // first match wins.
            for (Field f : component.getClass().getDeclaredFields()) {
                if (f.getGenericType() instanceof ParameterizedType && f.getType() == Provider.class
                        && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] == type) {
                    // setAccessible lets the field be read even when it is not public.
                    f.setAccessible(true);
                    return type.cast(((Provider<?>) f.get(component)).get());
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        // This is reached when no field matches, so an unknown type fails the test instead of
        // returning null.
        throw new AssertionError("the component provides no " + type.getSimpleName());
    }

    /** Runs one of the app's use cases in the running app as its screens do (requestAsync) and returns what it emits, or null. */
    public static <I, O> O run(AppHarness app, UseCase<I, O> useCase, I input) {
        List<O> out = new ArrayList<>(1);
        boolean[] failed = {false};
        // Values go into out, and the failure callback sets the flag, so the wait below ends on
        // either one.
        useCase.requestAsync(input).subscribe(out::add, true, () -> failed[0] = true);
        app.waitFor(useCase.getClass().getSimpleName(), 30_000, () -> !out.isEmpty() || failed[0]);
        // Only the first emission is returned, and a failure or a timeout gives null; waitFor's
        // result is not checked.
        return out.isEmpty() ? null : out.get(0);
    }

    /** A cash collection order of two gyoza at the seed's first store, made through the app's use cases as its checkout makes it. */
    public static boolean placeCashOrder(AppHarness app) {
        UseCaseDependencies deps = fromApp(UseCaseDependencies.class);
        // Boolean.TRUE.equals also treats a null result, from a failure or a timeout, as false.
        // The store is selected before the basket is changed, and the order is made last.
        if (!Boolean.TRUE.equals(run(app, new UCUserChangeSelectedStore(deps), UCUserChangeSelectedStore.createRequest(11, false, null)))) return false;
        if (!Boolean.TRUE.equals(run(app, new UCBasketChangeItemQuantity(deps), new UCBasketChangeItemQuantity.Request(201, 2)))) return false;
        // Only the payment gateway is set on the request; every other field keeps its default.
        UCOrderCreate.Request order = new UCOrderCreate.Request();
        order.paymentGateway = PaymentGateway.CASH;
        return Boolean.TRUE.equals(run(app, new UCOrderCreate(deps), order));
    }
}
