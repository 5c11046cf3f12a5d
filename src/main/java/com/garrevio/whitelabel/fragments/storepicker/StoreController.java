/*
 * Callback for a tapped store, with distance and room-order flags.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.models.business.Store;

interface StoreController {

  void onStoreTapped(final Store store, final boolean distant, final boolean roomOrder);

}
