// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Parses a response. */
public interface getTransactionID {
    hideProgress ThreeDS2Service(String response) throws setOutlineProvider;
}
