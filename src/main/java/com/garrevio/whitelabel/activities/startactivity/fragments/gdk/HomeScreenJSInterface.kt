/*
 * Bridges a JavaScript store-search call into LiveData that native code observes.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.gdk

import android.webkit.JavascriptInterface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class HomeScreenJSInterface {

    private val onStoreSelectedLiveData = MutableLiveData<Int>()

    fun observeStoreSelection(): LiveData<Int> = onStoreSelectedLiveData

    @JavascriptInterface
    fun launchStoreSearch() {
        // postValue is needed because @JavascriptInterface methods run on a background thread, not
        // the main thread.
        onStoreSelectedLiveData.postValue(0)
    }

}
