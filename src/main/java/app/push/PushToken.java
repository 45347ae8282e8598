/*
 * Mutable holder of a push token together with its platform number and source string.
 */
package app.push;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PushToken implements PushTokenHolder {

    public int              platform;
    public String                     source;
    public String                     token;
}
