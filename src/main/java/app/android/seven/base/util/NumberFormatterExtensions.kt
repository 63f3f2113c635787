/*
 * Rounds numbers to two decimals using half-up rounding, and counts the ways of choosing a number
 * of items from a larger set using exact BigDecimal factorials.
 */
package app.android.seven.base.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Going through toString keeps the short decimal form, so 2.675 becomes 2.68, whereas building
 * from the raw double would see 2.67499... and give 2.67.
 */
fun Double.roundDoubleTo2Places(): Double =
    BigDecimal(this.toString()).setScale(
        2, RoundingMode.HALF_UP
    ).toDouble()

fun Float.roundTo2DecimalPlaces(): Float {
    return BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toFloat()
}

fun Float.roundTo2DecimalPlacesString(): String {
    return BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * Example: selected 2 and maxOf 4 give 24 / (2 × 2) = 6. A negative number's factorial is 1, so a
 * selected value above maxOf gives a fraction that rounds to 0.
 */
fun getNumberOfCombinations(selected: Int, maxOf: Int): Long {
    val numerator = maxOf.factorial();
    val denominator = (maxOf - selected).factorial().multiply((selected.factorial()))
    val value = numerator.divide(denominator, RoundingMode.HALF_EVEN);
    return value.toLong();
}

fun Int.factorial(): BigDecimal {
    var result = BigDecimal.valueOf(1L);
    for (i: Int in 1..this) {
        result = result.multiply(BigDecimal.valueOf(i.toLong()));
    }
    return result;
}
