/*
 * Handles a Graph API reply for an access-token lookup: an error goes to the callback's onFailure,
 * and a JSON body is cached in SessionManager.cache under the token before onSuccess receives it.
 */
package app.callbacks;

import com.facebook.GraphRequest;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.work.GraphResponse;

public final class TokenCacheCallback implements GraphRequest.Callback {
    public final DismissibleSheet.GraphCallback callback;
    public final String accessToken;

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        DismissibleSheet.GraphCallback callback = this.callback;
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        if (graphResponse.error != null) {
            callback.onFailure(graphResponse.error.y);
            return;
        }
        // Caching before notifying means code run from onSuccess already finds this token's JSON
        // in the shared map; a later reply for the same token replaces the entry.
        ConcurrentHashMap cache = SessionManager.cache;
        JSONObject json = graphResponse.jsonObject;
        if (json != null) {
            cache.put(accessToken, json);
            callback.onSuccess(graphResponse.jsonObject);
            return;
        }
        // A reply with neither an error nor a JSON body throws IllegalStateException, and neither
        // callback method is called.
        throw new IllegalStateException("Required value was null.".toString());
    }

    public TokenCacheCallback(DismissibleSheet.GraphCallback callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }
}
