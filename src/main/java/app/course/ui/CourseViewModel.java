/*
 * Holds course screen state in a ViewModel: the current index and title, the subtopic list, and
 * the selected and next subtopic indices. It also holds one CourseRepository and one
 * ProgressRepository, created with the ViewModel.
 */
package app.course.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.torlania.java.models.course.ModelSubtopic;

import app.data.CourseRepository;
import app.data.ProgressRepository;
import io.realm.RealmList;

public final class CourseViewModel extends ViewModel {
    public int currentIndex = -1;
    public String currentTitle = null;
    /**
     * -1 means none. Any other value must be a valid index into subtopics, which must then be set,
     * or the name getters throw.
     */
    public int selectedSubtopicIndex = -1;
    public int nextSubtopicIndex = -1;
    public RealmList subtopics;

    public final CourseRepository courseRepository;
    public final ProgressRepository progressRepository;

    public CourseViewModel() {
        super();
        courseRepository = new CourseRepository();
        progressRepository = new ProgressRepository();
    }

    @Nullable
    public final String getSelectedSubtopicName() {
        if (selectedSubtopicIndex != -1)
            return ((ModelSubtopic) subtopics.get(selectedSubtopicIndex)).getSubtopicName();
        return null;
    }

    @Nullable
    public final String getNextSubtopicName() {
        if (nextSubtopicIndex != -1)
            return ((ModelSubtopic) subtopics.get(nextSubtopicIndex)).getSubtopicName();
        return null;
    }
}
