/*
 * Renders the account limits screen from an AccountLimitsState that is passed in from outside.
 * AccountLimitsScreen chooses the body by the state's subtype: a spinner, the limits list, an
 * empty-state message, or nothing. It also shows error and success snackbars, and a button that
 * navigates to the add-new-limit route. Each list row shows one AccountLimit: its product, its
 * interval (mapped to text by getLimitIntervalString), and current versus maximum amount. The only
 * state the screen holds itself is the two remembered snackbar host states.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import app.android.seven.base.R
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.snackbar.SuccessSnackbar
import app.android.seven.base.ui.component.text.PrimaryHeaderBoldText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalBoldText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryLargeText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.usermodule.response.AccountLimit
import app.android.seven.usermodule.response.AccountLimitsState
import app.android.seven.usermodule.response.AccountLimitsState.Loading
import app.android.seven.usermodule.response.AccountLimitsState.NoData
import app.android.seven.usermodule.response.AccountLimitsState.ShowErrorMessage
import app.android.seven.usermodule.response.AccountLimitsState.ShowLimitsData
import app.android.seven.usermodule.response.AccountLimitsState.ShowSuccessMessage
import app.android.seven.usermodule.util.AccountLimitsDestinations

import kotlinx.coroutines.launch

@Composable
fun AccountLimitsScreen(navController: NavHostController, accountLimitsState: AccountLimitsState): Unit {
  // This scope belongs to the screen's composition. Jobs launched in it keep running after the
  // LaunchedEffect that started them leaves composition, and stop only when the whole screen does.
  val coroutineScope = rememberCoroutineScope()

  // Error snack bar
  val errorSnackBarHostState = remember {
    SnackbarHostState()
  }

  // Success snack bar
  val successSnackBarHostState = remember {
    SnackbarHostState()
  }

  // Show error message
  if (accountLimitsState is ShowErrorMessage) {
    val errorMessage = accountLimitsState.errorMessage
    // The effect is keyed on the message text, so recomposing with the same message does not show
    // it again. A different message restarts the effect. Leaving the ShowErrorMessage branch and
    // coming back also restarts it, even with identical text.
    LaunchedEffect(errorMessage) {
      coroutineScope.launch {
        // The whole state object is passed on, not just the extracted message.
        showErrorSnackbar(snackbarHostState = errorSnackBarHostState, data = accountLimitsState)
      }
    }
  }

  // Show success message
  if (accountLimitsState is ShowSuccessMessage) {
    val successMessage = accountLimitsState.successMessage
    // Same keying as the error effect: a repeated successMessage shows only once while this state
    // stays in composition.
    LaunchedEffect(successMessage) {
      coroutineScope.launch {
        showSuccessSnackbar(snackbarHostState = successSnackBarHostState, data = accountLimitsState)
      }
    }
  }

  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(color = colorResource(id = R.color.darkBackground))
      .padding(16.dp)
  ) {
    // ShowErrorMessage and any other unlisted subtype fall to the empty else branch. In those
    // states only the snackbars are drawn over the background.
    when (accountLimitsState) {
      // Show Loading
      is Loading -> {
        LoadingScreen()
      }
      // Show account limits data list
      is ShowLimitsData -> {
        AccountLimits(list = accountLimitsState.accountLimitsDataList)
      }
      // No account limits to display
      is NoData -> {
        NoAccountLimits()
      }
      is ShowSuccessMessage -> {
        // A success state shows the spinner only when its showLoading flag is set; otherwise the
        // body stays empty.
        if (accountLimitsState.showLoading)
          LoadingScreen()
      }
      else -> {

      }
    }

    // Add new limit button
    if (accountLimitsState is ShowLimitsData || accountLimitsState is NoData) {
      // The button is offered only when the list or the empty message is visible, so it is hidden
      // while loading and during message states. It sits on top of the list at the bottom of the
      // Box.
      Button(
        onClick = {
          navController.navigate(AccountLimitsDestinations.ADD_NEW_LIMIT.route)
        },
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .height(48.dp),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corners_radius)),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.bet_btn_normal)),
        content = {
          Text(text = stringResource(id = R.string.account_limits_new), style = TextStyle(color = Color.White))
        }
      )
    }

    // Error snack bar
    ErrorSnackbar(
      errorSnackBarHostState,
      modifier = Modifier.align(Alignment.BottomCenter)
    )

    // Success snack bar
    SuccessSnackbar(
      successSnackBarHostState,
      modifier = Modifier.align(Alignment.BottomCenter)
    )
  }
}

/**
 * Show account limits data list in LazyColumn
 *
 * @param [list] List of user account limits
 */
@Composable
internal fun AccountLimits(list: List<AccountLimit>): Unit {
  // The 56dp bottom padding covers the 48dp button plus an 8dp gap, so the last row can scroll
  // clear of the overlapping button.
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .padding(bottom = 56.dp)
  ) {
    // Each limit becomes its own lazy item in list order. No key is given, so items are identified
    // by position.
    for (limit in list) {
      item {
        AccountLimitItem(limit)
      }
    }
  }
}

/**
 * Each item of account limit
 *
 * @param [limit] limit details to show
 */
@Composable
internal fun AccountLimitItem(limit: AccountLimit): Unit {
  Box(
    modifier = Modifier
      .background(
        color = colorResource(id = R.color.background_color_home),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_bg_corner_radius))
      )
      .padding(16.dp)
      .fillMaxWidth()
  ) {
    Column(
      modifier = Modifier.fillMaxWidth()
    ) {

      // A null product means the limit is not tied to one product, so the "all products" text is
      // shown instead.
      PrimaryLargeText(text = limit.product ?: stringResource(id = R.string.account_limits_all_products))

      Spacer(modifier = Modifier.height(8.dp))

      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        SecondaryNormalText(text = getLimitIntervalString(limitInterval = limit.interval))

        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The amount is colored by isLimitReached alone, not by comparing the amounts. For
          // example, 5.0 of 10.0 with the flag false is drawn in the accent color.
          Text(
            text = limit.currentAmount.numberFormatterDecimalCommaSeparator(),
            color = if (limit.isLimitReached) colorResource(id = R.color.red_c40b0c) else colorResource(id = R.color.colorAccent),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            fontWeight = FontWeight(500)
          )
          // Completes the "current / max currency" line, e.g. the formatted 5.0, then " / ", the
          // formatted 10.0, and "PLN".
          PrimaryNormalText(text = " / ${limit.maxAmount.numberFormatterDecimalCommaSeparator()} ${limit.currency}")
        }
      }

      // The spacer and the red badge are added only for reached limits, so rows under their limit
      // are shorter.
      if (limit.isLimitReached) {
        Spacer(modifier = Modifier.height(8.dp))
        Box(
          modifier = Modifier
            .background(
              color = colorResource(id = R.color.red_60),
              shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
          PrimaryNormalBoldText(text = stringResource(id = R.string.account_limit_reached))
        }
      }
    }
  }
}

/**
 * No account limits message visualization
 */
@Composable
internal fun NoAccountLimits(): Unit {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The content description gives screen readers a label for the icon.
    Icon(
      painter = painterResource(id = R.drawable.ic_account_limit),
      contentDescription = stringResource(id = R.string.general_account_limits),
      modifier = Modifier.size(40.dp),
      tint = colorResource(id = R.color.secondaryTextColor)
    )

    Spacer(modifier = Modifier.height(16.dp))

    PrimaryHeaderBoldText(text = stringResource(id = R.string.general_no_account_limits_title))

    Spacer(modifier = Modifier.height(16.dp))

    SecondaryLargeText(text = stringResource(id = R.string.general_no_account_limits_message))
  }
}

/**
 * Show loading indicator
 */
@Composable
private fun LoadingScreen() {
  // Filling the whole Box centers the spinner on the screen in both the Loading and the
  // showLoading success cases.
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    CircularProgressIndicator(color = colorResource(id = R.color.secondaryTextColor))
  }
}

/**
 * Get human readable account limit interval
 *
 * @param [limitInterval] limit interval value
 */
@Composable
fun getLimitIntervalString(limitInterval: String): String {
  // Matching is exact and case-sensitive. Only these three lowercase values are translated, and
  // anything else, such as "Daily" or "yearly", is shown as the raw string.
  return when (limitInterval) {
    "daily"    -> { stringResource(id = R.string.account_limits_interval_daily) }
    "weekly"   -> { stringResource(id = R.string.account_limits_interval_weekly) }
    "monthly"  -> { stringResource(id = R.string.account_limits_interval_monthly) }
    else       -> { limitInterval }
  }
}

@Composable
@Preview(showBackground = true)
fun AccountLimitsPreview() {
  SportsbookTheme {
    // Sample data of 5.0 out of 10.0 PLN with isLimitReached false, so the preview shows the
    // accent color and no badge.
    AccountLimits(list = listOf(AccountLimit(currency = "PLN", currentAmount = 5.0, interval = "daily", isLimitReached = false, priority = 25, maxAmount = 10.0, product = "Sportsbook")))
  }
}

@Composable
@Preview(showBackground = true)
fun NoAccountLimitsPreview() {
  SportsbookTheme {
    // Previews the empty state without any screen state or navigation controller.
    NoAccountLimits()
  }
}
