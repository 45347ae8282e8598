/*
 * When run, casts the stored callback to GraphRequest.f_2 and calls its `b` method; the callback
 * must be of that type.
 */
package app.work;

import com.facebook.GraphRequest;

public final class RequestRunnable implements Runnable {
    public final GraphRequest.b_2 request;
    
    public RequestRunnable(GraphRequest.b_2 request, long progress, long total) {
        this.request = request;
    }

    @Override
    public final void run() {
        ((GraphRequest.f_2) this.request).b();
    }
}
