/*
 * Wraps a flow of arbitrary values as a Flow<String>. Each collection goes through
 * ConnectBalanceSocketMapCollector, which trims values and turns null into an empty string.
 */
package app.android.seven.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ConnectBalanceSocketMappedFlow(
    private val source: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ConnectBalanceSocketMapCollector(collector))
    }
}
