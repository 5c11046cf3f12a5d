// Stand-in for the Restring library (dev.b3nedikt.restring:restring), which no registry serves here.
// It keeps string tables per locale (saved in SharedPreferences so they outlive the process) and
// wraps contexts so their resources answer those strings for the current locale (or another locale of
// its language), else the app's own.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object Restring {
    private const val PREFS = "restring_strings"
    private const val SEPARATOR = '\u0000'

    private var prefs: SharedPreferences? = null
    private val strings = HashMap<Locale, HashMap<String, CharSequence>>()
    private var locale: Locale = Locale.getDefault()

    /** Loads the string tables saved by earlier putStrings calls. */
    @JvmStatic
    fun init(context: Context) {
        val p = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs = p
        synchronized(strings) {
            strings.clear()
            for ((key, value) in p.all) {
                val at = key.indexOf(SEPARATOR)
                if (at <= 0 || value !is String) continue
                val tag = Locale.forLanguageTag(key.substring(0, at))
                strings.getOrPut(tag) { HashMap() }[key.substring(at + 1)] = value
            }
        }
    }

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    /** Adds or replaces the strings of one locale, keyed by string resource name. */
    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        synchronized(this.strings) {
            this.strings.getOrPut(locale) { HashMap() }.putAll(strings)
        }
        val editor = prefs?.edit() ?: return
        val tag = locale.toLanguageTag()
        for ((name, value) in strings) editor.putString(tag + SEPARATOR + name, value.toString())
        editor.apply()
    }

    /** A context whose resources look strings up here first. */
    @JvmStatic
    fun wrapContext(context: Context): Context = RestringContext(context)

    /**
     * The string put under this resource name for the current locale, else for another locale of
     * the same language (as resources fall back from en-US to en), or null.
     */
    internal fun stringFor(name: String): CharSequence? = synchronized(strings) {
        strings[locale]?.get(name)
            ?: strings.entries.firstOrNull { it.key.language == locale.language && name in it.value }?.value?.get(name)
    }

    /** The string put for this string resource id, or null when there is none or the id is no string. */
    internal fun stringFor(resources: Resources, id: Int): CharSequence? {
        val name = try {
            if (resources.getResourceTypeName(id) != "string") return null
            resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return stringFor(name)
    }

    private class RestringContext(base: Context) : ContextWrapper(base) {
        private var wrapped: RestringResources? = null

        override fun getResources(): Resources {
            val base = super.getResources()
            val current = wrapped
            if (current != null && current.base === base) return current
            return RestringResources(base).also { wrapped = it }
        }

        override fun createConfigurationContext(overrideConfiguration: Configuration): Context =
            RestringContext(super.createConfigurationContext(overrideConfiguration))
    }

    // Shares the base's implementation and class loader (the (assets, metrics, configuration)
    // constructor would load drawable classes through the system class loader).
    private class RestringResources(val base: Resources) : Resources(base.classLoader) {
        init {
            impl = base.impl
        }

        override fun getText(id: Int): CharSequence = stringFor(base, id) ?: base.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? = stringFor(base, id) ?: base.getText(id, def)

        /**
         * Only text and strings come from the put tables here, whereas the library also serves
         * string arrays and quantity strings put through its own methods.
         */
        override fun getString(id: Int): String = getText(id).toString()

        override fun getString(id: Int, vararg formatArgs: Any?): String =
            String.format(configuration.locales.get(0), getString(id), *formatArgs)
    }
}
