/*
 * Draws a ticket validation card in Jetpack Compose: a row pairing a label with an identifier, the
 * validation QR image when one is present, and a fixed hint text below. The build flavor picks
 * both the label and which field of ValidationUrlResponse is shown, so the two choices stay in
 * step. A shimmer composable and two preview wrappers in SportsbookTheme sit alongside it.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.ticket.BuildConfig
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.ValidationUrlResponse

/**
 * Reads validationData only and keeps no state of its own; children stack top-down, centred, on
 * the dark background with 16 dp padding on each side.
 */
@Composable
fun QRCodeItem(validationData: ValidationUrlResponse) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.darkBackground))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // topBet flavors show the ticket id, all others the reference id
            val labelPrimary = if (BuildConfig.FLAVOR.startsWith("topBet")) {
                stringResource(R.string.general_ticket_id)
            } else {
                stringResource(R.string.general_reference_id)
            }

            // Repeats the prefix test used for the label, so a flavor named topBetX pairs ticketId
            // with the ticket id label and any other flavor pairs requestId with the reference
            // label; startsWith is case-sensitive here.
            val labelSecondary = if (BuildConfig.FLAVOR.startsWith("topBet")) {
                validationData.ticketId.toString()
            } else {
                validationData.requestId
            }

            // The colon and space are added here rather than in the string resource, and label and
            // value go in separate texts so each keeps its own style.
            SecondaryNormalText("$labelPrimary: ")
            PrimaryNormalText(labelSecondary)
        }

        Spacer(Modifier.height(12.dp))

        // When the bitmap is null the image is skipped, yet both spacers still render, leaving 12
        // + 8 = 20 dp between the id row and the hint.
        validationData.validationQrCodeBitmap
            ?.asImageBitmap()
            ?.let { imageBitmap ->
                Image(
                    imageBitmap,
                    contentDescription = "Validation QR Code",
                    modifier = Modifier
                        .size(256.dp)
                        .clip(RoundedCornerShape(10.dp))
                )
            }

        Spacer(Modifier.height(8.dp))

        SecondaryNormalText(text = stringResource(R.string.general_qr_code_check_ticket_validity_info))
    }
}

@Composable
fun ShimmerQRCodeItem() {}

/**
 * Shows the card with sample values in the app theme; which label and value appear depends on the
 * flavor the preview is built with.
 */
@Composable
fun QRCodeItemPreview() {
    SportsbookTheme {
        QRCodeItem(
            validationData = ValidationUrlResponse(
                ticketId = "123456",
                requestId = "VALIDATED",
                url = "https://example.com/validate/123456",
            )
        )
    }
}

/**
 * Wraps the shimmer composable in the same theme as the real card.
 */
@Composable
private fun ShimmerQRCodeItemPreview() {
    SportsbookTheme { ShimmerQRCodeItem() }
}
