package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class o0_2 {

    /**
     * Passes the native values of the given arguments to the query; unmanaged objects are rejected
     * with an {@link IllegalArgumentException}.
     */
    public final void a(
        TableQuery table, OsKeyPathMapping okPath, String queryText, m0_2... realmAnys
    ) {
        // All handles are collected before the query receives any. One unmanaged argument fails
        // the whole call, and nothing is passed. With no arguments, an empty array is passed.
        long[] handles = new long[realmAnys.length];
        try {
            for (int i = 0; i < realmAnys.length; i++) {
                handles[i] = realmAnys[i].a();
            }
        } catch (IllegalStateException e) {
            // The original exception is kept as the cause.
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }

        table.f(okPath, queryText, handles);
    }

}
