/*
 * A property delegate that reads and writes one nullable string entry in SharedPreferences,
 * ignoring the owning object and property.
 */
package com.ixmevel.android.sdk.utils

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreference(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return preferences.getString(key, null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Android treats putString with null like removing the key, and apply saves
        // asynchronously.
        preferences.edit().putString(key, value).apply()
    }

}
