/*
 * Holds a quiz chosen by id and a random subset of its questions, drawn once and then kept. id
 * must be set before either method is called, because both methods look the quiz up through the
 * repository on every call.
 */
package app.course.ui;

import androidx.lifecycle.ViewModel;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelQuiz;

import app.data.QuizRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class QuizViewModel extends ViewModel {

    public final QuizRepository repository;
    public final ArrayList<InteractionContentData> questions;

    /**
     * Stays -1 until a caller assigns the quiz to load.
     */
    public int id = -1;
    public String title = null;

    public QuizViewModel() {
        repository = new QuizRepository();
        questions = new ArrayList<>();
    }

    /**
     * Adds draws until questions holds 12 distinct entries, or all of them when the quiz has
     * fewer. The list is kept, so later calls return the same selection.
     */
    public final List<InteractionContentData> getRandomQuestions() {
        ModelQuiz quiz = repository.getQuiz(id);
        // With no quiz for the id, the list is returned as it stands, which is empty if it was
        // never filled.
        if (quiz != null) {
            Random random = new Random();
            io.realm.RealmList<InteractionContentData> dataRealmList = quiz.getPsQuizContentData();
            // A quiz of 5 questions gives a count of 5, so all five are added in random order; a
            // quiz of 40 questions gives 12.
            int count = Math.min(12, dataRealmList.size());
            for (; questions.size() < count; ) {
                int randomNumber = random.nextInt(dataRealmList.size());
                // Indices whose entry is already held are skipped, so the loop keeps drawing until
                // count distinct entries are in the list.
                if (!questions.contains(dataRealmList.get(randomNumber)))
                    questions.add(dataRealmList.get(randomNumber));
            }
        }
        return questions;
    }

    public final ModelQuiz getQuiz() {
        return repository.getQuiz(id);
    }
}
