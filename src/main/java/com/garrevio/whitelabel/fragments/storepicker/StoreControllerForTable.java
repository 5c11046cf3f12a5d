/*
 * Callback for a tapped table store and whether it is distant.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import com.garrevio.whitelabel.models.business.Store;

interface StoreControllerForTable {

  void onStoreTapped(final Store store, final boolean distant);

}
