/*
 * Casts each emitted value to String?, trims it and forwards it, sending an empty string for null.
 */
package app.android.seven.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectBalanceSocketMapCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as String?)?.trim() ?: "")
    }
}
