/*
 * Driver app settings: date-of-birth recording flags, the allowed ID types, store ids, a minimum
 * proof-of-age value and a signature setting.
 */
package com.garrevio.whitelabel.logic.usecases;

public final class JDriverAppSettings {

    public static final class JDobIDType {
        public int id;
        public String name;
    }

    public boolean recordDOBForProofOfAge;
    public boolean recordDOBIdTypes;
    public JDobIDType[] dobIdTypes;
    public Integer[] storesIds;
    public int minimumProofOfAge;
    public String recordSignature;
}
