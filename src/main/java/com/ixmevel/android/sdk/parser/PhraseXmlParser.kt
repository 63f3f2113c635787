package com.ixmevel.android.sdk.parser

import android.util.Xml
import com.ixmevel.android.sdk.repo.PhraseData
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * Reads translations in the Android resources format: string, plurals and string-array elements
 * inside resources. Markup inside a value is kept as text, so HTML in a translation survives.
 */
class PhraseXmlParser : PhraseParser {

    override fun parse(inputStream: InputStream): PhraseData {
        val parser = Xml.newPullParser()
        parser.setInput(inputStream, Charsets.UTF_8.name())

        val strings = mutableMapOf<String, String>()
        val plurals = mutableMapOf<String, Map<String, String>>()
        val arrays = mutableMapOf<String, List<String>>()

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.depth == 2) {
                val name = parser.attributes()["name"]
                when (parser.name) {
                    "string" -> {
                        val value = parser.readContent()
                        if (name != null) strings[name] = value
                    }
                    "plurals" -> {
                        val items = mutableMapOf<String, String>()
                        parser.readItems { quantity, value -> if (quantity != null) items[quantity] = value }
                        if (name != null) plurals[name] = items
                    }
                    "string-array" -> {
                        val items = mutableListOf<String>()
                        parser.readItems { _, value -> items.add(value) }
                        if (name != null) arrays[name] = items
                    }
                }
            }
            event = parser.next()
        }
        return PhraseData(strings = strings, plurals = plurals, arrays = arrays)
    }

    /**
     * Reads the item children of the current element, passing each item's quantity attribute (if
     * any) and content.
     */
    private fun XmlPullParser.readItems(onItem: (String?, String) -> Unit) {
        val depth = depth
        var event = next()
        while (!(event == XmlPullParser.END_TAG && this.depth == depth) && event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && name == "item") {
                val quantity = attributes()["quantity"]
                onItem(quantity, readContent())
            }
            event = next()
        }
    }

    /**
     * Returns the content of the current element, nested tags written back as markup, and leaves
     * the parser on the element's end tag.
     */
    private fun XmlPullParser.readContent(): String {
        val depth = depth
        val content = StringBuilder()
        var event = next()
        while (!(event == XmlPullParser.END_TAG && this.depth == depth) && event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.TEXT -> content.append(text.unescape())
                XmlPullParser.START_TAG -> {
                    content.append('<').append(name)
                    attributes().forEach { (key, value) -> content.append(' ').append(key).append("=\"").append(value).append('"') }
                    content.append('>')
                }
                XmlPullParser.END_TAG -> content.append("</").append(name).append('>')
            }
            event = next()
        }
        return content.toString()
    }
}

private val ESCAPED_CHAR_REGEX = Regex("""\\(.)""")

/**
 * Resolves the escapes of Android string resources: \n and \t become a newline and a tab, any other
 * escaped character (\', \", \@, \\) stands for itself.
 */
private fun String.unescape(): String = ESCAPED_CHAR_REGEX.replace(this) { match ->
    when (val char = match.groupValues[1]) {
        "n" -> "\n"
        "t" -> "\t"
        else -> char
    }
}

/**
 * Namespaced attributes become "namespace:name"; blank namespaces give the bare name. Duplicate
 * keys keep the last value.
 */
internal fun XmlPullParser.attributes(): Map<String?, String?> = (0 until attributeCount).associate { index ->
    val prefix = getAttributeNamespace(index).takeIf { !it.isNullOrBlank() }?.plus(":").orEmpty()
    "$prefix${getAttributeName(index)}" to getAttributeValue(index)
}
