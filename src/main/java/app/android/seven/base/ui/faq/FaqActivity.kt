/*
 * Shows a web page in a full-screen WebView with JavaScript enabled, and pads the root view clear
 * of the system bars. Back presses walk the page's history first and reach the activity's default
 * back handling only when no history is left.
 */
package app.android.seven.base.ui.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.android.seven.base.R
import app.android.seven.base.databinding.ActivityFaqBinding
import app.android.seven.base.mvp.BaseCompatActivity

class FaqActivity : BaseCompatActivity() {
    /**
     * NONE skips locking because the binding is only used on the main thread, from onCreate and
     * from the back callback.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFaqBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // The insets are returned unconsumed so that child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val webViewFaq: WebView = binding.webViewFaq
        val webSettings: WebSettings = webViewFaq.settings
        webSettings.javaScriptEnabled = true
        webViewFaq.webViewClient = WebViewClient()
        webViewFaq.loadUrl("")
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webViewFaq.canGoBack()) {
                    binding.webViewFaq.goBack()
                } else {
                    // The callback is disabled first so the re-dispatched press skips it and
                    // reaches the default handler. It stays disabled for every later press.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }
}
