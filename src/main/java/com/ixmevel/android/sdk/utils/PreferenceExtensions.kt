/*
 * Helpers over SharedPreferences that move a string entry to another store or expose an entry as a
 * delegated nullable String property.
 */
package com.ixmevel.android.sdk.utils

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty

internal fun SharedPreferences.migrateString(key: String, destination: SharedPreferences) {
    val value = getString(key, null)
    // An absent key leaves both stores untouched.
    if (value != null) {
        destination.edit().putString(key, value).apply()
        edit().remove(key).apply()
    }
}

internal fun SharedPreferences.stringPref(key: String): ReadWriteProperty<Any?, String?> =
    StringPreference(this, key)
