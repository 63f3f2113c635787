/*
 * Hands out the wrapper's Resources as PhraseResources, wrapping anew on each call unless they
 * already are.
 */
package com.ixmevel.android.sdk.inject

import android.content.res.Resources

internal class ResourcesProvider(private val contextWrapper: PhraseContextWrapper) : () -> Resources {
    override fun invoke(): Resources = contextWrapper.resources.let {
        if (it is PhraseResources) it else PhraseResources(it)
    }
}
