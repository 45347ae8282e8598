/*
 * Declares the Open Graph action dialog feature with its request action string and the minimum
 * protocol version it reports through PlatformFeature.
 */
package share.platform;

import core.PlatformFeature;

public enum OpenGraphActionProtocol implements PlatformFeature {
    OG_ACTION_DIALOG;

    public final int minVersion;

    OpenGraphActionProtocol() {
        minVersion = 20130618;
    }

    @Override
    public final int getMinVersion() {
        return minVersion;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
    }
}
