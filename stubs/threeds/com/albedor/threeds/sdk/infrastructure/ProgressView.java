// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/** Loads a public key given as base64 X.509 data (RSA or EC). */
public class ProgressView {
    public PublicKey valueOf(String data) throws setOutlineProvider {
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new setOutlineProvider("key data is not base64");
        }
        for (String algorithm : new String[] {"RSA", "EC"}) {
            try {
                return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(bytes));
            } catch (GeneralSecurityException ignored) {
                // try the next algorithm
            }
        }
        throw new setOutlineProvider("key data is no RSA or EC public key");
    }
}
