/*
 * Extension functions for Android views and related types: showing and hiding views and the soft
 * keyboard, building Snackbars with custom layouts, greying out buttons and cards, checking a form
 * before running an action, and opening Material date pickers that write the choice back into the
 * view. Most snackbar builders take the same path: Snackbar.make, hide the stock Material text
 * view, inflate an app layout and fill in its message and click handlers, zero the snackbar
 * padding, add the layout at child index 0, run the caller's init block, then show.
 * snackbarWithClickableLinks builds on customColorSnackbar and then restyles the views that
 * function inflated. onFormButtonClick depends on a LinearLayout, found from the root view, whose
 * tag equals the form_holder_const string.
 */
package app.android.seven.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair

import app.android.seven.base.R
import app.android.seven.base.util.compose.ComposeUtils

import com.google.android.material.R as MaterialR
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_SHORT
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Switches only between GONE and VISIBLE, so an INVISIBLE view becomes GONE. Returns the view so
 * calls can be chained.
 */
fun View.showHide() = apply { visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE }

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .apply {
            // Focus is requested before showSoftInput because the input method works with the view
            // that has focus. Flag 0 adds no extra hints.
            this@showKeyboard.requestFocus()
            showSoftInput(this@showKeyboard, 0)
        }
}

/**
 * The check avoids calling the setter when the view is already visible. apply returns the view for
 * chaining.
 */
fun View.show() = apply {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

/**
 * INVISIBLE keeps the view's layout space, unlike remove, which uses GONE.
 */
fun View.hide() = apply {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun View.remove() = apply {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

/**
 * Returns the Boolean from hideSoftInputFromWindow. If that call throws a RuntimeException, it
 * returns false.
 */
fun View.hideKeyboard() =
    try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    } catch (rune: RuntimeException) {
        false
    }

fun View.snackbar(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration)
        .apply {
            // init runs before maxLines is set, so a line limit set in init is replaced by 3.
            init()
            // The Material snackbar_text id finds the stock message TextView.
            this.view.findViewById<TextView>(MaterialR.id.snackbar_text)
                .apply { maxLines = 3 }
            show()
        }

/**
 * Same as the CharSequence overload, but Snackbar.make resolves the string resource.
 */
fun View.snackbar(
    @StringRes text: Int,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration)
        .apply {
            init()
            this.view.findViewById<TextView>(MaterialR.id.snackbar_text)
                .apply { maxLines = 3 }
            show()
        }

fun Snackbar.action(
    @StringRes actionRes: Int,
    color: Int? = null,
    listener: (View) -> Unit
) {
    // Resolves the resource against the snackbar view's resources and delegates to the String
    // overload.
    action(view.resources.getString(actionRes), color, listener)
}

fun Snackbar.action(action: String, color: Int? = null, listener: (View) -> Unit) {
    // The action text color changes only when color is non-null. Otherwise the theme's action
    // color stays. The result of run is discarded, so the function returns Unit.
    setAction(action) { listener(it) }.run { color?.let { setActionTextColor(color) } }
}

fun View.errorSnackbarWithAction(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration).apply {
        (this.view as Snackbar.SnackbarLayout).apply {
            // The stock message is hidden rather than removed, and the custom layout carries the
            // text.
            findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE
            // Inflated with a null parent, so the root's layout params are not applied. addView
            // later gives it default params for the snackbar layout.
            val view =
                LayoutInflater.from(this@errorSnackbarWithAction.context).inflate(R.layout.snackbar_with_action, null)

            view.apply {
                findViewById<TextView>(R.id.tvMessage).text = text
                // The negative background and the icon text from the n_i_void string resource are
                // fixed here. Callers cannot change them, except through init.
                findViewById<ConstraintLayout>(R.id.snackbarHolder).setBackgroundResource(R.drawable.btn_negative_normal)
                findViewById<TextView>(R.id.tvIcon).text =
                    this@errorSnackbarWithAction.resources.getString(R.string.n_i_void)
                findViewById<TextView>(R.id.tvClose).setOnClickListener { dismiss() }
            }
            // Zero padding lets the inflated layout reach the edges of the snackbar view.
            setPadding(0, 0, 0, 0)
            // Index 0 puts the custom layout before the snackbar's existing children.
            addView(view, 0)
        }
        // init runs after the custom layout is added, so it can find and change those views.
        init()

        show()
    }


/**
 * The close button always dismisses. closeActivity runs after dismiss, and only when
 * emailVerification is true.
 */
fun View.successSnackbarWithAction(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {},
    closeActivity: () -> Unit = {},
    emailVerification: Boolean = false
) =
    Snackbar.make(this, text, duration).apply {
        val layout = (this.view as Snackbar.SnackbarLayout)
        layout.apply {
            findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE

            val customView =
                LayoutInflater.from(this@successSnackbarWithAction.context).inflate(R.layout.snackbar_with_action, null)
            customView.apply {
                findViewById<TextView>(R.id.tvMessage).text = text
                findViewById<TextView>(R.id.tvClose).setOnClickListener {
                    dismiss()
                    if (emailVerification) {
                        closeActivity.invoke()
                    }
                }
            }

            setPadding(0, 0, 0, 0)
            addView(customView, 0)
        }

        init()
        show()
    }

/**
 * Overload picked when buttonText is passed. It relabels tvClose with buttonText and always runs
 * action after dismissing.
 */
fun View.successSnackbarWithAction(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    buttonText: CharSequence,
    action: () -> Unit = {},
    init: Snackbar.() -> Unit = {}
) = Snackbar.make(this, text, duration).apply {
    val layout = (this.view as Snackbar.SnackbarLayout)
    layout.apply {
        // The stock text is blanked as well as hidden.
        val textView = findViewById<TextView>(MaterialR.id.snackbar_text).apply {
            visibility = View.INVISIBLE
            setText("")
        }
        val customView = LayoutInflater.from(this@successSnackbarWithAction.context).inflate(R.layout.snackbar_with_action, null)
        customView.apply {
            findViewById<TextView>(R.id.tvMessage).text = text
            findViewById<TextView>(R.id.tvClose).apply {
                setText(buttonText)
                setOnClickListener {
                    dismiss()
                    action.invoke()
                }
            }
        }
        setPadding(0, 0, 0, 0)
        addView(customView, 0)
    }
    init()
    show()
}

/**
 * The background is chosen in this order: drawable, then ColorInt, then color resource. If none is
 * given, the layout's own background stays. For example, passing both backgroundColorInt and
 * backgroundColor applies only the ColorInt.
 */
fun View.customColorSnackbar(
    text: CharSequence,
    @ColorRes backgroundColor: Int? = null,
    @ColorInt backgroundColorInt: Int? = null,
    @DrawableRes backgroundDrawable: Int? = null,
    bottomMargin: Int = 0,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {},
    closeActivity: () -> Unit = {},
    emailVerification: Boolean = false
) =
    Snackbar.make(this, text, duration).apply {
        val layout = (this.view as Snackbar.SnackbarLayout)
        layout.apply {
            findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE
            val customView =
                LayoutInflater.from(this@customColorSnackbar.context).inflate(R.layout.snackbar_with_action, null)

            customView.apply {
                findViewById<TextView>(R.id.tvMessage).text = text
                findViewById<ConstraintLayout>(R.id.snackbarHolder).apply {
                    when {
                        backgroundDrawable != null -> setBackgroundResource(backgroundDrawable)
                        backgroundColorInt != null -> setBackgroundColor(backgroundColorInt)
                        backgroundColor != null -> setBackgroundColor(
                            ContextCompat.getColor(
                                this@customColorSnackbar.context, backgroundColor
                            )
                        )
                    }
                }
                // Dismisses first. closeActivity runs only when emailVerification is true.
                findViewById<TextView>(R.id.tvClose).setOnClickListener {
                    dismiss()
                    if (emailVerification) {
                        closeActivity.invoke()
                    }
                }
            }

            setPadding(0, 0, 0, 0)
            addView(customView, 0)
            // If a positive bottom margin is provided, update the layout parameters accordingly
            if (bottomMargin > 0) {
                // bottomMargin is assigned in pixels without conversion. Use dpToPx when starting
                // from dp.
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.bottomMargin = bottomMargin
                layoutParams = params
            }
        }
        init()
        show()
    }

fun View.snackbarWithClickableLinks(
    @StringRes messageResId: Int,
    clickablePhrases: List<ClickablePhrase>,
    @ColorRes backgroundColor: Int,
    @ColorInt contentColor: Int = Color.BLACK,
    bottomMargin: Int = 0,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    showCloseButton: Boolean = true,
    onCloseClick: ((Snackbar) -> Unit)? = null
): Snackbar {

    // The message is resolved once. Each phrase is searched in this plain string, and the spans
    // are set on the SpannableString copy.
    val message = context.getString(messageResId)
    val spannableMessage = SpannableString(message)

    clickablePhrases.forEach { clickable ->
        val phrase = context.getString(clickable.phraseResId)
        // Case-insensitive, first match only. For example, with message "Read the Terms and terms"
        // and phrase "terms", the span covers indices 9 to 14. The later "terms" is not linked. A
        // phrase that is not found is skipped without error.
        val start = message.indexOf(phrase, ignoreCase = true)
        if (start != -1) {
            val end = start + phrase.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            spannableMessage.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickable.onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super first applies the default link styling. The two lines after it replace
                    // underline and color with the phrase's own settings.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = clickable.isUnderlined
                    ds.color = clickable.textColor
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Leaves init and the other background options at their defaults. duration defaults to
    // LENGTH_INDEFINITE, so the bar stays until it is dismissed.
    val snackbar = customColorSnackbar(
        text = spannableMessage,
        backgroundColor = backgroundColor,
        bottomMargin = bottomMargin,
        duration = duration
    )

    // The lookups use ?. so a layout without one of these ids is skipped quietly.
    val layout = snackbar.view
    layout.findViewById<TextView>(R.id.tvMessage)?.apply {
        // A TextView only sends taps to its ClickableSpans when LinkMovementMethod is set.
        movementMethod = LinkMovementMethod.getInstance()
        setTextColor(contentColor)
    }
    layout.findViewById<TextView>(R.id.tvIcon)?.setTextColor(contentColor)
    layout.findViewById<View>(R.id.line)?.setBackgroundColor(contentColor)
    // This listener replaces the one customColorSnackbar set on tvClose. If onCloseClick is given,
    // it runs instead of dismiss and must dismiss the snackbar itself.
    layout.findViewById<TextView>(R.id.tvClose)?.apply {
        visibility = if (showCloseButton) View.VISIBLE else View.GONE
        if (showCloseButton) {
            setTextColor(contentColor)
            setOnClickListener {
                if (onCloseClick != null) {
                    onCloseClick.invoke(snackbar)
                } else {
                    snackbar.dismiss()
                }
            }
        }
    }

    return snackbar
}

fun View.successSnackbarView(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration)
        .apply {
            (this.view as Snackbar.SnackbarLayout)
                .apply {
                    // Blanks and hides the stock text. The success_snackbar layout shows the
                    // message in tvSuccessMessage.
                    val textView = findViewById<TextView>(MaterialR.id.snackbar_text).apply {
                        visibility = View.INVISIBLE
                        setText("")
                    }
                    val customView =
                        LayoutInflater.from(this@successSnackbarView.context)
                            .inflate(R.layout.success_snackbar, null)
                            .apply { findViewById<TextView>(R.id.tvSuccessMessage).text = text }

                    setPadding(0, 0, 0, 0)
                    addView(customView, 0)
                }

            init()
            show()
        }

fun View.errorSnackbarView(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration)
        .apply {
            (this.view as Snackbar.SnackbarLayout)
                .apply {
                    val textView = findViewById<TextView>(MaterialR.id.snackbar_text).apply {
                        visibility = View.INVISIBLE
                        setText("")
                    }
                    // error_snackbar reuses the tvSuccessMessage id for its message.
                    val customView =
                        LayoutInflater.from(this@errorSnackbarView.context).inflate(R.layout.error_snackbar, null)
                            .apply { findViewById<TextView>(R.id.tvSuccessMessage).text = text }

                    setPadding(0, 0, 0, 0)
                    addView(customView, 0)
                }

            init()
            show()
        }


/**
 * Has no init parameter and defaults to LENGTH_INDEFINITE. The message gets a newline plus the
 * general_click_to_rebet_msg string.
 */
fun View.errorSnackbarWithRebetAction(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    clickAction: () -> Unit = {}
) = Snackbar.make(this, text, duration).apply {
    (this.view as Snackbar.SnackbarLayout).apply {
        findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE
        val customView = LayoutInflater.from(this@errorSnackbarWithRebetAction.context).inflate(R.layout.error_snackbar, null)
        customView.apply {
            val textView = findViewById<TextView>(R.id.tvSuccessMessage)
            textView.apply {
                this.text = text
                append("\n")
                append(this.context.getString(R.string.general_click_to_rebet_msg))
            }
            // this is the whole inflated layout, so a tap anywhere on it runs clickAction and then
            // dismisses.
            this.setOnClickListener {
                clickAction()
                dismiss()
            }
        }
        setPadding(0, 0, 0, 0)
        addView(customView, 0)
    }
    show()
}

/**
 * Same pattern with the warning_snackbar layout and its tvSuccessMessage view.
 */
fun View.warningSnackbarView(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration)
        .apply {
            (this.view as Snackbar.SnackbarLayout)
                .apply {
                    findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE
                    val customView =
                        LayoutInflater.from(this@warningSnackbarView.context).inflate(R.layout.warning_snackbar, null)
                            .apply { findViewById<TextView>(R.id.tvSuccessMessage).text = text }

                    setPadding(0, 0, 0, 0)
                    addView(customView, 0)
                }

            init()
            show()
        }


/**
 * reoffer_snackbar takes its message in tvMessage, not tvSuccessMessage.
 */
fun View.reOfferSnackbarView(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    init: Snackbar.() -> Unit = {}
) =
    Snackbar.make(this, text, duration)
        .apply {
            (this.view as Snackbar.SnackbarLayout)
                .apply {
                    findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE
                    val customView =
                        LayoutInflater.from(this@reOfferSnackbarView.context).inflate(R.layout.reoffer_snackbar, null)
                            .apply { findViewById<TextView>(R.id.tvMessage).text = text }

                    setPadding(0, 0, 0, 0)
                    addView(customView, 0)
                }

            init()
            show()
        }


/**
 * Has no init block. Tapping tvRetry runs action before dismissing.
 */
fun View.reOfferSnackbarWithAction(
    text: CharSequence,
    duration: Int = LENGTH_SHORT,
    action: () -> Unit = {}
) =
    Snackbar.make(this, text, duration).apply {
        val layout = (this.view as Snackbar.SnackbarLayout)
        layout.apply {
            findViewById<TextView>(MaterialR.id.snackbar_text).visibility = View.INVISIBLE

            val customView =
                LayoutInflater.from(this@reOfferSnackbarWithAction.context)
                    .inflate(R.layout.reoffer_snackbar_with_button, null)
            customView.apply {
                findViewById<TextView>(R.id.tvMessage).text = text
                findViewById<TextView>(R.id.tvRetry).setOnClickListener {
                    action.invoke()
                    dismiss()
                }
            }
            setPadding(0, 0, 0, 0)
            addView(customView, 0)
        }

        show()
    }

/**
 * Disabled buttons are greyed to 40% opacity. enableButton restores full opacity.
 */
fun Button.disableButton() {
    this.isEnabled = false
    this.alpha = 0.4f
}

fun Button.enableButton() {
    this.isEnabled = true
    this.alpha = 1f
}

/**
 * On click, the form holder is looked up by tag from the root view. If it is not found, the click
 * does nothing. Each TextInputLayout child gets an editor action so that any
 * OnEditorActionListener on its field can run, and other children are skipped. The first field
 * with error display enabled later gets focus and its text selected. If no field has an error, the
 * keyboard is hidden, focus moves to the holder and action runs.
 */
fun Button.onFormButtonClick(showKeyboardOnError: Boolean = true, action: () -> Unit = {}) {
    this.setOnClickListener {
        val layout =
            rootView.findViewWithTag<LinearLayout>(context.getString(R.string.form_holder_const))

        if (layout != null) {
            var isValidated = true

            for (i in 0 until layout.childCount) {
                val formInputLayout = layout.getChildAt(i) as? TextInputLayout

                formInputLayout?.apply {
                    // Every field gets the editor action, even after an error has been found,
                    // because the loop does not stop early.
                    editText?.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED)
                    // isValidated becomes false at the first error, so only that first field is
                    // focused.
                    if (isValidated) {
                        if (this.isErrorEnabled) {
                            // The focus change is posted to the main looper 200 ms later instead
                            // of running inline.
                            Handler(Looper.getMainLooper()).postDelayed({
                                this.editText?.apply {
                                    requestFocus()
                                    isSelected = true
                                    selectAll()
                                }
                            }, 200)
                            isValidated = false
                        }
                    }
                }
            }
            if (isValidated) {
                hideKeyboard()
                layout.requestFocus()
                action()
            } else {
                if (showKeyboardOnError) {
                    // showKeyboard requests focus on the holder layout before asking for the
                    // keyboard.
                    layout.showKeyboard()
                }
            }

        }
    }
}

fun Context.copyToClipboard(text: CharSequence) {
    val mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // "label" is the clip description's user-visible label. The clip holds the text only.
    ClipData.newPlainText("label", text)
        .let { mClipboard.setPrimaryClip(it) }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Wraps the callback in SafeClickListener and installs it as the only click listener.
    val safeClickListener = SafeClickListener { onSafeClick(it) }
    setOnClickListener(safeClickListener)
}

/**
 * The receiver must be a TextInputEditText, or the cast throws ClassCastException. The field's
 * text is read as year-month-day separated by dashes, and the picker opens there. Text without a
 * dash opens the picker at endTime instead. The picker allows days up to endTime.
 */
fun View.datePicker(endTime: Long): MaterialDatePicker<Long> {
    val editText = this as TextInputEditText
    val calendar = Calendar.getInstance().apply { time = Date() }
    editText.text.toString().split("-").apply {
        if (size > 1) {
            calendar.set(Calendar.YEAR, get(0).toInt())
            // The text uses months 1 to 12 and Calendar uses 0 to 11, so 3 is stored as index 2.
            calendar.set(Calendar.MONTH, get(1).toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, get(2).toInt())
        } else {
            calendar.timeInMillis = endTime
        }
    }
    val constraintsBuilder =
        CalendarConstraints.Builder()
            .setOpenAt(calendar.timeInMillis)
            .setEnd(endTime)
            .setValidator(DateValidatorPointBackward.before(endTime))
            .build()

    val datePicker =
        MaterialDatePicker.Builder
            .datePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setTitleText(context.getString(R.string.select_date))
            .setCalendarConstraints(constraintsBuilder)
            .setSelection(calendar.timeInMillis)
            .build()

    datePicker.addOnPositiveButtonClickListener {
        // MaterialDatePicker returns the selection as UTC milliseconds, so reading it in a UTC
        // Calendar keeps the chosen day. The date is written unpadded, so index 2 is written as
        // month 3, matching what the parse step expects.
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            this.time = Date(it)
            editText.setText(
                "${this.get(Calendar.YEAR)}-${this.get(Calendar.MONTH) + 1}-${this.get(Calendar.DAY_OF_MONTH)}"
            )
            editText.clearFocus()
        }
    }
    return datePicker
}

/**
 * The receiver must be an AppCompatTextView. The picker opens at selectedTime, or at endTime when
 * it is null. A null selectedTime also leaves no preset selection.
 */
fun View.datePicker(
    endTime: Long,
    selectedTime: Long?,
    onPositiveButtonClick: (Long) -> Unit
): MaterialDatePicker<Long> {

    val constraintsBuilder =
        CalendarConstraints.Builder()
            .setOpenAt(selectedTime ?: endTime)
            .setEnd(endTime)
            .setValidator(DateValidatorPointBackward.before(endTime))
            .build()

    val datePicker =
        MaterialDatePicker.Builder
            .datePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setTitleText(context.getString(R.string.select_date))
            .setCalendarConstraints(constraintsBuilder)
            .setSelection(selectedTime)
            .build()

    datePicker.addOnPositiveButtonClickListener {
        // The view shows dd/MM/yyyy text, while the callback gets the raw millisecond selection.
        val formattedDate = it.formatMillisToFormat("dd/MM/yyyy")
        (this as AppCompatTextView).text = formattedDate
        onPositiveButtonClick(it)
    }
    return datePicker
}

/**
 * The range picker's end and validator both use the current time, read separately when the picker
 * is built. The picker opens at the start of the range.
 */
fun View.dateRangePicker(
    selectedRange: Pair<Long, Long>,
    onPositiveButtonClick: (Pair<Long, Long>) -> Unit
): MaterialDatePicker<Pair<Long, Long>> {


    val constraintsBuilder =
        CalendarConstraints.Builder()
            .setOpenAt(selectedRange.first)
            .setEnd(Calendar.getInstance().timeInMillis)
            .setValidator(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis))
            .build()

    val datePicker =
        MaterialDatePicker.Builder
            .dateRangePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setTitleText(context.getString(R.string.select_range))
            .setCalendarConstraints(constraintsBuilder)
            .setSelection(selectedRange)
            .build()

    datePicker.addOnPositiveButtonClickListener {
        onPositiveButtonClick(it)
    }

    return datePicker
}

/**
 * Greys the card to 40% opacity and disables it. enableCard reverses both.
 */
fun MaterialCardView.disableCard() {
    this.isEnabled = false
    this.alpha = 0.4f
}

fun MaterialCardView.enableCard() {
    this.isEnabled = true
    this.alpha = 1f
}

fun TextView.strikeThrough() {
    // OR-ing keeps the other paint flags, such as underline.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun View.animateButtonVisibility(showIt: Boolean) {
    // Acts only when the visible state differs from showIt, so repeated calls do nothing. When
    // showing, the view starts transparent, is made VISIBLE and fades in over the system short
    // animation time.
    if ((this.visibility == View.VISIBLE) != showIt) {
        alpha = if (showIt) 0F else 1F
        visibility = if (showIt) View.VISIBLE else View.GONE
        animate()
            .alpha(if (showIt) 1F else 0F)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }
}

fun Int.dpToPx(): Int {
    // Uses the system display density, not the view's context, and truncates toward zero. For
    // example, 10 at density 2.75 gives 27 px.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

/**
 * Draws the string from ComposeUtils.getUnicodeIcon in the app font onto a 44 by 44 px bitmap at
 * 22 px text size, then sets the background color. Both color strings go through Color.parseColor,
 * which throws IllegalArgumentException for strings it cannot read.
 */
fun ImageView.setNFontIcon(logoCode: String, logoColor: String, logoBackgroundColor: String) {
    val typeface = ResourcesCompat.getFont(context, R.font.nab)
    val unicodeIcon = ComposeUtils.getUnicodeIcon(logoCode)
    val bitmap = Bitmap.createBitmap(44, 44, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.typeface = typeface
    paint.color = Color.parseColor(logoColor)
    paint.textSize = 22f
    val textWidth = paint.measureText(unicodeIcon)
    // x centres the measured text width. The baseline is (44 + 22) / 2 = 33 px, which roughly
    // centres the glyph vertically.
    canvas.drawText(
        unicodeIcon,
        (canvas.width.toFloat() - textWidth) / 2,
        (canvas.width.toFloat() + paint.textSize) / 2,
        paint
    )
    this.setImageBitmap(bitmap)
    setBackgroundColor(Color.parseColor(logoBackgroundColor))
}
