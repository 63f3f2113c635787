/*
 * A Robolectric shadow for BarcodeDetector that reports itself operational and answers every
 * detect call with the text held in seen. Tests set seen before a camera frame is delivered and
 * reset it afterwards. The value lives in the companion, so it is shared by all instances, and
 * @Volatile makes a write on the test thread visible to the detector's thread.
 */
package app.android.seven.ticketcheck

import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's part of a scan: Play Services' on-device barcode module, which this host lacks.
 * It decodes each camera frame into the code in front of the camera ([seen]), as the module
 * would; everything after it (the detector's processor, the check) is the app's own.
 */
@Implements(BarcodeDetector::class)
class BarcodeModule {

    @Implementation
    fun isOperational(): Boolean = true

    @Implementation
    fun detect(frame: Frame): SparseArray<Barcode> = SparseArray<Barcode>().apply {
        // While seen is null the array stays empty and a frame yields no barcode; otherwise key 0
        // holds the code as both its raw and display value.
        seen?.let { code -> put(0, Barcode().apply { rawValue = code; displayValue = code }) }
    }

    companion object {
        /** The text of the code the camera sees, or null. */
        @Volatile
        var seen: String? = null
    }
}
