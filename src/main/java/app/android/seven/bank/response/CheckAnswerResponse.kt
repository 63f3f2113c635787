/*
 * Carries one flag telling whether a submitted answer was accepted.
 */
package app.android.seven.bank.response

data class CheckAnswerResponse(val validAnswer: Boolean)
