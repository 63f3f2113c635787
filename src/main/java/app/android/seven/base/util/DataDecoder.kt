/*
 * Turns a base64 string of compressed JSON into a JSONObject or JSONArray; both entry points share
 * inflate.
 */
package app.android.seven.base.util

import android.util.Base64

import org.json.JSONArray
import org.json.JSONObject

import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

/**
 * Socket payloads sent with contentEncoding=deflate64: the JSON text is deflated, then base64
 * encoded. Decoding reverses both steps and parses the text.
 */
object DataDecoder {

    /**
     * Throws JSONException when the inflated text is not a JSON object.
     */
    fun decodeAndInflate(data: String): JSONObject = JSONObject(inflate(data))

    fun decodeAndInflateToJSONArray(data: String): JSONArray = JSONArray(inflate(data))

    private fun inflate(data: String): String {
        val compressed = Base64.decode(data, Base64.DEFAULT)
        // A zlib stream starts with 0x78; anything else is a raw deflate stream without header.
        val inflater = Inflater(compressed.isEmpty() || compressed[0] != 0x78.toByte())
        inflater.setInput(compressed)
        // The initial capacity is four times the compressed size, and the stream grows past that
        // when needed.
        val output = ByteArrayOutputStream(compressed.size * 4)
        val buffer = ByteArray(8192)
        try {
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // Stops instead of looping forever on a truncated stream or one that asks for a
                // preset dictionary. Whatever was inflated so far is returned.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                output.write(buffer, 0, count)
            }
        } finally {
            // Frees the native inflater even when inflate throws on a corrupt stream.
            inflater.end()
        }
        return output.toString(Charsets.UTF_8.name())
    }
}
