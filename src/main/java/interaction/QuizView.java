package interaction;

import android.content.Context;

import com.torlania.java.models.course.InteractionContentData;

import views.ValidationHost;

/**
 * Base for interactive question views. Subclasses must implement setInteractionEnabled; setQuiz
 * does nothing unless it is overridden.
 */
public abstract class QuizView<T> extends ValidationHost {
  public InteractionContentData interactionContent;
  public InteractionEventListener interactionEventListener;

  public QuizView(Context context) {
    super(context);
  }

  public InteractionEventListener getInteractionEventListener() {
    return this.interactionEventListener;
  }

  public void setInteractionEventListener(InteractionEventListener interactionEventListener) {
    this.interactionEventListener = interactionEventListener;
  }

  public abstract void setInteractionEnabled(boolean enabled);

  public void setQuiz(boolean quiz) {
  }
}
