/*
 * An edit text that reports its text to one listener when the back key reaches it before the
 * keyboard does.
 */
package app.android.seven.base.util

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * Stake field that tells its listener when the keyboard is closed with the back key, passing the
 * text typed so far.
 */
class EditTextWithBackEvent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var stakeImeBackListener: StakeEditTextImeBackListener? = null

    fun setOnStakeEditTextImeBackListener(listener: StakeEditTextImeBackListener) {
        stakeImeBackListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release triggers the callback, so one press reports once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            stakeImeBackListener?.onStakeImeBack(text?.toString().orEmpty())
        }
        // The event still goes to the base handling; the listener only observes it.
        return super.onKeyPreIme(keyCode, event)
    }
}
