/*
 * One-method callback contract that receives the stake text as a String.
 */
package app.android.seven.base.util

interface StakeEditTextImeBackListener {
    fun onStakeImeBack(stake: String)
}
