/*
 * Extension functions that validate and format text typed into an EditText or TextInputLayout, and
 * report problems through the error text of the field or layout. Three mechanisms are used. The
 * validate variants and the text watchers react to each edit, adding listeners that stack up. The
 * enable*Validator functions check only when the keyboard sends Done, Next or IME_NULL, and use
 * setOnEditorActionListener, which holds one listener, so only the last of them set on a field
 * stays active. The mask, credit-card and currency helpers rewrite or filter the text itself.
 */
package app.android.seven.base.util

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.android.seven.base.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Runs the validator on every edit through afterTextChanged, and once straight away on the current
 * text, so the field shows the right state before any typing. The error is set on the EditText
 * itself, and a null error clears it.
 */
fun EditText.validate(validator: (String) -> Boolean, message: String) {
    this.afterTextChanged {
        this.error = if (validator(it)) null else message
    }
    this.error = if (validator(this.text.toString())) null else message
}

/**
 * Same flow as the single-argument version, but the error goes to the supplied TextInputLayout
 * instead of the EditText.
 */
fun EditText.validate(
    validator: (String) -> Boolean, message: String, inputLayout: TextInputLayout
) {
    this.afterTextChanged {
        inputLayout.error = if (validator(it)) null else message
    }
    inputLayout.error = if (validator(this.text.toString())) null else message
}

/**
 * One-shot check of the trimmed current text; no listener is registered, so it must be called
 * again for each new verdict. Checks run in order (empty, inner space, minimum, maximum, pattern)
 * and the first failure wins. A non-null customErrorMsg replaces every message. A zero minLength
 * or maxLength, or an empty pattern, turns that check off. Example: minLength 3 and text " ab "
 * trims to "ab", giving the general_minimum_length_is string, a space and 3.
 */
fun EditText.validateAfterInput(
    textInputLayout: TextInputLayout,
    minLength: Int,
    maxLength: Int,
    pattern: String = "",
    error: String = "",
    required: Boolean = true,
    validateEmptySpace: Boolean = false,
    customErrorMsg: String? = null
) {
    val text = this.text.toString().trim()
    when {
        text.isEmpty() -> {
            textInputLayout.error =
                if (required) customErrorMsg ?: textInputLayout.context.resources.getString(R.string.general_required_field)
                else null
            // With required false, an empty field shows no error and the error area is switched
            // off.
            textInputLayout.isErrorEnabled = required
        }
        // This runs after trimming, so only spaces inside the text count; leading and trailing
        // spaces are never reported here.
        validateEmptySpace && text.contains(" ") -> {
            textInputLayout.error =
                customErrorMsg ?: textInputLayout.context.resources.getString(R.string.general_empty_space_not_allowed)
            textInputLayout.isErrorEnabled = true
        }
        minLength != 0 && text.length < minLength -> {
            textInputLayout.error =
                customErrorMsg ?: (textInputLayout.context.resources.getString(R.string.general_minimum_length_is) + " " + minLength)
            textInputLayout.isErrorEnabled = true
        }
        maxLength != 0 && text.length > maxLength -> {
            textInputLayout.error =
                customErrorMsg ?: (textInputLayout.context.resources.getString(R.string.general_maximum_length_is) + " " + maxLength)
            textInputLayout.isErrorEnabled = true
        }
        // The message is customErrorMsg when given, otherwise the error argument.
        pattern != "" && !Validator.isPatternValid(pattern, text) -> {
            textInputLayout.error = customErrorMsg ?: error
            textInputLayout.isErrorEnabled = true
        }
        else -> {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        }
    }
}

/**
 * Registers a watcher and does no immediate check; the text is not trimmed, so spaces count toward
 * length and a field of only spaces is not empty.
 */
fun EditText.validate(
    textInputLayout: TextInputLayout,
    minLength: Int,
    maxLength: Int,
    pattern: String = "",
    error: String = "",
    required: Boolean = true
) {
    this.afterTextChanged {
        when {
            it.isEmpty() -> {
                if (required)
                    textInputLayout.error = textInputLayout.context.resources.getString(R.string.general_required_field)
                else
                    textInputLayout.error = null
                textInputLayout.isErrorEnabled = required
            }
            // maxLength is consulted only inside this branch. With minLength 0 only the pattern is
            // checked: minLength 0, maxLength 5 and "abcdefg" give no length error.
            minLength != 0 -> {
                when {
                    it.length < minLength -> {
                        textInputLayout.error =
                            textInputLayout.context.resources.getString(R.string.general_minimum_length_is) + " " + minLength
                        textInputLayout.isErrorEnabled = true
                    }
                    maxLength != 0 -> {
                        when {
                            it.length > maxLength -> {
                                textInputLayout.error =
                                    textInputLayout.context.resources.getString(R.string.general_maximum_length_is) + " " + maxLength
                                textInputLayout.isErrorEnabled = true
                            }
                            pattern != "" && !Validator.isPatternValid(pattern, it) -> {
                                textInputLayout.error = error
                                textInputLayout.isErrorEnabled = true
                            }
                            else -> {
                                textInputLayout.error = null
                                textInputLayout.isErrorEnabled = false
                            }
                        }
                    }
                    pattern != "" -> {
                        when {
                            !Validator.isPatternValid(pattern, it) -> {
                                textInputLayout.error = error
                                textInputLayout.isErrorEnabled = true
                            }
                            else -> {
                                textInputLayout.error = null
                                textInputLayout.isErrorEnabled = false
                            }
                        }
                    }
                    else -> {
                        textInputLayout.error = null
                        textInputLayout.isErrorEnabled = false
                    }
                }
            }
            pattern != "" -> {
                when {
                    !Validator.isPatternValid(pattern, it) -> {
                        textInputLayout.error = error
                        textInputLayout.isErrorEnabled = true
                    }
                    else -> {
                        textInputLayout.error = null
                        textInputLayout.isErrorEnabled = false
                    }
                }
            }
            else -> {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
            }
        }
    }
}

/**
 * Wraps TextWatcher so the lambda receives the whole text after each change; every call adds
 * another watcher and none is removed. A null Editable reaches the lambda as the string "null",
 * because Kotlin's nullable toString is used.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Keeps only digits and puts a space after each group of four that another digit follows. Example:
 * "1234567890" becomes "1234 5678 90", while "1234" gets no trailing space. Letters and other
 * characters are deleted.
 */
fun EditText.enableCreditCardFormatting() {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val source = s.toString()
            val unformattedValue = source.replace(Regex("\\D"), "")
            val regex = Regex("(\\d{4})(?=\\d)")
            val formattedValue = regex.replace(unformattedValue, "$1 ")
            // s.replace fires this watcher again; on that pass the text is already formatted, so
            // source equals formattedValue and the recursion ends.
            if (source != formattedValue && s != null) {
                s.replace(0, source.length, formattedValue)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Checks only on Done, Next or IME_NULL, the last being sent for a hardware Enter key. Any
 * editor-action listener set earlier on this EditText, including one from another
 * enable*Validator, is replaced.
 */
fun TextInputLayout.enableNotEmptyFieldValidator() {
    this.editText?.let { editText ->
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (
                actionId in arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                )
            ) {
                // Whitespace is removed first, so a field holding only spaces counts as empty.
                val value: String? = view.text?.replace("\\s".toRegex(), "")
                if (value?.length == 0) {
                    this.error = this.context.resources.getString(R.string.general_required_field)
                    // Returning true consumes the action, so focus stays on the field that shows
                    // the error.
                    true
                } else {
                    this.isErrorEnabled = false
                    this.error = null
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        this.hideKeyboard()
                        // Moving focus to the root view takes it off this field once Done
                        // succeeds.
                        this.rootView.requestFocus()
                    }
                    // Returning false lets the default IME handling continue, for example moving
                    // to the next field on Next.
                    false
                }
            } else false
        }
    }
}

/**
 * Method that clears the error shown after an unsuccessful validation
 * as soon as the editText gets non-blank text
 * */
fun TextInputLayout.enableErrorFieldEmptyMonitor() {
    // Adds a watcher instead of an editor-action listener, so it works alongside the
    // enable*Validator functions. It only clears their error once any non-whitespace character
    // appears and never sets one; an edit leaving only spaces keeps the error.
    this.editText?.let { editText ->
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (this@enableErrorFieldEmptyMonitor.error != null &&
                    s.replace("\\s".toRegex(), "").isNotEmpty()) {
                    this@enableErrorFieldEmptyMonitor.isErrorEnabled = false
                    this@enableErrorFieldEmptyMonitor.error = null
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }
}

/**
 * Method that formats the [TextInputLayout] text according to the mask provided.
 * The mask supports:
 * - '#' represents a letter or digit taken from the text
 * - other characters will be treated as Mask Template. (eg. it can be hyphens, slashes, etc...)
 * @param mask is the mask used to format the text
 * */
fun TextInputLayout.enableMaskTextWatcher(mask: String) {
    // On each change the watcher rebuilds the whole text from the mask: literal mask characters
    // are copied and each '#' takes the next letter or digit of the input. Input beyond what the
    // mask holds is dropped. Example: with mask "##/##", typing "1234" yields "12/34".
    this.editText?.let { editText ->
        editText.addTextChangedListener(object : TextWatcher {
            // text.replace inside format fires afterTextChanged on this same watcher; the flag
            // makes that nested call return at once, so formatting does not recurse.
            private var selfChange: Boolean = false
            override fun afterTextChanged(textSource: Editable?) {
                if (selfChange) {
                    return
                }
                selfChange = true
                format(textSource)
                selfChange = false
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            private fun format(text: Editable?) {
                if (text == null || text.isEmpty()) {
                    return
                }

                // The filters are saved and cleared so InputFilters such as a length limit cannot
                // change or reject the rebuilt text during replace; they are restored at the end.
                val initFilters = text.filters

                text.filters = arrayOf<InputFilter>()

                val output = StringBuilder()

                val textToList = text.toMutableList()

                // The loop variable shadows the mask parameter, so inside the loop mask is one
                // mask character. Nothing is appended once the input runs out, so trailing
                // literals are not added early: "##/##" with "12" stays "12", not "12/".
                for (mask in mask) {
                    if (textToList.isNotEmpty()) {
                        var character = textToList[0]
                        if (!isPlaceHolder(mask)) {
                            output.append(mask)
                            // A typed literal that equals the mask character is consumed so it is
                            // not reused as data; "12/3" stays "12/3" instead of gaining a second
                            // slash.
                            if (mask == character) {
                                textToList.removeAt(0)
                            }
                            continue
                        }

                        // If the next character can't fill a '#', leading non-alphanumerics are
                        // removed until a letter or digit is found. Example: mask "##" and "-5"
                        // give "5". If none remains, the list is empty and nothing is appended for
                        // this placeholder.
                        if (!character.isLetterOrDigit()) {
                            // Drop leading characters that can't fill a placeholder
                            val iterator = textToList.iterator()
                            while (iterator.hasNext()) {
                                character = iterator.next()
                                if (character.isLetterOrDigit()) {
                                    break
                                }
                                iterator.remove()
                            }
                        }

                        if (textToList.isNotEmpty()) {
                            output.append(character)
                            textToList.removeAt(0)
                        }
                    }
                }

                val initLength = text.length
                val outputLength = output.length

                // The whole content is replaced in one call, which makes the single nested
                // afterTextChanged call that selfChange absorbs.
                text.replace(0, initLength, output, 0, outputLength)

                // The cursor is moved only when the output is shorter than the input, that is when
                // characters were dropped. It uses selectionStart as it stands after replace.
                if (outputLength < initLength) {
                    editText.setSelection(findCursorPosition(text, editText.selectionStart))
                }
                text.filters = initFilters
            }

            // Moves the position forward over consecutive literal mask characters, then clamps it
            // to the text length. Example: mask "##/##" and start 2; mask[2] is '/', so the
            // position becomes 3; mask[3] is '#', so it stops at 3.
            private fun findCursorPosition(text: Editable?, start: Int): Int {
                if (text == null || text.isEmpty()) {
                    return start
                }
                val lg = mask.length
                var startJ = start
                var i = start
                while (i < lg) {
                    if (!isPlaceHolder(mask[i])) {
                        startJ++
                    } else {
                        break
                    }
                    i++
                }
                return if (startJ < text.length) startJ
                else text.length
            }

            // Only '#' is a placeholder; every other mask character is copied as a literal.
            private fun isPlaceHolder(element: Char) = element == '#'
        })
    }
}

/**
 * Method that checks if the text [TextInputLayout] has a correct length range
 * @param minimalLength represents the minimal length of the field
 * @param maximalLength represents the maximal length of the field
 * @param specialStartChars represents the prefix that triggers the special length
 * @param specialLength represents expected size for both
 * minimal and maximal length when the text starts with specialStartChars
 * @param excludeChars represents which characters are removed from the text before counting
 * */
fun TextInputLayout.enableLengthValidator(
    minimalLength: Int,
    maximalLength: Int = "2147483646".toInt(),
    specialStartChars: String? = null,
    specialLength: Int? = null,
    excludeChars: String = ""
) {
    // Length is counted after removing whitespace and excluded characters; the prefix choice,
    // errors and return value follow the same editor-action flow as the other validators.
    this.editText?.let { editText ->
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (
                actionId in arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                )
            ) {
                // Builds a character class of characters to strip. With no excludeChars it removes
                // backslashes only. Otherwise the first excluded character gets a leading
                // backslash so it is taken literally: "-()" becomes "[\-()]".
                val regex = (if (excludeChars.isEmpty()) "[\\\\]" else "[\\${excludeChars}]").toRegex()
                val userInput = (view.text?.toString() ?: "").replace("\\s".toRegex(), "").replace(regex, "")
                val userInputLength = userInput.length

                // The prefix is tested on the stripped input. When both special arguments are
                // given and it matches, minimum and maximum both become specialLength. Example:
                // minimalLength 9, specialStartChars "00", specialLength 12; "00 123 45" strips to
                // "0012345", length 7, so the minimum error names 12.
                val (minValidation, maxValidation) =
                    if (specialStartChars == null || specialLength == null || !userInput.startsWith(specialStartChars))
                        minimalLength to maximalLength
                    else specialLength to specialLength

                if (userInputLength == 0) {
                    this.error = this.context.resources.getString(R.string.general_required_field)
                    true
                } else if (userInputLength in 0 until minValidation) {
                    this.error = this.context.resources.getString(R.string.general_minimum_length_is) + " " + minValidation
                    true
                } else if (userInputLength in (maxValidation + 1)..Int.MAX_VALUE) {
                    this.error = this.context.resources.getString(R.string.general_maximum_length_is) + " " + maxValidation
                    true
                } else {
                    this.isErrorEnabled = false
                    this.error = null
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        this.hideKeyboard()
                        this.rootView.requestFocus()
                    }
                    false
                }
            } else false
        }
    }
}

/**
 * Method that checks if the text [TextInputLayout] has email pattern
 * */
fun TextInputLayout.enableEmailValidator() {
    this.editText?.let { editText ->
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (
                actionId in arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                )
            ) {
                // Emptiness is tested on a whitespace-stripped copy, and the labelled return exits
                // the listener with true, consuming the action. isEmailValid below receives the
                // raw text, spaces included.
                view.text
                    ?.replace("\\s".toRegex(), "")
                    ?.also {
                        if (it.isEmpty()) {
                            this.error = this.context.resources.getString(R.string.general_required_field)
                            return@setOnEditorActionListener true
                        }
                    }

                if (!Validator.isEmailValid(view.text.toString())) {
                    this.error = this.context.resources.getString(R.string.general_required_valid_pattern)
                    true
                } else {
                    this.isErrorEnabled = false
                    this.error = null
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        this.hideKeyboard()
                        this.rootView.requestFocus()
                    }
                    false
                }
            } else false
        }
    }
}

/**
 * Method that checks if the text of the [TextInputLayout] matches the expected pattern
 * */
fun TextInputLayout.enablePatternValidator(
    pattern: String,
    customErrorMsg: String? = null,
    mandatoryPrefixes: List<String>? = null
) {
    // Same flow as the email validator, using Validator.isPatternValid; customErrorMsg applies
    // only to the pattern failure, not to the empty or prefix failures.
    this.editText?.let { editText ->
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (
                actionId in arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                )
            ) {
                view.text
                    ?.replace("\\s".toRegex(), "")
                    ?.also {
                        if (it.isEmpty()) {
                            this.error = this.context.resources.getString(R.string.general_required_field)
                            return@setOnEditorActionListener true
                        }
                    }

                if (!Validator.isPatternValid(pattern, view.text.toString())) {
                    this.error =
                        customErrorMsg ?: this.context.resources.getString(R.string.general_required_valid_pattern)
                    true
                } else {
                    // Prefixes are tested on the raw text, and one match is enough. A null text
                    // counts as a match through the != false comparison. An empty list matches
                    // nothing, so every input fails there.
                    mandatoryPrefixes?.let {
                        if (!it.any { prefix ->
                            view.text?.startsWith(prefix) != false
                        }) {
                            this.error = this.context.resources.getString(R.string.general_required_valid_pattern)
                            return@setOnEditorActionListener true
                        }
                    }
                    this.isErrorEnabled = false
                    this.error = null
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        this.hideKeyboard()
                        this.rootView.requestFocus()
                    }
                    false
                }
            } else false
        }
    }
}

/**
 * Function that checks if the text of the [TextInputLayout] matches the expected phone number
 * pattern, prefixes and length range
 * */
fun TextInputLayout.enablePhoneNumberValidator(
    pattern: String,
    customErrorMsg: String? = null,
    mandatoryPrefixes: List<String>? = null,
    minLength: Int,
    maxLength: Int = "2147483646".toInt(),
    excludeChars: List<String>? = null
) {
    this.editText?.let { editText ->
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (
                actionId in arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                )
            ) {
                // The result is read back from isErrorEnabled after validatePhoneNumber runs, so
                // the action is consumed only if that call leaves the error enabled.
                validatePhoneNumber(
                    this,
                    pattern,
                    customErrorMsg,
                    mandatoryPrefixes,
                    minLength,
                    maxLength,
                    excludeChars
                )

                if (!this.isErrorEnabled) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        this.hideKeyboard()
                        this.rootView.requestFocus()
                    }
                    false
                } else true
            } else false
        }
    }
}

/**
 * Function that checks if the text of the [TextInputLayout] matches the expected decimal value range
 * @param minAmount is the lowest amount expected
 * @param maxAmount is the highest amount expected
 * */
fun TextInputLayout.enableAmountValidator(
    minAmount: Double,
    maxAmount: Double
) {
    this.editText?.let { editText ->
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (
                actionId in arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                )
            ) {
                // Same contract as the phone validator: validateAmount's effect on isErrorEnabled
                // decides whether the action is consumed.
                validateAmount(this, minAmount, maxAmount)

                if (!this.isErrorEnabled) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        this.hideKeyboard()
                        this.rootView.requestFocus()
                    }
                    false
                } else true
            } else false
        }
    }
}

/**
 * Function that restricts the text of the [TextInputLayout] to the expected decimal
 * pattern (0,00)
 * */
fun TextInputLayout.enableCurrencyInputFilter() {
    // Limits input to an integer part and up to two decimals after a comma. filter returns null to
    // accept the source, "" to reject it, or a replacement text.
    val currencyFilter = object : InputFilter {
        // Maximum digits before the decimal point
        var beforeDecimal = 20 + 2

        // Maximum digits after the decimal point
        var afterDecimal = 2

        // Decimal separator used by the filter
        var decimalPoint = ","

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // selectionEnd is read before the edit is applied and stands in for the insertion
            // point.
            val cursorPosition = this@enableCurrencyInputFilter.editText?.selectionEnd ?: 0

            // The source is appended at the end wherever it is actually inserted, so each check
            // treats the keystroke as typed at the end. On deletion the source is empty and this
            // is just the current text.
            val currentValueWithResult = this@enableCurrencyInputFilter.editText?.text.toString() + source

            // Case when user enters a decimal point as first character on a numerical field
            // we automatically add a 0 character in front of it to match correct formatting (Example: 0,34)
            if (currentValueWithResult == decimalPoint) {
                // A comma typed into an empty field becomes "0,".
                return "0,"
            }
            // Reject a decimal point entered too far from the end of the value
            else if (source.toString() == decimalPoint) {
                // Example: text "1234" and a comma typed with the cursor at 1. The combined text
                // "1234," has length 5, and 1 < 2, so it is rejected, because it would leave three
                // decimals. With the cursor at 2 it is accepted, giving "12,34".
                if (cursorPosition < (currentValueWithResult.length - 3)) {
                    return ""
                }
            }
            // Numeric value with no decimal point yet
            else if (!currentValueWithResult.contains(decimalPoint)) {
                // beforeDecimal is 22, so the combined text without a comma is capped at 22
                // characters, and the 23rd keystroke is rejected.
                if (currentValueWithResult.length > beforeDecimal) {
                    // Integer part is already at its max length - disable keypad input
                    return ""
                }
            }
            // Numeric value already has a decimal-point
            else {
                // Cursor is positioned before the decimal point
                if (cursorPosition <= currentValueWithResult.indexOf(decimalPoint)) {
                    // Validating integer part is already at its max length
                    val predecimalsString = currentValueWithResult
                        .substring(0, currentValueWithResult.indexOf(decimalPoint) + 1)
                    // The new character sits after the comma in the combined text, so this counts
                    // only existing digits plus the comma itself. Input is rejected once 22 or
                    // more digits precede the comma.
                    if (predecimalsString.length > beforeDecimal) {
                        // Integer part is already at its max length - disable keypad input
                        return ""
                    }
                }
                // Cursor is positioned after the decimal point
                else if (cursorPosition > currentValueWithResult.indexOf(decimalPoint)) {
                    // Check if decimal count is greater than the maximum decimal digit max length
                    val postdecimalsString = currentValueWithResult
                        .substring(currentValueWithResult.indexOf(decimalPoint) + 1)
                    // Example: "5,12" plus "3" gives decimals "123", longer than 2, so it is
                    // rejected unless the edit starts at position 0.
                    if (postdecimalsString.length > afterDecimal) {
                        if (dstart == 0) {
                            // Input at the start of the field is kept as is
                            return source
                        } else {
                            // Too many decimal digits - reject the input
                            return ""
                        }
                    }
                }
            }

            return null
        }
    }
    this@enableCurrencyInputFilter.editText?.apply {
        // A new array is assigned, replacing any filters already on the EditText, such as a length
        // filter, instead of adding to them.
        filters = arrayOf(currencyFilter)
    }
}
