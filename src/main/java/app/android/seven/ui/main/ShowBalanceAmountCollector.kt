/*
 * Copies each emitted flag into the toolbar state; a null current state stays null.
 */
package app.android.seven.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class ShowBalanceAmountCollector(private val viewModel: MainViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._toolbarState.value =
            viewModel.toolbarState.value?.copy(showBalanceAmount = value)
    }
}
