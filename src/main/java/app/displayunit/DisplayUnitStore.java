package app.displayunit;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;

import java.util.HashMap;

/**
 * In-memory map of CleverTap display units by string key.
 */
public final class DisplayUnitStore {

    /**
     * Shared and mutable: callers read and write entries directly, with no synchronization.
     */
    public final HashMap<String, CleverTapDisplayUnit> units = new HashMap<>();
}
