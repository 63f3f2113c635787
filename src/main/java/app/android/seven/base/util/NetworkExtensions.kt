/*
 * True only when a network round trip answered 304, revalidating cached content.
 */
package app.android.seven.base.util

import okhttp3.Response

fun Response.isFromCache(): Boolean =
    networkResponse != null && networkResponse?.code == 304
