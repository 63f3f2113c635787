/*
 * Lets `x in ContainedBy(t)` check whether t contains x.
 */
package app.android.seven.base.util

class ContainedBy(val text: String) {
    operator fun contains(value: CharSequence): Boolean {
        return text.contains(value)
    }
}
