/*
 * Inflates a menu with the wrapped inflater first, then has PhraseMenuParser read the same menu
 * resource and apply it to the already populated menu.
 */
package com.ixmevel.android.sdk.inject

import android.content.Context
import android.view.Menu
import android.view.MenuInflater

internal class PhraseMenuInflater(
    context: Context,
    private val baseInflater: MenuInflater
) : MenuInflater(context) {

    private val menuParser = PhraseMenuParser(context)

    override fun inflate(menuRes: Int, menu: Menu) {
        baseInflater.inflate(menuRes, menu)
        menuParser.parseAndApply(menuRes, menu)
    }
}
