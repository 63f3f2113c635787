/*
 * Resources wrapper that sends string, text, plural and array lookups to the Phrase extension
 * functions on the base resources; every other resource call is left to SyncedResourcesWrapper.
 */
package com.ixmevel.android.sdk.inject

import android.content.res.Resources
import androidx.appcompat.widget.SyncedResourcesWrapper
import com.ixmevel.android.sdk.getPhraseQuantityString
import com.ixmevel.android.sdk.getPhraseQuantityText
import com.ixmevel.android.sdk.getPhraseString
import com.ixmevel.android.sdk.getPhraseStringArray
import com.ixmevel.android.sdk.getPhraseText
import com.ixmevel.android.sdk.getPhraseTextArray

internal class PhraseResources(baseResources: Resources) : SyncedResourcesWrapper(baseResources) {

    override fun getString(id: Int): String = baseResources.getPhraseString(id)

    override fun getQuantityString(id: Int, quantity: Int): String {
        return baseResources.getPhraseQuantityString(id, quantity)
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        return baseResources.getPhraseQuantityText(id, quantity)
    }

    /**
     * Format arguments are spread unchanged into the Phrase vararg lookup.
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return baseResources.getPhraseQuantityString(id, quantity, *formatArgs)
    }

    /**
     * Any exception from the Phrase lookup, such as an unknown id, is caught and yields def
     * instead, so this overload never throws for a missing entry.
     */
    override fun getText(id: Int, def: CharSequence?): CharSequence? = kotlin.runCatching {
        getText(id)
    }.getOrNull() ?: def

    override fun getText(id: Int): CharSequence = baseResources.getPhraseText(id)

    override fun getStringArray(id: Int): Array<String> = baseResources.getPhraseStringArray(id)

    override fun getTextArray(id: Int): Array<CharSequence> = baseResources.getPhraseTextArray(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String = baseResources.getPhraseString(id, *formatArgs)
}
