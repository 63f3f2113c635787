/*
 * Extension functions on TypedArray that read a string, text or text-array attribute. Each one
 * first resolves the attribute as a resource ID through the Phrase-aware Resources lookups, then
 * falls back to the TypedArray's own value. Any exception from those lookups is swallowed and
 * treated as a miss.
 */
package com.ixmevel.android.sdk

import android.content.res.TypedArray

object PhraseTypedArray {
    @JvmStatic
    fun TypedArray.getStringWithPhrase(index: Int): String? {
        val id =
            getResourceId(index, ANDROID_NO_ID).takeIf { it != ANDROID_NO_ID }
        val result = id?.let { kotlin.runCatching { resources.getPhraseString(id) }.getOrNull() }
        return result ?: getString(index)
    }

    @JvmStatic
    fun TypedArray.getTextArrayWithPhrase(index: Int): Array<CharSequence>? {
        val id =
            getResourceId(index, ANDROID_NO_ID).takeIf { it != ANDROID_NO_ID }
        val result =
            id?.let { kotlin.runCatching { resources.getPhraseTextArray(id) }.getOrNull() }
        return result ?: getTextArray(index)
    }

    @JvmStatic
    fun TypedArray.getTextWithPhrase(index: Int): CharSequence? {
        val id =
            getResourceId(index, ANDROID_NO_ID).takeIf { it != ANDROID_NO_ID }
        val result = id?.let { kotlin.runCatching { resources.getPhraseText(id) }.getOrNull() }
        return result ?: getText(index)
    }

    @JvmStatic
    fun TypedArray.getStringWithPhrase(index: Int, default: String): String {
        // The default is used only when both the Phrase lookup and getString(index) yield null.
        return getStringWithPhrase(index) ?: default
    }

    @JvmStatic
    fun TypedArray.getTextWithPhrase(
        index: Int,
        default: CharSequence
    ): CharSequence {
        return getTextWithPhrase(index) ?: default
    }
}
