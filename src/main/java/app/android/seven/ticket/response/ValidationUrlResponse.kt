/*
 * Holds a validation url and request id; ticketId and the QR bitmap are mutable and start as null.
 */
package app.android.seven.ticket.response

import android.graphics.Bitmap

data class ValidationUrlResponse(
    val url: String,
    val requestId: String,
    var ticketId: String? = null,
    var validationQrCodeBitmap: Bitmap? = null
)
