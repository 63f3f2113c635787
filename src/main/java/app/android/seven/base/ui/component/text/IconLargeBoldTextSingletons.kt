/*
 * Holds a composable lambda that joins string resources n_i_check_a and rule_active with one space
 * and passes the result to IconLargeBoldText.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R

internal object IconLargeBoldTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    IconLargeBoldText(stringResource(R.string.n_i_check_a) + " " + stringResource(R.string.rule_active))
  }
}
