/*
 * Selectable voucher amount; fullValue joins value and currency with a space.
 */
package app.android.seven.bank.mapper

data class MtsVoucherData(
    val value: Int,
    var isSelected: Boolean,
    val currency: String
) {
    val fullValue: String
        get() = "$value $currency"
}
