/*
 * Holds one locale's translation data. Every string, array item and plural form is converted to a
 * CharSequence once, at construction, so later lookups are plain map reads.
 */
package com.ixmevel.android.sdk

import com.ixmevel.android.sdk.repo.PhraseData
import java.util.Locale

class TranslateRepositoryImpl(
    override val version: String,
    data: PhraseData,
    override val locale: Locale
) : TranslateRepository {
    private val strings = data.strings.entries.map { it.key to it.value.toCharSequence() }.toMap()
    private val arrays = data.arrays.entries.map { entry ->
        entry.key to entry.value.map { it.toCharSequence() }
    }.toMap()
    private val plurals = data.plurals.entries.map { entry ->
        entry.key to entry.value.entries.map { entry2 ->
            entry2.key to entry2.value.toCharSequence()
        }.toMap()
    }.toMap()

    override fun getArray(key: String): List<CharSequence>? = arrays[key]
    override fun getPlural(key: String, quantityName: String): CharSequence? =
        plurals[key]?.let { it[quantityName] ?: it[QUANTITY_OTHER] }

    override fun getString(key: String): CharSequence? = strings[key]
}
