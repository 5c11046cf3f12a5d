package com.garrevio.whitelabel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Google Play services side of play-services-maps 17.0.0 (Robolectric has no Play services, so
 * SupportMapFragment.getMapAsync never calls back). As the service does once a map is loaded, getMapAsync hands the
 * app's callback, on the main thread, the fragment's GoogleMap: here one over a map delegate that keeps what the app
 * puts on it (its markers with their position and title, the area the camera was moved to), and that reports its
 * tiles loaded right after the app asks to hear of it (setOnMapLoadedCallback). Before that it gives
 * the library's camera-update and marker-icon factories their delegates, through the setters MapsInitializer calls
 * with the service's own. Everything else of SupportMapFragment runs as it is. Tests name this class in
 * {@code @Config(shadows = PlayServicesMap.class)} and read the maps the app got from {@link #maps()}.
 */
@Implements(SupportMapFragment.class)
public class PlayServicesMap {

    /** A marker on a map, as the app last placed and titled it. */
    public static final class Pin {
        /**
         * volatile so that a read from another thread sees the latest write made through the
         * marker's delegate.
         */
        public volatile LatLng position;
        public volatile String title;

        @Override
        public String toString() {
            return title + " at " + position;
        }
    }

    /** A map that became ready: the app's markers on it and the area its camera was last moved to. */
    public static final class Map {
        /**
         * Kept in the order addMarker was called. A removed marker leaves the list, and clear
         * empties it.
         */
        public final List<Pin> pins = new ArrayList<>();
        public volatile LatLngBounds camera;

        /** The marker with this title, or null. */
        public Pin pin(String title) {
            // A linear search that returns the first match, so with duplicate titles the earliest
            // placed marker wins. A pin whose title is null never matches.
            for (Pin p : pins) if (title.equals(p.title)) return p;
            return null;
        }

        @Override
        public String toString() {
            return "map " + pins + ", camera " + camera;
        }
    }

    /**
     * Static, so it outlives a single test; maps() clears it on the first access under a new
     * application.
     */
    private static final List<Map> maps = new ArrayList<>();
    /** The app (a test's run) the maps belong to: tests of one class share a sandbox and its static state. */
    private static Application mapsOf;
    private GoogleMap googleMap;
    private Map map;

    /** The maps of this run of the app that became ready, in order (read on the main thread, as the app's code runs there). */
    public static List<Map> maps() {
        // Compared by identity: the first call after the application changes drops the maps of the
        // previous one.
        if (mapsOf != RuntimeEnvironment.getApplication()) {
            maps.clear();
            mapsOf = RuntimeEnvironment.getApplication();
        }
        return maps;
    }

    /** The last map that became ready, or null. */
    public static Map last() {
        return maps().isEmpty() ? null : maps().get(maps().size() - 1);
    }

    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) {
        // Runs on every call, before the map exists. Each proxy answers a factory method by
        // wrapping its first argument (or, for methods without arguments, the method name) in an
        // ObjectWrapper, so moveCamera later unwraps the very LatLngBounds the app passed to
        // newLatLngBounds.
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0])));
        BitmapDescriptorFactory.zza(delegate(com.google.android.gms.internal.maps.zze.class, (m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0])));
        // Only the first getMapAsync on a fragment builds the map. Later calls reuse it and just
        // queue another onMapReady with the same GoogleMap and record.
        if (googleMap == null) {
            Map created = new Map();
            map = created;
            googleMap = new GoogleMap(delegate(IGoogleMapDelegate.class, (m, a) -> {
                switch (m.getName()) {
                    case "addMarker":
                        // The marker delegate's interface is taken from the method's declared
                        // return type, so no marker interface has to be named here.
                        return marker(created, (MarkerOptions) a[0], m.getReturnType());
                    case "moveCamera":
                    case "animateCamera":
                    case "animateCameraWithCallback":
                    case "animateCameraWithDurationAndCallback":
                        // Only bounds-based updates are kept. A LatLng update unwraps to a LatLng,
                        // and a zoom unwraps to its method name, so both leave camera as it was.
                        Object to = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                        if (to instanceof LatLngBounds) created.camera = (LatLngBounds) to;
                        return null;
                    case "clear":
                        created.pins.clear();
                        return null;
                    case "setOnMapLoadedCallback":
                        // the map's tiles load at once: the callback runs on the main thread after this call
                        Object loaded = a[0];
                        // The callback type is taken from the parameter, and onMapLoaded is then
                        // invoked on it reflectively by name.
                        Class<?> callbackType = m.getParameterTypes()[0];
                        // A null callback, the app clearing it, posts nothing.
                        if (loaded != null) new Handler(Looper.getMainLooper()).post(() -> {
                            try {
                                callbackType.getMethod("onMapLoaded").invoke(loaded);
                            } catch (InvocationTargetException e) {
                                // The app's own runtime exception is rethrown unwrapped, so the
                                // test sees it as thrown from onMapLoaded.
                                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                                throw new IllegalStateException(e.getCause());
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                        return null;
                    default:
                        return null;
                }
            }));
        }
        GoogleMap ready = googleMap;
        Map readyMap = map;
        // Posted rather than called, so onMapReady runs after getMapAsync has returned. The record
        // joins maps() at that moment and only once, however often getMapAsync is called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!maps().contains(readyMap)) maps().add(readyMap);
            callback.onMapReady(ready);
        });
    }

    /** A marker delegate that keeps the marker's position and title. */
    private static Object marker(Map map, MarkerOptions options, Class<?> type) {
        // The pin is recorded as the marker is added, before the app gets its delegate back.
        Pin pin = new Pin();
        pin.position = options.getPosition();
        pin.title = options.getTitle();
        map.pins.add(pin);
        return delegate(type, (m, a) -> {
            switch (m.getName()) {
                case "setPosition":
                    pin.position = (LatLng) a[0];
                    return null;
                case "getPosition":
                    return pin.position;
                case "setTitle":
                    pin.title = (String) a[0];
                    return null;
                case "getTitle":
                    return pin.title;
                case "remove":
                    // remove takes the pin out of its map's list, so pin(title) no longer finds
                    // it.
                    map.pins.remove(pin);
                    return null;
                default:
                    return null;
            }
        });
    }

    private static <T> T delegate(Class<T> type, BiFunction<Method, Object[], Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> {
            // Object's own methods are answered here: identity equality, identity hash, and the
            // interface's simple name for toString.
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return proxy == a[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return type.getSimpleName();
                }
            }
            Object r = answer.apply(m, a);
            // A null answer is fine for object return types but would fail on unboxing for
            // primitives. Each primitive listed therefore gets its zero; for example, an unhandled
            // boolean getter returns false.
            if (r != null || !m.getReturnType().isPrimitive()) return r;
            Class<?> t = m.getReturnType();
            if (t == boolean.class) return false;
            if (t == float.class) return 0f;
            if (t == double.class) return 0d;
            if (t == long.class) return 0L;
            if (t == int.class) return 0;
            return null;
        }));
    }
}
