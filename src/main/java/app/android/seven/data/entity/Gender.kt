/*
 * Gender setting that holds only a visibility flag, which is true unless set otherwise.
 */
package app.android.seven.data.entity

data class Gender(var visible: Boolean = true)
