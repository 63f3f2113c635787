/*
 * Turns a transaction status into a localized, multi-line message built from string resources.
 * toStatusCodeFormattedString chooses the output by statusCode. Code 50000 appends the response
 * code description, and 50001 appends the error description. Any other code, including null, falls
 * through to toFormattedString for the full report.
 */
package app.android.seven.bank.response

import android.content.Context
import app.android.seven.base.R
import java.math.BigDecimal
import java.util.Locale

data class NovaBankaTransactionStatus(
        val status: String,
        val statusCode: Int?,
        val processedAt: String,
        val refId: String,
        val currency: String,
        val amount: BigDecimal,
        val paymentId: String,
        val transactionId: String?,
        val authCode: String?,
        val authSystemRef: String?,
        val responseCode: String?,
        val responseCodeDescription: String?,
        val errorCode: String?,
        val errorDescription: String?
) {
    /**
     * Builds the report as a list of lines: a status line, four fixed fields, optional
     * identifiers, and then either response or error details.
     */
    fun toFormattedString(context: Context): String {
        // The status is matched case-insensitively, so "confirmed" counts as success. Any other
        // value returns one status line at once and skips all the fields below.
        val statusText = when (status.uppercase(Locale.ROOT)) {
            "CONFIRMED" -> context.getString(R.string.general_transaction_success)
            "FAILED" -> context.getString(R.string.general_deposit_failed_error)
            else -> return "${context.getString(R.string.general_status_colon)}: $status"
        }

        val messageParts = mutableListOf(statusText)
        // The amount is rounded to two places in the default locale. For example, currency "EUR"
        // with 12.5 gives "EUR 12.50".
        val formattedAmount = "$currency %.2f".format(amount)

        messageParts.addAll(
                listOf(
                        "${context.getString(R.string.general_date_time)}: $processedAt",
                        "${context.getString(R.string.general_order_number)}: $refId",
                        "${context.getString(R.string.general_total_price)}: $formattedAmount",
                        "${context.getString(R.string.general_payment_id)}: $paymentId"
                )
        )

        // mapOf keeps insertion order, so these lines always appear as transaction id,
        // authorization code, then reference id.
        val optionalFields = mapOf(
                R.string.general_transaction_id to transactionId,
                R.string.general_authorization_code to authCode,
                R.string.general_reference_id to authSystemRef
        )

        for ((resId, value) in optionalFields) {
            // Null or blank values are left out and leave no empty label behind.
            if (!value.isNullOrBlank()) {
                messageParts.add("${context.getString(resId)}: $value")
            }
        }

        // The response code takes precedence. The error code and error description are shown only
        // when responseCode is null or blank.
        if (!responseCode.isNullOrBlank()) {
            messageParts.add("${context.getString(R.string.general_response_code)}: $responseCode")
            // The description is only shown together with its code, never on its own.
            if (!responseCodeDescription.isNullOrBlank()) {
                messageParts.add(
                        "${context.getString(R.string.general_response_code_description)}: $responseCodeDescription"
                )
            }
        } else if (!errorCode.isNullOrBlank()) {
            messageParts.add("${context.getString(R.string.general_error_code)}: $errorCode")
            if (!errorDescription.isNullOrBlank()) {
                messageParts.add(
                        "${context.getString(R.string.general_error_description)}: $errorDescription"
                )
            }
        }

        // Lines are joined with "\n" and no trailing newline.
        return messageParts.joinToString("\n")
    }

    fun toStatusCodeFormattedString(context: Context): String {
        // A null statusCode matches neither branch and falls through to the full report.
        return when (statusCode) {
            50000 -> {
                // Unlike toFormattedString, an unknown status does not end early. It becomes the
                // first line instead.
                val statusText = when (status.uppercase(Locale.ROOT)) {
                    "CONFIRMED" -> context.getString(R.string.general_transaction_success)
                    "FAILED" -> context.getString(R.string.general_deposit_failed_error)
                    else -> "${context.getString(R.string.general_status_colon)}: $status"
                }
                // Only the description is added here, not the response code itself.
                if (!responseCodeDescription.isNullOrBlank()) {
                    "$statusText\n" +
                            "${context.getString(R.string.general_response_code_description)}: $responseCodeDescription"
                } else statusText
            }

            50001 -> {
                val statusText = when (status.uppercase(Locale.ROOT)) {
                    "CONFIRMED" -> context.getString(R.string.general_transaction_success)
                    "FAILED" -> context.getString(R.string.general_deposit_failed_error)
                    else -> "${context.getString(R.string.general_status_colon)}: $status"
                }
                // The error description is used even when errorCode is blank.
                if (!errorDescription.isNullOrBlank()) {
                    "$statusText\n" +
                            "${context.getString(R.string.general_error_description)}: $errorDescription"
                } else statusText
            }

            else -> toFormattedString(context)
        }
    }
}
