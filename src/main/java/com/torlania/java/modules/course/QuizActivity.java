/*
 * Hosts a quiz for one language: initData reads the language id, loads or draws questions through
 * QuizViewModel and puts an intro, question or result screen into R.id.layout_container. Later
 * steps arrive as CourseEvent posts on EventBus, which reach the activity only between onStart and
 * onStop. onEvent dispatches on the event type to reshuffle questions, show results, save progress
 * or close. The questions list and the quizCompleted flag are shared by these paths, and
 * quizCompleted decides whether back asks for confirmation. showResultSheet shows a blurred,
 * non-cancelable bottom sheet with an optional sound, and every way of closing it restores
 * immersive mode.
 */
package com.torlania.java.modules.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.language.ProgressSyncWorker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import repository.LanguageRepository;
import repository.QuizProgressCallback;
import app.data.QuizRepository;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.HighlightBottomSheetBinding;

import app.course.ui.InitQuizFragment;
import app.course.ui.QuizExitDialogListener;
import app.course.ui.QuizFragment;
import app.course.ui.QuizResultFragment;
import app.course.ui.QuizViewModel;

import app.base.BaseActivity;


import app.signup.UserSession;

import app.ui.PrefsUtils;

import app.util.SoundPlayer;

import events.CourseEvent;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuizActivity extends BaseActivity {
    /**
     * Fallback for a missing languageId extra, and the index of the first question checked after a
     * reshuffle.
     */
    public static final int DEFAULT_VALUE = 0;
    public QuizViewModel viewModel;
    public HighlightBottomSheetBinding binding;
    public int languageId;
    /**
     * True while a finished result is on screen, so onBackPressed closes at once instead of
     * asking; showQuestions resets it to false.
     */
    public boolean quizCompleted = false;
    /**
     * Current question set: it sizes the pass mark in initData and is handed to QuizFragment as
     * JSON by showQuestions.
     */
    public ArrayList questions = new ArrayList<InteractionContentData>();
    /**
     * Plays the right or wrong sound in showResultSheet; created once in initData.
     */
    public SoundPlayer soundPlayer;

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course);
        viewModel = new ViewModelProvider(QuizActivity.this).get(QuizViewModel.class);
        soundPlayer = new SoundPlayer();

        // The blur samples the activity's content root and clears each frame with the window
        // background; it stays off until a result sheet is shown.
        BlurViewFacade controller = binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        Drawable background = getWindow().getDecorView().getBackground();
        controller.setFrameClearDrawable(background);
        controller.setBlurAlgorithm(new RenderScriptBlur(this));
        controller.setBlurRadius(10f);
        binding.blurView.setBlurEnabled(false);

        BottomSheetBehavior.from(binding.layoutHighlight.layoutRoot).setSkipCollapsed(true);

        if (getIntent() != null) {
            // With no extra the id falls back to 0, which still passes the -1 check below.
            languageId = getIntent().getIntExtra("languageId", DEFAULT_VALUE);

            viewModel.id = languageId;

            // The title is left unchanged when the id is -1 or no current language is found.
            if (languageId != -1) {
                ModelLanguage language = new LanguageRepository().getCurrentLanguage();
                if (language != null) {
                    viewModel.title = language.getName();
                }
            }

            questions = viewModel.questions;
            // Questions the view model already holds are reused; a random set is drawn only when
            // that list is null or empty.
            if (Objects.isNull(questions) || questions.size() == 0) {
                questions = (ArrayList<InteractionContentData>) viewModel.getRandomQuestions();
            }

            // Without a quiz record for this language the activity closes at once.
            if (viewModel.getQuiz() != null) {
                ModelQuiz modelQuiz = viewModel.getQuiz();

                binding.contentView.animate().alpha(1.0f).setDuration(1000).start();

                // Status 2 is treated as completed, so the result screen opens directly. The pass
                // mark is 70% of the question count rounded up: 10 questions give ceil(7.0) = 7,
                // and 9 give ceil(6.3) = 7.
                if (modelQuiz.getQuizStatus() == 2) {
                    quizCompleted = true;
                    replaceFragment(R.id.layout_container, QuizResultFragment.newInstance(
                            modelQuiz.getScore(), (int) Math.ceil(0.7 * questions.size()),
                            questions.size()));
                } else {
                    // Any other status starts at the intro screen.
                    replaceFragment(R.id.layout_container, new InitQuizFragment());
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onBackPressed() {
        // During a quiz, leaving needs confirmation; one QuizExitDialogListener handles both
        // dialog buttons.
        if (!quizCompleted) {
            QuizExitDialogListener listener = new QuizExitDialogListener(QuizActivity.this);

            new AlertDialog.Builder(QuizActivity.this)
                    .setTitle(R.string.quit_quiz)
                    .setMessage(R.string.quit_quiz_des)
                    .setPositiveButton(R.string.quit, listener)
                    .setNegativeButton(R.string.cancel_caps, listener)
                    .show();
        } else {
            // Content is hidden before the exit transition, as in finishQuiz.
            binding.contentView.setAlpha(0.0f);
            supportFinishAfterTransition();
        }
    }

    /**
     * Receives CourseEvent posts only while registered; event types not listed below are ignored.
     */
    @Subscribe
    public void onEvent(CourseEvent event) {
        BaseBundle dataBundle = event.extras;

        switch (event.type) {
            // Type 22 draws a fresh random set and restarts the question screen when its first
            // entry is non-null.
            case 22:
                if (questions != null) {
                    questions.clear();

                    questions = (ArrayList<InteractionContentData>) viewModel.getRandomQuestions();
                    InteractionContentData question = (InteractionContentData) questions.get(DEFAULT_VALUE);
                    if (question != null) {
                        showQuestions();
                    }
                }
                break;
            // Types 23 and 52 both close through finishQuiz, with different result codes.
            case 23:
                finishQuiz(true);
                break;
            // Type 25 shows results from the score, passing and total values in the bundle;
            // without a bundle nothing happens.
            case 25:
                if (dataBundle != null) {
                    replaceFragment(R.id.layout_container, QuizResultFragment.newInstance(
                            dataBundle.getInt("score"),
                            dataBundle.getInt("passing"),
                            dataBundle.getInt("total")
                    ));
                }
                break;
            // Type 26 records a finished attempt. Back closes without a prompt from here on, even
            // when the stored result is kept.
            case 26:
                if (dataBundle != null) {
                    quizCompleted = true;

                    int quizResult = dataBundle.getInt("quizStatus", DEFAULT_VALUE);
                    int score = dataBundle.getInt("quizScore", DEFAULT_VALUE);

                    // Keep an earlier completed result unless the new score beats it
                    if (viewModel.getQuiz().getQuizStatus() != 2
                            || score > viewModel.getQuiz().getScore()) {
                        // Worked case: a stored status 2 with score 8 skips this block for a new
                        // score of 8 and enters it for 9. The progress write runs as a
                        // QuizProgressCallback transaction on the repository's executor.
                        QuizRepository repository = viewModel.repository;
                        int quizLanguageId = viewModel.id;
                        repository.executor.executeTransaction(repository.getRealm(),
                                new QuizProgressCallback(repository, quizLanguageId, quizResult, score), null);

                        int languageId = viewModel.id;
                        // Remote sync is arranged only for a logged-in user with a non-empty user
                        // id.
                        if (UserSession.getInstance().getLoginData() != null && !TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid())) {
                            boolean isOnline = false;
                            // Online means at least one of the device's networks reports itself
                            // connected.
                            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (cm != null) {
                                Network[] networks = cm.getAllNetworks();
                                for (Network network : networks) {
                                    NetworkInfo nwInfo = cm.getNetworkInfo(network);
                                    if (nwInfo != null && nwInfo.isConnected()) {
                                        isOnline = true;
                                        break;
                                    }
                                }
                            }

                            if (isOnline) {
                                // The sync preference flag is cleared when a request is queued
                                // here and set when offline.
                                PrefsUtils.setSyncEnabled(false);

                                // The worker receives the id both as a single int and as a
                                // one-element array.
                                final Data inputData = new Data.Builder().putInt("languageId", languageId).putIntArray("language.ids", new int[]{languageId}).build();
                                final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                                final OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(ProgressSyncWorker.class).setConstraints(constraints).addTag("syncCourseProgress").setInputData(inputData).build();
                                // The unique name with REPLACE leaves only the newest sync request
                                // pending, and the CONNECTED constraint holds it back until a
                                // network is available.
                                WorkManager.getInstance(QuizActivity.this).enqueueUniqueWork("syncCourseProgress", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
                            } else {
                                PrefsUtils.setSyncEnabled(true);
                            }
                        }
                    }
                }
                break;
            // Type 51 reopens the questions only if an offer is pending for a logged-in user or
            // the course for this language is completed. languageId here is the field, which
            // initData also copied into viewModel.id.
            case 51:
                if (questions != null) {
                    ModelLanguage currentLanguage;

                    // This view model is scoped to this activity, so it is a separate instance
                    // from any held by another screen.
                    app.home.QuizViewModel homeViewModel = new ViewModelProvider(QuizActivity.this).get(app.home.QuizViewModel.class);
                    homeViewModel.selectLanguage(languageId);
                    currentLanguage = homeViewModel.selectedLanguage;

                    // With no selected language, completion counts as false.
                    boolean isCompleted = currentLanguage != null ? homeViewModel.courseRepository.hasCompletedLanguage(currentLanguage.getLanguageId()) : false;

                    if ((PrefsUtils.isOfferPending() && UserSession.getInstance().isLoggedIn()) || isCompleted) {
                        showQuestions();
                    }
                }
                break;
            case 52:
                finishQuiz(false);
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Immersive mode is reapplied on every resume.
        hideSystemUi();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so events never reach a stopped activity.
        EventBus.getDefault().register(QuizActivity.this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(QuizActivity.this);
    }

    /**
     * Shared by the continue button and the tap area of a result sheet: turns the blur off, closes
     * the sheet if it is still showing, forwards the click to the caller's listener when one was
     * given, then restores immersive mode.
     */
    public final void handleDialogClick(View.OnClickListener listener, BottomSheetDialog bottomSheetDialog, View view) {
        binding.blurView.setBlurEnabled(false);
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        if (Objects.nonNull(listener)) {
            listener.onClick(view);
        }

        hideSystemUi();
    }

    /**
     * A result is set only when questions is non-null: RESULT_OK when isFinished, otherwise code
     * 1008, both with the same intent carrying finished=true. The activity closes either way.
     */
    public final void finishQuiz(boolean isFinished) {
        if (questions != null) {
            Intent data = new Intent("complete").putExtra("finished", true);
            if (isFinished) {
                setResult(RESULT_OK, data);
            } else {
                setResult(1008, data);
            }
        }
        binding.contentView.setAlpha(0.0f);
        supportFinishAfterTransition();
    }

    public final void hideSystemUi() {
        // Hides the status and navigation bars in sticky immersive mode, with layout flags that
        // lay content out as if the bars were absent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Opens QuizFragment with the title and the current questions serialized by Gson, and clears
     * quizCompleted so back asks again.
     */
    public final void showQuestions() {
        quizCompleted = false;
        String title = viewModel.title;
        ArrayList questionList = questions;
        Fragment fragment = new QuizFragment();
        Bundle arguments = new Bundle();
        arguments.putString("language", title);
        arguments.putString("questionList", new Gson().toJson(questionList));
        fragment.setArguments(arguments);
        replaceFragment(R.id.layout_container, fragment);
    }

    /**
     * Shows a feedback sheet: EXPLANATION without sound, RIGHT and WRONG with their sounds. A
     * typeQuiz of 0 throws NullPointerException, and any other unlisted value, such as 2, shows
     * and plays nothing. instructions fills the message, hideClose removes the close icon, and
     * listener runs after continue or a tap.
     */
    @SuppressLint("InflateParams")
    public final void showResultSheet(@QuizActivity.BottomSheetType int typeQuiz, String instructions, boolean hideClose, View.OnClickListener listener) {
        if (typeQuiz == 0) {
            throw new NullPointerException();
        }
        View view = null;
        int soundId = -1;
        switch (typeQuiz) {
            case BottomSheetType.EXPLANATION:
                view = getLayoutInflater().inflate(R.layout.bs_explanation, null);
                break;
            case BottomSheetType.RIGHT:
                view = getLayoutInflater().inflate(R.layout.bs_correct, null);
                soundId = R.raw.correct;
                break;
            case BottomSheetType.WRONG:
                view = getLayoutInflater().inflate(R.layout.bs_incorrect, null);
                soundId = R.raw.wrong;
                break;
        }
        if (Objects.nonNull(view)) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(QuizActivity.this, R.style.StyleBottomSheetDialog);
            // Not cancelable, so only the continue button, tap area or close icon dismiss it, and
            // each of them turns the blur off.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(view);

            // BottomSheet
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            // The behaviour comes from the parent that setContentView gives the view; the peek
            // height is the dimen_520 resource.
            bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_520));

            // Widget
            TextView textMessage = view.findViewById(R.id.text_label_message);
            ImageView imageClose = view.findViewById(R.id.image_close);
            Button buttonContinue = view.findViewById(R.id.button_continue);
            LottieAnimationView lottieAnimationView = view.findViewById(R.id.animation_view);
            View layoutTap = view.findViewById(R.id.layout_tap);

            // Widget Events
            textMessage.setText(instructions);

            buttonContinue.setOnClickListener(v -> {
                handleDialogClick(listener, bottomSheetDialog, v);
            });

            layoutTap.setOnClickListener(v -> {
                handleDialogClick(listener, bottomSheetDialog, v);
            });

            if (hideClose) {
                imageClose.setVisibility(View.GONE);
            } else {
                // Closing with the icon skips the caller's listener, unlike continue or tap.
                imageClose.setOnClickListener(v -> {
                    binding.blurView.setBlurEnabled(false);
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    hideSystemUi();
                });
            }

            // Blur and animation start only once the sheet is actually showing.
            bottomSheetDialog.setOnShowListener(dialogInterface -> {
                binding.blurView.setBlurEnabled(true);
                binding.blurView.setVisibility(View.VISIBLE);

                lottieAnimationView.playAnimation();
            });

            bottomSheetDialog.show();
        }

        // soundId stays -1 for EXPLANATION and unlisted types, so no sound plays for them.
        if (Objects.nonNull(soundPlayer) && soundId != -1) {
            soundPlayer.play(QuizActivity.this, soundId);
        }
    }

    /**
     * Sheet types that showResultSheet accepts; 0 and 2 are not among them.
     */
    @IntDef({BottomSheetType.EXPLANATION, BottomSheetType.RIGHT, BottomSheetType.WRONG})
    private @interface BottomSheetType {
        int EXPLANATION = 1;
        int RIGHT = 3;
        int WRONG = 4;
    }
}
