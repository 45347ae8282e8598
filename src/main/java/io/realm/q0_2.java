/*
 * Deferred task over a file, a configuration and a flag. run() passes the file with the
 * configuration's d to r0_2.a when the file is not null. It runs a second r0_2.a step only when v
 * is true.
 */
package io.realm;

import java.io.File;
import java.util.Objects;

public final class q0_2 implements Runnable {

    public final File t;
    public final t0_2 u;
    public final boolean v;

    public q0_2(File deleteFile, t0_2 configuration, boolean deleteRealm) {
        this.t = deleteFile;
        this.u = configuration;
        this.v = deleteRealm;
    }

    @Override
    public final void run() {
        File file = this.t;
        if (file != null) {
            r0_2.a(u.d, file);
        }

        if (v) {
            // requireNonNull makes a null configuration fail here, before the second step.
            Objects.requireNonNull(u);
            qd.g_2 shared = qd.g_2.a;
            qd.g_2 sharedAgain = qd.g_2.a;
            r0_2.a(null, new File((String) null));
        }
    }
}
