/*
 * Each lambda is created once when the object is initialized, so every read returns the same
 * instance; one supplies row-scoped text and two render composables from preview data.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R
import app.android.seven.usermodule.response.IntervalData

// Shared composable lambdas used by the interval sheet and its previews.
object ComposableSingletonsSelectIntervalSheet {
    /**
     * Row-scoped content that shows the localized general_cancel string.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.general_cancel)
        )
    }

    /**
     * Renders the whole sheet with the interval preview list, ignoring both callbacks and passing
     * true through unchanged.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val data = IntervalData.getIntervalListPreviewData()
        SelectIntervalSheet(data, { _: String, _: String -> }, { }, true)
    }

    /**
     * Renders one interval row whose two-string callback does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val data = IntervalData.getIntervalPreviewData()
        IntervalItem(data, { _: String, _: String -> })
    }
}
