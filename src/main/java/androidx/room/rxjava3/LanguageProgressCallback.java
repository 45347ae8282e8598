/*
 * Serves two roles fixed at construction. As an index listener, it treats target as a
 * LearnFragment and opens a language. As a Realm transaction, it writes target as a List when
 * dispatchKind is 2, or as a ModelProgress for any other kind.
 */
package androidx.room.rxjava3;

import android.database.Cursor;

import app.util.IndexCallback;

import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.language.ModelLanguage;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import learn.courses.LearnFragment;

public final class LanguageProgressCallback implements IndexCallback, Realm.Transaction {

    public final Object target;

    public final int dispatchKind;
    public LanguageProgressCallback(Object target, int kind) {
        this.dispatchKind = kind;
        this.target = target;
    }

    @Override
    public final void onIndexChanged(int i) {
        LearnFragment target = (LearnFragment) this.target;
        // The index goes straight into the fragment's languages list, so it must be a valid
        // position there; false is passed through unchanged.
        target.openLanguage((ModelLanguage) target.languages.get(i), false);
    }

    //Method "execute" routes by kind and writes either a list of objects or a ModelProgress to the Realm.
    @Override
    public final void execute(Realm realm) {
        switch (dispatchKind) {
            case 2 -> {
                realm.insertOrUpdate((List) this.target);
            }
            default -> {
                realm.insertOrUpdate((ModelProgress) this.target);
            }
        }

    }

}
