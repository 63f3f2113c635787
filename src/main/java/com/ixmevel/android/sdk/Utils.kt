/*
 * Small helpers shared by the SDK: a SHA-512 hex digest, a stream copy, and a bridge that runs
 * blocking work on the IO dispatcher's executor and resumes the suspended caller with its result.
 */
package com.ixmevel.android.sdk

import android.view.View
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.concurrent.FutureTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

internal const val ANDROID_NO_ID = View.NO_ID

/**
 * Lower-case hex SHA-512 of the input, or null if the digest is not available.
 */
internal fun sha512(input: String): String? = runCatching {
    // Each of the 64 digest bytes becomes two hex digits, so a successful result is always 128
    // characters long.
    MessageDigest.getInstance("SHA-512")
        .digest(input.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}.getOrNull()

internal fun InputStream.writeAllTo(output: OutputStream) {
    copyTo(output)
}

private val blockingExecutor = Dispatchers.IO.asExecutor()

/**
 * Runs the blocking block on the IO pool and suspends until it is done; cancelling the caller
 * interrupts the running block.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> suspended(block: () -> T): T = suspendCancellableCoroutine { continuation ->
    val task = FutureTask<Any?>(ContinuationTask(block, continuation))
    // The cancel callback is registered before the task is submitted, so a cancellation that comes
    // before or during the run reaches the task.
    continuation.invokeOnCancellation(FutureCancelCallback(task))
    blockingExecutor.execute(task)
}
