/*
 * Wraps a Fragment as a no-argument function that returns the same instance on every call.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment

internal class FragmentProvider2(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
