/*
 * Walks a menu resource's XML a second time and, for every item tag, reads its id and title
 * attributes, finds the matching item in the given menu and replaces its titles with the Phrase
 * text. Items are looked up by id, so the menu must already hold them when this runs. The parser
 * is closed by use, and each attribute array is recycled in finally even when a lookup throws.
 */
package com.ixmevel.android.sdk.inject

import android.content.Context
import android.util.Xml
import android.view.Menu
import com.ixmevel.android.sdk.ANDROID_NO_ID
import com.ixmevel.android.sdk.PhraseTypedArray.getTextWithPhrase
import com.ixmevel.android.sdk.R
import org.xmlpull.v1.XmlPullParser

/**
 * Reads a menu resource again and gives each inflated item the Phrase text of its title
 * resources; items without an id or a title resource keep what the inflater set.
 */
internal class PhraseMenuParser(private val context: Context) {

    fun parseAndApply(menuRes: Int, menu: Menu) {
        context.resources.getLayout(menuRes).use { parser ->
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "item") {
                    val attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.PhraseMenuItem)
                    try {
                        val id = attributes.getResourceId(R.styleable.PhraseMenuItem_android_id, ANDROID_NO_ID)
                        // When findItem finds no item for the id, the tag is passed over and the
                        // menu is left unchanged.
                        menu.findItem(id)?.let { item ->
                            if (attributes.hasResourceValue(R.styleable.PhraseMenuItem_android_title)) {
                                item.title = attributes.getTextWithPhrase(R.styleable.PhraseMenuItem_android_title)
                            }
                            if (attributes.hasResourceValue(R.styleable.PhraseMenuItem_android_titleCondensed)) {
                                item.titleCondensed = attributes.getTextWithPhrase(R.styleable.PhraseMenuItem_android_titleCondensed)
                            }
                        }
                    } finally {
                        attributes.recycle()
                    }
                }
                // next() walks every tag in the document, so item tags nested inside submenus are
                // visited as well.
                event = parser.next()
            }
        }
    }
}

/**
 * True when the attribute refers to a resource, the only case in which Phrase can look it up.
 */
internal fun android.content.res.TypedArray.hasResourceValue(index: Int): Boolean =
    getResourceId(index, ANDROID_NO_ID) != ANDROID_NO_ID
