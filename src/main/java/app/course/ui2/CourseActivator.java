/*
 * Starts the next course of a language inside a caller's Realm transaction. It takes the
 * non-learning course with the lowest sequence, marks it and its first subtopic as learning, and
 * writes a progress record naming that course and subtopic.
 */
package app.course.ui2;

import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Objects;

public final class CourseActivator {
    /**
     * Must be called inside a write transaction, because insertOrUpdate needs one. It writes
     * nothing when every course of the language is already learning.
     */
    public static void activateCourse(int languageId, Realm realm) {
        RealmQuery<ModelCourse> query = realm.where(ModelCourse.class);
        query.equalTo("languageId", languageId);
        query.equalTo("learning", Boolean.FALSE);
        query.sort("sequence");
        RealmResults courses = query.findAll();
        if (courses.size() != 0) {
            ModelCourse courseModel = (ModelCourse) courses.get(0);
            if (courseModel != null) {
                ModelProgress modelProgress = new ModelProgress();
                modelProgress.setLanguageId(courseModel.getLanguageId());
                modelProgress.setCourseUri(courseModel.getUriKey());
                courseModel.setLearning(true);
                // A course with no subtopics still gets a progress record, but no subtopic URI is
                // set on it.
                if (courseModel.getModelSubtopics().size() > 0 && courseModel.getModelSubtopics().get(0) != null) {
                    ModelSubtopic subtopic = courseModel.getModelSubtopics().get(0);
                    Objects.requireNonNull(subtopic);
                    subtopic.setLearning(true);
                    ModelSubtopic subTopicModel = courseModel.getModelSubtopics().get(0);
                    Objects.requireNonNull(subTopicModel);
                    modelProgress.setSubtopicUri(subTopicModel.getUriKey());
                }
                realm.insertOrUpdate(courseModel);
                realm.insertOrUpdate(modelProgress);
            }
        }
    }
}
