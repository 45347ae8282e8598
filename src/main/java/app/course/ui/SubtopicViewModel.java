/*
 * Holds a screen's subtopic list, selection indexes and two repositories in a ViewModel, which
 * outlives configuration changes. Callers must set subtopics before setting currentIndex or
 * nextIndex to a real index.
 */
package app.course.ui;

import androidx.lifecycle.ViewModel;

import app.data.CourseRepository;
import app.data.ProgressRepository;

import com.torlania.java.models.course.ModelSubtopic;

import io.realm.RealmList;

public final class SubtopicViewModel extends ViewModel {
    public final CourseRepository courseRepository;
    public final ProgressRepository languageRepository;
    /**
     * In each index field, -1 means nothing is selected.
     */
    public int selectedIndex = -1;
    public String selectedTitle = null;
    public int currentIndex = -1;
    public RealmList subtopics;
    public int nextIndex = -1;

    public SubtopicViewModel() {
        courseRepository = new CourseRepository();
        languageRepository = new ProgressRepository();
    }

    /**
     * Returns null while currentIndex is -1. Any other value must be a valid index into subtopics,
     * whose entries must be ModelSubtopic.
     */
    public String getCurrentSubtopicName() {
        if (currentIndex != -1) {
            return ((ModelSubtopic) subtopics.get(currentIndex)).getSubtopicName();
        }

        return null;
    }

    public String getNextSubtopicName() {
        if (nextIndex != -1) {
            return ((ModelSubtopic) subtopics.get(nextIndex)).getSubtopicName();
        }

        return null;
    }
}
