// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.api.ui;

public interface ProgressView {
}
