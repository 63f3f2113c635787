/*
 * Resolves string resources, with optional format arguments, through the injected application
 * context, so callers need no Context of their own; the vararg is spread into the format call.
 */
package app.android.seven.base.util

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourceManager @Inject constructor(@ApplicationContext private val context: Context) {
    fun getStringFromResource(@StringRes stringRes: Int) = context.getString(stringRes)
    fun getStringFromResource(@StringRes stringRes: Int, vararg formatArgs: Any)
            = context.getString(stringRes, *formatArgs)
}
