/*
 * Shows a course subtopic one item at a time in a single container, in one of three modes picked
 * by its type: course screens, practice items or a scored quiz. initData loads the subtopic from
 * Realm and calls the matching showNext method, which moves currentIndex forward and runs
 * transitionThenShow; once the old child has animated out, showCurrentContent builds the view for
 * the item at currentIndex. Child views call back through the listener methods, which debounce
 * taps, keep the quiz score, open feedback sheets and call advanceContent to step on. Past the
 * last item an EventBus event is posted or a video screen opens.
 */
package app.course.ui;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.certificate.ui.MultiActionClickListener;
import app.info.InfoView;
import app.info.InfoEventListener;
import app.course.view.InfoContentView2;
import app.course.view.QuestionIntroView;
import app.info.views.InfoImageView;
import app.info.views.InfoTextView;
import app.interaction.FillInBlankView;
import app.interaction.FillInBlankView2;
import app.interaction.MatchInteractionView;
import app.interaction.McqInteractionView;
import app.interaction.FillInBlankOptionsView;
import app.interaction.RearrangeInteractionView;
import app.interaction.TrueFalseInteractionView;
import app.ui.CourseDialogListener;
import app.ui.FileUtils;
import app.ui.PrefsUtils;
import app.ui.UiUtils;

import com.torlania.java.custom.view.PageIndicatorView;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.CourseActivity;
import com.torlania.java.modules.course.FullScreenVideoContentActivity;
import com.torlania.java.modules.course.RatingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import app.databinding.PageIndicatorBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import content.ContentTypeMapper;
import interaction.InteractionEventListener;
import interaction.QuizView;
import course.CourseActivityListener;
import repository.LanguageRepository;
import app.data.ProgressRepository;
import browser.CustomTabsHelper;
import browser.BrowserFallback;
import events.CourseEvent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Implements the info, interaction and page-indicator callbacks itself, so every child view and
 * the indicator report straight to this fragment; the hosting activity must be a CourseActivity,
 * since several callbacks cast to it.
 */
public class CourseLearnFragment extends BaseFragment implements
        InfoEventListener,
        InteractionEventListener,
        PageIndicatorView.IndicatorEventListener {

    public static final int NO_VALUE = 0;
    public PageIndicatorBinding binding;
    /**
     * Picks R.anim.enter over R.anim.exit for the next transition; transitionThenShow sets it back
     * to false when that animation ends, so it applies to one transition only.
     */
    public boolean isEnterAnimation = false;
    /**
     * True from the start to the end of a transition animation.
     */
    public boolean isAnimating = false; // Declare variable to check animation
    /**
     * Index of the item shown in the active list; -1 means nothing is shown yet, which initData
     * uses to size the page indicator only on the first load. Each showNext method increments it
     * before display, so the first call shows index 0.
     */
    public int currentIndex = -1;
    /**
     * Furthest index reached so far, passed to the page indicator with currentIndex so going back
     * keeps the high mark; after reaching 4 and selecting page 2, currentIndex is 2 and maxIndex
     * stays 4.
     */
    public int maxIndex = -1;
    public String language = null;
    /**
     * Set by advanceContent and initData from the subtopic type; only in quiz mode do correct
     * answers add to score and wrong answers still leave isReady true.
     */
    public boolean isQuiz = false; // Initially set to false
    /**
     * Gate for onLoadComplete: set true after loading, by advanceContent and after a correct
     * answer; after a wrong answer it takes the value of isQuiz, so outside a quiz a load-complete
     * report does not move on.
     */
    public boolean isReady = false;
    public ModelSubtopic subtopic;
    public String courseUri;
    public String topicUri;
    public ProgressRepository progressRepository;
    /**
     * Quiz figures: passingScore and eachQuestionScore come from the subtopic on first load, score
     * grows by eachQuestionScore per correct answer, and these go with totalQuestions into the
     * bundle posted after the last question.
     */
    public int passingScore = 0;
    public int eachQuestionScore = 0;
    public int score = 0;
    public int totalQuestions = 0;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; taps rejected by
     * isClickTooFast leave it unchanged.
     */
    public long lastClickTime3 = 0L;
    /**
     * Stays 0 when no current language is found; it keys the progress record and is the first
     * folder of the downloaded-audio path.
     */
    public int languageId = 0;
    /**
     * Replaced by a new instance on every resetMediaPlayer, including each pause, and set to null
     * on destroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Callback last added to the activity's highlight sheet, kept so onHighlight can remove it
     * before adding the next one.
     */
    private CourseSheetCallback sheetCallback;

    /**
     * Plays a clip stored on the device for the given URL: the last path segment is URL-decoded to
     * a file name and looked up under externalFilesDir/languageId/subtopic key. Example: a URL
     * ending in /audio/intro%20one.mp3 with languageId 5 gives 5/<subtopic key>/intro one.mp3. A
     * null or empty URL or a missing file plays nothing; a decoding or data-source failure throws
     * IOException to the caller.
     */
    public final void playDownloadedAudio(String audioUrl) throws IOException {
        if (audioUrl == null || TextUtils.isEmpty(audioUrl)) {
            return;
        }
        String fileName = URLDecoder.decode(audioUrl.substring(audioUrl.lastIndexOf('/') + 1), "UTF-8");
        File audioFile = new File(activity.getExternalFilesDir(null), languageId + File.separator + subtopic.getUriKey() + File.separator + Uri.decode(fileName));
        if (audioFile.exists()) {
            // A fresh player is needed because setDataSource is only allowed on an idle player;
            // playback then starts from the prepared listener set in initMediaPlayer once
            // prepareAsync finishes.
            resetMediaPlayer();
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                mediaPlayer.prepareAsync();
            }
        }
    }

    /**
     * Starts playback as soon as async preparation completes; the error listener returns false, so
     * MediaPlayer also calls the completion listener after an error.
     */
    public final void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
        });
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> false);
    }

    /**
     * Display content based on type.
     */
    public final void showInteractionContent(InteractionContentData contentData, int type) {
        // The type code is shifted down by one, so code 1 is the question intro, 2 fill-in chosen
        // by fib type, 3 the second fill-in view, 4 true/false, 5 matching, 6 and 7 multiple
        // choice, 8 rearrange and 9 a text screen; 0 or any code above 9 falls to the default
        // branch.
        switch (type - 1) {
            case 0:
                // The intro is added as an info view with this fragment as its info listener, not
                // as a quiz view, so it gets no quiz mode.
                QuestionIntroView contentView = new QuestionIntroView(activity);
                contentView.setInfoEventListener(this);
                contentView.bindData(language, contentData.getComponentData());
                addInfoView(contentView);
                break;

            case 1:
                // Only the exact value "FILL" gets FillInBlankView; every other value gets
                // FillInBlankOptionsView.
                if (contentData.getFibType().equals("FILL")) {
                    FillInBlankView fillInBlankView = new FillInBlankView(activity);
                    fillInBlankView.bindData(language, contentData);
                    addInteractionView(fillInBlankView);
                } else {
                    FillInBlankOptionsView quizView = new FillInBlankOptionsView(activity);
                    quizView.bindData(language, contentData);
                    addInteractionView(quizView);
                }
                break;

            case 2:
                FillInBlankView2 fillInBlankView2 = new FillInBlankView2(activity);
                fillInBlankView2.setLanguage(language);
                fillInBlankView2.bindData(language, contentData);
                addInteractionView(fillInBlankView2);
                break;
            case 3:
                TrueFalseInteractionView trueFalseInteractionView = new TrueFalseInteractionView(activity);
                trueFalseInteractionView.setLanguage(language);
                trueFalseInteractionView.bindData(language, contentData);
                addInteractionView(trueFalseInteractionView);
                break;

            case 4:
                MatchInteractionView matchInteractionView = new MatchInteractionView(activity);
                matchInteractionView.setLanguage(language);
                matchInteractionView.bindData(language, contentData);
                addInteractionView(matchInteractionView);
                break;

            case 5:
            case 6:
                McqInteractionView mcqInteractionView = new McqInteractionView(activity);
                mcqInteractionView.setLanguage(language);
                mcqInteractionView.bindData(language, contentData);
                addInteractionView(mcqInteractionView);
                break;
            case 7:
                RearrangeInteractionView rearrangeInteractionView = new RearrangeInteractionView(activity);
                rearrangeInteractionView.setLanguage(language);
                rearrangeInteractionView.bindData(language, contentData);
                addInteractionView(rearrangeInteractionView);
                break;
            case 8:
                // The interaction data is copied field by field into a new InfoContentData because
                // InfoTextView binds that type; only type, code, content and output carry over.
                InfoTextView textView = new InfoTextView(activity);
                InfoContentData contentData1 = new InfoContentData();
                contentData1.setType(contentData.getType());
                contentData1.setCode(contentData.getCode());
                contentData1.setContent(contentData.getContent());
                contentData1.setOutput(contentData.getOutput());
                textView.setInfoEventListener(this);
                textView.setLanguage(language);
                textView.bindData(language, contentData1);
                addInfoView(textView);
                break;
            default:
                // An unrecognised type adds no view; the feedback sheet is opened instead with
                // code 3, the same code onCorrectAnswer uses.
                CourseActivityListener courseActivityListener = new CourseActivityListener(this, 3);
                ((CourseActivity) activity).showFeedbackSheet(3, "text", isQuiz, courseActivityListener);
                break;
        }
    }

    /**
     * Adds the given interaction view to the content container after
     * passing it the event listener and the quiz mode.
     *
     * @param view interaction view
     */
    public final void addInteractionView(QuizView view) {
        //Interaction call back
        view.setInteractionEventListener(this);
        view.setQuiz(isQuiz);
        binding.container.addView(view);
    }

    /**
     * Add given view in middle conatiner
     *
     * @param view object of InfoView
     */
    public final void addInfoView(InfoView view) {
        binding.container.addView(view);
    }

    /**
     * Create subtopic animation if any exists, otherwise
     * just show the screen.
     */
    public final void transitionThenShow() {
        // Only the first child gets the 500 ms animation, and the new content is built from
        // onAnimationEnd, so showCurrentContent runs only after the old view has finished
        // animating. An empty container, as before the first item, shows the content at once.
        if (binding.container.getChildCount() > 0) {
            int currentAnimation = isEnterAnimation ? R.anim.enter : R.anim.exit;
            Animation animation = AnimationUtils.loadAnimation(activity, currentAnimation);
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Both flags are reset before showCurrentContent, so the next transition uses
                    // the exit animation unless isEnterAnimation is set again.
                    isAnimating = false;
                    isEnterAnimation = false;
                    showCurrentContent();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.container.getChildAt(0).startAnimation(animation);
        } else {
            showCurrentContent();
        }
    }

    /**
     * Moves to the next practice content, or posts the finish event after the last one.
     */
    public final void showNextPsContent() {
        // Practice mode hides the page indicator on the first item and shows the back button
        // instead; from the second item the indicator replaces it. At index 1 only visibility
        // changes and setCurrentPage is skipped; from index 2 on the indicator is moved. Past the
        // last item event code 25 is posted with no extras.
        if (currentIndex < subtopic.getPsContentData().size() - 1) {
            currentIndex++;
            if (currentIndex > maxIndex) {
                maxIndex = currentIndex;
            }
            if (currentIndex == 0) {
                binding.pageIndicator.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.VISIBLE);
            }

            if (currentIndex == 1) {
                binding.pageIndicator.setVisibility(View.VISIBLE);
                binding.ivBack.setVisibility(View.GONE);
            } else if (currentIndex > 0) {
                binding.pageIndicator.setCurrentPage(currentIndex, maxIndex);
            }
            transitionThenShow();
        } else {
            EventBus.getDefault().post(new CourseEvent(25));
        }
    }

    /**
     * Moves to the next quiz question, or posts the result event after the last one.
     */
    public final void showNextQuizContent() {
        // Unlike practice mode the indicator is updated on every step. After the last question
        // event code 25 is posted with score, passing and total in its extras; for example 4
        // questions worth 25 each with 3 answered correctly posts score 75 and total 4.
        if (currentIndex < subtopic.getPsQuizContentData().size() - 1) {
            currentIndex++;
            if (currentIndex > maxIndex) {
                maxIndex = currentIndex;
            }
            binding.pageIndicator.setCurrentPage(currentIndex, maxIndex);
            transitionThenShow();
        } else {
            CourseEvent courseEvent = new CourseEvent(25);
            Bundle bundle = new Bundle();
            bundle.putInt("score", score);
            bundle.putInt("passing", passingScore);
            bundle.putInt("total", totalQuestions);
            courseEvent.extras = bundle;
            EventBus.getDefault().post(courseEvent);
        }
    }

    /**
     * After the last screen, a non-empty youtubeUriKey argument opens the full-screen video with
     * request code 301 and a slide-in transition, passing on the video and title arguments; with
     * no such key, event code 24 is posted.
     */
    public final void showNextScreen() {
        List<ModelScreensContent> modelScreensList = subtopic.getModelScreensContent();
        if (currentIndex < modelScreensList.size() - 1) {
            currentIndex++;
            if (currentIndex > maxIndex) {
                maxIndex = currentIndex;
            }
            binding.pageIndicator.setCurrentPage(currentIndex, maxIndex);
            transitionThenShow();
        } else {
            if (isAdded() && getArguments() != null && getArguments().getString("youtubeUriKey", "").length() > 0) {
                Intent intent = new Intent(activity, FullScreenVideoContentActivity.class);
                intent.putExtra("youtubeUriKey", getArguments().getString("youtubeUriKey"));
                intent.putExtra("videoUriKey", getArguments().getString("videoUriKey"));
                intent.putExtra("currTitle", getArguments().getString("currTitle"));
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 301);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
            } else {
                EventBus.getDefault().post(new CourseEvent(24));
            }
        }
    }

    /**
     * Returns true for a tap within 1000 ms of the last accepted one and does not restart the
     * window, so repeated quick taps cannot extend it. Example: accepted at 5000, a tap at 5600 is
     * rejected, and one at 6100 is accepted and becomes the new reference.
     */
    public final boolean isClickTooFast() {
        if (SystemClock.elapsedRealtime() - lastClickTime3 < 1000) {
            return true;
        }
        lastClickTime3 = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * Steps forward in the list that matches the subtopic type and resets isQuiz from that type;
     * it also sets isReady, so a later onLoadComplete can advance again. Nothing happens when no
     * subtopic was loaded or the ordinal is not 0, 1 or 2.
     */
    public final void advanceContent() {
        isReady = true;
        if (subtopic != null) {
            switch (com.airbnb.lottie.IntEnums.ordinal(android.support.v4.media.b.subtopicTypeFromName(subtopic.getType()))) {
                // course screens
                case 0:
                    isQuiz = false;
                    showNextScreen();
                    break;
                // subtopic quiz
                case 1:
                    isQuiz = true;
                    showNextQuizContent();
                    break;
                // practice content
                case 2:
                    isQuiz = false;
                    showNextPsContent();
                    break;
            }
        }
    }

    /**
     * Records the content as the learner's place only while the subtopic is being learned and not
     * yet visited. With no record for languageId a new one is inserted in a Realm transaction;
     * otherwise the existing record gets the new course, topic and content keys.
     */
    public final void saveProgress(String contentUri) {
        if (subtopic != null && !subtopic.isVisited() && subtopic.isLearning()) {
            ModelProgress modelProgress = progressRepository.getProgress(languageId);
            if (modelProgress == null) {
                ModelProgress newProgress = new ModelProgress();
                newProgress.setLanguageId(languageId);
                newProgress.setCourseUri(courseUri);
                newProgress.setSubtopicUri(topicUri);
                newProgress.setContentUri(contentUri);
                progressRepository.executor.runTransaction(progressRepository.getRealm(), realm -> realm.insertOrUpdate(newProgress), null);
            }else{
                modelProgress.setCourseUri(courseUri);
                modelProgress.setSubtopicUri(topicUri);
                modelProgress.setContentUri(contentUri);
                progressRepository.updateProgress(modelProgress);
            }
        }
    }

    /**
     * The source is picked by which list is non-empty, not by subtopic type: screens first, then
     * practice items, then quiz items. currentIndex must be a valid index into that list, which
     * callers ensure by advancing it first. Progress is saved and share visibility set only for
     * screens.
     */
    public final void showCurrentContent() {
        binding.container.removeAllViews();
        // The old view leaves with its exit animation still set; it is not to be drawn any more.
        binding.container.clearDisappearingChildren();
        if (subtopic.getModelScreensContent() != null && subtopic.getModelScreensContent().size() > 0) {
            ModelScreensContent modelScreensContent = subtopic.getModelScreensContent().get(currentIndex);
            if (modelScreensContent != null) {
                if (modelScreensContent.getInfoContentData() != null && modelScreensContent.getInfoContentData().size() > 0) {
                    // Only the first info entry decides the view, but in the default case
                    // InfoContentView2 receives the whole screen rather than that entry. Ordinal
                    // 11 adds no view yet still shows the share button.
                    InfoContentData contentData = modelScreensContent.getInfoContentData().get(0);
                    if (contentData != null) {
                        saveProgress(modelScreensContent.getUriKey());
                        switch (com.airbnb.lottie.IntEnums.ordinal(ContentTypeMapper.fromInfoType(contentData.getType()))) {
                            case 9:
                                InfoTextView textView = new InfoTextView(activity);
                                textView.setInfoEventListener(this);
                                textView.bindData(language, contentData);
                                addInfoView(textView);
                                break;
                            case 10:
                                InfoImageView imageView = new InfoImageView(activity);
                                imageView.setInfoEventListener(this);
                                imageView.bindData(language, contentData);
                                addInfoView(imageView);
                                break;
                            case 11:
                                break;
                            default:
                                InfoContentView2 codeContentView = new InfoContentView2(activity);
                                codeContentView.setInfoEventListener(this);
                                codeContentView.bindData(language, modelScreensContent);
                                addInfoView(codeContentView);
                                break;
                        }
                        binding.pageIndicator.setShareVisibility(View.VISIBLE);
                    }
                } else if (modelScreensContent.getInteractionContentData() != null) {
                    saveProgress(modelScreensContent.getUriKey());
                    showInteractionContent(modelScreensContent.getInteractionContentData(), android.support.v4.media.d_2.interactionTypeFromName(modelScreensContent.getInteractionContentData().getType()));
                    binding.pageIndicator.setShareVisibility(View.GONE);
                }
            }
        } else if (subtopic.getPsContentData() != null && subtopic.getPsContentData().size() > 0) {
            InteractionContentData psContentData = subtopic.getPsContentData().get(currentIndex);
            if (psContentData != null) {
                showInteractionContent(psContentData, android.support.v4.media.d_2.interactionTypeFromName(psContentData.getType()));
            }
        } else if (subtopic.getPsQuizContentData() != null && subtopic.getPsQuizContentData().size() > 0) {
            InteractionContentData psQuizContentData = subtopic.getPsQuizContentData().get(currentIndex);
            if (psQuizContentData != null) {
                showInteractionContent(psQuizContentData, android.support.v4.media.d_2.interactionTypeFromName(psQuizContentData.getType()));
            }
        }
    }

    @Override
    public final void onLoadComplete() {
        // A child view reporting its load complete moves on only while isReady is set.
        if (isReady) {
            advanceContent();
        }
    }

    @Override
    public final void onError(String mediaUrl) {
        try {
            if (PrefsUtils.isTtsEnabled()) {
                playDownloadedAudio(mediaUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the given URL in a Custom Tab, passing BrowserFallback to the helper; debounced like
     * the other tap callbacks.
     */
    @Override
    public final void onWarning(String url) {
        if (isClickTooFast()) {
            return;
        }
        CourseActivity courseActivity = (CourseActivity) this.activity;
        CustomTabsHelper.openCustomTab(courseActivity, new CustomTabsIntent.Builder().build(), Uri.parse(url), new BrowserFallback());
    }

    @Override
    public final void onShareRequested(int index) {
        // Saves a PNG snapshot of the container and offers it through the share chooser with
        // request code 201, so onActivityResult can follow up with the rating screen. The file is
        // named by the current time in seconds, and the drawing cache is turned off again whether
        // or not writing succeeds; an IOException is only reported to Crashlytics.
        binding.container.setDrawingCacheEnabled(true);
        binding.container.buildDrawingCache();

        String name = UiUtils.currentTimeSeconds() + ".png";

        Bitmap bitmap = binding.container.getDrawingCache(true);

        try {
            FileOutputStream fos = new FileOutputStream(FileUtils.getFile(this.activity, name));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // The file is shared as a FileProvider content URI under this app's authority, so the
            // receiving app can read it without file-path access; the share text comes from the
            // remote config key ph_share.
            Uri imgUri = FileProvider.getUriForFile(activity, "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.fileprovider", FileUtils.getFile(activity, name));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
            String shareText = FirebaseRemoteConfig.getInstance().getString("ph_share");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

            startActivityForResult(Intent.createChooser(shareIntent, "Share"), 201);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        binding.container.setDrawingCacheEnabled(false);
    }

    @Override
    public final void onMicRequested() {
        // currState is read before the toggle, so the mic icon and the toast use its opposite: a
        // true value gives the message Text to speech Disabled.
        boolean currState = PrefsUtils.isTtsEnabled();
        android.support.v4.media.b.h("tts.enable", !currState);
        binding.pageIndicator.setMicEnabled(!currState);
        BaseActivity activity = this.activity;
        String s = "Text to speech " + (currState ? "Disabled" : "Enabled");
        if (activity != null) {
            Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCorrectAnswer(String data) {
        if (isClickTooFast()) {
            return;
        }
        if (isQuiz) {
            score += eachQuestionScore;
        }


        RetryAction retryAction = new RetryAction(this, 2);
        ((CourseActivity) activity).showFeedbackSheet(3, data, isQuiz, retryAction);
        isReady = true;
    }

    @Override
    public final void onIncorrectAnswer(String hint) {
        if (isClickTooFast()) {
            return;
        }

        CourseDialogListener courseDialogListener = new CourseDialogListener(this, 1);
        ((CourseActivity) activity).showFeedbackSheet(4, hint, isQuiz, courseDialogListener);
        isReady = isQuiz;
    }

    /**
     * An exercise that is not graded (fill and run, matching) goes on to the next item.
     */
    @Override
    public final void onContinue() {
        if (isClickTooFast()) {
            return;
        }
        advanceContent();
    }

    @Override
    public final void onHighlight(HighlightData data) {
        if (isClickTooFast()) {
            return;
        }
        CourseActivity courseActivity = (CourseActivity) this.activity;
        if (data != null) {
            if (!TextUtils.isEmpty(data.getKeyTitle())) {
                courseActivity.binding.layoutHighlight.tvTitle.setText(data.getKeyTitle());
                courseActivity.binding.layoutHighlight.tvTitle.setVisibility(View.VISIBLE);
            } else {
                courseActivity.binding.layoutHighlight.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getData())) {
                courseActivity.binding.layoutHighlight.tvSubtitle.setText(data.getData());
                courseActivity.binding.layoutHighlight.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                courseActivity.binding.layoutHighlight.tvSubtitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getImage())) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
                Glide.with(courseActivity).asBitmap().apply(options).load(data.getImage()).into(courseActivity.binding.layoutHighlight.ivImage);
                courseActivity.binding.layoutHighlight.ivImage.setVisibility(View.VISIBLE);
            } else {
                courseActivity.binding.layoutHighlight.ivImage.setVisibility(View.GONE);
            }
            if (courseActivity.highlightBehavior == null) {
                courseActivity.highlightBehavior = BottomSheetBehavior.from(courseActivity.binding.layoutHighlight.layoutRoot);
            }
            courseActivity.highlightBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            courseActivity.binding.blurView.setBlurEnabled(true);
            // CourseSheetCallback clears highlightBehavior on collapse, so the callback of the
            // previous highlight is removed before a new one is added.
            if (sheetCallback != null) {
                courseActivity.highlightBehavior.removeBottomSheetCallback(sheetCallback);
            }
            sheetCallback = new CourseSheetCallback(courseActivity);
            courseActivity.highlightBehavior.addBottomSheetCallback(sheetCallback);
            courseActivity.binding.layoutHighlight.ivIcon.setOnClickListener(new RetryAction(courseActivity, 0));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 301:
                if (resultCode == Activity.RESULT_OK) {
                    new Handler().postDelayed(() -> {
                    }, 300);

                }
                break;
            case 201:
                if (PrefsUtils.isRatingDone()) {
                    return;
                }
                startActivity(RatingActivity.createIntent(activity, "CourseShare", language));
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        currentIndex = position - 1;
        advanceContent();
    }

    @Override
    public final void onClose() {
        activity.onBackPressed();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through data binding and kept in binding, which the other methods
        // use, so they must not run before this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_learn, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        // Stops any clip and leaves a fresh idle player ready for the next playDownloadedAudio.
        super.onPause();
        resetMediaPlayer();
    }

    @Override
    public final void onResume() {
        // Re-reads the text-to-speech setting so the mic icon matches it if it changed while the
        // fragment was paused.
        super.onResume();
        boolean ttsEnabled = PrefsUtils.isTtsEnabled();
        binding.pageIndicator.setMicEnabled(ttsEnabled);
    }

    /**
     * Stops and releases the current player, then always creates a new one, so mediaPlayer is
     * non-null afterwards.
     */
    public final void resetMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        initMediaPlayer();
    }

    @Override
    public final void initViews() {
        binding.ivBack.setImageResource(R.drawable.ic_back_light);
        binding.ivBack.setOnClickListener(new MultiActionClickListener(this, 2));
    }

    /**
     * Reads the fragment arguments, loads the subtopic and shows its first content.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        progressRepository = new ProgressRepository();
        ModelLanguage languageModel = new LanguageRepository().getCurrentLanguage();
        if (languageModel != null) {
            languageId = languageModel.getLanguageId();
        }
        binding.pageIndicator.setOnIndicatorEventListener(this);

        if (getArguments() != null) {
            language = getArguments().getString("language");
            courseUri = getArguments().getString("courseUriKey");
            topicUri = getArguments().getString("topicUriKey");
            // A Realm with writes on the UI thread allowed is opened only for this lookup;
            // copyFromRealm detaches the subtopic so it stays readable after realm.close(). No
            // match leaves subtopic null and nothing is shown.
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            builder.allowWritesOnUiThread(true);
            RealmConfiguration configuration = builder.build();
            String uriKey = topicUri;
            Realm realm = Realm.getInstance(configuration);
            RealmQuery query = realm.where(ModelSubtopic.class);
            query.equalTo("uriKey", uriKey);
            ModelSubtopic foundSubtopic = (ModelSubtopic) query.findFirst();
            ModelSubtopic copiedSubtopic;
            if (foundSubtopic != null) {
                copiedSubtopic = realm.copyFromRealm(foundSubtopic);
            } else {
                copiedSubtopic = null;
            }
            realm.close();
            subtopic = copiedSubtopic;
            // isReady is set before the first item so a load-complete report from it can advance.
            isReady = true;

            if (subtopic != null) {
                switch (com.airbnb.lottie.IntEnums.ordinal(android.support.v4.media.b.subtopicTypeFromName(subtopic.getType()))) {
                    // course screens
                    case 0:
                        isQuiz = false;
                        // Page counts and quiz figures are set only on the first load, while
                        // currentIndex is still -1.
                        if (currentIndex == -1) {
                            binding.pageIndicator.setPageCount(subtopic.getModelScreensContent().size());
                        }
                        showNextScreen();
                        break;
                    // subtopic quiz
                    case 1:
                        isQuiz = true;
                        // The indicator is made non-clickable in quiz mode, and its page count is
                        // one less than the question count while totalQuestions keeps the full
                        // count; 5 questions give 4 pages and total 5.
                        binding.pageIndicator.setClickable(false);
                        if (currentIndex == -1) {
                            binding.pageIndicator.setPageCount(subtopic.getPsQuizContentData().size() - 1);
                            passingScore = subtopic.getPassingScore();
                            eachQuestionScore = subtopic.getEachQuestionScore();
                            totalQuestions = subtopic.getPsQuizContentData().size();
                        }
                        showNextQuizContent();
                        binding.pageIndicator.setShareVisibility(View.GONE);
                        break;
                    // practice content
                    case 2:
                        isQuiz = false;
                        if (currentIndex == -1) {
                            binding.pageIndicator.setPageCount(subtopic.getPsContentData().size());
                        }
                        showNextPsContent();
                        binding.pageIndicator.setShareVisibility(View.GONE);
                        break;
                }
            }

        }
    }
}
