/*
 * Holds the state for a course screen: a ProgramRepository created once per view model, plus
 * category, language id and program list fields that callers set.
 */
package app.dispatch;

import androidx.lifecycle.ViewModel;

import app.data.ProgramRepository;

import java.util.ArrayList;

public final class CourseViewModel extends ViewModel {

    public final ProgramRepository repository;
    public String categoryName;
    public int languageId;
    public ArrayList programs;

    public CourseViewModel() {
        repository = new ProgramRepository();
    }
}
