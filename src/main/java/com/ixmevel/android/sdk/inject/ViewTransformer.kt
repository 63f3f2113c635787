/*
 * transformView is handed a just-inflated view with its attribute set. It picks one handler by the
 * view's type and then checks contentDescription for every view. Each handler reads a styled
 * attribute array through withAttributes, which recycles it afterwards, and sets a property only
 * when hasResourceValue shows that the attribute names a resource, taking the text from
 * getTextWithPhrase. For a NavigationView, the menu resource is read again by PhraseMenuParser.
 */
package com.ixmevel.android.sdk.inject

import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixmevel.android.sdk.PhraseTypedArray.getTextWithPhrase
import com.ixmevel.android.sdk.R

/**
 * Sets the Phrase text of the string resources a freshly inflated view names in its layout
 * attributes. Attributes holding literal text are left as inflated.
 */
internal class ViewTransformer {

    fun transformView(view: View, attrs: AttributeSet) {
        // Only the first matching branch runs, so when a new type is added its place in this order
        // decides which handler a view gets.
        when (view) {
            is TextView -> transformTextView(view, attrs)
            is TextInputLayout -> transformTextInputLayout(view, attrs)
            is Toolbar -> transformToolbar(view, attrs)
            is android.widget.Toolbar -> transformPlatformToolbar(view, attrs)
            is NavigationView -> transformNavigationView(view, attrs)
        }
        // Runs for every view, whatever the branch above did.
        withAttributes(view, attrs, R.styleable.PhraseView) {
            if (hasResourceValue(R.styleable.PhraseView_android_contentDescription)) {
                view.contentDescription = getTextWithPhrase(R.styleable.PhraseView_android_contentDescription)
            }
        }
    }

    private fun transformTextView(view: TextView, attrs: AttributeSet) = withAttributes(view, attrs, R.styleable.PhraseTextView) {
        if (hasResourceValue(R.styleable.PhraseTextView_android_text)) {
            view.text = getTextWithPhrase(R.styleable.PhraseTextView_android_text)
        }
        if (hasResourceValue(R.styleable.PhraseTextView_android_hint)) {
            view.hint = getTextWithPhrase(R.styleable.PhraseTextView_android_hint)
        }
        // textOn and textOff are read for every TextView but applied only to the three toggle
        // types below, which share no common setter for them.
        val textOn = if (hasResourceValue(R.styleable.PhraseTextView_android_textOn)) getTextWithPhrase(R.styleable.PhraseTextView_android_textOn) else null
        val textOff = if (hasResourceValue(R.styleable.PhraseTextView_android_textOff)) getTextWithPhrase(R.styleable.PhraseTextView_android_textOff) else null
        when (view) {
            is ToggleButton -> {
                textOn?.let { view.textOn = it }
                textOff?.let { view.textOff = it }
            }
            is Switch -> {
                textOn?.let { view.textOn = it }
                textOff?.let { view.textOff = it }
            }
            is SwitchCompat -> {
                textOn?.let { view.textOn = it }
                textOff?.let { view.textOff = it }
            }
        }
    }

    private fun transformTextInputLayout(view: TextInputLayout, attrs: AttributeSet) =
        withAttributes(view, attrs, R.styleable.PhraseTextInputLayout) {
            if (hasResourceValue(R.styleable.PhraseTextInputLayout_android_hint)) {
                view.hint = getTextWithPhrase(R.styleable.PhraseTextInputLayout_android_hint)
            }
            if (hasResourceValue(R.styleable.PhraseTextInputLayout_helperText)) {
                view.helperText = getTextWithPhrase(R.styleable.PhraseTextInputLayout_helperText)
            }
            if (hasResourceValue(R.styleable.PhraseTextInputLayout_placeholderText)) {
                view.placeholderText = getTextWithPhrase(R.styleable.PhraseTextInputLayout_placeholderText)
            }
            if (hasResourceValue(R.styleable.PhraseTextInputLayout_prefixText)) {
                view.prefixText = getTextWithPhrase(R.styleable.PhraseTextInputLayout_prefixText)
            }
            if (hasResourceValue(R.styleable.PhraseTextInputLayout_suffixText)) {
                view.suffixText = getTextWithPhrase(R.styleable.PhraseTextInputLayout_suffixText)
            }
        }

    private fun transformToolbar(view: Toolbar, attrs: AttributeSet) = withAttributes(view, attrs, R.styleable.PhraseToolbar) {
        // Example: with app:title="@string/b" and android:title="@string/a", b is used; with only
        // android:title present, a is used; with neither, the title stays unchanged.
        titleIndex(R.styleable.PhraseToolbar_title, R.styleable.PhraseToolbar_android_title)?.let {
            view.title = getTextWithPhrase(it)
        }
        titleIndex(R.styleable.PhraseToolbar_subtitle, R.styleable.PhraseToolbar_android_subtitle)?.let {
            view.subtitle = getTextWithPhrase(it)
        }
    }

    private fun transformPlatformToolbar(view: android.widget.Toolbar, attrs: AttributeSet) =
        withAttributes(view, attrs, R.styleable.PhraseToolbar) {
            if (hasResourceValue(R.styleable.PhraseToolbar_android_title)) {
                view.title = getTextWithPhrase(R.styleable.PhraseToolbar_android_title)
            }
            if (hasResourceValue(R.styleable.PhraseToolbar_android_subtitle)) {
                view.subtitle = getTextWithPhrase(R.styleable.PhraseToolbar_android_subtitle)
            }
        }

    private fun transformNavigationView(view: NavigationView, attrs: AttributeSet) =
        withAttributes(view, attrs, R.styleable.PhraseNavigationView) {
            // A NavigationView without a menu attribute yields ANDROID_NO_ID and is skipped.
            val menuRes = getResourceId(R.styleable.PhraseNavigationView_menu, com.ixmevel.android.sdk.ANDROID_NO_ID)
            if (menuRes != com.ixmevel.android.sdk.ANDROID_NO_ID) {
                // The view's existing menu is updated in place by item id, so its items must
                // already be inflated.
                PhraseMenuParser(view.context).parseAndApply(menuRes, view.menu)
            }
        }

    /**
     * The app attribute wins over the platform one, as in the toolbar itself.
     */
    private fun android.content.res.TypedArray.titleIndex(appIndex: Int, androidIndex: Int): Int? = when {
        hasResourceValue(appIndex) -> appIndex
        hasResourceValue(androidIndex) -> androidIndex
        else -> null
    }

    private inline fun withAttributes(
        view: View,
        attrs: AttributeSet,
        styleable: IntArray,
        block: android.content.res.TypedArray.() -> Unit,
    ) {
        // Attributes are resolved against the view's own context, so its theme applies.
        val attributes = view.context.obtainStyledAttributes(attrs, styleable)
        try {
            attributes.block()
        } finally {
            // Recycled in finally, so an exception thrown inside block still releases the array.
            attributes.recycle()
        }
    }
}
