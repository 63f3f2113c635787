/*
 * Holds a composable lambda that resolves the n_i_check string resource when composed and passes
 * it to IconNormalText.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R

internal object IconNormalTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    IconNormalText(stringResource(R.string.n_i_check))
  }
}
