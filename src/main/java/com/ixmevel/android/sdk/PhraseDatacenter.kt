package com.ixmevel.android.sdk

/**
 * Defines the available datacenter locations for Phrase distribution endpoints.
 */
enum class PhraseDatacenter(internal val url: String) {
    /** European datacenter */
    EU("https://ota.eu.ixmevel.com"),
    /** United States datacenter */
    US("https://ota.us.ixmevel.com");
}
