/*
 * Contract for turning text into QR-code or Code 39 barcode bitmaps, where a null result means no
 * image was produced.
 */
package app.android.seven.qrcode_gen.manager

import android.graphics.Bitmap

interface QRManager {
    /**
     * Callers that omit cropPixels get 24 from this declaration.
     */
    fun generateQRWithCustomMargin(content: String, cropPixels: Int = 24): Bitmap?
    fun generateBankWireQRCodeForSR(accNum:String,accName:String,refNum:String): Bitmap?
    fun generateQR13fromString(content:String): Bitmap?
    fun generateBarcode39fromString(content:String): Bitmap?
}
