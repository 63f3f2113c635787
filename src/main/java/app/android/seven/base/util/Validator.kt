package app.android.seven.base.util

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.android.seven.base.R
import java.util.regex.Pattern

class Validator {

    companion object {

        /**
         * Optional leading plus followed by 9 to 15 digits, with no spaces or dashes.
         */
        const val MOBILE_PHONE_PATTERN = "^[+]?[0-9]{9,15}$"
        /**
         * Exactly eight digits with no prefix; not used by the validators shown here.
         */
        const val EIGHT_DIGIT_PHONE_NUMBER = "^[0-9]{8,8}$"
        const val SECURITY_ANSWER_PATTERN = "^[a-zA-Z0-9 .,'\\-!?]{3,50}$"

        fun isEmailValid(email: String): Boolean {
            val expression =
                "^[-A-Za-z0-9~!\$%^&*_=+}{\'?]+(\\.[-A-Za-z0-9~!\$%^&*_=+}{\'?]+)*@([A-Za-z0-9_][-A-Za-z0-9_]*(\\.[-A-Za-z0-9_]+)*\\.([A-Za-z]+))$"
            val pattern: Pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(email)
            return matcher.matches()
        }

        fun isPasswordValid(password: String): Boolean {
            // 8 to 20 characters with at least one lowercase and one uppercase letter; digits and
            // symbols are not required.
            val expression = "^(?=.*[a-z])(?=.*[A-Z]).{8,20}$"
            val pattern: Pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(password)
            return matcher.matches()
        }

        /**
         * Strips every "/" so server-style "/regex/" delimiters can be passed; a literal slash
         * inside the pattern is removed too. An invalid pattern throws PatternSyntaxException.
         */
        fun isPatternValid(pattern: String, value: String): Boolean {
            return Pattern.compile(pattern.replace("/", ""))
                .matcher(value)
                .matches()
        }

        fun isPhoneNumberValid(phoneNum: String): Boolean {
            val pattern: Pattern = Pattern.compile(MOBILE_PHONE_PATTERN)
            val matcher = pattern.matcher(phoneNum)
            return matcher.matches()
        }
    }
}

/**
 * Strips all whitespace first, then at most one leading prefix. Null input gives null, and an
 * empty prefix list only removes whitespace. For example, " +38 61 1" with ["+386", "+38"] becomes
 * "1", since the first alternative that matches wins.
 */
fun removePrefixes(input: String?, prefixes: List<String>): String? {
    val noSpaceInput = input?.replace("\\s".toRegex(), "")
    if (noSpaceInput == null) {
        return null
    }

    if (prefixes.isEmpty()) {
        return noSpaceInput
    }

    // Each prefix is quoted with \Q...\E, so characters like "+" match literally. The ^ anchor
    // limits removal to the start of the string.
    val regexPattern = "^(${prefixes.joinToString("|") { "\\Q$it\\E" }})"
    return noSpaceInput.replaceFirst(regexPattern.toRegex(), "")
}

fun validatePhoneNumber(
    inputField: TextInputLayout,
    pattern: String,
    customErrorMsg: String? = null,
    mandatoryPrefixes: List<String>? = null,
    minLength: Int,
    maxLength: Int = Integer.MAX_VALUE - 1,
    excludeChars: List<String>? = null
) {
    val phoneNumber = inputField.editText?.text?.toString()
    // The length checks run on the text after whitespace and excludeChars prefixes are stripped. A
    // missing editText counts as length 0.
    val phoneNumberWithoutPrefixes = removePrefixes(phoneNumber, excludeChars ?: emptyList())
    val phoneNumberLength = phoneNumberWithoutPrefixes?.length ?: 0

    when {
        phoneNumberLength == 0 -> {
            inputField.error =
                inputField.context.resources.getString(R.string.general_required_field)
            return
        }

        // The zero case was already handled above, so this branch covers lengths 1 to minLength-1.
        phoneNumberLength in 0..<minLength -> {
            inputField.error =
                inputField.context.resources.getString(R.string.general_minimum_length_is) + " " + minLength
            return
        }

        // The default maxLength of MAX_VALUE - 1 keeps maxLength + 1 from overflowing, so this
        // range stays valid.
        phoneNumberLength in (maxLength + 1)..Int.MAX_VALUE -> {
            inputField.error =
                inputField.context.resources.getString(R.string.general_maximum_length_is) + " " + maxLength
            return
        }
    }

    // The pattern is checked against the raw field text, not the stripped text, so spaces and
    // excluded prefixes must be allowed by the pattern.
    if (!Validator.isPatternValid(pattern, inputField.editText?.text.toString())) {
        inputField.error =
            customErrorMsg ?: inputField.context.resources.getString(R.string.general_required_valid_pattern)
        return
    }

    if (mandatoryPrefixes != null) {
        for (prefix in mandatoryPrefixes) {
            // With a null stripped value the comparison is not false, so it is accepted. The first
            // matching prefix clears the error, and none matching gives the pattern error.
            if (phoneNumberWithoutPrefixes?.startsWith(prefix) != false) {
                inputField.isErrorEnabled = false
                inputField.error = null
                return
            }
        }

        inputField.error =
            inputField.context.resources.getString(R.string.general_required_valid_pattern)
        return
    }

    inputField.isErrorEnabled = false
    inputField.error = null
}

fun validateAmount(
    inputField: TextInputLayout,
    minAmount: Double,
    maxAmount: Double
) {
    // Blank input is treated as "0.00". Otherwise the decimal separator is normalised and the
    // value rounded to two places before comparing.
    val amount: String = if (inputField.editText?.text.isNullOrBlank()) {
        "0.00"
    } else {
        val unFormatted = inputField.editText?.text.toString().formatDecimalSeparator()
        unFormatted.roundTo2DecimalPlaces()
    }

    // Writes the formatted amount back into the field, so the user sees the normalised value.
    // Blank input is left untouched, so the required-field check below still fires.
    if(inputField.editText?.text.isNullOrBlank().not()) {
        inputField.editText?.text?.clear()
        inputField.editText?.setText(amount.numberFormatterDecimalCommaSeparator())
    }

    if (inputField.editText?.text.isNullOrBlank()) {
        inputField.error =
            inputField.context.resources.getString(R.string.general_required_field)
        return
    }

    when {
        // The bounds are inclusive. Equal to minAmount or maxAmount passes.
        amount.toDouble() < minAmount -> {
            inputField.error =
                String.format(
                    inputField.context.resources.getString(R.string.general_validation_min_value),
                    minAmount.numberFormatterDecimalCommaSeparator()
                )
            return
        }

        amount.toDouble() > maxAmount -> {
            inputField.error =
                String.format(
                    inputField.context.resources.getString(R.string.general_validation_max_value),
                    maxAmount.numberFormatterDecimalCommaSeparator()
                )
            return
        }
    }

    inputField.error = null
    inputField.isErrorEnabled = false
}
