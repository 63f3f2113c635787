/*
 * Holds the single Translations instance and the static hooks that plug it into an app: a
 * replacement AppCompat delegate, a context wrapper, and a locale check. The wrappers route
 * resource lookups to translations, and checkLocaleChange clears its repository so those lookups
 * fall back to bundled resources.
 */
package com.ixmevel.android.sdk

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.PhraseAppCompatDelegate
import androidx.core.os.ConfigurationCompat

/**
 * Entry point of the over-the-air translations: hands out the delegate and context wrappers that
 * route resource lookups through [translations].
 */
object Phrase {

    /**
     * A negative value disables the limit on reading cached translations.
     */
    private const val CACHE_LOADING_TIMEOUT_MS = -1L

    val translations = Translations()

    @JvmStatic
    fun getCacheLoadingTimeout(): Long = CACHE_LOADING_TIMEOUT_MS

    /**
     * Wraps the activity's own delegate, so views, menus and the base context go through Phrase.
     */
    @JvmStatic
    fun getDelegate(activity: AppCompatActivity, superDelegate: AppCompatDelegate): AppCompatDelegate {
        return PhraseAppCompatDelegate(superDelegate, wrapContext = true)
    }

    @JvmStatic
    fun wrapContext(context: Context): Context {
        // A context that is already a ContextWrapper is used as the base directly; any other is
        // wrapped first, so the base handed on is always a ContextWrapper.
        val base = context as? ContextWrapper ?: ContextWrapper(context)
        return com.ixmevel.android.sdk.inject.PhraseContextWrapper(base)
    }

    /**
     * Translations held for another locale than the context's are dropped, so the bundled
     * resources are used until translations for the new locale are loaded.
     */
    @JvmStatic
    fun checkLocaleChange(context: Context) {
        // Only the configuration's first locale is compared; if it is null, or no repository is
        // loaded, nothing changes.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: return
        val repository = translations.repository ?: return
        if (repository.locale != locale) {
            PhraseLog.d("Locale changed from ${repository.locale} to $locale")
            // With the repository null, every Translations lookup returns null until a new
            // repository is assigned.
            translations.repository = null
        }
    }
}
