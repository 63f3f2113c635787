/*
 * Generic contract for converting a value of type F into type T.
 */
package app.android.seven.base.util

interface Mapper<F, T> {
    fun map(from: F): T
}
