/*
 * Sends SDK messages to android.util.Log under one tag; d and e take an optional throwable, while
 * v and vv both log at verbose level.
 */
package com.ixmevel.android.sdk

import android.util.Log

/**
 * Logging of the translations SDK under one tag; vv is for the very frequent per-view messages.
 */
object PhraseLog {
    private const val TAG = "Phrase"

    fun d(message: String, throwable: Throwable? = null) {
        Log.d(TAG, message, throwable)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }

    fun v(message: String) {
        Log.v(TAG, message)
    }

    fun vv(message: String) {
        Log.v(TAG, message)
    }
}
