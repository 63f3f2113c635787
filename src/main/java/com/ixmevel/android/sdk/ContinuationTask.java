/*
 * Adapts a Kotlin block to a Callable so that a coroutine can wait for its result. Calling it runs
 * the block once, turns its value or thrown error into a kotlin Result, passes that to the
 * cancellable continuation, and returns it.
 */
package com.ixmevel.android.sdk;

import java.util.concurrent.Callable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Runs the block and resumes the continuation with its outcome while it is still active.
 */
public final class ContinuationTask implements Callable {
    public final Function0 block;
    public final CancellableContinuation continuation;

    @Override
    public final Object call() {
        Function0 block = this.block;
        Object result;

        // Every Throwable, Errors included, becomes a failure Result instead of escaping from
        // call.
        try {
            Result.Companion companion = Result.Companion;
            result = block.invoke();
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(error);
        }

        CancellableContinuation continuation = this.continuation;
        Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // If the continuation was cancelled or has already completed, the failure is not delivered
        // and is only returned.
        if (e != null && continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(e));
        }

        continuation = this.continuation;
        if (!(result instanceof Result.Failure) && continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            // A successful Result is stored as the plain value, so passing result as it is resumes
            // the continuation with success.
            continuation.resumeWith(result);
        }

        // The outcome is also returned, whether or not the continuation was resumed.
        return result;
    }

    public ContinuationTask(Function0 block, CancellableContinuation continuation) {
        this.block = block;
        this.continuation = continuation;
    }
}
