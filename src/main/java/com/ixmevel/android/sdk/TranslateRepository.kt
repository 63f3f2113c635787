/*
 * Read-only source of translations keyed by resource entry name, tagged with a version and locale.
 */
package com.ixmevel.android.sdk

import java.util.Locale

interface TranslateRepository {
    val version: String
    val locale: Locale

    fun getArray(key: String): List<CharSequence>?
    fun getPlural(key: String, quantityName: String): CharSequence?
    fun getString(key: String): CharSequence?
}
