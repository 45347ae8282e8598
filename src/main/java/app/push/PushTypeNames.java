/*
 * Lists the name of each PushConfig.Type constant in declaration order, building a new list on
 * every call.
 */
package app.push;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PushTypeNames {

    public static ArrayList<String> getPushTypeNames() {
        final ArrayList<String> pushTypes = new ArrayList<>();
        for (final PushConfig.Type value : PushConfig.Type.values()) {
            pushTypes.add(value.name());
        }

        return pushTypes;
    }
}
