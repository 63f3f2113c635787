/*
 * Declares a cache format whose serialize writes one locale's translations to a stream that its
 * inherited parse reads back, with fileExtension naming the file on disk.
 */
package com.ixmevel.android.sdk.parser

import com.ixmevel.android.sdk.repo.PhraseData
import java.io.InputStream

/**
 * Format of the on-disk cache: the extension names the cache file, serialize and parse are
 * each other's inverse.
 */
interface PhraseCacheAdapter : PhraseParser {
    val fileExtension: String

    fun serialize(data: PhraseData): InputStream
}
