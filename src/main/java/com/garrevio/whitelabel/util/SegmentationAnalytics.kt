/*
 * Sends the user's identity and named events to the Segment analytics library. A known account id
 * is used when present; otherwise a random UUID is created once, stored in the user details cache
 * and reused. First and last name travel as traits. Events are sent only when segmentation is
 * enabled in the constants, a check that identify does not make.
 */
package com.garrevio.whitelabel.util

import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SegmentationAnalytics @Inject constructor(
    private val appContext: WhitelabelApp,
    private val userDetailsCache: UserDetailsCache,
    private val constants: Constants
) {

    fun identify() {
        // -1 marks a user with no account id.
        if (userDetailsCache.magentoUserId != -1) {
            identify(userDetailsCache.magentoUserId.toString())
        } else {
            // Users without an account are identified by a stored random UUID
            if (userDetailsCache.uuidString == null) {
                userDetailsCache.setUUID(UUID.randomUUID().toString())
            }
            identify(userDetailsCache.uuidString!!)
        }
    }

    private fun identify(userId: String) {
        Analytics.with(appContext).identify(
            userId,
            Traits()
                .putFirstName(userDetailsCache.firstName)
                .putLastName(userDetailsCache.lastName),
            null
        )
    }

    fun trackEvent(eventName: String) {
        // The event is dropped silently when segmentation is disabled.
        if (constants.isSegmentationEnabled()) {
            Analytics.with(appContext).track(eventName)
        }
    }

    fun onProductAdded() {}
    fun onProductRemoved() {}
    fun onOrderComplete() {}
    fun onProductViewed() {}

}
