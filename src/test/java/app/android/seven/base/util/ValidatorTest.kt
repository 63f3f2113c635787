/*
 * Checks Validator's rules and the field helpers used by the login, registration, settings and
 * bank forms. The first test calls the pure checks for e-mail, password, server patterns and phone
 * numbers, and the removePrefixes helper. The second builds a themed TextInputLayout under
 * Robolectric. It then reads the error text that validatePhoneNumber and validateAmount set on
 * that layout, one rule at a time.
 */
package app.android.seven.base.util

import android.view.ContextThemeWrapper
import android.widget.EditText
import app.android.seven.base.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ValidatorTest {

    @Test
    fun loginRegistrationAndSettingsRules() {
        assertTrue(Validator.isEmailValid("ana.b+x@mail.example.com"))
        assertFalse(Validator.isEmailValid("ana@mail"))
        assertFalse(Validator.isEmailValid("ana mail@example.com"))

        // The expected password rule needs both upper and lower case, with no digit needed, and a
        // length limit. Eight letters pass, while four characters and twenty-one characters fail.
        assertTrue(Validator.isPasswordValid("Abcdefgh"))
        assertFalse(Validator.isPasswordValid("abcdefg1"))
        assertFalse(Validator.isPasswordValid("ABCDEFG1"))
        assertFalse(Validator.isPasswordValid("Abc1"))
        assertFalse(Validator.isPasswordValid("Abcdefghijklmnopqrstu"))

        // Server patterns come wrapped in "/.../"
        assertTrue(Validator.isPatternValid("/^[0-9]{4}$/", "1234"))
        assertFalse(Validator.isPatternValid("/^[0-9]{4}$/", "12a4"))

        assertTrue(Validator.isPhoneNumberValid("+38761123456"))
        assertFalse(Validator.isPhoneNumberValid("061 123 456"))
        assertFalse(Validator.isPhoneNumberValid("12345678"))

        // Worked case: spaces go before matching, which gives "+38611". That text starts with
        // "+386", so the prefix is cut and "11" is left.
        assertEquals("11", removePrefixes(" +38 61 1", listOf("+386", "+38")))
        // A prefix that does not match leaves the text as it is, and null stays null.
        assertEquals("0611", removePrefixes("0611", listOf("+386")))
        assertNull(removePrefixes(null, listOf("+386")))
    }

    @Test
    fun bankFormFieldsShowTheirErrors() {
        val context = RuntimeEnvironment.getApplication()
        val themed = ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val field = TextInputLayout(themed).apply { addView(EditText(themed)) }
        // Every call reuses the one field, so the error shown comes only from the latest text. The
        // pattern allows an optional plus, digits and spaces, and "+387" is given as excluded
        // text.
        fun phone(text: String, prefixes: List<String>? = null): CharSequence? {
            field.editText!!.setText(text)
            validatePhoneNumber(field, "^[+]?[0-9 ]+$", null, prefixes, minLength = 8, maxLength = 10, excludeChars = listOf("+387"))
            return field.error
        }
        assertEquals(context.getString(R.string.general_required_field), phone("  "))
        // Worked case: "+387 61 12" has 8 digits and a plus, yet it gets the minimum-length error.
        // Once the excluded "+387" is dropped, fewer than 8 characters are left.
        assertEquals(context.getString(R.string.general_minimum_length_is) + " 8", phone("+387 61 12"))
        // "06112345678" has 11 characters, which is over the maximum of 10.
        assertEquals(context.getString(R.string.general_maximum_length_is) + " 10", phone("06112345678"))
        // The length of 9 is within 8 to 10, so only the dash, which is outside the pattern,
        // fails.
        assertEquals(context.getString(R.string.general_required_valid_pattern), phone("0611-2345"))
        // When prefixes are given, the number after "+387" must start with one of them, and "71"
        // does not start with "6".
        assertEquals(context.getString(R.string.general_required_valid_pattern), phone("+387 71 123456", listOf("6")))
        assertTrue(field.isErrorEnabled)
        // Passing clears the error and also turns the error slot off, as the next assertion
        // checks.
        assertNull(phone("+387 61 123456", listOf("6")))
        assertFalse(field.isErrorEnabled)

        fun amount(text: String): CharSequence? {
            field.editText!!.setText(text)
            validateAmount(field, 10.0, 2000.0)
            return field.error
        }
        // Worked case: "9,994" is read with a comma as the decimal separator, giving 9.994, which
        // is below 10. The minimum is then formatted as "10,00".
        assertEquals(context.getString(R.string.general_validation_min_value).format("10,00"), amount("9,994"))
        // A dot is also read as a decimal point here: 2000.01 is over the maximum, which the
        // message shows as "2.000,00".
        assertEquals(context.getString(R.string.general_validation_max_value).format("2.000,00"), amount("2000.01"))
        assertEquals(context.getString(R.string.general_required_field), amount(""))
        // A valid amount clears the error, and the field text is rewritten with dot grouping and
        // two decimals.
        assertNull(amount("1234.5"))
        assertFalse(field.isErrorEnabled)
        assertEquals("1.234,50", field.editText!!.text.toString())
    }
}
