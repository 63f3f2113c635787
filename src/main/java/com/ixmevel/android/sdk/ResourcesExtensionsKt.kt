/*
 * Resources extensions that look up a resource's entry name and use it as a key to ask
 * Phrase.translations for a translated string, plural, text or array. When the name can't be
 * resolved or no translation comes back, each falls back to the matching Android Resources method.
 * Below API 24, plural lookups bypass Phrase entirely.
 */
@file:JvmName("ResourcesExtensionsKt")

package com.ixmevel.android.sdk

import android.content.res.Resources
import android.os.Build

fun getEntryName(resources: Resources, id: Int): String? {
    // Returns null instead of throwing for an unknown id, which sends callers to the Android
    // fallback.
    return kotlin.runCatching { resources.getResourceEntryName(id) }.getOrNull()
}

fun Resources.getPhraseQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
    // Below API 24 Phrase is skipped. With no args, the unformatted overload is used, so an empty
    // argument list never triggers formatting.
    if (Build.VERSION.SDK_INT < 24 && formatArgs.isEmpty())
        return getQuantityString(id, quantity)
    else if (Build.VERSION.SDK_INT < 24) {
        return getQuantityString(id, quantity, *formatArgs)
    }
    val result = if (formatArgs.isEmpty()) {
        getEntryName(this, id)?.let { key ->
            Phrase.translations.getQuantityString(key, quantity)
        } ?: getQuantityString(id, quantity)
    } else
    // Use Android getQuantityString() as a fallback - this supports plurals in default
    // resources that haven't been translated
        getEntryName(this, id)?.let { key ->
            Phrase.translations.getQuantityString(
                key,
                quantity,
                formatArgs = formatArgs
            )
        }
            ?: getQuantityString(id, quantity, *formatArgs)
    return result
}

fun Resources.getPhraseQuantityText(id: Int, quantity: Int): CharSequence {
    if (Build.VERSION.SDK_INT < 24)
        // Below API 24 the Android plural is read with getQuantityString rather than
        // getQuantityText.
        return getQuantityString(id, quantity)

    return getEntryName(this, id)?.let { key ->
        Phrase.translations.getQuantityText(key, quantity)
    } ?: getQuantityText(id, quantity)
}

fun Resources.getPhraseString(id: Int, vararg formatArgs: Any?): String {
    return if (formatArgs.isEmpty()) {
        getEntryName(this, id)?.let { key ->
            Phrase.translations.getString(key)
        } ?: getString(id)
    } else
    // Use Android getString() as a fallback - this supports strings in default
    // resources that haven't been translated
        getEntryName(this, id)?.let { key ->
            Phrase.translations.getString(key, formatArgs = formatArgs)
        } ?: getString(id, *formatArgs)
}

fun Resources.getPhraseStringArray(id: Int): Array<String> {
    // A null array from Phrase falls back to getStringArray(id), just as a null entry name does.
    return getEntryName(this, id)?.let { key ->
        Phrase.translations.getStringArray(key)?.toTypedArray()
    } ?: getStringArray(id)
}

fun Resources.getPhraseText(id: Int): CharSequence {
    return getEntryName(this, id)?.let { key ->
        Phrase.translations.getText(key)
    } ?: getText(id)
}

fun Resources.getPhraseTextArray(id: Int): Array<CharSequence> {
    return getEntryName(this, id)?.let { key ->
        Phrase.translations.getTextArray(key)?.toTypedArray()
    } ?: getTextArray(id)
}
