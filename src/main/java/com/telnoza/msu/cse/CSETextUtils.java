/*
 * String helpers for card numbers that treat null and whitespace-only input as blank.
 */
package com.telnoza.msu.cse;

class CSETextUtils {

    static boolean isBlank(String cardNumber) {
        return cardNumber == null || cardNumber.trim().length() == 0;
    }

    static String removeNonDigits(String cardNumber) {
        if (isBlank(cardNumber))
            return null;

        // Only digits survive, so "4111.1111" becomes "41111111"; blank input gives
        // null, not "".
        return cardNumber.replaceAll("[^\\d]", "");
    }

    /**
     * Only an end past the string is clamped: ("1234", 1, 10) gives "234". begin must still be in
     * range.
     */
    static String safeSubstring(String str, int begin, int end) {
        if (str.length() >= end)
            return str.substring(begin, end);

        return str.substring(begin);
    }
}
