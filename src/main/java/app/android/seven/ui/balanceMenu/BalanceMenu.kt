package app.android.seven.ui.balanceMenu

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.android.seven.base.R
import app.android.seven.base.ui.component.icon.NFontIcon
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.ui.theme.NFont
import app.android.seven.data.entity.BalanceMenuNavigationItem

@Composable
fun BalanceMenu(
    balanceData: BalanceMenuData,
    navigationItems: List<BalanceMenuNavigationItem>,
    onActionClick: (BalanceMenuAction) -> Unit,
    onItemClick: (item: BalanceMenuNavigationItem) -> Unit,
    onDepositClick: () -> Unit,
    onRetailLoyaltyClubClick: () -> Unit
) {
    // Clipping comes before fillMaxWidth, so the 10dp rounded corners apply to the full-width
    // menu, including the header background.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(10.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BalanceHeader(
            nameText = balanceData.name,
            balanceText = balanceData.totalBalance,
            showBalance = balanceData.showBalance,
            onBalanceToggleClick = {
                onActionClick(BalanceMenuAction.ACTION_TOGGLE_BALANCE_VISIBILITY) },
            onDepositClick = onDepositClick
        )
        // The retail row needs both an account and a non-empty balance string; an empty balance
        // hides the row even when the account exists.
        if (balanceData.hasRetailAccount && balanceData.retailBalance.isNotEmpty()) {
            RetailBalanceRow(
                retailBalance = balanceData.retailBalance,
                isRefreshing = balanceData.isRetailBalanceRefreshing,
                onRefreshClick = {
                    onActionClick(BalanceMenuAction.ACTION_REFRESH_RETAIL_BALANCE)
                },
                onOpenRetailClick = onRetailLoyaltyClubClick
            )
        }
        if (balanceData.showBonusBalance) {
            // Bonus and withdrawable amounts follow the same visibility flag as the main balance,
            // so hiding the balance masks every amount in the menu.
            BonusBalanceRow(
                bonusAmount = if (balanceData.showBalance) balanceData.bonusBalance else stringResource(R.string.general_hidden),
                withdrawableAmount = if (balanceData.showBalance) balanceData.withdrawableBalance else stringResource(R.string.general_hidden)
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-2).dp)
        ) {
            // Items are emitted in list order with no key, so scroll position follows index rather
            // than item identity if the list is reordered.
            items(navigationItems) { item ->
                NavigationButton(
                    item = item,
                    onClick = { onItemClick(item) }
                )
            }
        }
        // An empty version string omits the version line entirely instead of showing the bare
        // format text.
        if (balanceData.appVersion.isNotEmpty()) {
            Text(
                text = stringResource(R.string.general_app_version, balanceData.appVersion),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                color = colorResource(app.android.seven.piramida.R.color.secondaryTextColor),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(app.android.seven.piramida.R.font.roboto_regular)),
            )
        }
    }
}

@Composable
fun BalanceHeader(
    nameText: String,
    balanceText: String,
    showBalance: Boolean,
    onBalanceToggleClick: () -> Unit,
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .background(MaterialTheme.colorScheme.primary)
            .fillMaxWidth()
    ) {
        // Every ref is created up front because the constraint helpers refer to each other: the
        // toggle and name are placed relative to the amount, and the amount relative to the
        // toggle.
        val (toggleRef, nameRef, depositRef, balanceAmountRef) = createRefs()

        IconButton(
            onClick = onBalanceToggleClick,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(toggleRef) { toggleConstraints(balanceAmountRef) }
        ) {
            balanceToggleIcon(showBalance, toggleRef)
        }
        Text(
            text = nameText,
            modifier = Modifier.constrainAs(nameRef) { nameConstraints(balanceAmountRef) },
            color = Color.White,
            style = MaterialTheme.typography.titleSmall
        )
        // The header amount shows the hidden placeholder instead of the real balance when
        // showBalance is false.
        LabeledAmountText(
            labelRes = app.android.seven.piramida.R.string.general_balance,
            amount = if (showBalance) balanceText else stringResource(R.string.general_hidden),
            modifier = Modifier.constrainAs(balanceAmountRef) { amountConstraints(toggleRef) }
        )
        Button(
            onClick = onDepositClick,
            modifier = Modifier.constrainAs(depositRef) {
            // The deposit button is positioned against both the name and the balance amount, so
            // moving either one shifts the button.
            depositConstraints(nameRef, balanceAmountRef)
            },
            shape = RoundedCornerShape(dimensionResource(app.android.seven.piramida.R.dimen.button_corners_radius)),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.balance_menu_deposit_btn_bg),
                contentColor = colorResource(R.color.balance_menu_deposit_btn_text)
            )
        ) {
            depositButtonLabel()
        }
    }
}

@Composable
fun RetailBalanceRow(
    retailBalance: String,
    isRefreshing: Boolean,
    onRefreshClick: () -> Unit,
    onOpenRetailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row opens the retail screen; the refresh IconButton inside consumes its own taps,
    // so refreshing does not also trigger onOpenRetailClick.
    TextButton(onClick = onOpenRetailClick, modifier = modifier.fillMaxWidth().padding(start = 12.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NFontIcon(
                iconCode = "&#xe74c;",
                iconSize = 22.sp,
                color = Color.White.copy(alpha = 0.6f)
            )

            Spacer(modifier = Modifier.width(18.dp))

            // This Column reuses the modifier passed to RetailBalanceRow, which the outer
            // TextButton already applies, so any caller modifier takes effect twice.
            Column(modifier = modifier) {
                Text(
                    text = stringResource(R.string.retail_account),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
                Text(
                    text = retailBalance,
                    color = MaterialTheme.colorScheme.tertiary,
                    fontSize = 14.sp
                )
            }

            // The weighted spacer takes the remaining width, pushing the refresh button to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // The transition runs for as long as this row is in composition, whether or not a
            // refresh is in progress; isRefreshing only decides whether its angle is applied.
            val infiniteTransition = rememberInfiniteTransition("")
            // One full turn every 2000 ms at constant speed; LinearEasing keeps the rotation from
            // slowing at each 360-degree wrap.
            val angle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(2000, easing = LinearEasing)
                ), ""
            )

            IconButton(
                onClick = onRefreshClick,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer {
                        // Spin the refresh icon only while a refresh is running
                        if (isRefreshing) {
                            // When refreshing stops, rotationZ is no longer set and stays at its
                            // default, so the icon snaps back upright rather than finishing the
                            // turn.
                            rotationZ = angle
                        }
                    }
            ) {
                refreshIcon()
            }
        }
    }
}

@Composable
fun BonusBalanceRow(
    bonusAmount: String,
    withdrawableAmount: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_gift),
            contentDescription = stringResource(app.android.seven.piramida.R.string.general_bonus),
            modifier = Modifier.size(24.dp),
            tint = Color.White.copy(alpha = 0.6f)
        )
        Spacer(modifier = Modifier.width(16.dp))
        BonusBalanceAmountLabels(bonusAmount, withdrawableAmount)
    }
}

@Composable
fun BonusBalanceAmountLabels(
    bonusAmount: String,
    withdrawableAmount: String,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val (bonusRef, withdrawableRef) = createRefs()

        LabeledAmountText(
            labelRes = app.android.seven.piramida.R.string.general_bonus,
            amount = bonusAmount,
            modifier = Modifier
                .constrainAs(bonusRef) { bonusLabelConstraints() },
            alpha = 0.6f
        )

        LabeledAmountText(
            labelRes = R.string.general_withdrawable,
            amount = withdrawableAmount,
            modifier = Modifier
                .constrainAs(withdrawableRef) { withdrawableConstraints(bonusRef) },
            alpha = 0.6f
        )
    }
}

/**
 * The label is always drawn at 60% white; alpha affects only the amount text, so the default of 1
 * gives a fully opaque amount under a dimmed label.
 */
@Composable
fun LabeledAmountText(
    labelRes: Int,
    amount: String,
    modifier: Modifier = Modifier,
    alpha: Float = 1f
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(labelRes),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 14.sp
        )
        Text(
            text = amount,
            color = Color.White.copy(alpha = alpha),
            fontSize = 14.sp
        )
    }
}

@Composable
fun NavigationButton(
    item: BalanceMenuNavigationItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is a glyph string drawn in the icon font, capped at 50dp wide so a long value
        // cannot push the title aside.
        Text(
            text = item.icon,
            modifier = Modifier.widthIn(max = 50.dp),
            style = TextStyle(
                color = colorResource(R.color.balance_menu_text),
                fontSize = 20.sp,
                fontFamily = NFont
            )
        )
        Spacer(modifier = Modifier.width(22.dp))
        Text(
            text = item.title,
            color = colorResource(R.color.balance_menu_text),
            fontSize = 16.sp,
            style = TextStyle()
        )
        // The weighted spacer right-aligns the description, so title and description sit at
        // opposite ends of the row.
        Spacer(Modifier.weight(1f))
        Text(
            text = item.description,
            color = colorResource(app.android.seven.piramida.R.color.secondaryTextColor),
            fontSize = 14.sp,
            style = TextStyle()
        )
    }
}

@Composable
fun DefaultPreview() {
    SportsbookTheme {
        defaultPreviewContent()
    }
}

@Composable
fun RetailBalancePreview() {
    RetailBalanceRow(
        retailBalance = "1.234,56",
        isRefreshing = false,
        onRefreshClick = { },
        onOpenRetailClick = { }
    )
}
