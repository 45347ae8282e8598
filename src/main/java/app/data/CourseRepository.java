/*
 * Reads and updates Realm-stored courses and subtopics through a configuration that allows writes
 * on the UI thread. The counting and sequence helpers open a Realm per call and close it before
 * returning plain values. getCourses, queryCourses, findCourseByUri and findCourseBySequence given
 * null leave their instance open, so the live objects they return stay readable. The static
 * startCourse unlocks a course and its first subtopic and is shared by saveCourse, updateCourse
 * and the transaction that advances to the next course. It must run inside a write transaction.
 */
package app.data;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

public final class CourseRepository {
    public final RealmTransactionHelper courseCache;
    public final RealmConfiguration     realm;

    public CourseRepository() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        realm = builder.build();
        courseCache = new RealmTransactionHelper();
    }

    /**
     * The first subtopic is written before the course. A null or empty subtopic list, or a null
     * first entry, still marks and saves the course itself.
     */
    public static void startCourse(ModelCourse course, Realm realm) {
        course.setLearning(true);
        if (course.getModelSubtopics() != null && !course.getModelSubtopics().isEmpty()) {
            ModelSubtopic firstSubtopic = course.getModelSubtopics().get(0);
            if (firstSubtopic != null) {
                firstSubtopic.setLearning(true);
                realm.insertOrUpdate(firstSubtopic);
            }
        }
        realm.insertOrUpdate(course);
    }

    /**
     * Each call returns a Realm instance for the shared configuration, which the caller then owns
     * and must close.
     */
    public final Realm openRealm() {
        return Realm.getInstance(realm);
    }

    public final Realm getRealm() {
        return openRealm();
    }

    /**
     * Unlocks the course (and its first subtopic); call inside a write transaction.
     */
    public final void saveCourse(Realm realm, ModelCourse course) {
        startCourse(course, realm);
    }

    public final void updateCourse(Realm realm, ModelCourse course) {
        startCourse(course, realm);
    }

    public final RealmResults<ModelCourse> getCourses(int languageId) {
        return queryCourses(languageId);
    }

    /**
     * Counts matching rows in the database instead of loading them, and closes the instance before
     * returning.
     */
    public final boolean hasCourses(int languageId) {
        try (Realm realm = openRealm()) {
            return realm.where(ModelCourse.class).equalTo("languageId", languageId).count() > 0;
        }
    }

    /**
     * True when the language has courses and every one of them is visited.
     */
    public final boolean hasCompletedLanguage(int languageId) {
        return hasCourses(languageId) && hasUnvisitedCourses(languageId);
    }

    /**
     * Returns true when zero courses of the language have visited set to false; for example, three
     * courses that are all visited give zero matches and true. A language with no courses also
     * gives true, which is why hasCompletedLanguage checks hasCourses first.
     */
    public final boolean hasUnvisitedCourses(int languageId) {
        try (Realm realm = openRealm()) {
            RealmResults<ModelCourse> realmCollection = realm.where(ModelCourse.class)
                    .equalTo("languageId", languageId)
                    .equalTo("visited", Boolean.FALSE)
                    .findAll();
            return realmCollection.size() == 0;
        }
    }

    /**
     * A caller inside a transaction passes its own Realm, so the lookup sees that transaction's
     * uncommitted writes. With null, a new instance is opened and left open for the returned
     * object.
     */
    public final ModelCourse findCourseBySequence(int languageId, Realm realm, int sequence) {
        if (realm == null) {
            realm = this.openRealm();
        }

        return realm.where(ModelCourse.class)
                .equalTo("languageId", languageId)
                .equalTo("sequence", sequence)
                .findFirst();
    }

    /**
     * The sequence is read while the Realm is still open. An unknown key yields 0, the same value
     * a course with sequence 0 would give.
     */
    public final Integer getCourseSequence(String courseId) {
        Integer result;
        try (Realm realm = this.openRealm()) {
            ModelCourse course = realm.where(ModelCourse.class)
                    .equalTo("uriKey", courseId)
                    .findFirst();
            result = course != null ? course.getSequence() : 0;
        }
        return result;
    }

    public final RealmResults<ModelCourse> queryCourses(int languageId) {
        return openRealm().where(ModelCourse.class)
                .equalTo("languageId", languageId)
                .sort("sequence")
                .findAll();
    }

    public final ModelCourse findCourseByUri(int languageId, String courseId) {
        return this.openRealm().where(ModelCourse.class)
                .equalTo("languageId", languageId)
                .equalTo("uriKey", courseId)
                .findFirst();
    }

    /**
     * Same lookup as getCourseSequence, but over subtopics by uriKey, and it also returns 0 when
     * nothing matches.
     */
    public final Integer getSubtopicSequence(String subtopicId) {
        Integer result;
        try (Realm realm = this.openRealm()) {
            ModelSubtopic subtopic = realm.where(ModelSubtopic.class)
                    .equalTo("uriKey", subtopicId)
                    .findFirst();
            result = subtopic != null ? subtopic.getSequence() : 0;
        }
        return result;
    }
}
