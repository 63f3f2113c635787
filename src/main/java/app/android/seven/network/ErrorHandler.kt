package app.android.seven.network

import app.android.seven.network.response.ErrorResponse

import com.google.gson.Gson

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Unified class for handling and formatting error responses.
 */
class ErrorHandler {

    companion object {
        /**
         * Fetches error message from [ErrorResponse] or [error]
         */
        fun handle(error: Response<ResponseBody>): String {
            var body: String? = null
            return try {
                // The error body can be read only once, so it is kept in body for the fallback
                // below.
                body = error.errorBody()?.string()
                Gson().fromJson(body, ErrorResponse::class.java).message
            } catch (e: Exception) {
                // Falls back to the raw body when it is not ErrorResponse JSON, or to "Unknown
                // error" when there is no body.
                body ?: "Unknown error"
            }
        }

        /**
         * Parses [ErrorResponse] from [error], or builds a fallback one holding the raw body.
         */
        fun handleErrorResponse(error: Response<ResponseBody>): ErrorResponse {
            var body: String? = null
            return try {
                body = error.errorBody()?.string()
                // Gson returns null for an empty body; the !! turns that into an exception so the
                // fallback is used.
                Gson().fromJson(body, ErrorResponse::class.java)!!
            } catch (e: Exception) {
                // Fallback with 404 in both numeric fields and the raw body as the message, so
                // callers always get a non-null ErrorResponse.
                ErrorResponse(
                    404L,
                    404L,
                    body ?: "Unknown error",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            }
        }

        /**
         * Fetches error message from [ErrorResponse] or [error]
         */
        @Throws(IOException::class)
        fun handle(error: ResponseBody?): String {
            // Throws on a null body or when it is not parseable ErrorResponse JSON; only text
            // containing "code" is parsed.
            val body = error?.string()!!
            return if (body.contains("code")) {
                Gson().fromJson(body, ErrorResponse::class.java).message
            } else body
        }

        /**
         * The same function as [handle], just the error is given as a string.
         */
        fun handle(error: String?): String {
            // Null or blank gives an empty string; text without "code" or that fails to parse
            // comes back unchanged.
            return if (error.isNullOrBlank()) "" else
                if (error.contains("code")) {
                    try {
                        return Gson().fromJson(error, ErrorResponse::class.java).message
                    } catch (e: Exception) {
                        return error
                    }
                } else
                    return error
        }

        /**
         * Returns the error message and whether the error carries code 11000.
         */
        fun handleCodeError(error: String?): Pair<String, Boolean> {
            // Unlike handle(String?), a parse failure here throws instead of returning the raw
            // text.
            if (!error.isNullOrBlank()) if (error.contains("code")) {
                val err = Gson().fromJson(error, ErrorResponse::class.java).message
                // The second value is true only when the parsed code equals 11000.
                return Pair(err, error.contains("code") && Gson().fromJson(error, ErrorResponse::class.java).code == 11000L)
            } else
                return Pair(error, false)
            return Pair("", false)
        }
    }
}
