package app.android.seven.base.util.search

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Converts the number to a whole number string, rounding up or down as named.
 * */
fun Double.roundToWholeNumber(): String = BigDecimal(this).setScale(0, RoundingMode.CEILING).toString()
/**
 * FLOOR rounds toward negative infinity, so -2.5 gives "-3", not "-2".
 */
fun Double.roundDownToWholeNumber(): String = BigDecimal(this).setScale(0, RoundingMode.FLOOR).toString()
/**
 * Going through toString() keeps the decimal as Kotlin prints it, so 10.145 becomes "10.15"
 * instead of the binary value just below.
 */
fun Double.roundTo2DecimalPlaces(): String = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toString()

/**
 * Extension method to round() function without precision problems.
 * The double will be converted to a string before being transformed back.
 *
 * Example: 10.14999999.roundDoubleTo2Decimals() == 10.15
 */
fun Double.roundDoubleTo2Decimals(): Double {
    val convertedValue = BigDecimal(this.toString())
        .setScale(2, RoundingMode.HALF_UP)
    return convertedValue.toDouble()
}
