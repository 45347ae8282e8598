/*
 * Runs the intro course for a new user. It reads a subtopic string from the launching intent and
 * shows it in an IntroSlidesFragment, or goes straight to sign-up when that string is absent. A
 * GestureDetector fed from dispatchTouchEvent catches horizontal flings anywhere on screen and
 * turns them into slide moves by changing the fragment's screenIndex and calling advanceScreen.
 * Answer feedback comes up in bottom sheet dialogs from showFeedbackSheet, with an optional sound,
 * and the system bars are hidden again on resume and after each sheet button. While started, the
 * activity listens on the EventBus, and a CourseEvent of type 24 also leads to sign-up.
 */
package com.torlania.java.modules.onboarding;

import eightbitlab.com.blurview.RenderScriptBlur;
import eightbitlab.com.blurview.BlurViewFacade;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.course.ui.DialogActionClickListener;
import app.course.ui.ClickDispatcher;
import app.onboarding.SheetShowListener;
import app.onboarding.IntroExitDialogListener;
import app.onboarding.IntroSlidesFragment;
import app.util.SoundPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.modules.signup.SignUpActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import app.databinding.HighlightBottomSheetBinding;

import events.CourseEvent;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntroCourseActivity extends BaseActivity {
    /**
     * Created at the end of initData, so it is null for any touch that arrives earlier;
     * dispatchTouchEvent checks for that.
     */
    public GestureDetector gestureDetector;
    /**
     * Created in initData; showFeedbackSheet plays no sound while it is null.
     */
    public SoundPlayer soundPlayer;
    public HighlightBottomSheetBinding binding;
    /**
     * Controls the highlight layout inside the activity layout, not the feedback sheets, which get
     * their own behavior; onBackPressed reads its state.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // The detector's result is ignored and the event always goes on to normal dispatch, so
            // flings move slides without stopping taps and scrolls from reaching the views below.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Sets the layout first, since every later step in this method reads views from the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course);
        soundPlayer = new SoundPlayer();

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        // The blur samples the window content and redraws the window background behind it with a
        // radius of 10; it starts switched off and onSheetButtonClicked switches it off again.
        BlurViewFacade blurController = binding.blurView.setupWith(rootView);
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurAlgorithm(new RenderScriptBlur(this));
        blurController.setBlurRadius(10f);
        binding.blurView.setBlurEnabled(false);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutHighlight.layoutRoot);
        // Hideable, so the highlight sheet can go fully off screen, not only down to its peek
        // height.
        bottomSheetBehavior.setHideable(true);

        // Fades the content in from whatever alpha the layout gives it to fully opaque over 1000
        // ms.
        binding.contentView.animate().alpha(1f).setDuration(1000).start();

        // The subtopic arrives as one string extra, which UserTypeActivity fills with the subtopic
        // as Gson JSON; a missing key and a null value both skip the slides and open sign-up.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("model_subtopic")) {
            String subtopic = getIntent().getExtras().getString("model_subtopic");

            if (subtopic != null) {
                Fragment introSlidesFragment = new IntroSlidesFragment();
                Bundle bundle = new Bundle();
                // Passed on unchanged under the same key, so the fragment does the parsing.
                bundle.putString("model_subtopic", subtopic);
                introSlidesFragment.setArguments(bundle);
                replaceFragment(R.id.layout_container, introSlidesFragment);
            } else {
                openSignUp();
            }
        } else {
            openSignUp();
        }

        gestureDetector = new GestureDetector(this, new FlingGestureListener());
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an expanded highlight sheet down to collapsed and stops there; only
        // otherwise does it ask before leaving.
        if (null != bottomSheetBehavior && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // One listener serves both buttons, so it alone decides what Quit and Cancel do; this
            // method does not finish the activity itself.
            DialogInterface.OnClickListener onClickListener = new IntroExitDialogListener(this);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.are_you_sure_about_that)
                    .setMessage(R.string.all_progress_lost)
                    .setPositiveButton(R.string.quit, onClickListener)
                    .setNegativeButton(R.string.cancel_caps, onClickListener)
                    .show();
        }
    }

    @Subscribe
    public void onEvent(CourseEvent courseEvent) {
        // Any other event type is ignored. Events only arrive between onStart and onStop, while
        // the activity is registered.
        if (courseEvent.type == 24) {
            openSignUp();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applied on each resume, since leaving and returning to the activity can bring the
        // system bars back.
        hideSystemUi();
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared handler for feedback sheet buttons: it turns the blur off, closes the dialog if it is
     * still open, runs the caller's listener with the clicked view, then hides the system bars
     * again. With a null listener it only closes the sheet.
     */
    public final void onSheetButtonClicked(View.OnClickListener onClickListener, BottomSheetDialog bottomSheetDialog, View v) {
        binding.blurView.setBlurEnabled(false);

        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }

        if (null != onClickListener) {
            onClickListener.onClick(v);
        }

        hideSystemUi();
    }

    public final void openSignUp() {
        Intent intent = new Intent(this, SignUpActivity.class);
        // skip.status is true whenever remote config has not fetched yet or its last fetch failed;
        // after any other fetch status it takes the is_show_skip_login value. For example, a
        // failed fetch gives true even if the flag is false on the server.
        int fetchStatus = FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus();
        intent.putExtra("skip.status", fetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE
                && fetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
                ? FirebaseRemoteConfig.getInstance().getBoolean("is_show_skip_login") : true);
        intent.putExtra("source", "IntroCourse");

        // NEW_TASK with CLEAR_TASK starts sign-up in a fresh task and removes this activity and
        // the rest of its task, so back from sign-up cannot return to the intro.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    public final void hideSystemUi() {
        // The layout flags let content draw under the bars, the hide flags remove the status and
        // navigation bars, and sticky immersive lets a swipe show them briefly before they hide
        // again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressLint("InflateParams")
    public final void showFeedbackSheet(int type, String message, boolean canSkip, View.OnClickListener onClickListener) {
        LayoutInflater inflater = getLayoutInflater();
        View sheetView = null;
        // -1 means no sound; only types 3 and 4 replace it.
        int soundId = -1;
        switch (type) {
            case 1:
                sheetView = inflater.inflate(R.layout.bs_explanation, null);
                break;
            case 3:
                sheetView = inflater.inflate(R.layout.bs_correct, null);
                soundId = R.raw.correct;
                break;
            case 4:
                sheetView = inflater.inflate(R.layout.bs_incorrect, null);
                soundId = R.raw.wrong;
                break;
        }

        if (null != sheetView) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
            // Not cancelable, so back or a tap outside does not close it; the continue button, tap
            // area and close image are the ways out.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(sheetView);

            // The sheet view's parent only exists after setContentView, so this step has to come
            // after it.
            BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(((View) sheetView.getParent()));
            bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_520));

            TextView textLabelMessage = sheetView.findViewById(R.id.text_label_message);
            ImageView imageClose = sheetView.findViewById(R.id.image_close);
            Button buttonContinue = sheetView.findViewById(R.id.button_continue);
            LottieAnimationView lottieAnimationView = sheetView.findViewById(R.id.animation_view);

            View layoutTap = sheetView.findViewById(R.id.layout_tap);

            textLabelMessage.setText(message);

            // The continue button and the tap area get the same kind of dispatcher with the
            // caller's listener, so both react alike; the close image uses a separate handler
            // without that listener.
            buttonContinue.setOnClickListener(new ClickDispatcher(this, onClickListener, bottomSheetDialog, 2));

            imageClose.setOnClickListener(new DialogActionClickListener(3, this, bottomSheetDialog));

            layoutTap.setOnClickListener(new ClickDispatcher(this, onClickListener, bottomSheetDialog, 2));

            bottomSheetDialog.setOnShowListener(new SheetShowListener(this, lottieAnimationView));

            bottomSheetDialog.show();

            // The sound plays after show, and only when a player exists and the type chose a
            // sound.
            if (null != soundPlayer && soundId != -1) {
                soundPlayer.play(this, soundId);
            }
        }
    }

    /**
     * Turns horizontal flings into slide moves on the IntroSlidesFragment found under its class's
     * simple name as the fragment tag; if no fragment is found under that tag, nothing moves.
     */
    public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null for a fling, so the gesture is declined.
            if (e1 == null || e2 == null) return false;

            float deltaX = e2.getX() - e1.getX();
            float deltaY = e2.getY() - e1.getY();

            // Only flings that are mostly horizontal count, and the swipe must cover more than 100
            // px horizontally at over 50 px/s. For example, 150 px right and 40 px down qualifies,
            // while 80 px right does not.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (Math.abs(deltaX) > 100 && Math.abs(velocityX) > 50) {
                    Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(IntroSlidesFragment.class.getSimpleName());

                    // deltaX > 0 means the finger moved right, which goes back a slide; a left
                    // move goes forward.
                    if (deltaX > 0) {
                        // Swipe to the right
                        if (currentFragment != null) {
                            IntroSlidesFragment introSlidesFragment = (IntroSlidesFragment) currentFragment;
                            // Swipes during a slide animation are ignored, so the index is not
                            // changed mid-transition.
                            if (!introSlidesFragment.animating) {
                                // Marks the coming transition as backward; the forward branch sets
                                // it to false.
                                introSlidesFragment.enterAnimation = true;
                                // Clamped at -1, so at index 0 the next check fails and the swipe
                                // does nothing. From index 3 the index becomes 1 before advanceScreen
                                // runs; from index 1 it becomes -1.
                                int previousIndex = Math.max(-1, introSlidesFragment.screenIndex - 2);
                                if (introSlidesFragment.screenIndex != previousIndex + 1) {
                                    introSlidesFragment.screenIndex = previousIndex;
                                    introSlidesFragment.advanceScreen();
                                }
                            }
                        }
                    } else {
                        // Swipe to the left
                        if (currentFragment != null) {
                            IntroSlidesFragment introSlidesFragment = (IntroSlidesFragment) currentFragment;
                            if (!introSlidesFragment.animating) {
                                introSlidesFragment.enterAnimation = false;
                                int screenCount = introSlidesFragment.subtopic.getModelScreensContent().size();
                                int currentIndex = introSlidesFragment.screenIndex;
                                // Moves forward only while below the last screen and below the
                                // furthest screen reached. With 5 screens, index 4 never advances;
                                // with progress at 2, index 2 does not either.
                                if (currentIndex < screenCount - 1 && currentIndex < introSlidesFragment.maxScreenIndex) {
                                    introSlidesFragment.advanceScreen();
                                }
                            }
                        }
                    }
                    // Any qualifying horizontal fling is consumed, even when no fragment is found
                    // or no slide changes.
                    return true;
                }
            }
            return false;
        }
    }
}
