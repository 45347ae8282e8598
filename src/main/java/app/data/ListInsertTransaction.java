/*
 * Holds one list that is used two ways: as a Realm transaction it inserts or updates the list's
 * objects, and as a player listener event it passes the same list to onCues.
 */
package app.data;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.ListenerSet;

import io.realm.Realm;

import java.util.List;

public final class ListInsertTransaction implements Realm.Transaction, ListenerSet.Event<Player.Listener> {
    public final List courses;

    public ListInsertTransaction(List courses) {
        this.courses = courses;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        realm.insertOrUpdate(courses);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void invoke(Player.Listener listener) {
        // The cast is unchecked, so the elements must be Cue objects for listeners to read them.
        listener.onCues((List<Cue>) courses);
    }
}
