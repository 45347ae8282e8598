/*
 * Bundles one kind code and three untyped objects into a Runnable, so a single class can carry
 * three different deferred tasks. run() casts the objects to the types that the kind needs. Kinds
 * 0 and 1 pass a login request and a Bundle to a login handler, and turn thrown Facebook
 * exceptions into a second handler call instead of letting them escape. Any other kind builds a
 * MetricRecord around a payload and hands it to a dispatcher.
 */
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;

import metricdispatch.MetricDispatcher;
import metricmodel.MetricContext;
import metricmodel.MetricPayload;
import metricmodel.MetricRecord;

public final class b implements Runnable {

    // Selects which of the bundled tasks run() performs.
    public final int q;
    public final Object t;
    public final Object r;
    public final Object s;

    /**
     * The parameter order differs from the field order: loginClient goes to t, request to r and
     * extras to s. The callers must match the object types to the kind, or run() throws
     * ClassCastException.
     */
    public b(Object loginClient, Object request, Object extras, int kind) {
        q = kind;
        t = loginClient;
        r = request;
        s = extras;
    }

    @Override
    public final void run() {
        switch (q) {
            case 0:
                CustomTabLoginMethodHandler customTabLoginMethodHandler =
                        (CustomTabLoginMethodHandler) t;
                LoginClient.Request request = (LoginClient.Request) r;
                Bundle bundle = (Bundle) s;
                // If l throws a FacebookException, the success call to s is skipped, and s runs
                // once with a null bundle and the exception.
                try {
                    customTabLoginMethodHandler.l(request, bundle);
                    customTabLoginMethodHandler.s(request, bundle, null);
                } catch (FacebookException ex) {
                    customTabLoginMethodHandler.s(request, null, ex);
                }
                break;
            case 1:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler =
                        (NativeAppLoginMethodHandler) t;
                LoginClient.Request request1 = (LoginClient.Request) r;
                Bundle bundle1 = (Bundle) s;
                try {
                    nativeAppLoginMethodHandler.l(request1, bundle1);
                    nativeAppLoginMethodHandler.v(request1, bundle1);
                } catch (FacebookServiceException ex) {
                    FacebookRequestError requestError = ex.r;
                    nativeAppLoginMethodHandler.u(
                            request1,
                            requestError.t,
                            requestError.a(),
                            String.valueOf(requestError.r));
                } catch (FacebookException ex2) {
                    nativeAppLoginMethodHandler.u(request1, null, ex2.getMessage(), null);
                }
                break;
            // This branch also covers every kind other than 0 and 1, including negative values.
            default:
                MetricDispatcher dispatcher = (MetricDispatcher) t;
                MetricRecord.Builder builder = MetricRecord.newBuilder();
                // The builder is made mutable before its record is changed directly.
                builder.ensureMutable();
                MetricRecord.setPayload(builder.record, (MetricPayload) r);
                dispatcher.dispatch(builder, (MetricContext) s);
                break;
        }
    }
}
