/*
 * Immutable id-and-name pair; the JSON constructor delegates to the plain one, so both paths set
 * the fields the same way.
 */
package com.garrevio.whitelabel.models.driverappsettings;

import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

/**
 * A kind of ID document a driver can record as proof of age.
 */
public final class DobIDType {

    private final int id;
    private final String name;

    public DobIDType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public DobIDType(JDriverAppSettings.JDobIDType json) {
        this(json.id, json.name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
