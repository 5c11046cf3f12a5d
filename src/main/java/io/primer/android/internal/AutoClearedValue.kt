/*
 * A Fragment property delegate whose value is cleared by a lifecycle observer that the constructor
 * registers on the fragment; a read of a null value falls back to the optional initializer.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import io.primer.android.ui.utils.AutoClearedValueObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class AutoClearedValue<T : Any>(
    fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T> {

    // Cleared by the lifecycle observer
    var value: T? = null

    init {
        fragment.lifecycle.addObserver(AutoClearedValueObserver(this, fragment))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = value
        if (value != null) return value

        // Refuses to build a value unless the fragment's view lifecycle is at least INITIALIZED.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            error("Fragment might have been destroyed or not initialized yet")
        }

        // Re-creates the value lazily after it has been cleared; with no initializer it stays
        // null, and the check below throws.
        this.value = initializer?.invoke()

        if (this.value == null) {
            error("The value has not yet been set or no default initializer provided")
        }

        return this.value as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
