/*
 * Shows a black, rounded dialog body that renders a caller-supplied HTML string in an embedded
 * WebView, optionally followed by two stacked action buttons. PromptDialogScreen owns the layout
 * and builds the WebView. NotificationButtons only forwards its two clicks to the caller's
 * callbacks. No state is kept here: the HTML, button visibility and both actions all come from
 * parameters.
 */
package app.android.seven.appsplash.ui.splash

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Callers supply the markup as a complete HTML string and decide through the two callbacks what
 * Accept and Maybe Later do, such as dismissing the dialog.
 */
@Composable
fun PromptDialogScreen(
    articleData: String,
    showButtons: Boolean,
    acceptAction: () -> Unit,
    maybeLaterAction: () -> Unit
) {
    // Modifier order matters: the background is drawn before the padding, so the black rounded
    // shape covers the 16dp inset. The 750dp cap applies to the padded content.
    Column(
        modifier = Modifier
            .background(
                color = Color.Black,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius))
            )
            .padding(16.dp)
            .heightIn(max = 750.dp),
    ) {
        AndroidView(
            factory = (
                    remember(articleData) {
                        { context: Context ->
                            WebView(context).apply {
                                settings.apply {
                                    // Appends to the WebView's default user agent instead of
                                    // replacing it.
                                    userAgentString = userAgentString + " - Android native app"
                                    javaScriptEnabled = true
                                    domStorageEnabled = true
                                    useWideViewPort = true
                                }
                                isVerticalScrollBarEnabled = false
                                isHorizontalScrollBarEnabled = false
                                settings.builtInZoomControls = false
                                settings.loadWithOverviewMode = true
                                // Matches the Column's black background, so no white flashes
                                // before the content paints.
                                setBackgroundColor(android.graphics.Color.parseColor("#000000"))
                                clearCache(true)
                                clearHistory()
                                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                // With a null base URL the page loads as about:blank, so relative
                                // links and resources in articleData do not resolve.
                                loadDataWithBaseURL(null, articleData, "text/html", "utf-8", null)
                            }
                        }
                    }),
        )

        // When false, the dialog shows only the HTML content.
        if (showButtons) {
            NotificationButtons(
                acceptAction = acceptAction,
                maybeLaterAction = maybeLaterAction
            )
        }
    }
}


/**
 * Stacks two full-width buttons that share the dialog's corner radius and use black text on yellow
 * and white fills.
 */
@Composable
fun NotificationButtons(
    acceptAction: () -> Unit,
    maybeLaterAction: () -> Unit
) {
    Column {
            Button(
                onClick = {
                    acceptAction()
                },
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.yellow)
                )
            ) {
                Text(
                    text = "Accept",
                    color = Color.Black
                )
            }

            Button(
                onClick = {
                    maybeLaterAction()
                },
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.white)
                )
            ) {
                Text(
                    text = "Maybe Later",
                    color = Color.Black
                )
            }
        }
    }

/**
 * Renders the dialog with sample HTML and no-op callbacks inside the app theme, for the IDE
 * preview only.
 */
@Preview
@Composable
private fun NotificationButtonsPreview() {
    SportsbookTheme {
        PromptDialogScreen(
            articleData = "<html><body>Prueba de webview</body></html>",
            showButtons = true,
            acceptAction = {},
            maybeLaterAction = {}
        )
    }
}
