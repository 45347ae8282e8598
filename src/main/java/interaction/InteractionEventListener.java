package interaction;

/**
 * Callbacks a QuizView uses to report completion, errors and messages.
 */
public interface InteractionEventListener {
  public abstract void onFinished();

  public abstract void onError(String error);

  public abstract void onMessage(String message);
}
