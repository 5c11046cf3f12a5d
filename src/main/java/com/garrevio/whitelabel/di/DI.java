/*
 * Static holder for the Dagger component: init builds it from the app module and two modules that
 * take no arguments, and getAppComponent returns null until init has run.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;

/**
 * Holds the app's one component. WhitelabelApp.onCreate calls init before anything asks for it.
 */
public final class DI {

	private static AppComponent appComponent;

	private DI() {
	}

	public static void init(WhitelabelApp app) {
		appComponent = DaggerAppComponent.builder()
				.appModule(new AppModule(app))
				.logicModule(new LogicModule())
				.networkingModule(new NetworkingModule())
				.build();
	}

	public static AppComponent getAppComponent() {
		return appComponent;
	}
}
