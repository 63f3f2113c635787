/*
 * Formats numbers as two-decimal strings with either a dot or a comma decimal separator, parses
 * and rounds amounts typed as text, fills bracketed or braced placeholders in bet names and
 * templates, and maps ticket types and cash-out codes to string resources. The String formatters
 * and rounders pass their input through stripCommas, which turns anything isNumeric rejects into
 * "0", so bad text gives zero instead of an exception. formatToMainBetName relies on
 * getSpecialValueKeys to order the placeholder keys so they line up with the pipe-separated parts
 * of the special value.
 */
package app.android.seven.base.util

import android.content.res.Resources
import android.text.TextUtils
import app.android.seven.base.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * "NaN" and blank give "0.00"; otherwise commas are dropped and the value is rounded half-up
 * before grouping, so "1234567.455" gives "1,234,567.46", and non-numeric text such as "abc" gives
 * "0.00".
 */
fun String.numberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    // The separators are set here so the output does not follow the device locale's symbols.
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val format = DecimalFormat("###,##0.00", symbols)
    if (this == "NaN" || this.isBlank())
        return "0.00"
    return format.format(this.stripCommas().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)).toString()
}

/**
 * The value is not pre-rounded, so DecimalFormat's default HALF_EVEN rounding applies: 2.125 gives
 * "2.12", while the String overload turns "2.125" into "2.13".
 */
fun Double.numberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','

    val format = DecimalFormat("###,##0.00", symbols)
    return format.format(this)
}

/**
 * The input must still use a dot as decimal mark, because stripCommas deletes commas: "1234.5"
 * gives "1.234,50" but "1234,5" becomes 12345 and gives "12.345,00".
 */
fun String.numberFormatterDecimalCommaSeparator(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'
    val format = DecimalFormat("###,##0.00", symbols)
    if (this == "NaN" || this.isBlank())
        return "0,00"
    return format.format(this.stripCommas().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)).toString()
}

fun Double.numberFormatterDecimalCommaSeparator(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'

    val format = DecimalFormat("###,##0.00", symbols)
    return format.format(this)
}

/**
 * For example, 1500.0 with "EUR" gives "1,500.00 EUR".
 */
fun Double.toCurrencyString(currency: String) = this.numberFormatter() + " " + currency

fun Double.toCurrencyStringDecimalCommaSeparator(currency: String) =
    this.numberFormatterDecimalCommaSeparator() + " " + currency

fun Double.numberFormatterNoGroupSeparators(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'

    // With no grouping in the pattern, 1234.5 gives "1234.50".
    val format = DecimalFormat("#####0.00", symbols)
    return format.format(this)
}

fun Double.numberFormatterNoGroupSeparatorsDecimalCommaSeparator(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    val format = DecimalFormat("#####0.00", symbols)
    return format.format(this)
}

/**
 * 3.0 gives "3"; 3.25 gives "3.25" through Double.toString, which can use exponent form for large
 * values.
 */
fun Double.formatItToWholeNumberIfPossible() =
    if (this % 1 == 0.0) String.format("%.0f", this) else String.format("%s", this)

fun Float.numberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val format = DecimalFormat("###,##0.00", symbols)
    return format.format(this)
}

fun Int.numberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val format = DecimalFormat("###,##0.00", symbols)
    return format.format(this)
}

/**
 * "2.345" gives "2.35"; non-numeric input gives "0.00".
 */
fun String.roundTo2DecimalPlaces(): String {
    return this.stripCommas().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * "2.5" gives "3".
 */
fun String.roundToWholeNumber(): String {
    return this.stripCommas().toBigDecimal().setScale(0, RoundingMode.HALF_UP).toString()
}

fun String.isNumeric(): Boolean {
    // Accepts an optional sign, optional digits, an optional dot and at least one trailing digit:
    // "-1.5" and ".5" pass, while "1.", "1e5" and "NaN" fail.
    return !TextUtils.isEmpty(this) && "[-+]?\\d*\\.?\\d+".toRegex().matches(this)
}

fun String.stripCommas(): String {
    return if (this.replace(",", "").isNumeric()) this.replace(",", "") else "0"
}

/**
 * Each {key} is replaced by its value, or by an empty string if the key is missing. Numeric values
 * go through "#.00", which uses the default locale's symbols and drops a leading zero: "3" gives
 * "3.00" and "0.5" gives ".50". appendReplacement treats $ and \ in a value as group references
 * and escapes.
 */
fun String.replacePlaceholderAndRoundNums(
    params: Map<String, String>,
    pattern: Pattern = Pattern.compile("\\{(.+?)\\}")
): String {
    val regex = pattern
    val matcher = regex.matcher(this)
    val buffer = StringBuffer()
    while (matcher.find()) {
        var b = params[matcher.group(1)] ?: ""
        if (b.isNumeric()) {
            val df = DecimalFormat("#.00")
            b = df.format(b.toDouble())
        }
        matcher.appendReplacement(buffer, b)
    }
    matcher.appendTail(buffer)
    return buffer.toString()
}

fun String.getTicketType(res: Resources): String {
    // Matching ignores case, and any unknown type falls back to the combo string.
    return when (this.lowercase(Locale.getDefault())) {
        "single" -> res.getString(R.string.general_single)
        "system" -> res.getString(R.string.general_system)
        "combo" -> res.getString(R.string.general_combo)
        else -> res.getString(R.string.general_combo)
    }
}

/**
 * A null or unknown type also returns the combo resource id.
 */
fun String?.getTicketType() =
    when (this?.lowercase(Locale.getDefault())) {
        "single" -> R.string.general_single
        "system" -> R.string.general_system
        "combo" -> R.string.general_combo
        else -> R.string.general_combo
    }

/**
 * "*" returns the name unchanged. Bracketed keys are paired with the "|"-separated values, so
 * "[X]-[Y]" with "1|2" gives "1-2". zip stops at the shorter list, and a key left without a value
 * is replaced by an empty string. A name without brackets gives "Total (2.5)" for "Total" and
 * "2.5".
 */
fun String.formatToMainBetName(specialValue: String): String {
    if (specialValue == "*")
        return this
    return when {
        this.contains("[") && this.contains("]") -> {
            val params = this.getSpecialValueKeys().zip(specialValue.split("|")).toMap()
            val regex = Pattern.compile("\\[([XYZQ])\\]")
            this.replacePlaceholder(params, regex)
        }
        else -> {
            "$this ($specialValue)"
        }
    }
}

fun String.replacePlaceholder(
    params: Map<String, String>,
    pattern: Pattern = Pattern.compile("\\{(.+?)\\}")
): String {
    val regex = pattern
    val matcher = regex.matcher(this)
    val buffer = StringBuffer()
    while (matcher.find()) {
        val b = params[matcher.group(1)] ?: ""
        matcher.appendReplacement(buffer, b)
    }
    matcher.appendTail(buffer)
    return buffer.toString()
}

/**
 * Keys are kept in order of appearance, duplicates included, then sorted. Q is moved last because
 * it would otherwise sort before X: "[Q] [Y] [X]" gives [X, Y, Q].
 */
fun String.getSpecialValueKeys(): List<String> {
    val pattern = Pattern.compile("\\[([XYZQ])\\]")
    return mutableListOf<String>().also { list ->
        val matcher = pattern.matcher(this)
        while (matcher.find()) {
            matcher.group(1)?.takeIf { it.isNotBlank() }?.let { list.add(it) }
        }
        list.sort()
        if (list.contains("Q")) {
            list.run {
                remove("Q")
                add("Q")
            }
        }
    }
}

fun String.getIDsFromUrl(): List<String> {
    // A slash, digits and a hyphen followed by a word character mark an id, so
    // "/sport/12-football/345-match" gives ["12", "345"].
    return "/\\d+-\\b".toRegex().findAll(this).toList().map {
        it.value.replace("/", "").replace("-", "")
    }
}

fun String.removeAllWhitespace() = this.replace("\\s".toRegex(), "")

/**
 * The URL constructor rejects text with no scheme or an unknown protocol, which then returns
 * false.
 */
fun String.isValidUrl(): Boolean {
    return try {
        URL(this)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * The key must be present, since substring throws on the -1 that lastIndexOf returns otherwise.
 * "a.b.c" with "." gives "a.b".
 */
fun String.removeAfterLastSpecialKey(specialKey: String): String {
    return this.substring(0, this.lastIndexOf(specialKey))
}

/**
 * The same rule applies with indexOf: "a.b.c" with "." gives "a".
 */
fun String.removeAfterFirstSpecialKey(specialKey: String): String {
    return this.substring(0, this.indexOf(specialKey))
}

fun String.removeLastChar(): String {
    // Removes the final character; an empty string stays empty.
    return ".$".toRegex().replace(this, "")
}

/**
 * Parses the string as a number, ignoring commas, rounded to two places.
 * Falls back to minStake when the string is blank or not a number.
 * */
fun String?.formatStake(minStake: Double): Double {
    if (this.isNullOrBlank()) return minStake
    var double = minStake
    this.replace(",", "").also {
        try {
            double = it.toDouble()
        } catch (ignored: Exception) {
        }
    }
    return double.roundDoubleTo2Places()
}

fun String.formatToDouble(): Double {
    // Non-numeric text gives 0.0 through stripCommas.
    return this.stripCommas().toDouble().roundDoubleTo2Places()
}

fun String.setColorSpanned(color: String): String {
    // The colour is inserted without quotes, for example "#FF0000".
    return "<font color=$color>$this</font>"
}

/**
 * "hELLO wORLD" gives "Hello world"; only the first character is title-cased.
 */
fun String.capitalizeIt(): String {
    return this.lowercase().replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

/**
 * The suffix is added to each item, so items ["en", "de"] with suffix "_" match "de_DE". An empty
 * list gives false.
 */
fun String.startsWithAnyOf(items: List<String>, suffix: String = ""): Boolean {
    for (item in items) {
        if (startsWith("$item$suffix")) {
            return true
        }
    }
    return false
}

fun String.containsAnyOf(items: List<String>): Boolean {
    for (item in items) {
        if (contains(item))
            return true
    }
    return false
}

fun String.hasOnlyXYSpecialKeys(): Boolean {
    // True only when both [X] and [Y] appear and neither [Z] nor [Q] does.
    val pattern = "^(?!.*\\[Z\\])(?!.*\\[Q\\])(?=.*\\[X\\])(?=.*\\[Y\\]).*$".toRegex()
    return this.matches(pattern)
}

fun String.removeXYSpecialKeys(): String {
    return "\\[X\\]|\\[Y\\]".toRegex().replace(this, "")
}

fun String.hasOnlyOneOrOperationKey(): Boolean {
    // Exactly one pipe and no newline: "1|2" is true, "1|2|3" and "12" are false.
    val pattern = "^[^\\|\\n]*\\|[^\\|\\n]*$".toRegex()
    return this.matches(pattern)
}

fun String.unescapeUnicode(): String {
    // Replaces a literal backslash, u and four hex digits with that character, so the escape for
    // 0041 becomes "A".
    return """\\u([0-9A-Fa-f]{4})""".toRegex().replace(this) {
        Integer.parseInt(it.groupValues[1], 16).toChar().toString()
    }
}

/**
 * Unknown codes and null return null, so callers must supply their own message.
 */
fun String?.getCashOutError(): Int? {
    return when (this) {
        "ticket_not_found" -> R.string.co_ticket_not_found
        "cashout_unavailable" -> R.string.co_cashout_unavailable
        "auto_cash_out_invalid_rule" -> R.string.auto_cash_out_error
        "ticket_cashout_rejected" -> R.string.co_ticket_cashout_rejected
        "cashout_amount_changed" -> R.string.co_cashout_amount_changed
        else
        -> null
    }
}

fun String.formatFragmentNameForAnalytics(): String {
    // Every occurrence is removed, so "HomeFragment" gives "Home".
    return this.replace("Fragment", "")
}

fun String.formatActivityNameForAnalytics(): String {
    return this.replace("Activity", "")
}

/**
 * Keeps digits and only the first dot, judged by its position in the original text, so "1a2.345.6"
 * gives "12.3456" and commas vanish, so "1,5" gives "15".
 */
fun String.getValidatedNumber() = buildString {
    this@getValidatedNumber.forEachIndexed { index, c ->
        if ("0123456789.".contains(c)) {
            if (c == '.') {
                // only the first decimal point is kept
                if (this@getValidatedNumber.indexOf('.') == index) {
                    append(c)
                }
                return@forEachIndexed
            }
            append(c)
        }
    }
}.let {
    // The integer part is cut to 13 digits and the fraction to 2, so "12.3456" gives "12.34".
    if (it.contains('.'))
        "${it.substringBefore('.').take(13)}.${it.substringAfter('.').take(2)}"
    else
        it.take(13)
}

fun String.separateByCapitalLetters(): String {
    // politeIQStatus -> polite IQ Status,  PoliteIQstatus -> Polite I Qstatus,
    // PoliteStatusIQ -> Polite Status IQ
    return this.replace("([a-z])([A-Z])".toRegex(), "$1 $2").replace("([A-Z])([A-Z])(?=[a-z])".toRegex(), "$1 $2")
}

/**
 * When both marks appear, dots are treated as grouping, so "1.234,56" gives "1234.56"; a lone
 * comma becomes a dot, so "1,5" gives "1.5".
 */
fun String.formatDecimalSeparator(): String {
    return if (this.contains(".") && this.contains(",")) this.replace(".", "").replace(',', '.') else this.replace(
        ',',
        '.'
    )
}

fun Boolean.toInt() = if (this) 1 else 0
