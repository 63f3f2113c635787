/*
 * Lets `x in Contains(t)` check whether x contains t.
 */
package app.android.seven.base.util

class Contains(val text: String) {
    operator fun contains(value: CharSequence): Boolean {
        return value.contains(text)
    }
}
