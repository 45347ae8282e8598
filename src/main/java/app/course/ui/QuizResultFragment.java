/*
 * Shows a quiz outcome from a score, a pass mark and a question count passed in through fragment
 * arguments. It styles the screen for a pass or a fail and posts a completion event on the default
 * EventBus. initData reads the arguments, sets isQuizPassed and fades in the action button.
 * onClick later uses that flag to choose the event the button posts.
 */
package app.course.ui;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import app.base.BaseFragment;
import app.databinding.ActionPanelBinding;
import events.CourseEvent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class QuizResultFragment extends BaseFragment {
    public ActionPanelBinding binding;
    public boolean isQuizPassed = false;

    /**
     * Stores the three values under the keys that initData reads back, so these keys must stay in
     * step with it.
     */
    public static QuizResultFragment newInstance(int score, int minQuizPass, int totalQuestions) {
        QuizResultFragment fragment = new QuizResultFragment();
        Bundle args = new Bundle();
        args.putInt("score", score);
        args.putInt("passing", minQuizPass);
        args.putInt("total", totalQuestions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onClick(View view) {
        if (view == binding.buttonAction) {
            // isQuizPassed is set only in initData, so before that runs, or when there are no
            // arguments, the button posts 22 as it does for a fail.
            if (isQuizPassed) {
                EventBus.getDefault().post(new CourseEvent(23));
            } else {
                EventBus.getDefault().post(new CourseEvent(22));
            }
        } else if (view == binding.frame) {
            EventBus.getDefault().post(new CourseEvent(22));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_quiz_result, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // The listener is bound before the argument check, so clicks are handled even when no
        // arguments were given.
        binding.setClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            int score = args.getInt("score", 0);
            // The defaults of 9 and 12 apply only when a key is missing; newInstance always sets
            // all three keys.
            int minQuizPass = args.getInt("passing", 9);
            int total = args.getInt("total", 12);

            binding.label3.setText(String.format(getString(R.string.you_have_scored), score, total));
            // Integer percentage rounded down: 7 of 12 gives 700 / 12 = 58%.
            binding.label2.setText(String.format(Locale.getDefault(), "%d%%", (100 * score) / total));

            // Passing needs the score to reach the pass mark: with 9 needed, 9 of 12 passes and 8
            // of 12 fails.
            isQuizPassed = score >= minQuizPass;
            if (isQuizPassed) {
                binding.firstLayout.setBackgroundResource(R.drawable.drawable_gradient_green);
                binding.animationView.setAnimation(R.raw.quiz_pass);
                binding.thirdLayout.setVisibility(View.VISIBLE);
                binding.buttonAction.setText(R.string.get_your_certificate);
                // Full marks are compared with total.
                if (score == total) {
                    binding.label1.setText(getString(R.string.passed_test_100));
                } else {
                    binding.fourthLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.firstLayout.setBackgroundResource(R.drawable.drawable_gradient_orange1);
                binding.animationView.setAnimation(R.raw.quiz_fail);
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.buttonAction.setText(R.string.retry);
            }

            // getArguments returns the fragment's own bundle, so adding quizStatus and quizScore
            // here also leaves those keys in the fragment's arguments that travel as the event
            // extras.
            CourseEvent quizCompletedEvent = new CourseEvent(26);
            // 2 = passed, 1 = failed
            args.putInt("quizStatus", isQuizPassed ? 2 : 1);
            args.putInt("quizScore", score);
            quizCompletedEvent.extras = args;
            EventBus.getDefault().post(quizCompletedEvent);
        }

        // Fades the action button to full opacity over 600 ms after a 500 ms delay, with a
        // listener built around this fragment.
        binding.buttonAction.animate()
                .alpha(1.0F)
                .setDuration(600)
                .setStartDelay(500)
                .setInterpolator(new LinearInterpolator())
                .setListener(new ReenableButtonListener(this))
                .start();
    }
}
