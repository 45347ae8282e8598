package interaction;

import android.content.Context;

import validation.ValidationHost;

/**
 * Base for interactive question views. Subclasses must implement setInteractionEnabled; setQuiz
 * does nothing unless it is overridden.
 */
public abstract class QuizView<T> extends ValidationHost {
  public T contentData;
  public InteractionEventListener eventListener;

  public QuizView(Context context) {
    super(context);
  }

  public InteractionEventListener getInteractionEventListener() {
    return this.eventListener;
  }

  public void setInteractionEventListener(InteractionEventListener interactionEventListener) {
    this.eventListener = interactionEventListener;
  }

  public abstract void setInteractionEnabled(boolean enabled);

  public void setQuiz(boolean quiz) {
  }
}
