/*
 * Limits how many digits an edit text accepts after its decimal separator.
 */
package app.android.seven.base.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave more than decimalDigits digits after the decimal separator
 * ("." or ",").
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Builds the text as it would read after the edit.
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val separator = result.indexOfFirst { it == '.' || it == ',' }
        // Returning an empty string rejects the edit and null keeps it. With 2 digits, typing 4
        // after "1.23" leaves 3 digits after the dot, so the edit is rejected.
        return if (separator >= 0 && result.length - separator - 1 > decimalDigits) "" else null
    }
}
