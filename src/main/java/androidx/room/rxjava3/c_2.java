package androidx.room.rxjava3;

import app.player.m0_2;

import android.database.Cursor;

import app.util.IndexCallback;

import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.language.ModelLanguage;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.v_2;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import learn.courses.LearnFragment;

import o4.r_2;

import o6.n_2;

import r6.o_2;

import v4.k_2;

import w4.s_2;

public final class c_2 implements IndexCallback, Realm.Transaction, x4.a_2.a_3, s_2.a_2, o_2.a_2 {

    public final Object target;

    public final int dispatchKind;
    public c_2(Object target, int kind) {
        this.dispatchKind = kind;
        this.target = target;
    }


    //Method "apply" fills a map from the cursor rows, grouping the string pairs of each row by its id and creating sets as needed.
    @Override
    public final Object apply(Object obj) {
        Map<Long, Set<s_2.b>> map = (Map<Long, Set<s_2.b>>) this.target;
        l4.b encoding = s_2.y;
        Cursor cursor = (Cursor) obj;
        // Rows are grouped by the id in column 0. A set is created the first time an id is seen,
        // and columns 1 and 2 form each entry.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = map.get(j);
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }

            set.add(new s_2.b(cursor.getString(1), cursor.getString(2)));

        }

        // The result lives in the captured map, so the return value is always null.
        return null;

    }

    @Override
    public final void onIndexChanged(int i) {
        LearnFragment target = (LearnFragment) this.target;
        // Position i must be within the bounds of the fragment's languages list.
        target.openLanguage((ModelLanguage) target.languages.get(i), false);
    }

    //Method "execute" schedules every stored transport context with attempt number 1.
    @Override
    public final Object execute() {
        k_2 target = (k_2) this.target;
        for (r_2 transportContext : target.b.E()) {
            target.c.a(transportContext, 1);

        }

        return null;

    }

    //Method "i" routes by kind and writes either a list of objects or a ModelProgress to the Realm.
    @Override
    public final void execute(Realm realm) {
        // Kind 2 expects target to be a List. Any other kind expects a ModelProgress, and a
        // different type fails the cast.
        switch (dispatchKind) {
            case 2 -> {
                realm.insertOrUpdate((List) this.target);
            }
            default -> {
                realm.insertOrUpdate((ModelProgress) this.target);
            }
        }

    }

    //Method "invoke" routes by kind and passes the captured value to the matching player listener method.
    @Override
    public final void invoke(Object obj) {
        // Each kind calls exactly one listener method with a value taken from the captured target.
        switch (dispatchKind) {
            case 6 -> {
                int i = com.google.android.exoplayer2.j_2.y0;
                ((v_2.c_2) obj).m0(((m0_2) target).n);
            }
            case 7 -> {
                int i = com.google.android.exoplayer2.j_2.y0;
                ((v_2.c_2) obj).U((q_2) target);
            }
            default -> {
                int i = com.google.android.exoplayer2.j_2.y0;
                ((v_2.c_2) obj).F((n_2) target);
            }

        }

    }

}
