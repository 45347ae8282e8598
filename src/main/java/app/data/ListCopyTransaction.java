/*
 * Realm write transaction that stores a list, choosing the kind of write by mode.
 */
package app.data;

import androidx.annotation.NonNull;

import io.realm.Realm;

import java.util.List;

public final class ListCopyTransaction implements Realm.Transaction {
    public final List items;
    public final int mode;

    public ListCopyTransaction(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        switch (mode) {
            // Mode 0 inserts new rows or overwrites existing ones. Every other mode uses plain
            // insert, rejects a null list with IllegalArgumentException, and makes no call for an
            // empty list.
            case 0:
                realm.insertOrUpdate(items);
                break;
            default:
                List objectList = items;
                if (objectList == null) {
                    throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
                } else if (!objectList.isEmpty()) {
                    realm.insert(objectList);
                }
                break;
        }
    }
}
