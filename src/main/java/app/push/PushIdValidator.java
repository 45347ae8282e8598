/*
 * Checks whether a bundle carries a usable pt_id value; its run hook does nothing.
 */
package app.push;

import android.os.Bundle;

import hooks.Hook;

public final class PushIdValidator implements Hook {

    public static boolean hasPushId(final Bundle extras) {

        if (extras == null) return false;

        final String ptId = extras.getString("pt_id");

        // Accepts only a pt_id that is not null, not empty and not "0".
        return !("0".equals(ptId)) && ptId != null && !ptId.isEmpty();
    }

    @Override
    public final void run() {
    }

    /**
     * The instance is created when Holder is first loaded.
     */
    public static final class Holder {

        public static final PushIdValidator INSTANCE = new PushIdValidator();
    }
}
