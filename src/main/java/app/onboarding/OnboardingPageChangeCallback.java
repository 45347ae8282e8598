/*
 * Drives the onboarding screen as the pager moves between positions 0 to 4. Each selection sets
 * the continue button label, the indicator dot, the background and the footer. It also plays that
 * page's Lottie animation and stops the others listed. Positions 1 to 4 map to indicator dots 0 to
 * 3, while position 0 hands everything to the activity's startAnimations. Animator listeners for
 * pages 2 and 4 are created lazily and kept in fields, so the same instance can be removed and
 * re-added on every visit.
 */
package app.onboarding;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OnboardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;
    /**
     * Null until page 4 is first selected, then reused for the life of this callback.
     */
    private ContinueButtonAnimListener continueButtonAnimListener;
    /**
     * Null until page 2 is first selected, then reused so remove-then-add always targets the same
     * registration.
     */
    private SlideOutListener slideOutListener;

    public OnboardingPageChangeCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        final OnBoardingActivity activity = this.activity;
        // Any position outside 0 to 4 matches no case and leaves the screen unchanged.
        switch (position) {
            case 4:
                // Page 3 hides the footer and only this case shows it again, so its visibility
                // follows whichever of the two pages was selected last.
                activity.binding.layoutFooter.setVisibility(View.VISIBLE);
                // With a pending offer, ContinueButtonAnimListener also skips sign-in when the
                // animation ends, so this label and shake are the only prompt.
                if (activity.hasPendingOffer) {
                    activity.binding.btnContinue.setText(R.string.continue_pro_access);
                    activity.binding.btnContinue.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
                } else {
                    activity.binding.btnContinue.setText(R.string.signup_n_continue);
                }
                activity.binding.pageIndicator.setSelected(3);
                activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding5);
                activity.stopAnimation(activity.binding.animationIntro);
                activity.stopAnimation(activity.binding.animationPageOne);
                activity.stopAnimation(activity.binding.animationPageTwo);
                activity.stopAnimation(activity.binding.animationPageTwoEnd);
                activity.stopAnimation(activity.binding.animationPageThree);
                activity.playAnimation(activity.binding.animationPageFour);
                // One listener is kept and re-attached, so repeated visits do not
                // stack listeners on the same animation.
                if (continueButtonAnimListener == null) continueButtonAnimListener = new ContinueButtonAnimListener(activity);
                activity.binding.animationPageFour.removeAnimatorListener(continueButtonAnimListener);
                activity.binding.animationPageFour.addAnimatorListener(continueButtonAnimListener);
                break;

            case 3:
                activity.binding.layoutFooter.setVisibility(View.GONE);
                // Remote config decides whether another page follows this one
                if (FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE || FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET || FirebaseRemoteConfig.getInstance().getBoolean("is_show_last_onboarding")) {
                    activity.binding.btnContinue.setText(R.string.action_next);
                } else {
                    // Reached only when a fetch status other than failure or no-fetch-yet is
                    // recorded and is_show_last_onboarding reads false; a failed or missing fetch
                    // therefore keeps the Next label.
                    activity.binding.btnContinue.setText(R.string.get_started);
                }
                activity.binding.pageIndicator.setSelected(2);
                activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding4);
                activity.stopAnimation(activity.binding.animationIntro);
                activity.stopAnimation(activity.binding.animationPageOne);
                activity.stopAnimation(activity.binding.animationPageTwo);
                activity.stopAnimation(activity.binding.animationPageTwoEnd);
                activity.playAnimation(activity.binding.animationPageThree);
                activity.stopAnimation(activity.binding.animationPageFour);
                // Turns the button back on in case ContinueButtonAnimListener disabled it when the
                // page-4 animation started before the user swiped back here.
                activity.enableContinueButton();
                break;

            case 2:
                activity.binding.btnContinue.setText(R.string.action_next);
                activity.binding.pageIndicator.setSelected(1);
                activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding3);
                activity.stopAnimation(activity.binding.animationIntro);
                activity.stopAnimation(activity.binding.animationPageOne);
                activity.playAnimation(activity.binding.animationPageTwo);
                activity.stopAnimation(activity.binding.animationPageTwoEnd);
                activity.stopAnimation(activity.binding.animationPageThree);
                activity.stopAnimation(activity.binding.animationPageFour);
                // Once page two's animation finishes, this listener switches to
                // animationPageTwoEnd; removing before adding keeps a single registration across
                // repeat visits.
                if (slideOutListener == null) slideOutListener = new SlideOutListener(activity);
                activity.binding.animationPageTwo.removeAnimatorListener(slideOutListener);
                activity.binding.animationPageTwo.addAnimatorListener(slideOutListener);
                break;

            case 1:
                // The indicator first becomes visible on page 1; no case in this method hides it
                // again.
                activity.binding.pageIndicator.setVisibility(View.VISIBLE);
                activity.binding.pageIndicator.setSelected(0);
                activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding2);
                // lottieView7 is started only here and is not stopped by any other case in this
                // switch.
                activity.playAnimation(activity.binding.lottieView7);
                activity.stopAnimation(activity.binding.animationIntro);
                activity.playAnimation(activity.binding.animationPageOne);
                activity.stopAnimation(activity.binding.animationPageTwo);
                activity.stopAnimation(activity.binding.animationPageTwoEnd);
                activity.stopAnimation(activity.binding.animationPageThree);
                activity.stopAnimation(activity.binding.animationPageFour);
                break;

            case 0:
                // None of the label, indicator or background updates made by the other cases run
                // here, so they keep the previous page's values unless startAnimations resets
                // them.
                activity.startAnimations();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
