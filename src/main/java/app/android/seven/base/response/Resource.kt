/*
 * Holds a resource's name and url, either of which may be null.
 */
package app.android.seven.base.response

import androidx.annotation.Keep

@Keep
data class Resource(
    val name: String?,
    val url: String?
)
