/*
 * Data holder for an error body: HTTP and internal codes, message, resource id, and debug location
 * fields.
 */
package app.android.seven.network.response

data class ErrorResponse(
    val httpCode: Long,
    val code: Long,
    val message: String,
    val resourceId: String,
    val details: Any?,
    val stackTrace: Any,
    val stackTraceArray: Any,
    val errorLine: String,
    val errorFile: String
)
