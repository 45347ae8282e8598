/*
 * Defers one of four three-argument calls: the constructor captures a target, two arguments and a
 * selector, and run() casts each to the types the chosen branch needs. Selectors 0 and 1 pass a
 * SQL string with its arguments to static helpers on the query interceptor database. Selector 2
 * hands a login request and its values bundle to the custom-tab handler. Every other value relays
 * an HTTP response to a callback, or reports a failure instead if the call was cancelled.
 */
package androidx.room;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;

import kotlin.jvm.internal.Intrinsics;

import http.CallbackRelay;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;
import java.util.List;

/** Runs one of several small tasks on three captured objects, chosen by {@link #taskId}. */
public final class ThreeArgCallbackRunnable implements java.lang.Runnable {
    /**
     * 0 and 1 pick the database helpers, 2 picks the custom-tab login branch, and any other value
     * picks the HTTP relay.
     */
    public final int taskId;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ThreeArgCallbackRunnable(Object target, Object firstArg, Object secondArg, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        if (task == 0) {
            QueryInterceptorDatabase.c((QueryInterceptorDatabase) this.target, (String) this.firstArg, (Object[]) this.secondArg);
        } else if (task == 1) {
            QueryInterceptorDatabase.j((QueryInterceptorDatabase) this.target, (String) this.firstArg, (List) this.secondArg);
        } else if (task == 2) {
            CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.target;
            LoginClient.Request request = (LoginClient.Request) this.firstArg;
            Bundle bundle = (Bundle) this.secondArg;
            Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
            Intrinsics.checkNotNullParameter(request, "$request");
            Intrinsics.checkNotNullParameter(bundle, "$values");
            // If either handler call throws FacebookException, the second method is called again
            // with a null bundle and the exception in place of the success arguments.
            try {
                customTabLoginMethodHandler.i(request, bundle);
                customTabLoginMethodHandler.n(request, bundle, null);
            } catch (FacebookException e) {
                customTabLoginMethodHandler.n(request, null, e);
            }
        } else {
            CallbackRelay callback = (CallbackRelay) this.target;
            HttpCallback callback2 = (HttpCallback) this.firstArg;
            HttpResponse response = (HttpResponse) this.secondArg;
            // Cancellation is checked when this runnable runs, not when the response arrived, so a
            // cancel in between yields IOException("Canceled") instead of the response.
            if (callback.this$0.canceller.isCanceled()) {
                callback2.onFailure(callback.this$0, new IOException("Canceled"));
            } else {
                callback2.onResponse(callback.this$0, response);
            }
        }
    }
}
