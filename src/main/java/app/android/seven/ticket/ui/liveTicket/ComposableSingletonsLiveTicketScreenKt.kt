/*
 * Holds three composable lambdas that are created once, when the object initializes, so every
 * caller gets the same instance. The first two take a LazyItemScope they ignore and draw a fixed
 * list item. The third takes no scope and renders LiveTicketScreen with preview data. Each is cast
 * to a function type that adds the Composer and Int arguments the Compose runtime passes in.
 */
package app.android.seven.ticket.ui.liveTicket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.CashOutTicketData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.ui.component.view.SystemCombinationsHeaderItem

// Shared, capture-free composable lambdas used by LiveTicketScreen.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsLiveTicketScreenKt {
    /**
     * List item showing the system combinations header; the false argument marks the lambda as
     * untracked.
     */
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            826050780,
            false,
            @Composable { _: LazyItemScope ->
                SystemCombinationsHeaderItem()
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * List item drawing a plain divider.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            464560056,
            false,
            @Composable { _: LazyItemScope ->
                HorizontalDivider()
            }
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -582738735,
            false,
            @Composable {
                // The combination list is empty and all three actions do nothing, so this render
                // only displays state.
                LiveTicketScreen(
                    headerState = HeaderData.previewData,
                    ticketMatchBetList = TicketMatchBetItemData.getPreviewListData(),
                    payInOutData = PayInOutData.getPreviewData(),
                    systemCombinationList = arrayListOf(),
                    cashOutTicketData = CashOutTicketData.previewData,
                    showPayInOutAmount = true,
                    ticketCloseAction = {},
                    cashOutAction = {},
                    cashOutSettingsAction = {},
                )
            }
        ) as Function2<Composer, Int, Unit>
}
