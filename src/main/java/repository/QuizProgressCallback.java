package repository;

import app.data.QuizRepository;

import com.torlania.java.models.course.ModelQuiz;

import io.realm.Realm;

/**
 * Stores a finished quiz's status and score on the language's quiz; a language without a quiz
 * is left as it is.
 */
public final class QuizProgressCallback implements Realm.Transaction {
    public final QuizRepository repository;
    public final int languageId;
    public final int quizStatus;
    public final int score;

    public QuizProgressCallback(QuizRepository repository, int languageId, int quizStatus, int score) {
        this.repository = repository;
        this.languageId = languageId;
        this.quizStatus = quizStatus;
        this.score = score;
    }

    @Override
    public final void execute(Realm realm) {
        ModelQuiz quiz = realm.where(ModelQuiz.class).equalTo("languageId", languageId).findFirst();
        if (quiz != null) {
            quiz.setQuizStatus(quizStatus);
            quiz.setScore(score);
            realm.insertOrUpdate(quiz);
        }
    }
}
