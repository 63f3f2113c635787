/*
 * Renders strings to bitmaps with zxing, using two QR encoders and a Code 39 encoder. One QR
 * encoder works at a fixed 250 pixels, and the other works at 256 pixels and then crops the edges.
 * The bank-wire method only builds a payload string and passes it to the 250-pixel QR encoder.
 * Both QR encoders return null for blank input or for any exception, while the barcode method
 * catches only IllegalArgumentException.
 */
package app.android.seven.qrcode_gen.manager

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import javax.inject.Inject

class QRManagerImpl @Inject constructor(): QRManager {

  override fun generateBankWireQRCodeForSR(accNum: String, accName: String, refNum: String): Bitmap? {
    // Inserts the account number, name and reference into a fixed pipe-separated template, with
    // the reference placed after a literal 00.
    val content = "K:PR|V:01|C:1|R:$accNum|N:$accName|I:RSD0,|SF:289|S:Uplata na racun igraca|RO:00$refNum"
    return generateQR13fromString(content)
  }

  override fun generateQR13fromString(content: String): Bitmap? {
    // Returns null before encoding when the content is blank or whitespace only.
    if (content.isBlank()) {
      return null
    }
    val writer = MultiFormatWriter()
    var image: Bitmap? = null

    try {
      // The UTF-8 hint keeps non-Latin characters encodable in the payload.
      val map = mapOf(Pair(EncodeHintType.CHARACTER_SET, "utf-8"))
      val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 250, 250, map)
      image = BarcodeEncoder().createBitmap(bitMatrix)

    } catch (e: WriterException) {
      e.printStackTrace()
    } catch (x: Exception) {
      x.printStackTrace()
    }
    return image
  }

  override fun generateQRWithCustomMargin(content: String, cropPixels: Int): Bitmap? {
    if (content.isBlank()) {
      return null
    }
    val writer = MultiFormatWriter()
    var image: Bitmap? = null

    try {
      val map = mapOf(Pair(EncodeHintType.CHARACTER_SET, "utf-8"))
      val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 256, 256, map)
      val fullImage = BarcodeEncoder().createBitmap(bitMatrix)
      // Trims cropPixels from every edge, so a 256-pixel image with the default 24 becomes
      // 208x208. A crop of 128 or more throws, and the method then returns null.
      image = Bitmap.createBitmap(fullImage, cropPixels, cropPixels, fullImage.width - (cropPixels * 2), fullImage.height - (cropPixels * 2))

    } catch (e: WriterException) {
      e.printStackTrace()
    } catch (x: Exception) {
      x.printStackTrace()
    }
    return image
  }

  override fun generateBarcode39fromString(content: String ): Bitmap? {
    var bitmap: Bitmap? = null
    return try {
      val multiFormatWriter: MultiFormatWriter = MultiFormatWriter()
      // The encoder has no blank check or hints. It requests a 300x70 matrix, which is then copied
      // row by row into a flat pixel array starting at offset i*width.
      val bitMatrix: BitMatrix = multiFormatWriter.encode(content, BarcodeFormat.CODE_39, 300, 70)
      val width: Int = bitMatrix.width
      val height: Int = bitMatrix.height
      val pixels = IntArray(width * height)
      for (i in 0 until height) {
        val offset = i * width
        for (j in 0 until width) {
          // Set modules get one fixed opaque color, and unset ones get -0x1, which is opaque white
          // in ARGB.
          pixels[offset + j] = if (bitMatrix.get(j, i)) -0xd3d1d0 else -0x1
        }
      }
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
      bitmap
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      null
    }
  }
}
