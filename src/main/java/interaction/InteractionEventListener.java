package interaction;

/**
 * Callbacks a QuizView uses to report a right or wrong answer (with the explanation to show) and
 * that the learner goes on from a question that is not graded.
 */
public interface InteractionEventListener {
  public abstract void onCorrectAnswer(String explanation);

  public abstract void onIncorrectAnswer(String explanation);

  public abstract void onContinue();
}
