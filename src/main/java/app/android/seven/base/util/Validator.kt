package app.android.seven.base.util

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
