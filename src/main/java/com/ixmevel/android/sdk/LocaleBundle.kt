/*
 * Pairs a bundle id with its locale code and derives the hash once, on first read, as an empty
 * string when hashing gives null.
 */
package com.ixmevel.android.sdk

/**
 * One downloaded translation bundle: its id and the locale code it holds. The hash of the id names
 * the cache file of older versions.
 */
class LocaleBundle(
    val id: String,
    val localeCode: String,
) {
    val hash: String by lazy { BundleIdHasher(this).invoke().orEmpty() }
}
