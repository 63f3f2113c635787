/*
 * Draws the app's top bar in Compose, with a logo on the left and a row of optional action
 * controls on the right. Toolbar reads boolean flags from ToolbarState to decide which controls to
 * show. It passes the caller's click lambdas down to private helpers for the logo, the balance
 * holder and the login icon, and to the shared fast-deposit and gamification buttons. The caller
 * owns ToolbarState and handles every click; the only state held here is remembered interaction
 * sources. A login/registration pair and two previews are also defined.
 */
package app.android.seven.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.ui.component.button.FastDepositButton
import app.android.seven.base.ui.component.button.GamificationButton
import app.android.seven.base.ui.theme.SportsbookTheme
import coil.compose.AsyncImage

/**
 * Actions render in a fixed order: fast deposit, balance, gamification, login. Each flag is
 * checked on its own, so any mix can appear, and with every flag false the action area is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    state: ToolbarState,
    onLogoClickAction: () -> Unit,
    onLoginClickAction: () -> Unit,
    onRegisterClickAction: () -> Unit,
    onFastDepositClickAction: () -> Unit,
    onBalanceClickAction: () -> Unit,
    onGamificationClickAction: () -> Unit
) {
    // The Box paints the primary color and pads for the status bar insets. The color then reaches
    // under the system icons while the bar itself starts below them.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primary)
            .statusBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The container uses the same primary color as the Box, so the bar and the status bar area
        // read as one surface.
        TopAppBar(
            title = {
                LogoContent(onClick = onLogoClickAction)
            },
            modifier = Modifier.padding(end = 4.dp),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
            ),
            actions = {
                if (state.showFastDeposit) {
                    // The 8dp spacer belongs to the fast-deposit button, and gamification adds its
                    // own leading spacer. With fast deposit and gamification shown but balance
                    // hidden, the gap between them is 8 + 8 = 16dp.
                    FastDepositButton(onClick = onFastDepositClickAction)
                    Spacer(modifier = Modifier.size(8.dp))
                }
                if (state.showBalance) {
                    // Arguments are positional, so their order must match BalanceContent's
                    // parameters: amount, currency, visibility flag, click.
                    BalanceContent(
                        state.balanceAmount,
                        state.balanceCurrency,
                        state.showBalanceAmount,
                        onBalanceClickAction
                    )
                }
                if (state.showGamification) {
                    // This spacer leads the gamification button, so there is no gap when
                    // gamification is hidden.
                    Spacer(modifier = Modifier.size(8.dp))
                    GamificationButton(
                        onClick = onGamificationClickAction
                    )
                }
                if (state.showLogin) {
                    LoginContent(onClick = onLoginClickAction)
                }
            }
        )
    }

}

/**
 * Width is capped at 100dp with 8dp vertical padding. The model is a drawable resource id handed
 * to Coil's AsyncImage. Clicks give no visual ripple because indication is null.
 */
@Composable
private fun LogoContent(onClick: () -> Unit = {}) {
    // remember keeps one interaction source across recompositions instead of creating a new one on
    // each pass.
    val interactionSource = remember { MutableInteractionSource() }
    AsyncImage(
        modifier = Modifier
            .widthIn(
                max = 100.dp
            )
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        model = app.android.seven.piramida.R.drawable.logo,
        contentDescription = stringResource(id = app.android.seven.R.string.app_name)
    )
}

/**
 * A 40dp-tall rounded holder shows the currency above the amount, both right-aligned. It is
 * internal, so it can be used outside this file within the module.
 */
@Composable
internal fun BalanceContent(
    balanceAmount: String,
    balanceCurrency: String,
    showBalanceAmount: Boolean,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. The clip comes before the background so the fill gets rounded
    // corners, and clickable comes before padding so the touch area includes the horizontal
    // padding.
    Column(
        modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.background_balance_holder))
            .clickable { onClick() }
            .padding(
                horizontal = 8.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        // Turning off includeFontPadding drops the extra top and bottom font spacing, which helps
        // two 12sp lines fit inside the 40dp height.
        Text(
            text = balanceCurrency,
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(app.android.seven.piramida.R.font.roboto_regular)),
            style = TextStyle(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            )
        )
        // When showBalanceAmount is false, the amount is replaced by the general_hidden string
        // while the currency stays visible.
        Text(
            text = if (showBalanceAmount) balanceAmount else stringResource(R.string.general_hidden),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(app.android.seven.piramida.R.font.roboto_bold)),
            style = TextStyle(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            )
        )
    }
}

/**
 * A white user icon with no click ripple. Padding is applied before clickable, so the 8dp end
 * padding lies outside the tap area.
 */
@Composable
private fun LoginContent(onClick: () -> Unit = {}) {
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(id = R.drawable.ic_user),
        contentDescription = stringResource(app.android.seven.piramida.R.string.general_login),
        tint = Color.White,
        modifier = Modifier
            .padding(end = 8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    )
}

/**
 * A bold login text and a register chip side by side, separated by 12dp. Each one forwards its own
 * click lambda.
 */
@Composable
private fun LoginRegistrationContent(
    onLoginClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {}
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.toolbar_login_button),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            ),
            modifier = Modifier
                .clickable {
                    onLoginClick()
                }
        )
        Spacer(modifier = Modifier.size(12.dp))
        // As in BalanceContent, clip precedes background and clickable precedes padding. The
        // tertiary-colored chip is therefore rounded and tappable across its padding.
        Box(modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                onRegisterClick()
            }
            .padding(
                horizontal = 8.dp
            ),
            contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(id = R.string.toolbar_register_button),
                color = Color.Black,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                )
            )
        }
    }
}

/**
 * Shows the balance holder with the amount visible, for checking layout in the IDE preview.
 */
@Preview
@Composable
private fun BalanceContentPreview() {
    SportsbookTheme {
        BalanceContent("100", "LEI", true)
    }
}

/**
 * Only the balance flags and values are set here, with showLogin false. Any other ToolbarState
 * fields take their declared defaults, and every click lambda is a no-op.
 */
@Preview
@Composable
private fun ToolbarPreview() {
    SportsbookTheme {
        Toolbar(
            state = ToolbarState(
                balanceAmount = "100",
                balanceCurrency = "LEI",
                showBalance = true,
                showBalanceAmount = true,
                showLogin = false
            ),
            onLogoClickAction = { },
            onLoginClickAction = { },
            onRegisterClickAction = { },
            onFastDepositClickAction = {},
            onBalanceClickAction = { },
            onGamificationClickAction = { }
        )
    }
}
