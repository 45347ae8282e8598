/*
 * Realm transaction that advances a language's stored progress on each course-list resume. It
 * picks the learning, unvisited course with the lowest sequence, or activates the next course when
 * there is none. If every learning subtopic of that course is visited, it marks the course visited
 * and activates the next one. Either way it writes a progress record for that course and its first
 * unfinished learning subtopic, falling back to the first subtopic.
 */
package app.course.ui2;

import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.Objects;


public final class CourseResumeTransaction implements Realm.Transaction {
    public final Object helper;
    public final int languageId;

    public CourseResumeTransaction(int languageId, Object viewModel) {
        this.helper = viewModel;
        this.languageId = languageId;
    }

    @Override
    public final void execute(Realm realm) {
        int languageId = this.languageId;
        RealmQuery<ModelCourse> query = realm.where(ModelCourse.class);
        query.equalTo("languageId", languageId);
        query.equalTo("learning", Boolean.TRUE);
        query.equalTo("visited", Boolean.FALSE);
        query.sort("sequence");
        RealmResults results = query.findAll();
        // No course is in progress, so the first non-learning course is started instead.
        if (results.size() == 0) {
            CourseActivator.activateCourse(languageId, realm);
        } else {
            ModelCourse courseModel = (ModelCourse) results.get(0);
            if (courseModel != null) {
                // A course with no subtopics counts as completed, because the loop finds nothing
                // unfinished.
                boolean isLearningCompleted = true;

                Iterator<ModelSubtopic> iterator = courseModel.getModelSubtopics().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ModelSubtopic subtopic = iterator.next();
                    if (subtopic.isLearning() && !subtopic.isVisited()) {
                        isLearningCompleted = false;
                        break;
                    }
                }
                if (isLearningCompleted) {
                    // The record built below still names this finished course, and it is written
                    // after the record that activateCourse stores.
                    courseModel.setVisited(true);
                    realm.insertOrUpdate(courseModel);
                    CourseActivator.activateCourse(languageId, realm);
                }
                ModelProgress modelProgress = new ModelProgress();
                modelProgress.setLanguageId(courseModel.getLanguageId());
                modelProgress.setCourseUri(courseModel.getUriKey());
                if (courseModel.getModelSubtopics().size() > 0) {
                    boolean subtopicExists = false;
                    // Stops at the first learning, unvisited subtopic; with two such
                    // subtopics at indexes 1 and 3, index 1 is stored.
                    for (ModelSubtopic model : courseModel.getModelSubtopics()) {
                        if (model.isLearning() && !model.isVisited()) {
                            modelProgress.setSubtopicUri(model.getUriKey());
                            subtopicExists = true;
                            break;
                        }
                    }
                    // When no learning subtopic is left unvisited, the first subtopic's key is
                    // stored instead.
                    if (!subtopicExists) {
                        if (courseModel.getModelSubtopics().get(0) != null) {
                            ModelSubtopic subtopic = courseModel.getModelSubtopics().get(0);
                            Objects.requireNonNull(subtopic);
                            modelProgress.setSubtopicUri(subtopic.getUriKey());
                        }
                    }
                }
                realm.insertOrUpdate(modelProgress);
            }
        }
    }
}
