/*
 * Keeps the program list for one language in a ViewModel, so it outlives configuration changes;
 * getPrograms loads it from the repository once and returns the cached list after that.
 */
package program;

import androidx.lifecycle.ViewModel;

import com.torlania.java.models.course.programs.ModelProgram;

import java.util.ArrayList;
import java.util.List;

import app.data.ProgramRepository;

public final class ProgramListViewModel extends ViewModel
{
    public ArrayList programs;
    public final ProgramRepository repository;
    public String name;
    public int languageId;

    public ProgramListViewModel()
    {
        repository = new ProgramRepository();
    }

    /**
     * languageId must be set before the first call; later changes don't reload. The repository
     * result must be an ArrayList for the cast. A null result becomes an empty list, which is
     * cached too.
     */
    public final List<ModelProgram> getPrograms()
    {
        List<ModelProgram> programs = this.programs;
        if (programs == null)
        {
            programs = this.repository.getPrograms(languageId); // initialize the programs
            this.programs = (ArrayList)programs;
        }
        if (this.programs == null)
        {
            this.programs = (ArrayList)(programs = new ArrayList());
        }
        return (List)programs;
    }
}
