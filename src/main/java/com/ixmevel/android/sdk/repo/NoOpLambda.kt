/*
 * A shared () -> Unit callback whose invocation does nothing.
 */
package com.ixmevel.android.sdk.repo

internal object NoOpLambda : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
