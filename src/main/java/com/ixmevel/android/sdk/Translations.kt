/*
 * Answers string, plural and array lookups from the current repository, turning CharSequence
 * results into Strings and formatting them with the repository's own locale.
 */
package com.ixmevel.android.sdk

import android.icu.text.PluralRules

/**
 * Lookups into the loaded [TranslateRepository]; every lookup gives null while none is loaded or
 * the key is absent, so callers fall back to the bundled resources.
 */
class Translations internal constructor() {

    /**
     * Volatile, so a repository set or cleared on another thread is seen by the next lookup.
     */
    @Volatile
    internal var repository: TranslateRepository? = null

    fun getString(key: String): String? = repository?.getString(key)?.toString()

    fun getString(key: String, formatArgs: Array<out Any?>): String? {
        // The field is read once into a local, so the text and the locale used to format it come
        // from the same repository even if it is swapped meanwhile.
        val repository = repository ?: return null
        return repository.getString(key)?.toString()?.let { String.format(repository.locale, it, *formatArgs) }
    }

    fun getText(key: String): CharSequence? = repository?.getString(key)

    fun getQuantityText(key: String, quantity: Int): CharSequence? {
        val repository = repository ?: return null
        // Example: in an English locale, quantity 1 selects "one" and 5 selects "other", and the
        // plural form is then looked up under that category.
        return repository.getPlural(key, quantityName(repository, quantity))
    }

    fun getQuantityString(key: String, quantity: Int): String? = getQuantityText(key, quantity)?.toString()

    fun getQuantityString(key: String, quantity: Int, formatArgs: Array<out Any?>): String? {
        val repository = repository ?: return null
        // The quantity only picks the plural form; if the text shows the number, formatArgs must
        // carry it.
        return getQuantityString(key, quantity)?.let { String.format(repository.locale, it, *formatArgs) }
    }

    fun getTextArray(key: String): List<CharSequence>? = repository?.getArray(key)

    fun getStringArray(key: String): List<String>? = getTextArray(key)?.map { it.toString() }

    /**
     * The plural category ("one", "few", "other", ...) of the quantity in the repository's locale.
     */
    private fun quantityName(repository: TranslateRepository, quantity: Int): String =
        PluralRules.forLocale(repository.locale).select(quantity.toDouble())
}
