/*
 * Shows a course-completion screen. onCreateView keeps the inflated binding, and initViews and
 * initData fill it from the fragment arguments. initData posts a CourseEvent, sets the current and
 * next course titles, and relabels the continue button from the activity-scoped QuizViewModel's
 * quiz state. It then fades the title and the button in, and animateButton enables the button when
 * its fade starts. Clicks are not handled here: onClick turns taps on the continue button and the
 * close image into CourseEvents on the default EventBus.
 */
package app.course.ui;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.home.QuizViewModel;
import com.torlania.java.models.course.ModelQuiz;
import app.databinding.BaseCourseSummaryBinding;
import events.CourseEvent;
import repository.LanguageRepository;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CourseCompletionFragment extends BaseFragment {

    public BaseCourseSummaryBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment machinery attaches the root. The binding must
        // exist before initViews and initData run, because both of them read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_completion, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.imageClose.setImageResource(R.drawable.ic_close_light);
        // The fragment is the listener for both views, and onClick tells them apart by reference.
        binding.imageClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.buttonContinue.setOnClickListener(this);

        // This event is posted before the arguments are read, so it goes out even when the
        // fragment has no arguments.
        EventBus.getDefault().post(new CourseEvent(26));

        // These defaults apply when getArguments() returns null: no titles, and languageId 0,
        // which skips the quiz lookup below.
        String currTitle = null, nextTitle = null;
        int languageId = 0;

        Bundle data = getArguments();
        if (data != null) {
            // getInt returns 0 for a missing key, which is treated the same as having no language.
            languageId = data.getInt("languageId");
            currTitle = data.getString("currTitle");
            nextTitle = data.getString("nextTitle");
        }

        if (currTitle != null) binding.textCurrentCourseTitle.setText(currTitle);
        // Without a next title, the next-topic label is hidden. Text views whose title is null
        // keep the text from their layout.
        if (nextTitle != null) binding.textNextCourseTitle.setText(nextTitle);
        else binding.textNextTopic.setVisibility(View.GONE);

        if (languageId != 0) {
            BaseActivity baseActivity = activity;
            // The ViewModel is scoped to the activity, so fragments of the same activity share one
            // instance and see the language selected here.
            QuizViewModel quizViewModel = new ViewModelProvider(baseActivity).get(QuizViewModel.class);
            quizViewModel.selectLanguage(languageId);
            LanguageRepository courseStatusHelper = new LanguageRepository();
            ModelQuiz quizInfo = quizViewModel.getCurrentQuiz();
            // The button is relabelled only when the repository reports the language completed;
            // otherwise it keeps its layout text. Quiz status 2 gives "get certificate" and any
            // other status gives "start test". With no current quiz, the label is also "get
            // certificate".
            if (courseStatusHelper.isCompleted(quizViewModel.languageId)) {
                if (quizViewModel.getCurrentQuiz() != null) {
                    if (quizInfo.getQuizStatus().intValue() != 2)
                        binding.buttonContinue.setText(R.string.start_test);
                    else binding.buttonContinue.setText(R.string.get_certificate);
                } else {
                    binding.buttonContinue.setText(R.string.get_certificate);
                }
            }
        }

        // isEmpty treats both null and "" as missing, so an empty next title is set above but is
        // not faded in.
        if (!TextUtils.isEmpty(nextTitle)) {
            binding.textNextCourseTitle.animate().alpha(1).setDuration(600).setStartDelay(200).start();
            // With a title, the button waits 1100 ms, which is after the title's fade ends (200 ms
            // delay + 600 ms = 800 ms). Without a title, the button starts after 200 ms.
            animateButton(true);
        } else animateButton(false);
    }

    /**
     * Fades the continue button to full opacity over 600 ms at a linear rate. The listener enables
     * the button when the fade actually starts, after the start delay has passed.
     */
    public void animateButton(boolean withTitle) {
        binding.buttonContinue.animate().alpha(1).setDuration(600).setStartDelay(withTitle ? 1100 : 200).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.buttonContinue.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference with the binding's views, and clicks on any other view
        // are ignored.
        if (v == binding.buttonContinue)
            EventBus.getDefault().post(new CourseEvent(21));
        else if (v == binding.imageClose)
            EventBus.getDefault().post(new CourseEvent(23));
    }
}
