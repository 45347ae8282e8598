/*
 * Shows the onboarding intro lesson one screen at a time, inside a page indicator layout, from a
 * ModelSubtopic read out of the fragment arguments as JSON. initView parses the subtopic and calls
 * showNextScreen, which advances screenIndex and then either animates the old view out or has
 * loadScreen build one view for the current screen; past the last screen it posts CourseEvent(24)
 * instead. The screen views report back through the info and interaction listener methods. Page
 * indicator taps and the continue action advance through moveToNext, while answers toggle
 * isAudioPending, which gates continue. A single MediaPlayer, rebuilt on pause and before each
 * clip, plays audio files already on local storage when text to speech is on.
 */
package app.onboarding;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.IntEnums;
import com.torlania.java.PhApplication;
import com.torlania.java.custom.view.PageIndicatorView;
import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.modules.onboarding.IntroCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.browser.CustomTabsLauncher;
import app.course.view.InfoContentView;
import app.course.view.InfoContentView2;
import app.course.view.InfoView;
import app.course.view.QuestionIntroView;
import app.databinding.PageIndicatorBinding;
import app.dialogs.ActionClickListener;
import app.dialogs.ActionClickListener2;
import app.dialogs.IndexedClickListener;
import org.greenrobot.eventbus.EventBus;
import events.CourseEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.info.InfoEventListener;
import app.interaction.InteractionEventListener;
import interaction.InteractionTypeMapper;
import app.interaction.QuizView;
import app.listeners.ViewClickListener;
import app.interaction.FillBlankView;
import app.interaction.FillInBlankOptionsView;
import app.interaction.FillInBlankView;
import app.interaction.MatchingView;
import app.interaction.McqView;
import app.interaction.RearrangeView;
import app.interaction.TrueFalseView;
import app.ui.base.BaseFragment;
import app.ui.PrefsUtils;
import app.webview.WebViewFallback;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public class CourseIntroFragment extends BaseFragment implements InfoEventListener, InteractionEventListener,
        PageIndicatorView.IndicatorEventListener {

    /**
     * Index of the first screen; screenIndex starts one below it so that the first showNextScreen
     * call lands on it.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Data binding of fragment_course_learn, set in onCreateView; it holds the page indicator and
     * the container that hosts the current screen view.
     */
    public PageIndicatorBinding binding;

    /**
     * Parsed from the "model_subtopic" JSON argument in initView; its screen lists decide both the
     * screen count and what loadScreen shows.
     */
    public ModelSubtopic subtopic;
    /**
     * Replaced rather than reused: onPause and playAudio release it and build a new one through
     * initMediaPlayer, and onDestroy leaves it null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Callback that the latest highlight click registered on the activity's highlight sheet, kept
     * so the next click can remove it first.
     */
    private IntroSheetCallback sheetCallback;
    /**
     * Picks the enter animation when true and the exit animation when false for the outgoing view
     * in showNextScreen.
     */
    public boolean isForward = false;
    public boolean isBusy = false;
    /**
     * Screen currently shown, where -1 means none yet. For example, with three screens, successive
     * showNextScreen calls give 0, 1 and 2, and a fourth call posts the finish event.
     */
    public int screenIndex = INITIAL_VALUE - 1;
    /**
     * Furthest screen reached; it is only ever raised, and it feeds the page indicator and the
     * analytics screen name.
     */
    public int maxScreenIndex = -1;
    /**
     * Gate for onContinue: it is set true on entry, on correct answers and in moveToNext, and set
     * false on wrong answers.
     */
    public boolean isAudioPending = false;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; only isDoubleClick reads or
     * writes it.
     */
    public long lastClickTime4 = 0;
    /**
     * Copied from the subtopic; it becomes the first folder of the local audio path that playAudio
     * builds.
     */
    public int languageId = 0;

    /**
     * Builds a fresh player whose prepared listener starts playback, so playAudio only has to set
     * a data source and call prepareAsync. Completion goes to an AudioCompletionListener that
     * holds this fragment.
     */
    public final void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));

        mediaPlayer.setOnPreparedListener(MediaPlayer::start);

        mediaPlayer.setOnErrorListener(new AudioErrorListener());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_learn, container, false);
        return binding.getRoot();
    }

    /**
     * After releasing, the field is cleared so later audio requests never hit a released
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases the player so no audio keeps playing while paused, then creates a new
        // idle one so that a later playAudio has an instance to configure.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        initMediaPlayer();
    }

    @Override
    public void initToolbar() {
        binding.ivBack.setImageResource(R.drawable.ic_back_light);
        binding.ivBack.setOnClickListener(new ActionClickListener2(9, this));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {

        // Registered before the page count is set, so page taps, mic and close events from the
        // indicator reach this fragment.
        binding.pageIndicator.setOnIndicatorEventListener(this);
        if (getArguments() != null) {
            Gson jsonParser = new Gson();
            subtopic = jsonParser.fromJson(getArguments().getString("model_subtopic"), ModelSubtopic.class);
            languageId = subtopic.getLanguageId();

            isAudioPending = true;

            // Screens are set up only when the subtopic passes this type check; otherwise the
            // container stays empty.
            if (subtopic != null && android.support.v4.media.d_2.c(subtopic.getType()) == 1) {
                // The page count is set only while no screen has been shown yet, that is, while
                // screenIndex is still -1.
                if (screenIndex == INITIAL_VALUE - 1) {
                    binding.pageIndicator.setPageCount(getScreenCount());
                }

                showNextScreen();
            }
        }

    }


    @Override
    public void onShareRequested(int index) {
    }

    @Override
    public void onContinue() {
        // After a wrong answer isAudioPending is false, so continue is ignored until a correct
        // answer or a page tap sets it again.
        if (isAudioPending) {
            moveToNext();
        }
    }

    @Override
    public void onCorrectAnswer(String audioText) {
        // Shares the one-second window with the other click handlers, so this callback is dropped
        // within a second of any accepted click.
        if (isDoubleClick()) {
            return;
        }

        ((IntroCourseActivity) activity).showFeedbackSheet(3, audioText, false,
                new ActionClickListener(16, this));
        // Lets the next continue action move on to the following screen.
        isAudioPending = true;
    }

    @Override
    public void onPlayAudio(String audioUrl) {
        try {
            // Plays nothing when text to speech is off. Any failure, including an IOException from
            // playAudio, is printed and swallowed so the screen keeps working.
            if (PrefsUtils.isTtsEnabled()) {
                playAudio(audioUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onWrongAnswer(String audioText) {
        if (isDoubleClick()) {
            return;
        }

        ((IntroCourseActivity) activity).showFeedbackSheet(4, audioText, false,
                new com.facebook.login.ScreenClickListener(7, this));
        // Stops onContinue from advancing until the learner answers correctly or picks a page.
        isAudioPending = false;
    }

    @Override
    public void onOpenUrl(String goTo) {
        if (isDoubleClick()) {
            return;
        }

        IntroCourseActivity introsActivity = ((IntroCourseActivity) activity);
        // Opens the link through CustomTabsLauncher, using a default Custom Tabs intent and a
        // WebViewFallback.
        CustomTabsLauncher.openCustomTab(introsActivity, new CustomTabsIntent.Builder().build(), Uri.parse(goTo),
                new WebViewFallback());

    }

    @Override
    public void onHighlightClick(HighlightData keyData) {
        if (isDoubleClick()) {
            return;
        }
        IntroCourseActivity introsActivity = ((IntroCourseActivity) activity);
        // A null highlight does nothing, yet it still counted as an accepted click for the
        // double-click window.
        if (keyData != null) {
            // Empty parts are hidden rather than cleared; parts with content are made visible
            // again.
            if (!TextUtils.isEmpty(keyData.getKeyTitle())) {
                introsActivity.binding.layoutHighlight.tvTitle.setText(keyData.getKeyTitle());
                introsActivity.binding.layoutHighlight.tvTitle.setVisibility(View.VISIBLE);
            } else {
                introsActivity.binding.layoutHighlight.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(keyData.getData())) {
                introsActivity.binding.layoutHighlight.tvSubtitle.setText(keyData.getData());
                introsActivity.binding.layoutHighlight.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                introsActivity.binding.layoutHighlight.tvSubtitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(keyData.getImage())) {
                // The image view is shown before loading starts; Glide shows the launcher icon
                // while loading and if the load fails.
                introsActivity.binding.layoutHighlight.ivImage.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
                Glide.with(introsActivity).applyDefaultRequestOptions(requestOptions).asBitmap()
                        .load(keyData.getImage()).into(introsActivity.binding.layoutHighlight.ivImage);

            } else {
                introsActivity.binding.layoutHighlight.ivImage.setVisibility(View.GONE);
            }
            // The behavior is looked up lazily and reused; the state callback added by the
            // previous highlight click is removed before a new one is added.
            if (introsActivity.bottomSheetBehavior == null) {
                introsActivity.bottomSheetBehavior =
                        BottomSheetBehavior.from(introsActivity.binding.layoutHighlight.layoutRoot);
            }
            // Opens the sheet fully and blurs the content behind it.
            introsActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            introsActivity.binding.blurView.setBlurEnabled(true);
            if (sheetCallback != null) {
                introsActivity.bottomSheetBehavior.removeBottomSheetCallback(sheetCallback);
            }
            sheetCallback = new IntroSheetCallback(introsActivity);
            introsActivity.bottomSheetBehavior.addBottomSheetCallback(sheetCallback);

            // A click on the sheet's icon goes to IndexedClickListener with code 10 and the
            // activity.
            introsActivity.binding.layoutHighlight.ivIcon.setOnClickListener(
                    new IndexedClickListener(10, introsActivity));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the preference on each resume so the mic icon matches any change made while the
        // fragment was away.
        boolean isTtsEnabled = PrefsUtils.isTtsEnabled();
        binding.pageIndicator.setMicEnabled(isTtsEnabled);
    }

    @Override
    public void onPageSelected(int progress) {
        // Set one below the chosen page because moveToNext calls showNextScreen, which adds one.
        // For example, progress 2 sets 1 and then shows screen 2, but only if the subtopic type
        // check passes.
        screenIndex = progress - 1;
        moveToNext();
    }

    @Override
    public void onMicRequested() {
        boolean isTtsEnabled = PrefsUtils.isTtsEnabled();
        // Flips the value read from PrefsUtils, stores it under "tts.enable", and mirrors it on
        // the indicator's mic.
        isTtsEnabled = !isTtsEnabled;
        InteractionTypeMapper.saveBoolean("tts.enable", isTtsEnabled);
        binding.pageIndicator.setMicEnabled(isTtsEnabled);

        String ttsStatus = isTtsEnabled ? "Enabled" : "Disabled";
        // A toast needs a context, so it is skipped when the fragment has no activity.
        if (activity != null) {
            Toast.makeText(activity, "Text to speech " + ttsStatus, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClose() {
        activity.onBackPressed();
    }

    public final void addQuizView(QuizView quizView) {
        // Quiz views report answers through the interaction callbacks, so the listener is set
        // before the view is added.
        quizView.setInteractionEventListener(this);
        binding.container.addView(quizView);
    }

    public final void showNextScreen() {
        // On the last screen, no index is advanced and a CourseEvent(24) is posted instead.
        if (screenIndex < getScreenCount() - 1) {
            screenIndex += 1;

            // Going back to an earlier page keeps maxScreenIndex, so the indicator still knows the
            // furthest page reached.
            if (screenIndex > maxScreenIndex) {
                maxScreenIndex = screenIndex;
            }
            binding.pageIndicator.setCurrentPage(screenIndex, maxScreenIndex);
            // With a screen already shown, the old view is animated out over 500 ms with an
            // AnimationEndListener holding this fragment, and loadScreen is not called here. Only
            // an empty container loads the screen straight away.
            if (binding.container.getChildCount() > 0) {

                Animation animation;
                if (isForward) {
                    animation = AnimationUtils.loadAnimation(activity, R.anim.enter);
                } else {
                    animation = AnimationUtils.loadAnimation(activity, R.anim.exit);
                }

                animation.setDuration(500);
                animation.setAnimationListener(new AnimationEndListener(this));

                View currentView = binding.container.getChildAt(0);
                currentView.startAnimation(animation);
            } else {
                loadScreen();
            }

            // Names the analytics screen after the furthest page reached, counted from one. For
            // example, maxScreenIndex 2 records "3AppIntroScreen", even while revisiting page 0.
            int count = maxScreenIndex + 1;
            String pageName = count + "AppIntroScreen";
            PhApplication.instance.analytics.recordScreen(pageName);
        } else {
            EventBus.getDefault().post(new CourseEvent(24));
        }
    }

    // Counts screens from the same source that loadScreen picks.
    private int getScreenCount() {
        // Sources are checked in order: model screens, then PS content, then PS quiz content. A
        // null or empty list falls through to the next one, and the count is 0 when all are
        // missing.
        if (subtopic.getModelScreensContent() != null && subtopic.getModelScreensContent().size() > 0) {
            return subtopic.getModelScreensContent().size();
        } else if (subtopic.getPsContentData() != null && subtopic.getPsContentData().size() > 0) {
            return subtopic.getPsContentData().size();
        } else if (subtopic.getPsQuizContentData() != null && subtopic.getPsQuizContentData().size() > 0) {
            return subtopic.getPsQuizContentData().size();
        }
        return 0;
    }

    // Ignores clicks that come within a second of the previous one
    public final boolean isDoubleClick() {
        // Inside the window it returns true without updating the time, so the second is measured
        // from the last accepted click, not the last attempt. For example, clicks at 5000, 5600
        // and 6100 ms give false, true, false.
        if (SystemClock.elapsedRealtime() - lastClickTime4 < 1000) {
            return true;
        }
        lastClickTime4 = SystemClock.elapsedRealtime();
        return false;
    }

    public final void moveToNext() {
        // Sets isAudioPending so continue works on the new screen, even when the type check below
        // fails and no screen is shown.
        isAudioPending = true;
        if (subtopic != null && android.support.v4.media.d_2.c(subtopic.getType()) == 1) {
            showNextScreen();
        }
    }

    public final void loadScreen() {
        // Clears the container first so it holds only the current screen's view.
        binding.container.removeAllViews();

        if (subtopic.getModelScreensContent() != null && subtopic.getModelScreensContent().size() > 0) {

            // Relies on screenIndex lying inside the same list that getScreenCount counted.
            ModelScreensContent modelScreensContent =
                    subtopic.getModelScreensContent().get(screenIndex);

            if (modelScreensContent != null) {
                if (modelScreensContent.getInfoContentData() != null && modelScreensContent.getInfoContentData().size() > 0) {
                    // Only the first info item decides which view is used, while InfoContentView2
                    // is still bound to the whole screen.
                    InfoContentData infoContentData = modelScreensContent.getInfoContentData().get(0);

                    if (infoContentData != null) {
                        final int modelType = android.support.v4.media.d_2.d(infoContentData.getType());
                        // Case 11 adds no view, yet the share button below is still made visible;
                        // values other than 9, 10 and 11 use InfoContentView2.
                        switch (IntEnums.ordinal(modelType)) {
                            case 11:
                                break;
                            default:
                                InfoContentView2 infoContentView2 = new InfoContentView2(activity);
                                infoContentView2.setInfoEventListener(this);
                                infoContentView2.bindScreenContent("intro", modelScreensContent);
                                // The sign-in part shows only on the last model screen; with 4
                                // screens, only index 3 sets it.
                                infoContentView2.showSignIn = (screenIndex == subtopic.getModelScreensContent().size() - 1);
                                binding.container.addView(infoContentView2);
                                break;
                            case 9:
                                InfoContentView infoContentView = new InfoContentView(activity);
                                infoContentView.setInfoEventListener(this);
                                infoContentView.bindData("intro", infoContentData);
                                binding.container.addView(infoContentView);
                                break;
                            case 10:
                                InfoView infoView = new InfoView(activity);
                                infoView.setInfoEventListener(this);
                                infoView.bindData("intro", infoContentData);
                                binding.container.addView(infoView);
                                break;
                        }

                        binding.pageIndicator.setShareVisibility(View.VISIBLE);
                    }
                } else {
                    // Screens without info items fall back to their interaction content and hide
                    // the share button.
                    if (modelScreensContent.getInteractionContentData() != null) {
                        InteractionContentData interactionContentData = modelScreensContent.getInteractionContentData();
                        int type = InteractionTypeMapper.getInteractionType(interactionContentData.getType());
                        showInteractionContent(interactionContentData, type);
                        binding.pageIndicator.setShareVisibility(View.GONE);
                    }
                }
            }
        } else if (subtopic.getPsContentData() != null && subtopic.getPsContentData().size() > 0) {
            // The PS lists show interaction content only and leave the share button as an earlier
            // screen set it.
            InteractionContentData interactionContentData = subtopic.getPsContentData().get(screenIndex);

            if (interactionContentData != null) {
                int type = InteractionTypeMapper.getInteractionType(interactionContentData.getType());
                showInteractionContent(interactionContentData, type);
            }
        } else if (subtopic.getPsQuizContentData() != null && subtopic.getPsQuizContentData().size() > 0) {
            InteractionContentData interactionContentData = subtopic.getPsQuizContentData().get(screenIndex);

            if (interactionContentData != null) {
                int type = InteractionTypeMapper.getInteractionType(interactionContentData.getType());
                showInteractionContent(interactionContentData, type);
            }
        }

    }

    public final void playAudio(String audioUrl) throws IOException {
        if (!TextUtils.isEmpty(audioUrl)) {
            // The local path is externalFilesDir/languageId/uriKey/fileName, where fileName is the
            // last URL segment decoded twice, first by URLDecoder and then by Uri.decode. For
            // example, languageId 5, uriKey "intro" and a URL ending "/hello%2520world.mp3" give
            // 5/intro/hello world.mp3.
            String audioChild = languageId + File.separator + subtopic.getUriKey();
            String afterDecodingAudioUrl = audioUrl.substring(audioUrl.lastIndexOf('/') + 1);
            afterDecodingAudioUrl = URLDecoder.decode(afterDecodingAudioUrl, "UTF-8");
            File localAudioFile = new File(activity.getExternalFilesDir(null), audioChild +
                    File.separator + Uri.decode(afterDecodingAudioUrl));
            // Only files already on storage play; when the file is missing, nothing happens.
            if (localAudioFile.exists()) {
                // The stopped player is released and a new one built because setDataSource needs a
                // player in the idle state. Playback begins in the prepared listener that
                // initMediaPlayer sets.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                initMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.setDataSource(localAudioFile.getAbsolutePath());
                    mediaPlayer.prepareAsync();
                }
            }
        }

    }

    public final void showInteractionContent(InteractionContentData interactionContentData, int type) {
        if (type == 0) {
            throw null;
        }
        // Types from InteractionTypeMapper start at one, so type 1 is case 0. Types 6 and 7 share
        // the MCQ view, and unknown values show a feedback sheet instead of a view.
        switch (type - 1) {
            case 0:
                QuestionIntroView qsIntro = new QuestionIntroView(activity);
                qsIntro.setInfoEventListener(this);
                qsIntro.bindData("intro", interactionContentData.getComponentData());
                binding.container.addView(qsIntro);
                break;
            case 1:
                // A fibType of exactly "FILL" selects FillInBlankView; any other value uses
                // FillInBlankOptionsView.
                if (interactionContentData.getFibType().equals("FILL")) {
                    FillInBlankView fillInBlankView = new FillInBlankView(activity);
                    fillInBlankView.bindData("intro", interactionContentData);
                    addQuizView(fillInBlankView);
                    break;
                }
                FillInBlankOptionsView fillInBlankOptionsView = new FillInBlankOptionsView(activity);
                fillInBlankOptionsView.bindData("intro", interactionContentData);
                addQuizView(fillInBlankOptionsView);
                break;
            case 2:
                FillBlankView fillBlankView = new FillBlankView(activity);
                fillBlankView.setLanguage("intro");
                fillBlankView.bindData("intro", interactionContentData);
                addQuizView(fillBlankView);
                break;
            case 3:
                MatchingView matchingView = new MatchingView(activity);
                matchingView.setLanguage("intro");
                matchingView.bindData("intro", interactionContentData);
                addQuizView(matchingView);
                break;
            case 4:
                RearrangeView rearrangeView = new RearrangeView(activity);
                rearrangeView.setLanguage("intro");
                rearrangeView.bindData("intro", interactionContentData);
                addQuizView(rearrangeView);
                break;
            case 5:
            case 6:
                McqView mcqView = new McqView(activity);
                mcqView.setLanguage("intro");
                mcqView.bindData("intro", interactionContentData);
                addQuizView(mcqView);
                break;
            case 7:
                TrueFalseView trueFalseView = new TrueFalseView(activity);
                trueFalseView.setLanguage("intro");
                trueFalseView.bindData("intro", interactionContentData);
                addQuizView(trueFalseView);
                break;
            case 8:
                InfoContentView infoContentView = new InfoContentView(activity);
                // Copies type, code, content and output into a new InfoContentData so this
                // interaction shows as an info view. No listener is set, so this view sends no
                // info events.
                InfoContentData infoContentData = new InfoContentData();
                infoContentData.setType(interactionContentData.getType());
                infoContentData.setCode(interactionContentData.getCode());
                infoContentData.setContent(interactionContentData.getContent());
                infoContentData.setOutput(interactionContentData.getOutput());
                infoContentView.setLanguage("intro");
                infoContentView.bindData("intro", infoContentData);
                binding.container.addView(infoContentView);
                break;
            default:
                ((IntroCourseActivity) activity).showFeedbackSheet(3, "text", false,
                        new ViewClickListener(10, this));
                break;
        }
    }

}
