/*
 * Converts PhraseData to and from JSON with Gson, so a stream returned by serialize can be read
 * back by parse into equal data.
 */
package com.ixmevel.android.sdk.parser

import com.google.gson.Gson
import com.ixmevel.android.sdk.repo.PhraseData
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.text.Charsets

class PhraseJsonCacheAdapter(private val gson: Gson = Gson()) : PhraseCacheAdapter {

    override val fileExtension: String = "json"

    override fun parse(inputStream: InputStream): PhraseData {
        return gson.fromJson(InputStreamReader(inputStream, Charsets.UTF_8), PhraseData::class.java)
    }
    override fun serialize(data: PhraseData): InputStream {
        // Encodes the whole JSON in memory as UTF-8, the same charset parse decodes with.
        return ByteArrayInputStream(gson.toJson(data).toByteArray(Charsets.UTF_8)).buffered()
    }
}
