/*
 * Checks that socket payloads come back as the same JSON after DataDecoder decodes and inflates
 * them. The payloads are JSON text, deflated in either the zlib-wrapped or the raw format and then
 * base64-encoded. The private helper builds each payload, and the test reads single fields back
 * from the decoded object and array.
 */
package app.android.seven.base.util

import java.util.Base64
import java.util.zip.Deflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataDecoderTest {

    // What the socket server sends: the JSON text deflated (zlib-wrapped or raw), then base64
    private fun deflate64(json: String, raw: Boolean): String {
        // The second argument picks the format. True writes raw deflate with no zlib header or
        // checksum, and false writes the zlib-wrapped stream, so the loop below covers both.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, raw)
        deflater.setInput(json.toByteArray(Charsets.UTF_8))
        deflater.finish()
        val buffer = ByteArray(64 * 1024)
        val size = deflater.deflate(buffer)
        deflater.end()
        return Base64.getEncoder().encodeToString(buffer.copyOf(size))
    }

    @Test
    fun socketPayloadsInflateBackToJson() {
        // The non-ASCII team name checks that UTF-8 survives the round trip. The 20000-character
        // text checks that the whole payload comes back, not just its start.
        val event = """{"idMatch":77,"team":"Željezničar","odds":[1.5,2.25],"text":"${"x".repeat(20000)}"}"""
        listOf(false, true).forEach { raw ->
            val decoded = DataDecoder.decodeAndInflate(deflate64(event, raw))
            assertEquals(77, decoded.getInt("idMatch"))
            assertEquals("Željezničar", decoded.getString("team"))
            assertEquals(2.25, decoded.getJSONArray("odds").getDouble(1), 0.0)
            assertEquals(20000, decoded.getString("text").length)
        }
        val list = DataDecoder.decodeAndInflateToJSONArray(deflate64("""[{"id":1},{"id":2}]""", raw = false))
        assertEquals(2, list.getJSONObject(1).getInt("id"))
    }
}
