package app.data;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.v_2;

import events.ListenerGroup;

import io.realm.Realm;

import java.util.List;

/**
 * Inserts the course list in a transaction and also delivers the same list to a listener event.
 */
public final class ListInsertTransaction implements Realm.Transaction, ListenerGroup.Event {
    public final List courses;

    public ListInsertTransaction(List courses) {
        this.courses = courses;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        realm.insertOrUpdate(courses);
    }

    @Override
    public final void invoke(Object obj) {
        List list = courses;
        v_2.c_2 listener = (v_2.c_2) obj;
        listener.n(list);
    }
}
