/*
 * Supplies the Fragment given at construction, the same instance on every call.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment

internal class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
