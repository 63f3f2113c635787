/*
 * Loads a bundle's cached translations into the disk cache's current locale as an
 * id-and-parse-result pair, optionally bounded by a timeout, and logs then rethrows any failure.
 */
package com.ixmevel.android.sdk.repo

import com.ixmevel.android.sdk.LocaleBundle
import com.ixmevel.android.sdk.Phrase
import com.ixmevel.android.sdk.PhraseLog

import java.io.FileNotFoundException

import kotlinx.coroutines.withTimeout

internal suspend fun PhraseDiskCache.readCachedTranslations(bundle: LocaleBundle) {
    PhraseLog.d("Reading cached Translations for: ${bundle.localeCode}")
    try {
        val loadTimeout = Phrase.getCacheLoadingTimeout()
        // A negative timeout disables the limit; otherwise exceeding it throws a timeout
        // cancellation exception, which the Throwable handler below logs and rethrows.
        if (loadTimeout >= 0) {
            withTimeout(loadTimeout) {
                currentLocale = Pair(bundle.id, parseCache(bundle))
            }
        } else {
            currentLocale = Pair(bundle.id, parseCache(bundle))
        }
    } catch (ex: FileNotFoundException) {
        PhraseLog.e("Reading cached Translation failed: No cached file for \"${bundle.localeCode}\" present")
        throw ex
    } catch (ex: Throwable) {
        PhraseLog.e("Reading cached Translation failed", ex)
        throw ex
    }
}
