/*
 * Holds the driver-app options for signature capture, proof-of-age checks and accepted ID document
 * types. They are built either from the parsed server settings or from fixed defaults. Both paths
 * run initDobTypes, so the ID type list always starts with the two built-in types, then any server
 * types, and ends with the no-valid-ID choice. Only the server-settings constructor sets the store
 * id list; the default instance leaves it null, so supportsStore answers false for it.
 */
package com.garrevio.whitelabel.models.driverappsettings;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DriverAppSettings {

    /* ------------------------------------------------------------ */ // region - STATIC METHODS

    public static DriverAppSettings getDefaultSettings(Context context) {
        // Defaults are: signature always, minimum age 25, both DOB options on, only the built-in
        // ID types, and storesIds left null.
        DriverAppSettings result = new DriverAppSettings();
        result.recordSignature = RecordSignatureType.ALWAYS;
        result.minimumProofOfAge = 25;
        result.recordDOBForProofOfAge = true;
        result.recordDOBIdTypes = true;
        result.dobIdTypes = result.initDobTypes(context, null);
        return result;
    }

    // endregion

    /* ------------------------------------------------------------ */ // region - INSTANCE VARS

    private RecordSignatureType recordSignature;

    private int minimumProofOfAge;

    private boolean recordDOBForProofOfAge;

    private boolean recordDOBIdTypes;

    private List<DobIDType> dobIdTypes;

    private List<Integer> storesIds;

    // endregion

    /* ------------------------------------------------------------ */ // region - CONSTRUCTOR(S)

    private DriverAppSettings() {
        //Prevent direct instantiation
    }

    /**
     * Copies each server value as given. A missing or unrecognised recordSignature string falls
     * back to ALWAYS through fromString. Here storesIds is always a non-null list, and it is empty
     * when the server sends none.
     */
    public DriverAppSettings(JDriverAppSettings jDriverAppSettings, Context context){
        //RecordSignature

        this.recordSignature = RecordSignatureType.fromString(jDriverAppSettings.recordSignature);

        //Min proof of age
        this.minimumProofOfAge = jDriverAppSettings.minimumProofOfAge;

        //Record DOB for proof of age
        this.recordDOBForProofOfAge = jDriverAppSettings.recordDOBForProofOfAge;

        //Record DOB types
        this.recordDOBIdTypes = jDriverAppSettings.recordDOBIdTypes;

        //Get the local DOB Id objects
        this.dobIdTypes = initDobTypes(context, jDriverAppSettings.dobIdTypes);

        //Store ids
        storesIds = new ArrayList<>();
        if (jDriverAppSettings.storesIds != null) {
            storesIds.addAll(Arrays.asList(jDriverAppSettings.storesIds));
        }
    }

    // endregion

    /* ------------------------------------------------------------ */ // region - PRIVATE METHODS

    private List<DobIDType> initDobTypes(Context context, JDriverAppSettings.JDobIDType[] jIdTypes){
        // Builds the ID choices in a fixed order: passport with id 1, driver licence with id 2,
        // each server type in its given order, then id 0 for no valid ID. With two server types
        // the list holds five entries; with a null array it holds three.
        List<DobIDType> types = new ArrayList<>();

        types.add(new DobIDType(1, context.getString(R.string.passport)));
        types.add(new DobIDType(2, context.getString(R.string.driver_licence)));

        if (jIdTypes != null) {
            for (JDriverAppSettings.JDobIDType jType : jIdTypes) {
                types.add(new DobIDType(jType));
            }
        }

        // Added last so the no-ID choice stays at the end of the list, after any server types.
        types.add(new DobIDType(0, context.getString(R.string.valid_id_unavailable)));

        return types;
    }

    // endregion

    /* ------------------------------------------------------------ */ // region - PUBLIC METHODS

    public RecordSignatureType getRecordSignature() {
        return recordSignature;
    }

    public int getMinimumProofOfAge() {
        return minimumProofOfAge;
    }

    public boolean recordDOBForProofOfAge() {
        return recordDOBForProofOfAge;
    }

    public boolean recordDOBIdTypes() {
        return recordDOBIdTypes;
    }

    public List<DobIDType> getDobIdTypes() {
        return dobIdTypes;
    }

    public List<Integer> getStoresIds() {
        return storesIds;
    }

    /**
     * Scans the store ids one by one; a null list and an empty list both mean no store is
     * supported. For ids [3, 7], supportsStore(7) is true and supportsStore(5) is false.
     */
    public boolean supportsStore(int storeId) {
        if (storesIds == null || storesIds.isEmpty()) {
            return false;
        } else {
            for (Integer id : storesIds) {
                if (id == storeId) {
                    return true;
                }
            }
            return false;
        }
    }

    // endregion
}
