// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Turns a response into a customization. */
public interface runtimeError {
    ButtonCustomization values(String response) throws setOutlineProvider;
}
