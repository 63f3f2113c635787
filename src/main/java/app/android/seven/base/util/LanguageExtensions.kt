/*
 * Changes the app language at runtime by swapping the default locale and the resources
 * configuration.
 */
package app.android.seven.base.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Switches the default locale and the context's resources to the given language code, so strings
 * read afterwards come in that language.
 */
@Suppress("DEPRECATION")
fun setAppLanguage(context: Context, language: String) {
    // The code becomes a language-only locale with no country.
    val locale = Locale(language)
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    // Only this context's resources change, while Locale.setDefault affects the whole process.
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

@JvmName("setLanguageOf")
fun Context.setAppLanguage(language: String) = setAppLanguage(this, language)
