/*
 * Moves a learner to the next course inside one Realm write transaction. The current course named
 * by the progress record is marked visited. The course one sequence higher is unlocked through
 * CourseRepository.startCourse, and the progress record is pointed at it. execute casts both
 * stored objects to CourseRepository and ModelProgress, so it needs the first constructor's
 * values. invoke does nothing.
 */
package app.data;

import analytics.PlaybackListener;

import androidx.annotation.NonNull;

import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.google.android.exoplayer2.p_2;

import events.ListenerGroup;

import io.realm.Realm;

public final class NextCourseTransaction implements Realm.Transaction, ListenerGroup.Event {
    public final Object repository;
    public final Object progress;
    public final int    languageId;

    public NextCourseTransaction(CourseRepository repository, int languageId, ModelProgress progress) {
        this.repository = repository;
        this.languageId = languageId;
        this.progress = progress;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        CourseRepository localRepository = (CourseRepository) repository;
        ModelCourse currentCourse = realm.where(ModelCourse.class)
                .equalTo("languageId", languageId)
                .equalTo("uriKey", ((ModelProgress) progress).getCourseUri())
                .findFirst();

        if (currentCourse != null) {
            currentCourse.setVisited(true);
            realm.insertOrUpdate(currentCourse);

            // The lookup uses the transaction's Realm, so it opens no extra instance. For a
            // current sequence of 4, it looks for sequence 5.
            ModelCourse nextCourse = localRepository.findCourseBySequence(languageId, realm, currentCourse.getSequence() + 1);
            // When no next course exists, only the visited flag is written and the progress record
            // keeps its old values.
            if (nextCourse != null) {
                CourseRepository.startCourse(nextCourse, realm);
                ((ModelProgress) progress).setCourseUri(nextCourse.getUriKey());
                // If the first subtopic is missing, the subtopic URI keeps its previous value,
                // while the content URI is still cleared.
                if (nextCourse.getModelSubtopics() != null && !nextCourse.getModelSubtopics().isEmpty()) {
                    ModelSubtopic firstSubtopic = nextCourse.getModelSubtopics().get(0);
                    if (firstSubtopic != null) {
                        ((ModelProgress) progress).setSubtopicUri(firstSubtopic.getUriKey());
                    }
                }
                ((ModelProgress) progress).setContentUri(null);
                realm.insertOrUpdate(((ModelProgress) progress));
            }
        }
    }

    public NextCourseTransaction(PlaybackListener.EventInfo repository, p_2 progress, int languageId){
        this.repository = repository;
        this.progress = progress;
        this.languageId = languageId;
    }

    @Override
    public final void invoke(Object obj) {
    }
}
