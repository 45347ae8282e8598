/*
 * Immutable pair of notification flags, set once through a library-restricted constructor. Its
 * toString prints both flags as name=value pairs.
 */
package app.push;

import androidx.annotation.RestrictTo;

public final class NotificationInfo {

    public final boolean fromCleverTap;

    public final boolean shouldRender;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public NotificationInfo(final boolean fromCleverTap, final boolean shouldRender) {
        this.fromCleverTap = fromCleverTap;
        this.shouldRender = shouldRender;
    }

    @Override
    public final String toString() {
        return "NotificationInfo{" +
                "fromCleverTap=" + fromCleverTap +
                ", shouldRender=" + shouldRender +
                '}';
    }
}
