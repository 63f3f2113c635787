/*
 * Draws a QR-code login flow whose look is picked entirely by the SsbtLoginState it is given; it
 * keeps no login state itself and only forwards user actions through the callbacks it receives.
 * Each state variant maps to one private content composable. All but Loading and the camera view
 * reuse the same QrLogin header. Snackbars for success, warning and error are driven by effects
 * that fire when a matching state appears. The scanner binds a CameraX preview and frame analysis
 * to the current lifecycle, sends decoded results upward, and unbinds the camera when it leaves
 * the composition.
 */
package app.android.seven.usermodule.view.ui.ssbt

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview as ComposePreview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentButton
import app.android.seven.base.ui.component.icon.NFontIcon
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.snackbar.SuccessSnackbar
import app.android.seven.base.ui.component.snackbar.WarningSnackbar
import app.android.seven.base.ui.component.text.PrimaryLargeBoldText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Stateless entry point: the caller owns the state and moves it between variants, for example from
 * Init to QrScanner after openQrScanner, or from OtpExpired back through resendOtpCodeAction.
 */
@Composable
fun SsbtLoginScreen(
    state: SsbtLoginState,
    openQrScanner: () -> Unit,
    qrCodeScannedAction: (String) -> Unit,
    logoutAction: () -> Unit,
    resendOtpCodeAction: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Each snackbar style gets its own host, so each keeps its own queue. All three are aligned
    // BottomCenter in the Box, so they share one screen position.
    val successSnackbarHostState = remember { SnackbarHostState() }
    val warningSnackbarHostState = remember { SnackbarHostState() }
    val errorSnackbarHostState = remember { SnackbarHostState() }

    val context = LocalContext.current

    if (state is SsbtLoginState.LoggedIn) {
        // Keyed on Unit, this effect starts once each time the LoggedIn branch enters the
        // composition. If the state leaves LoggedIn and later returns, the branch re-enters and
        // the effect runs again.
        LaunchedEffect(Unit) {
            // The launch goes into the screen's remembered scope, not the effect's own scope. The
            // snackbar therefore keeps showing after the state changes, until SsbtLoginScreen
            // itself leaves the composition.
            coroutineScope.launch {
                successSnackbarHostState.showSnackbar(context.getString(R.string.ssbt_login_success))
            }
        }
    }

    if (state is SsbtLoginState.Init && state.warningMessage != null) {
        // Also keyed on Unit: while an Init state with a non-null warning stays composed, a new
        // Init carrying a different warning does not restart this effect.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                // The null check is repeated inside the coroutine, so a null message simply shows
                // no snackbar.
                state.warningMessage?.let { warningSnackbarHostState.showSnackbar(it) }
            }
        }
    }

    if (state is SsbtLoginState.Init && state.errorMessage != null) {
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                state.errorMessage?.let { errorSnackbarHostState.showSnackbar(it) }
            }
        }
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.darkBackgroundDarker))
        .padding(16.dp), contentAlignment = Alignment.Center) {
        // Init and OtpCode are matched with `is` because they carry data (messages, code,
        // countdown). The other variants are compared as single objects.
        when (state) {
            SsbtLoginState.Loading -> {
                Loading()
            }
            SsbtLoginState.LoggedIn -> LoggedIn { logoutAction() }
            is SsbtLoginState.Init -> ScanQrCode { openQrScanner() }
            is SsbtLoginState.OtpCode -> OtpCode(state.code, state.timeRemaining)
            SsbtLoginState.OtpExpired -> OtpCodeExpired { resendOtpCodeAction() }
            SsbtLoginState.QrScanner -> QrCodeScanner { qrCodeScannedAction(it) }
        }
        // The snackbars are declared after the content, so they draw on top of it inside the Box.
        SuccessSnackbar(
            snackbarHostState = successSnackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
        ErrorSnackbar(
            state = errorSnackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
        WarningSnackbar(
            state = warningSnackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {}
    }
}

/**
 * Shows a camera preview in the top half of the available height. Every decoded QR result is
 * passed to onQrCodeScanned, which may therefore be called for more than one frame.
 */
@Composable
private fun QrCodeScanner(onQrCodeScanned: (String) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so recompositions reuse one provider future instead of requesting a new one each
    // time.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    // Release the camera when the scanner leaves the composition
    DisposableEffect(lifecycleOwner) {
        onDispose {
            // get() waits for the provider. unbindAll detaches every use case bound through this
            // process-wide provider, not only the ones bound below.
            cameraProviderFuture.get().unbindAll()
        }
    }

    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(0.5f), contentAlignment = Alignment.TopStart) {
        CameraBox(Modifier.fillMaxSize()) {
            // The factory runs only when the view is created, so camera binding is not repeated on
            // recomposition. The onQrCodeScanned callback in use at that moment is the one the
            // analyzer keeps. KEEP_ONLY_LATEST drops frames that arrive while the analyzer is
            // still busy. The analyzer runs on the main executor.
            AndroidView(
                factory = {
                    val previewView = PreviewView(it)
                    val preview = Preview.Builder().build()
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    preview.setSurfaceProvider(previewView.surfaceProvider)

                    val barcodeScanner = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    barcodeScanner.setAnalyzer(
                        ContextCompat.getMainExecutor(it),
                        QrCodeAnalyzer { result ->
                            onQrCodeScanned(result)
                        }
                    )

                    runCatching {
                        // get() blocks the calling main thread until the provider is ready.
                        // Binding ties the preview and analysis to the lifecycle, so the camera
                        // starts and stops with it.
                        cameraProviderFuture.get().bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            preview,
                            barcodeScanner
                        )
                    }.onFailure {
                        // On a binding failure the error is only logged and the PreviewView is
                        // still returned, leaving an empty preview area.
                        Timber.e("Camera binding error: $it")
                    }

                    previewView
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
                    .clipToBounds()
                    .clip(RoundedCornerShape(12.dp))
            )
        }
    }
}

/**
 * Content for Init: the button only reports the click, and the caller decides to switch to
 * QrScanner.
 */
@Composable
private fun ScanQrCode(onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        QrLogin()
        SecondaryNormalText(
            text = stringResource(R.string.ssbt_scan_qr_code_text),
            align = TextAlign.Center,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        AccentButton(
            text = stringResource(R.string.ssbt_scan_qr_code_button),
            onClick = { onClick() }
        )
    }
}

/**
 * The code string is shown exactly as given, and timeRemaining is formatted into the countdown
 * text. The preview passes "337 654 115" and 237.
 */
@Composable
private fun OtpCode(code: String, timeRemaining: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        QrLogin()
        PrimaryNormalText(stringResource(R.string.ssbt_enter_otp_text))
        // The 8sp letter spacing spreads the code's characters apart for easier reading.
        Text(
            text = code,
            color = colorResource(R.color.primaryTextColor),
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            letterSpacing = 8.sp,
            fontSize = 18.sp,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .background(
                    Color(0xFF232628),
                    RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius))
                )
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
        SecondaryNormalText(
            text = stringResource(R.string.ssbt_otp_countdown, timeRemaining)
        )
    }
}

@Composable
private fun OtpCodeExpired(onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        QrLogin()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius)))
                .background(colorResource(R.color.negative_normal))
                .padding(8.dp)
        ) {
            // Font icon glyph drawn in white so it stands out on the negative background.
            NFontIcon(iconCode = "&#xe68c;", color = Color.White)
            Spacer(modifier = Modifier.size(8.dp))
            PrimaryNormalText(
                text = stringResource(R.string.ssbt_otp_expired),
                align = TextAlign.Center,
            )
        }
        AccentButton(
            text = stringResource(R.string.ssbt_resend_otp),
            onClick = { onClick() }
        )
    }
}

/**
 * Content for LoggedIn: its button only triggers the logout callback passed in from
 * SsbtLoginScreen.
 */
@Composable
private fun LoggedIn(onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        QrLogin()
        SecondaryNormalText(
            text = stringResource(R.string.ssbt_logout_text),
            align = TextAlign.Center,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        AccentButton(
            text = stringResource(R.string.ssbt_logout_button),
            onClick = { onClick() }
        )
    }
}

/**
 * Shared header placed at the top of the Init, OtpCode, OtpExpired and LoggedIn content.
 */
@Composable
private fun QrLogin() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        NFontIcon(iconCode = "&#xe96b;", size = 32.sp)
        PrimaryLargeBoldText(
            text = stringResource(R.string.ssbt_qr_login),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

@Composable
private fun Loading() {
    // Shown for the Loading state; its colour comes from the primary text colour resource.
    CircularProgressIndicator(color = colorResource(id = R.color.primaryTextColor))
}

/**
 * Each preview wraps one piece in SportsbookTheme so its colours and fonts resolve as in the app.
 */
@Composable
@ComposePreview
private fun LoadingPreview() {
    SportsbookTheme { Loading() }
}

@Composable
@ComposePreview
private fun LoggedInPreview() {
    SportsbookTheme { LoggedIn {} }
}

@Composable
@ComposePreview
private fun QrLoginPreview() {
    SportsbookTheme { QrLogin() }
}

@Composable
@ComposePreview
private fun ScanQrCodePreview() {
    SportsbookTheme { ScanQrCode {} }
}

@Composable
@ComposePreview
private fun QrCodeScannerPreview() {
    // This preview composes the real scanner, so it goes through the same CameraX setup as the
    // screen.
    SportsbookTheme { QrCodeScanner {} }
}

@Composable
@ComposePreview
private fun OtpCodePreview() {
    SportsbookTheme { OtpCode("337 654 115", 237) }
}

@Composable
@ComposePreview
private fun OtpCodeExpiredPreview() {
    SportsbookTheme { OtpCodeExpired {} }
}
