/*
 * One callback, given the Store behind the tapped row.
 */
package com.garrevio.whitelabel.fragments.about;

import com.garrevio.whitelabel.models.business.Store;

/**
 * Receives taps on the About screen's store rows.
 */
public interface AboutStoreController {
    void onStoreTapped(Store store);
}
