/*
 * Push provider contract: type, platform, minimum SDK, availability and support checks, and token
 * requests.
 */
package app.push;

import androidx.annotation.NonNull;

public interface PushProvider {

    @NonNull
    PushConfig.Type getPushType();

    boolean isAvailable();

    boolean isSupported();

    void requestToken();

    int getPlatform();

    int minSDKSupportVersionCode();
}
