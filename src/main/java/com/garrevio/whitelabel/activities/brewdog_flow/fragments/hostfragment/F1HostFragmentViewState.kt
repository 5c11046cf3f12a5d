/*
 * Holds the flags and optional error message a host fragment state carries, each defaulting to
 * false or null so callers set only what applies.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment

internal data class F1HostFragmentViewState(
        val fetchingVersionUrlFailed: Boolean = false,
        val initView: Boolean = false,
        val showWelcomeSlides: Boolean = false,
        val checkIfPlayServicesArePresent: Boolean = false,
        val loadBusinessBackground: Boolean = false,
        val loading: Boolean = false,
        val errorMessage: String? = null
) {
}
