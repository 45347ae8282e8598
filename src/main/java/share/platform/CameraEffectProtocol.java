/*
 * Declares the camera effect share feature with its request action string and the minimum protocol
 * version it reports through PlatformFeature.
 */
package share.platform;

import core.PlatformFeature;

public enum CameraEffectProtocol implements PlatformFeature {
    SHARE_CAMERA_EFFECT;

    public final int minVersion;

    CameraEffectProtocol() {
        minVersion = 20170417;
    }

    @Override
    public final int getMinVersion() {
        return minVersion;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }
}
