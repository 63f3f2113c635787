/*
 * Returns the activity's default view model factory, looked up at each invoke, the same value
 * ViewModelFactoryFallbackProvider gives.
 */
package app.android.seven.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
