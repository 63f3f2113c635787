/*
 * Provides four reusable composable lambdas for the web-code ticket screen. Two are list-item
 * bodies taking a LazyItemScope: a system-combinations header and a horizontal divider. The other
 * two render SmWebCodeScreen with preview data. Each is built once by composableLambdaInstance
 * with a fixed integer key and the tracked flag set to false, then cast to a plain function type
 * that also takes a Composer and an Int. The two previews differ only in the system combination
 * list, which holds one item in the first and is empty in the second.
 */
package app.android.seven.ticket.ui.smWebCodeTicket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.ui.component.view.SystemCombinationsHeaderItem

/**
 * The suppression covers the unchecked casts from each composable lambda instance to its plain
 * function type.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsSmWebCodeScreen {
    /**
     * Ignores the item scope it receives and draws only the header, so it can be handed to a lazy
     * list as a fixed item.
     */
    internal var lambda_1: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(761070603, false, @Composable { _: LazyItemScope ->
            SystemCombinationsHeaderItem()
        }) as (LazyItemScope, Composer, Int) -> Unit

    internal var lambda_2: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(2106983599, false, @Composable { _: LazyItemScope ->
            HorizontalDivider()
        }) as (LazyItemScope, Composer, Int) -> Unit

    // Preview with one system combination
    internal var lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(1315026358, false, @Composable {
            // The close and barcode actions are empty lambdas, so tapping them in the preview does
            // nothing.
            SmWebCodeScreen(
                headerState = HeaderData.previewData,
                ticketMatchBetList = TicketMatchBetItemData.Companion.getPreviewListData(),
                payInOutData = PayInOutData.Companion.getPreviewData(),
                systemCombinationList = mutableListOf<SystemCombinationItem>(SystemCombinationItem.Companion.getPreviewData()),
                ticketCloseAction = { },
                showBarCodeAction = { })
        }) as (Composer, Int) -> Unit

    // Preview without system combinations
    internal var lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(262599326, false, @Composable {
            // Passes an empty mutable list instead of leaving the argument out, so the screen gets
            // a real list with zero combinations.
            SmWebCodeScreen(
                headerState = HeaderData.previewData,
                ticketMatchBetList = TicketMatchBetItemData.Companion.getPreviewListData(),
                payInOutData = PayInOutData.Companion.getPreviewData(),
                systemCombinationList = mutableListOf<SystemCombinationItem>(),
                ticketCloseAction = { },
                showBarCodeAction = { })
        }) as (Composer, Int) -> Unit
}
