package io.primer.android.internal

/**
 * Process-wide list of inputs; the list is not synchronized, so concurrent adds need outside
 * locking.
 */
class InputCollector {
companion object {
val instance by lazy { InputCollector() }
}

    val inputs:MutableList<InputValue> = mutableListOf()

    fun addInput(input:InputValue):Boolean{
        return inputs.add(input)
    }
}
