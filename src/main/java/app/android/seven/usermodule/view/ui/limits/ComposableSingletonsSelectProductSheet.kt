/*
 * Each lambda is created once when the object is initialized, so every read returns the same
 * instance; two of them render product composables with preview data and no-op callbacks.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R
import app.android.seven.usermodule.response.LimitProduct

// Shared composable lambdas used by the product sheet and its previews.
object ComposableSingletonsSelectProductSheet {
    /**
     * Same row-scoped general_cancel text as the interval sheet's lambda_1.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.general_cancel)
        )
    }

    /**
     * Unlike the interval preview, this sheet receives only the list and two callbacks, with no
     * trailing flag.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val listPreviewData = LimitProduct.getLimitProductListPreviewData()
        SelectProductSheet(listPreviewData, { _, _: String -> }, { })
    }

    /**
     * The callback goes in as a trailing lambda, and its first parameter type is inferred from
     * LimitProductItem.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val previewData = LimitProduct.getLimitProductPreviewData()
        LimitProductItem(previewData) { _, _: String -> }
    }
}
