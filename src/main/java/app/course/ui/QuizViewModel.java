package app.course.ui;

import androidx.lifecycle.ViewModel;

import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelQuiz;

import repository.QuizRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class QuizViewModel extends ViewModel {

    public final QuizRepository repository;
    public final ArrayList<InteractionContentData> questions;

    public int quizId = -1;
    public String quizTitle = null;

    public QuizViewModel() {
        io.realm.l0_2.M();
        repository = new QuizRepository();
        questions = new ArrayList<>();
    }

    /**
     * Adds draws until questions holds 12 distinct entries. The list is kept, so later calls
     * return the same selection. An empty source list makes nextInt throw.
     */
    public final List<InteractionContentData> getRandomQuestions() {
        ModelQuiz quiz = repository.getQuiz(quizId);
        if (quiz != null) {
            Random random = new Random();
            io.realm.v0_2<InteractionContentData> dataRealmList = quiz.getPsQuizContentData();
            for (; questions.size() < 12; ) {
                int randomNumber = random.nextInt(dataRealmList.size());
                // The contains check drops repeat draws, so only a new entry counts toward the 12.
                if (!questions.contains(dataRealmList.get(randomNumber)))
                    questions.add(dataRealmList.get(randomNumber));
            }
        }
        return questions;
    }

    public final ModelQuiz getQuiz() {
        return repository.getQuiz(quizId);
    }
}
