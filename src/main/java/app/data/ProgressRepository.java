package app.data;

import com.torlania.java.models.ModelProgress;

import io.realm.Realm;

/**
 * Where the learner stands in each language (one ModelProgress row per language), handed out as
 * detached copies.
 */
public final class ProgressRepository extends RealmRepository {

    public final ModelProgress getProgress(int languageId) {
        try (Realm realm = getRealm()) {
            ModelProgress progress = realm.where(ModelProgress.class).equalTo("languageId", languageId).findFirst();
            return progress != null ? realm.copyFromRealm(progress) : null;
        }
    }

    /**
     * Stores the row, replacing the one of its language.
     */
    public final void update(ModelProgress progress) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(r -> r.insertOrUpdate(progress));
        }
    }

    public final void insert(ModelProgress progress) {
        update(progress);
    }

    public final void updateProgress(ModelProgress progress) {
        update(progress);
    }
}
