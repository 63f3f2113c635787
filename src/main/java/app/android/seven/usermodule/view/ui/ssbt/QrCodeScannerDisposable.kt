package app.android.seven.usermodule.view.ui.ssbt

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import com.google.common.util.concurrent.ListenableFuture

class QrCodeScannerDisposable(private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) :
    DisposableEffectResult {
    // Releases the camera use cases when the scanner leaves the composition
    override fun dispose() {
        // get() blocks until the provider future completes and throws if it failed, so dispose
        // waits on camera initialisation.
        cameraProviderFuture.get().unbindAll()
    }
}
