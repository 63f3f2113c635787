package com.ixmevel.android.sdk.repo

/**
 * Translations of one locale, keyed by resource entry name. Plurals map quantity names ("one",
 * "other", ...) to their text.
 */
data class PhraseData(
    val strings: Map<String, String> = emptyMap(),
    val plurals: Map<String, Map<String, String>> = emptyMap(),
    val arrays: Map<String, List<String>> = emptyMap(),
)
