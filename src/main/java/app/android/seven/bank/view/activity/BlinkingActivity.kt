/*
 * Hosts a web page in a WebView after making sure the camera permission is held, and reports the
 * outcome as the activity result. onCreate either loads the page directly, shows an explanation
 * dialog, or asks for the permission; the permission callback then loads the page or shows the
 * dialog. The page address comes from the "url" extra. When the WebView loads a resource at the
 * redirect address, the status query parameter is turned into a BlinkingResult code and the
 * activity finishes. Leaving through the up button or the dialog returns BlinkingResult.USER_EXIT.
 */
package app.android.seven.bank.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.android.seven.bank.R
import app.android.seven.bank.ui.BlinkingResult
import app.android.seven.bank.ui.getBlinkingStatusResult
import app.android.seven.base.mvp.BaseCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import timber.log.Timber

class BlinkingActivity : BaseCompatActivity() {

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A denial leads to the explanation dialog, not to another
     * request.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                loadWebView()
            } else {
                showPermissionExplanationDialog()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_blinking)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Unlike the details screen, all four system bar insets are applied here.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The rationale check exists only from API 23, hence the version guard. It returns true
        // after an earlier denial, so the user sees the dialog instead of the system prompt.
        if (isCameraPermissionGranted()) {
            // Permission already granted, Iniciate Web view
            loadWebView()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        ) {
            // Show permission explanation dialog
            showPermissionExplanationDialog()
        } else {
            // Request permission
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The result code is set before going back so the caller receives USER_EXIT.
                setResult(BlinkingResult.USER_EXIT.code)
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        // Other menu items are not consumed.
        return false
    }

    private fun loadWebView() {
        val myWebView = findViewById<WebView>(R.id.webViewBlinking)
        // pageUri is kept for the origin check on camera requests; if the extra is missing, the
        // settings are applied but nothing is loaded.
        val pageUrl = intent.getStringExtra("url")
        val pageUri = pageUrl?.let { Uri.parse(it) }
        myWebView.resumeTimers()
        myWebView.setBackgroundColor(ContextCompat.getColor(myWebView.context, app.android.seven.base.R.color.darkBackground))
        val currentUserAgentString = myWebView.settings.userAgentString
        // The suffix lets the page detect that it runs inside the app, e.g. "<default agent> -
        // Android native app".
        val userAgentWithNativeFlag = "$currentUserAgentString - Android native app"

        myWebView.settings.userAgentString = userAgentWithNativeFlag
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        // Lets media start without a tap, so the page can begin video as soon as it asks.
        myWebView.settings.mediaPlaybackRequiresUserGesture = false
        myWebView.settings.userAgentString = myWebView.settings.userAgentString
        myWebView.webViewClient = object : WebViewClient() {
            // This fires for every resource, not only top-level navigation, so any request whose
            // URL contains the redirect address ends the flow.
            override fun onLoadResource(view: WebView?, url: String?) {
                if (url != null && url.contains("https://app.example/redirect")) {
                    val status = try {
                        // The URL is decoded before parsing so an encoded status parameter can be
                        // read. Any exception while parsing or mapping yields UNKNOWN instead of
                        // crashing.
                        getBlinkingStatusResult(
                            Uri.parse(
                                URLDecoder.decode(
                                    url,
                                    StandardCharsets.UTF_8.toString()
                                )
                            ).getQueryParameter("status")
                        ).code
                    } catch (e: Exception) {
                        Timber.e("Error getting status: $e")
                        BlinkingResult.UNKNOWN.code
                    }
                    setResult(status)
                    finish()
                } else {
                    super.onLoadResource(view, url)
                }
            }
        }

        myWebView.webChromeClient = object : WebChromeClient() {
            // Requests from any origin other than the loaded page are denied. From the same
            // origin, only video capture is granted, even when other resources are requested
            // alongside it. A request without video capture is neither granted nor denied.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request?.resources != null) {
                    if (!isSameOrigin(request.origin, pageUri)) {
                        request.deny()
                        return
                    }
                    for (permission in request.resources!!) {
                        if (permission == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        }
                    }
                }
            }
        }

        pageUrl?.let { myWebView.loadUrl(it) }
    }

    /**
     * Scheme and host must match ignoring case, and ports must be equal. For example, a page
     * address with no explicit port (port -1) does not match an origin that states 443.
     */
    private fun isSameOrigin(origin: Uri?, page: Uri?): Boolean =
        origin != null && page != null &&
            origin.scheme != null && origin.scheme.equals(page.scheme, ignoreCase = true) &&
            origin.host != null && origin.host.equals(page.host, ignoreCase = true) &&
            origin.port == page.port

    private fun showPermissionExplanationDialog() {
        MaterialDialog(this).show {
            cornerRadius(resources.getDimension(app.android.seven.base.R.dimen.card_bg_corner_radius))
            title(res = app.android.seven.base.R.string.camera_permission_title)
            message(res = app.android.seven.base.R.string.verification_camera_permission_required)
            // Opens this app's settings page so the camera can be granted there. The activity
            // finishes with USER_EXIT either way, so the caller has to start it again after the
            // permission is granted.
            positiveButton(app.android.seven.base.R.string.general_ok) {
                // Redirect the user to the app settings page
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", application.packageName, null)
                intent.data = uri
                startActivity(intent)
                setResult(BlinkingResult.USER_EXIT.code)
                finish()
            }
            negativeButton(app.android.seven.base.R.string.general_cancel) {
                setResult(BlinkingResult.USER_EXIT.code)
                finish()
            }
        }
    }

    private fun isCameraPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

}
