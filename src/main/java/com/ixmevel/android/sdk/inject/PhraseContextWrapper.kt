/*
 * Wraps a context in an empty AppCompat theme and serves PhraseResources around the superclass
 * resources, so text lookups through this context use the Phrase lookups.
 */
package com.ixmevel.android.sdk.inject

import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import com.ixmevel.android.sdk.PhraseLog

internal class PhraseContextWrapper(base: ContextWrapper) : ContextThemeWrapper(base, R.style.Theme_AppCompat_Empty) {

    init {
        PhraseLog.d("Create Context Theme Wrapper for: $base")
        // ContextThemeWrapper only accepts an override configuration before its resources are
        // first read.
        applyOverrideConfiguration(Configuration())
    }

    private val lazyResources = lazy { PhraseResources(super.getResources()) }

    override fun getResources(): Resources = lazyResources.value
}
