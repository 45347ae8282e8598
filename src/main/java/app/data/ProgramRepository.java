/*
 * Reads the example programs of one language from Realm and hands them out as detached copies.
 */
package app.data;

import com.torlania.java.models.course.programs.ModelProgram;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * The downloaded example programs (ModelProgram rows).
 */
public final class ProgramRepository extends RealmRepository {

    public final ArrayList<ModelProgram> getPrograms(int languageId) {
        try (Realm realm = getRealm()) {
            // The rows are copied before try-with-resources closes the Realm, so the returned list
            // stays readable afterwards; a language with no rows gives an empty list, not null.
            return new ArrayList<>(realm.copyFromRealm(realm.where(ModelProgram.class).equalTo("language_id", languageId).findAll()));
        }
    }
}
