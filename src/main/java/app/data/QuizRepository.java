package app.data;

import com.torlania.java.models.course.ModelQuiz;

import io.realm.Realm;

/**
 * The final quiz of each language (ModelQuiz rows), handed out as detached copies.
 */
public final class QuizRepository extends RealmRepository {

    public final ModelQuiz getQuiz(int languageId) {
        try (Realm realm = getRealm()) {
            ModelQuiz quiz = realm.where(ModelQuiz.class).equalTo("languageId", languageId).findFirst();
            return quiz != null ? realm.copyFromRealm(quiz) : null;
        }
    }

    public final void update(ModelQuiz quiz) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(r -> r.insertOrUpdate(quiz));
        }
    }
}
