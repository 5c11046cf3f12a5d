/*
 * setFromJson swaps in a freshly built list, and getSettingsForStore scans whichever list is
 * current at that moment.
 */
package com.garrevio.whitelabel.models.driverappsettings;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver settings the server sent at login or session restore, one entry per group of stores.
 */
public final class DriverAppSettingsCache {

    private final WhitelabelApp app;
    /**
     * Volatile, and replaced whole rather than edited, so a reader on another thread sees either
     * the old list or the new, fully built one.
     */
    private volatile List<DriverAppSettings> settings = new ArrayList<>();

    public DriverAppSettingsCache(WhitelabelApp app) {
        this.app = app;
    }

    /**
     * Replaces everything held; null clears it.
     */
    public void setFromJson(JDriverAppSettings[] json) {
        final List<DriverAppSettings> result = new ArrayList<>();
        if (json != null) {
            for (JDriverAppSettings item : json) {
                // Null array entries are skipped and the JSON order is kept, which decides which
                // settings win when two entries name the same store.
                if (item != null) result.add(new DriverAppSettings(item, app));
            }
        }
        settings = result;
    }

    /**
     * The first settings that name the store; a store no settings name gets the built-in defaults.
     */
    public DriverAppSettings getSettingsForStore(int storeId) {
        for (DriverAppSettings item : settings) {
            if (item.supportsStore(storeId)) return item;
        }
        return DriverAppSettings.getDefaultSettings(app);
    }
}
