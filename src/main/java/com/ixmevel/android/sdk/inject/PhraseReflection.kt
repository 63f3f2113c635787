/*
 * Swaps a context's mResources field, looked up on its class or any superclass, for
 * PhraseResources wrapping its current resources; every failure is logged, never thrown.
 */
package com.ixmevel.android.sdk.inject

import android.content.Context
import com.ixmevel.android.sdk.PhraseLog

object PhraseReflection {

    internal fun injectResources(context: Context) {
        try {
            PhraseLog.d("Injecting Phrase Resources into: ${context}")
            // A missing field is turned into an exception so the catch below logs it.
            PhraseResources(context.resources).let { wrapper ->
                context.javaClass.findField("mResources")?.set(context, wrapper)
                    ?: throw NoSuchFieldException("mResources")
            }
        } catch (e: Throwable) {
            PhraseLog.e("Could not inject Phrase Resources into: ${context}", e)
        }
    }
}
