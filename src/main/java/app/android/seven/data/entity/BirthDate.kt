/*
 * Carries a single mutable visible flag, which starts as true.
 */
package app.android.seven.data.entity

data class BirthDate(var visible:Boolean = true)
