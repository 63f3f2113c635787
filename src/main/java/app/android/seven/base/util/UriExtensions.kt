/*
 * Returns a copy of the URI with one query parameter's value replaced. The query is rebuilt in the
 * order of queryParameterNames, and no parameter is added when key is absent.
 */
package app.android.seven.base.util

import android.net.Uri

fun Uri.changeParameterValue(key: String, newValue: String): Uri {
    val params = queryParameterNames
    val newUri = buildUpon().clearQuery()
    // Repeated names appear once in queryParameterNames and getQueryParameter yields only the
    // first value, so "?a=1&a=2" becomes "?a=1".
    for (param in params) {
        if (key == param)
            newUri.appendQueryParameter(key, newValue)
        else
            newUri.appendQueryParameter(param, getQueryParameter(param))
    }
    return newUri.build()
}
