/*
 * Callback handing a text value, position, combination count, selected systems and a checked flag
 * to its implementer.
 */
package app.android.seven.base.util

interface SystemEditTextImeBackListener {
    fun onImeBack(eText: String, position: Int, mNumberOfCombinations: String, mSelectedSystems: List<Int>, isChecked: Boolean)
}
