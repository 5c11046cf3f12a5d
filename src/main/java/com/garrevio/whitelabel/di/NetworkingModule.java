/*
 * Provides the networking singletons: one OkHttpClient, a Gson, the Retrofit Api built from both,
 * and a Picasso image loader. The Api and Picasso are given the same client instance, so they draw
 * on one disk cache and connection pool.
 */
package com.garrevio.whitelabel.di;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP client, JSON and the backend API. Every Api method takes an absolute URL, so the Retrofit
 * base URL is only the configured server URL (Constants.SERVER_URL_BASE).
 */
@Module
public class NetworkingModule {

	/**
	 * The HTTP cache lives in an http folder under the app cache directory and is capped at 10 MiB
	 * (10 × 1024 × 1024 = 10,485,760 bytes); connect, read and write each fail after 30 seconds.
	 */
	@Provides @Singleton
	OkHttpClient provideOkHttpClient(WhitelabelApp app) {
		return new OkHttpClient.Builder()
				.cache(new Cache(new File(app.getCacheDir(), "http"), 10L * 1024 * 1024))
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.build();
	}

	/**
	 * Field names are the JSON keys and nulls are left out (Gson's defaults). Basket line options
	 * travel as {"optionId":[valueId,...]} through their own adapter.
	 */
	@Provides @Singleton
	Gson provideGson() {
		return new GsonBuilder()
				.registerTypeAdapter(JBasket.JOptionValues.class, new JBasket.JOptionValues.Adapter())
				.create();
	}

	@Provides @Singleton
	Api provideApi(Gson gson, OkHttpClient okHttpClient, Constants constants) {
		// Retrofit rejects a base URL whose path does not end in a slash, so one is appended when
		// missing; for example, a base of .../api becomes .../api/ while .../api/ is used
		// unchanged.
		String base = constants.SERVER_URL_BASE;
		return new Retrofit.Builder()
				.baseUrl(base.endsWith("/") ? base : base + "/")
				.client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build()
				.create(Api.class);
	}

	/**
	 * Images are fetched through the shared client, so they use its cache and timeouts.
	 */
	@Provides @Singleton
	Picasso picasso(WhitelabelApp app, OkHttpClient client) {
		return new Picasso.Builder(app)
				.downloader(new Downloader() {
					@Override
					public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
						// The request runs synchronously with execute(), on whichever thread
						// Picasso calls load from, and goes through the shared client's cache.
						okhttp3.Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
						ResponseBody body = response.body();
						// On a non-2xx status or a missing body, the response is closed to release
						// its connection before the status code and message are reported to
						// Picasso.
						if (!response.isSuccessful() || body == null) {
							response.close();
							throw new Downloader.ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
						}
						// The body stream is left open for Picasso to read; the second argument is
						// true when OkHttp served the bytes from its cache.
						return new Downloader.Response(body.byteStream(), response.cacheResponse() != null, body.contentLength());
					}

					@Override
					public void shutdown() {
						// The client is shared with the Api, so it stays open.
					}
				})
				.build();
	}
}
