/*
 * Closed set of privacy onboarding screens as singleton objects, so a `when` over them can be
 * exhaustive.
 */
package com.garrevio.whitelabel.activities.privacy_disclosure

sealed class PrivacyPolicyScreenType {
    object Welcome: PrivacyPolicyScreenType()
    object Location: PrivacyPolicyScreenType()
    object Analytics: PrivacyPolicyScreenType()
    object Notifications: PrivacyPolicyScreenType()
    object Privacy: PrivacyPolicyScreenType()
}
