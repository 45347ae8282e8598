/*
 * Runs a wrapped callable for an AsyncResultHolder, stores its return value in the holder's result
 * field, and counts down the holder's latch so a waiting thread can proceed.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.work.CacheDirCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class LatchedCallable implements Callable {
    public final AsyncResultHolder owner;
    public final Callable callable;

    @Override
    public final Object call() throws Exception {
        AsyncResultHolder holder = this.owner;
        Callable callable = this.callable;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(callable, "$callable");
        try {
            // call itself returns null, so the value is read from holder.result; an exception from
            // the callable propagates after the latch is released and leaves result unchanged.
            holder.result = callable.call();
            return null;
        } finally {
            // Release whoever waits for the result, also when the call failed
            CountDownLatch latch = (CountDownLatch) holder.latch;
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    public LatchedCallable(AsyncResultHolder asyncResultHolder, CacheDirCallable cacheDirCallable) {
        this.owner = asyncResultHolder;
        this.callable = cacheDirCallable;
    }
}
