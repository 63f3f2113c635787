/*
 * Orders ProviderItem by descending priority, because o2 is compared before o1. Other types fail
 * the cast.
 */
package app.android.seven.bank.repositories

import app.android.seven.bank.mapper.ProviderItem
import java.util.Comparator

class ProviderPriorityComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ProviderItem).priority, (o1 as ProviderItem).priority)
    }
}
