/*
 * Shows a quiz result built from the arguments that newInstance stores, then reports the user's
 * choice on the default EventBus as CourseEvent codes. initData reads score, passing and total,
 * picks the pass or fail texts and images, and posts code 26 straight away on a pass. onClick
 * later posts 21 or 22 from the action button, depending on the passed flag, or 23 from the close
 * icon. The action button fades in and is enabled when its animation starts, with a longer delay
 * when a next title is shown.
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

import app.base.BaseFragment;
import app.databinding.ProBannerBinding;
import events.CourseEvent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class QuizCompletionFragment extends BaseFragment {
    public ProBannerBinding binding;
    /**
     * Written only in initData. It stays false when there are no arguments or the score is -1, so
     * the action button then posts code 22.
     */
    public boolean passed = false;

    /**
     * Pass a score of -1 to hide the score block; passScore is the lowest score that counts as a
     * pass.
     */
    public static QuizCompletionFragment newInstance(String currTag, String nextTag, int score,
                                                     int passScore, int outOf) {
        QuizCompletionFragment fragment = new QuizCompletionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currTitle", currTag);
        bundle.putString("nextTitle", nextTag);
        bundle.putInt("score", score);
        bundle.putInt("passing", passScore);
        bundle.putInt("total", outOf);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_ps_quiz_completion, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.ivClose.setImageResource(R.drawable.ic_close_light);
        // ivClose and btnAction both use this fragment's onClick, which tells them apart by view
        // identity.
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.btnAction.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String nextTag = bundle.getString("nextTitle");
            binding.priceText.setText(nextTag);

            int score = bundle.getInt("score");
            int passing = bundle.getInt("passing");
            int total = bundle.getInt("total");
            // Example: score 7, passing 6 and total 10 fill text_you_scored with 7 and 10 and
            // count as a pass, since any score at or above passing passes; a score of 5 would
            // fail.
            if (score != -1) {
                binding.subtitleText.setText(String.format(getString(R.string.text_you_scored), score, total));
                binding.layoutFirst.setVisibility(View.VISIBLE);
                passed = score >= passing;
                if (passed) {
                    binding.ivResult.setImageResource(R.drawable.img_quiz_positive);
                    binding.titleText.setText(getString(R.string.text_quiz_scored));
                    binding.btnAction.setText(getString(R.string.action_ready_to_start));
                    binding.layoutSecond.setVisibility(View.VISIBLE);

                    // Posted during initData itself, so code 26 is sent each time a passing result
                    // is set up, before any click.
                    EventBus.getDefault().post(new CourseEvent(26));
                } else {
                    binding.ivResult.setImageResource(R.drawable.img_quiz_negative);
                    binding.titleText.setText(getString(R.string.text_quiz_failed));
                    binding.btnAction.setText(getString(R.string.action_start_again));
                    binding.layoutSecond.setVisibility(View.GONE);
                }
            } else {
                // With no score, the score block hides and the positive image shows. The titles
                // and button text keep their layout values, and passed stays false.
                binding.layoutFirst.setVisibility(View.GONE);
                binding.ivResult.setImageResource(R.drawable.img_quiz_positive);
            }

            // With a next title, the title fades in from 200 ms to 800 ms, and the button waits
            // until 1100 ms, so it appears after the title.
            if (!TextUtils.isEmpty(nextTag)) {
                binding.priceText.animate()
                        .alpha(1)
                        .setDuration(600)
                        .setStartDelay(200)
                        .start();
                animateActionButton(true);
            } else {
                animateActionButton(false);
            }
        } else {
            animateActionButton(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnAction) {
            if (passed) {
                EventBus.getDefault().post(new CourseEvent(21));
            } else {
                EventBus.getDefault().post(new CourseEvent(22));
            }
        } else if (v == binding.ivClose) {
            EventBus.getDefault().post(new CourseEvent(23));
        }
    }

    /**
     * Fades btnAction to full opacity over 600 ms, after a 1100 ms delay when there is a next
     * title or 200 ms without one. The button is enabled in onAnimationStart, that is, only once
     * the delay has passed.
     */
    public void animateActionButton(boolean hasNextTitle) {
        binding.btnAction.animate()
                .alpha(1)
                .setDuration(600)
                .setStartDelay(hasNextTitle ? 1100 : 200)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.btnAction.setEnabled(true);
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
                })
                .start();
    }
}
