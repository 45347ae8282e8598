/*
 * Drives the onboarding screen's shared views as the ViewPager2 selection changes. Each position
 * from 0 to 4 sets the page indicator, background image, continue-button text and which single
 * animation view is visible, through the activity's showAnimation and hideAnimation. Other
 * positions do nothing. Pages 2 and 4 also attach animation listeners whose callbacks carry the
 * flow on after the animation plays. The two listener fields hold the last instance added, so it
 * can be removed before a new one goes on. Page 4 also connects the billing client.
 */
package app.onboarding;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.torlania.java.modules.onboarding.OnBoardingActivity;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final OnBoardingActivity activity;

    /**
     * The end listener last added to animationPageTwo. It is null until page 2 is first selected,
     * and on that first pass null is what removeAnimatorListener receives.
     */
    private OnBoardingEndAnimationListener pageTwoEndListener;

    /**
     * The start listener last added to animationPageFour, handled the same way as
     * pageTwoEndListener.
     */
    private OnBoardingStartAnimationListener pageFourStartListener;

    public OnBoardingPageChangeListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    /**
     * Scroll progress is ignored; only the settled selection in onPageSelected changes the UI.
     */
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        switch (position) {
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                int i = OnBoardingActivity.pageCount;
                // Page 0 hands all of its setup to the activity's setupAnimations instead of
                // setting views here.
                onBoardingActivity.setupAnimations();
                break;
            case 1:
                // The indicator is made visible from page 1 on. Its selected slot is one less than
                // the position, so page 1 selects 0 and page 4 selects 3.
                this.activity.binding.pageIndicator.setVisibility(View.VISIBLE);
                this.activity.binding.pageIndicator.setSelected(0);
                this.activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding2);
                // lottieView7 is shown here, and no other case in this listener touches it.
                this.activity.showAnimation(this.activity.binding.lottieView7);
                this.activity.hideAnimation(this.activity.binding.animationIntro);
                this.activity.showAnimation(this.activity.binding.animationPageOne);
                this.activity.hideAnimation(this.activity.binding.animationPageTwo);
                this.activity.hideAnimation(this.activity.binding.animationPageTwoEnd);
                this.activity.hideAnimation(this.activity.binding.animationPageThree);
                this.activity.hideAnimation(this.activity.binding.animationPageFour);
                break;
            case 2:
                // Page 2 sets the button to "next", so text changed on page 3 or 4 is reset when
                // the user swipes back.
                this.activity.binding.btnContinue.setText(R.string.action_next);
                this.activity.binding.pageIndicator.setSelected(1);
                this.activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding3);
                this.activity.hideAnimation(this.activity.binding.animationIntro);
                this.activity.hideAnimation(this.activity.binding.animationPageOne);
                this.activity.showAnimation(this.activity.binding.animationPageTwo);
                this.activity.hideAnimation(this.activity.binding.animationPageTwoEnd);
                this.activity.hideAnimation(this.activity.binding.animationPageThree);
                this.activity.hideAnimation(this.activity.binding.animationPageFour);
                // The previous listener is removed before a new one is added, so only one end
                // listener is on animationPageTwo. Without this, revisiting page 2 would run the
                // end switch once per earlier visit.
                this.activity.binding.animationPageTwo.removeAnimatorListener(this.pageTwoEndListener);
                this.pageTwoEndListener = new OnBoardingEndAnimationListener(this.activity);
                this.activity.binding.animationPageTwo.addAnimatorListener(this.pageTwoEndListener);
                break;
            case 3:
                // Hiding layoutLastPage here undoes page 4's VISIBLE when the user swipes back to
                // page 3.
                this.activity.binding.layoutLastPage.setVisibility(View.GONE);
                int textRes = R.string.action_next;
                // Without a last page the button reads "get started".
                if (!this.activity.isLastPageShown()) {
                    textRes = R.string.get_started;
                }
                this.activity.binding.btnContinue.setText(textRes);
                this.activity.binding.pageIndicator.setSelected(2);
                this.activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding4);
                this.activity.hideAnimation(this.activity.binding.animationIntro);
                this.activity.hideAnimation(this.activity.binding.animationPageOne);
                this.activity.hideAnimation(this.activity.binding.animationPageTwo);
                this.activity.hideAnimation(this.activity.binding.animationPageTwoEnd);
                this.activity.showAnimation(this.activity.binding.animationPageThree);
                this.activity.hideAnimation(this.activity.binding.animationPageFour);
                // Clears any loading state, such as the one OnBoardingStartAnimationListener shows
                // while page 4's animation plays.
                this.activity.resetLoadingState();
                break;
            case 4:
                this.activity.binding.layoutLastPage.setVisibility(View.VISIBLE);
                // This runs on every visit to page 4, not only the first.
                this.activity.connectBillingClient();
                // SignInCallback sets isLastPageSkipped after a successful sign-in. In that case
                // the button offers pro access and shakes; otherwise it asks the user to sign up.
                if (this.activity.isLastPageSkipped) {
                    this.activity.binding.btnContinue.setText(R.string.continue_pro_access);
                    this.activity.binding.btnContinue.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.shake));
                } else {
                    this.activity.binding.btnContinue.setText(R.string.signup_n_continue);
                }
                this.activity.binding.pageIndicator.setSelected(3);
                this.activity.binding.ivBackground.setImageResource(R.drawable.bg_onboarding5);
                this.activity.hideAnimation(this.activity.binding.animationIntro);
                this.activity.hideAnimation(this.activity.binding.animationPageOne);
                this.activity.hideAnimation(this.activity.binding.animationPageTwo);
                this.activity.hideAnimation(this.activity.binding.animationPageTwoEnd);
                this.activity.hideAnimation(this.activity.binding.animationPageThree);
                this.activity.showAnimation(this.activity.binding.animationPageFour);
                // The same remove-then-add step as page 2 keeps a single start listener, so
                // loading and sign-in are not triggered once per visit.
                this.activity.binding.animationPageFour.removeAnimatorListener(this.pageFourStartListener);
                this.pageFourStartListener = new OnBoardingStartAnimationListener(this.activity);
                this.activity.binding.animationPageFour.addAnimatorListener(this.pageFourStartListener);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }
}
