/*
 * Holds a composable lambda that resolves the n_i_check string resource when composed and passes
 * it to IconLargeText.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R

internal object IconLargeTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    IconLargeText(stringResource(R.string.n_i_check))
  }
}
