/*
 * Keeps a growing list of InputValue entries, reached through a lazily created shared instance
 * held in the companion.
 */
package io.primer.android.internal

class InputCollector {
companion object {
@JvmField val lazyInstance = lazy { InputCollector() }
val instance by lazyInstance
@JvmField val HELPER = io.primer.android.internal.Companion()
}

    val inputs:MutableList<InputValue> = mutableListOf()

    fun addInput(input:InputValue):Boolean{
        return inputs.add(input)
    }
}
