/*
 * Each extension function places one part of the balance header by invoking a constraint object on
 * the ConstrainScope it runs in, so the layouts only name the references they link. The bonus and
 * withdrawable rows are linked directly here. Small composables give the toggle icon, the deposit
 * label, the refresh icon, and a preview that renders BalanceMenu with sample data.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.android.seven.base.R

/*
 * The constraints and small contents the balance menu's layouts use.
 */

/** The balance visibility toggle, placed by the balance amount. */
internal fun ConstrainScope.toggleConstraints(balance: ConstrainedLayoutReference) =
    BalanceHeaderIconButtonConstraint(balance)(this)

/** The user's name, above the balance amount. */
internal fun ConstrainScope.nameConstraints(balance: ConstrainedLayoutReference) =
    BalanceHeaderNameConstraint(balance)(this)

/** The balance amount, after the visibility toggle. */
internal fun ConstrainScope.amountConstraints(icon: ConstrainedLayoutReference) =
    BalanceHeaderAmountConstraint(icon)(this)

/** The deposit button, at the end, between the name and the balance amount. */
internal fun ConstrainScope.depositConstraints(name: ConstrainedLayoutReference, balance: ConstrainedLayoutReference) =
    BalanceHeaderConstraints(name, balance)(this)

/** The bonus amount, at the start of its row. */
internal fun ConstrainScope.bonusLabelConstraints() {
    // Linking both top and bottom to the parent centres the bonus amount vertically in its row.
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

/**
 * The withdrawable amount, 128dp after the bonus amount's start edge, so a bonus amount wider than
 * 128dp overlaps it.
 */
internal fun ConstrainScope.withdrawableConstraints(bonus: ConstrainedLayoutReference) {
    // Top and bottom link to the parent, as the bonus amount's do, so both amounts share the same
    // vertical centre.
    start.linkTo(bonus.start, 128.dp)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

/** The icon inside the balance visibility toggle. */
@Composable
internal fun ConstraintLayoutScope.balanceToggleIcon(showBalance: Boolean, icon: ConstrainedLayoutReference) =
    BalanceHeaderIconContent(showBalance, this, icon).invoke()

@Composable
internal fun depositButtonLabel() {
    // The label comes from a string resource, so it follows the device language.
    Text(text = stringResource(R.string.general_deposit))
}

@Composable
internal fun refreshIcon() {
    // With a null contentDescription the icon is skipped by accessibility services. The tint is
    // white at 60% alpha.
    Icon(
        imageVector = Icons.Filled.Refresh,
        contentDescription = null,
        tint = Color.White.copy(alpha = 0.6f)
    )
}

@Composable
internal fun defaultPreviewContent() {
    // Uses sample data with no navigation items, and every callback is an empty lambda, so taps in
    // the preview do nothing.
    BalanceMenu(
        balanceData = BalanceMenuData.getPreviewData(),
        navigationItems = emptyList(),
        onActionClick = {},
        onItemClick = {},
        onDepositClick = {},
        onRetailLoyaltyClubClick = {}
    )
}
