/*
 * Scans each CameraX frame for QR codes with ML Kit. When the decoded text contains the first
 * element of AppLinkConstants.SSBT_LOGIN, it parses that text as a URI and passes the sessionId
 * query parameter to onUrlDetected. Scanning runs asynchronously, and the frame is released only
 * when the ML Kit task finishes.
 */
package app.android.seven.usermodule.view.ui.ssbt

import android.net.Uri
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.android.seven.base.util.AppLinkConstants
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrCodeAnalyzer(
    private val onUrlDetected: (String) -> Unit
) : ImageAnalysis.Analyzer {
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()
    private val scanner = BarcodeScanning.getClient(options)

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return
        val image =
            InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        scanner.process(image)
            .addOnSuccessListener { barcodes: List<Barcode>? ->
                if (!barcodes.isNullOrEmpty()) {
                    // Several codes in one frame are joined with commas into a single string,
                    // which is then parsed as one URI.
                    val data = barcodes.mapNotNull { barcode ->
                        barcode.rawValue
                    }.joinToString(",")
                    if (data.contains(AppLinkConstants.SSBT_LOGIN.first())) {
                        val uri = Uri.parse(data)
                        // A match without a sessionId still calls onUrlDetected, passing an empty
                        // string.
                        val sessionId = uri.getQueryParameter("sessionId") ?: ""
                        onUrlDetected(sessionId)
                        scanner.close()
                    }
                }
            }
            .addOnCompleteListener {
                // This runs after both success and failure. CameraX delivers no further frames to
                // the analyzer until this proxy is closed.
                imageProxy.close()
            }
    }
}
