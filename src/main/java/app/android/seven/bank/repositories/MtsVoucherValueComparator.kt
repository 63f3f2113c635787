/*
 * Orders MtsVoucherData ascending by value. Any other element type fails the cast at runtime.
 */
package app.android.seven.bank.repositories

import app.android.seven.bank.mapper.MtsVoucherData
import java.util.Comparator

class MtsVoucherValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MtsVoucherData).value, (o2 as MtsVoucherData).value)
    }
}
