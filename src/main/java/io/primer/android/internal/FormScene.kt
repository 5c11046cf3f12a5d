/*
 * Abstract base that holds a scene descriptor plus optional settings, fields, options, progress
 * state and attributes, defaulting to null or an empty list.
 */
package io.primer.android.internal

internal abstract class FormScene(
    val scene: FormSceneDescriptor,
    val settings: FormSettings? = null,
    val fields: List<Any> = ArrayList(),
    val options: FormOptions? = null,
    val ruleSet: FormProgressState? = null,
    val attributes: Map<String, Any?>? = null,
)
