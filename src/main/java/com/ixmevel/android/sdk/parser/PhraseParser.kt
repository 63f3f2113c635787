/*
 * Declares the one step every translation reader provides: a stream goes in and one locale's
 * PhraseData comes out.
 */
package com.ixmevel.android.sdk.parser

import com.ixmevel.android.sdk.repo.PhraseData
import java.io.InputStream

/**
 * Reads translations from a stream; the caller owns the stream.
 */
interface PhraseParser {
    fun parse(inputStream: InputStream): PhraseData
}
