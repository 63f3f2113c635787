/*
 * Stores composable lambdas as singleton fields so they can be reused rather than rebuilt. The
 * first two are lazy-list item bodies: one draws the system combinations header and the other a
 * divider. The other three render SmTicketScreen with fixed sample data and no-op callbacks, and
 * differ only in the system-combination list and the cash-out data they pass.
 */
package app.android.seven.ticket.ui.smTicket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.CashOutTicketData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.ui.component.view.SystemCombinationsHeaderItem
import kotlin.collections.mutableListOf

object ComposableSingletonsSmTicketScreenKt {
	internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
		SystemCombinationsHeaderItem()
	}
	internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
		HorizontalDivider()
	}
	/**
	 * Passes an empty combination list and CashOutTicketData.previewData; the five trailing empty
	 * lambdas make every callback do nothing.
	 */
	internal val lambda_3: @Composable () -> Unit = {
		SmTicketScreen(
			HeaderData.previewData,
			TicketMatchBetItemData.getPreviewListData(),
			PayInOutData.getPreviewData(),
			arrayListOf<SystemCombinationItem>(),
			true,
			CashOutTicketData.previewData,
			{},
			{},
			{},
			{},
			{}
		)
	}
	/**
	 * Differs from lambda_3 by passing one combination item and a default CashOutTicketData.
	 */
	internal val lambda_4: @Composable () -> Unit = {
		SmTicketScreen(
			HeaderData.previewData,
			TicketMatchBetItemData.getPreviewListData(),
			PayInOutData.getPreviewData(),
			mutableListOf(SystemCombinationItem.getPreviewData()),
			true,
			CashOutTicketData(),
			{},
			{},
			{},
			{},
			{}
		)
	}
	/**
	 * Differs from lambda_3 only in its CashOutTicketData, built positionally: the first flag is
	 * true and the label is "Cashout: 388.64", while the rest are false, null or empty.
	 */
	internal val lambda_5: @Composable () -> Unit = {
		SmTicketScreen(
			HeaderData.previewData,
			TicketMatchBetItemData.getPreviewListData(),
			PayInOutData.getPreviewData(),
			arrayListOf<SystemCombinationItem>(),
			true,
			CashOutTicketData(
				true,
				"Cashout: 388.64",
				false,
				false,
				false,
				false,
				false,
				null,
				null,
				false,
				false,
				"",
				false,
				false
			),
			{},
			{},
			{},
			{},
			{}
		)
	}
}
