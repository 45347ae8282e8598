package app.progresssync;

import androidx.annotation.NonNull;

import app.data.CourseRepository;
import repository.LanguageRepository;
import app.data.ProgressRepository;
import app.data.QuizRepository;
import app.glide.ResultCallback;
import app.sync.CourseSyncManager;

import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.progresssync.LanguageItem;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns one language's synced progress item into local progress, course, subtopic and quiz
 * records.
 */
public final class LanguageProgressUpdater {
    public final LanguageRepository courseRepository;

    public final ProgressRepository progressRepository;

    public final QuizRepository quizRepository;

    public final CourseRepository realmProvider;

    public LanguageProgressUpdater() {
        courseRepository = new LanguageRepository();

        realmProvider = new CourseRepository();

        quizRepository = new QuizRepository();

        progressRepository = new ProgressRepository();
    }

    /**
     * Requests the courses of the given languages from the server and stores them, through
     * {@link CourseSyncManager#fetchCourses}.
     *
     * @param languageIds The languages whose courses are requested.
     * @param callback    Hears once the courses are stored or the request failed.
     */
    public final void fetchCourses(@NonNull final ArrayList languageIds,
                                   @NonNull final ResultCallback callback) {
        // The id list is sent in its toString form with spaces stripped. For ids 3 and 7 that
        // gives "[3,7]".
        new CourseSyncManager().fetchCourses(languageIds, callback);
    }

    /**
     * Saves the progress of one language as received from the server: the progress entry,
     * the learning and visited state of its courses and subtopics, and its quiz result.
     *
     * @param item The single instance of {@link LanguageItem} to be saved.
     */
    public final void saveProgress(final LanguageItem item) {
        final int currentUserCourse = item.getCurrentCourseSequence();
        final int currentUserSubtopic = item.getCurrentSubtopicSequence();
        final ModelProgress dbProgress =
                progressRepository.getProgress(item.getLanguageId());
        if (dbProgress != null) {
            dbProgress.setCourseUri(item.getCurrentCourseUri());
            dbProgress.setSubtopicUri(item.getCurrentSubtopicUri());

            progressRepository.update(dbProgress);
        } else {
            final ModelProgress newProgress = new ModelProgress();
            newProgress.setLanguageId(item.getLanguageId());
            newProgress.setCourseUri(item.getCurrentCourseUri());
            newProgress.setSubtopicUri(item.getCurrentSubtopicUri());

            progressRepository.insert(newProgress);
        }

        // Courses are read in ascending sequence order. This matters because the exit flag carries
        // from one course to the next.
        ArrayList<ModelCourse> courses;
        try (Realm realm = realmProvider.openRealm()) {
            final RealmQuery<ModelCourse> query = realm.where(ModelCourse.class);
            query.equalTo("languageId", item.getLanguageId());
            query.sort("sequence");

            // The results are copied out of Realm before the instance closes, so the loop works on
            // detached objects that are written back one by one.
            courses = realm.copyFromRealm(query.findAll());
        }

        // set once the last subtopic of a course is reached; the next course is then unlocked
        boolean exit = false;
        Iterator<ModelCourse> iterator = courses.iterator();
        while (iterator.hasNext()) {
            ModelCourse course = iterator.next();

            try {
                // The previous course ended on its last subtopic, so this course and its first
                // subtopic are marked as learning.
                if (exit) {
                    course.setLearning(true);
                    ModelSubtopic subtopic = course.getModelSubtopics().get(0);
                    if (subtopic != null) {
                        subtopic.setLearning(true);
                    }
                }
                // Reset here so the unlock applies to only one following course.
                exit = false;

                if (course.getSequence() <= currentUserCourse) {
                    course.setLearning(true);
                    // Courses before the user's current one count as visited. The current course
                    // counts as visited only if its last subtopic is reached.
                    course.setVisited(course.getSequence() != currentUserCourse);

                    RealmList<ModelSubtopic> subtopics = course.getModelSubtopics();

                    // This holds the sequence of the last subtopic, not a list index. An empty
                    // subtopic list throws here, and the catch below skips that course.
                    int lastIndex = subtopics.get(subtopics.size() - 1).getSequence();

                    Iterator<ModelSubtopic> iterator1 = subtopics.iterator();
                    while (iterator1.hasNext()) {
                        ModelSubtopic sub = iterator1.next();
                        if (course.isVisited() || sub.getSequence() <= currentUserSubtopic) {
                            // This is recomputed for every subtopic that qualifies, so it stays
                            // true only when the last one qualifies.
                            exit = sub.getSequence() == lastIndex;

                            sub.setLearning(true);
                            // The current subtopic stays unvisited unless the course is already
                            // visited or it is the course's last subtopic.
                            sub.setVisited(course.isVisited()
                                    || sub.getSequence() != currentUserSubtopic || exit);
                        }

                        if (exit) {
                            course.setVisited(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ModelCourse finalCourse = course;
            // The course is written back even if the marking above threw part way through.
            try (Realm writeRealm = realmProvider.openRealm()) {
                writeRealm.executeTransaction(r -> {
                   ModelCourse c = finalCourse;
                   r.copyToRealmOrUpdate(c);
                });
            }
        }

        ModelQuiz modelQuiz = quizRepository
                .getQuiz(item.getLanguageId());
        // Quiz status is saved only when a local quiz for the language already exists. No new quiz
        // is created.
        if (modelQuiz != null) {
            modelQuiz.setQuizStatus(item.getQuizStatus().getStatus());
            modelQuiz.setScore(item.getQuizStatus().getScore());

            quizRepository.update(modelQuiz);
        }
    }
}
