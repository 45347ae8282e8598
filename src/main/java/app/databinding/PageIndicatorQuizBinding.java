/*
 * Abstract base binding that keeps a question container, a page indicator view and a report image
 * as final fields. The constructor sets each field once from views that a subclass has already
 * mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.PageIndicatorQuizView;

public abstract class PageIndicatorQuizBinding extends ViewDataBinding {

  @NonNull public final FrameLayout layoutQuestion;

  @NonNull public final PageIndicatorQuizView pageIndicator;

  @NonNull public final ImageView questionReport;

  public PageIndicatorQuizBinding(Object _bindingComponent, View _root,
      FrameLayout container, PageIndicatorQuizView pageIndicatorQuiz, ImageView questionReport) {
    // The 0 tells the base class that there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.layoutQuestion = container;
    this.pageIndicator = pageIndicatorQuiz;
    this.questionReport = questionReport;
  }
}
