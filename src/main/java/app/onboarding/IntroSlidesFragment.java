/*
 * Shows an intro subtopic as a sequence of screens, one at a time in binding.container, with a
 * page indicator, text-to-speech audio, answer feedback and a highlight bottom sheet. initData
 * reads the subtopic from JSON arguments and calls advanceScreen. advanceScreen moves screenIndex
 * forward, updates the indicator, and either animates the current view out, letting
 * FadeAnimationListener call showCurrentScreen, or shows the screen at once. showCurrentScreen
 * builds an info or quiz view with this fragment as its listener, so answers and load events
 * return here and may call autoAdvance. Most user callbacks pass through a shared one-second
 * throttle.
 */
package app.onboarding;

import org.greenrobot.eventbus.EventBus;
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

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

import app.base.BaseActivity;
import app.base.BaseFragment;
import browser.BrowserFallback;
import browser.CustomTabsHelper;
import common.ClickListener;
import app.common.ActivityClickListener;
import course.CourseActivityListener;
import app.course.ui.MediaCompletionListener;
import app.course.ui.MediaErrorHandler;
import app.course.ui.MediaStartListener;
import app.course.ui.RetryAction;
import app.databinding.PageIndicatorBinding;
import events.CourseEvent;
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
import interaction.InteractionEventListener;
import interaction.QuizView;
import content.ContentTypeMapper;
import app.ui.CourseDialogListener;
import app.ui.PrefsUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public class IntroSlidesFragment extends BaseFragment implements InfoEventListener, InteractionEventListener, PageIndicatorView.IndicatorEventListener {
    /**
     * Fallback languageId when no subtopic was parsed.
     */
    public static final int DEFAULT_VALUE = 0;
    public ModelSubtopic subtopic;
    /**
     * Null until the first releaseMediaPlayer, which always leaves a fresh player; onDestroy sets
     * it back to null.
     */
    public MediaPlayer mediaPlayer;
    public PageIndicatorBinding binding;
    /**
     * Picks R.anim.enter instead of R.anim.exit for the outgoing view; FadeAnimationListener
     * resets it to false after each animation.
     */
    public boolean enterAnimation = false;
    /**
     * True between the start and the end of that animation, and set only by FadeAnimationListener.
     */
    public boolean animating = false;
    /**
     * Starts at -1 before the first screen. advanceScreen increments it before showing, so the
     * first screen shown is 0. It indexes whichever content list getScreenCount counted.
     */
    public int screenIndex = -1;
    /**
     * Furthest screen reached. It only grows, feeds the indicator and names the analytics event.
     */
    public int maxScreenIndex = -1;
    /**
     * When true, onLoadComplete moves to the next screen. initData, onCorrectAnswer and
     * autoAdvance set it, and onIncorrectAnswer clears it.
     */
    public boolean autoAdvance = false;
    /**
     * elapsedRealtime of the last call that isClickThrottled let through.
     */
    public long lastClickTime4 = 0;
    public int languageId = DEFAULT_VALUE;
    /**
     * The callback currently registered on the highlight sheet, kept so the next onHighlight can
     * remove it.
     */
    private IntroSheetCallback sheetCallback;

    public final void releaseMediaPlayer() {
        // Stops and releases any current player, then always builds a new one. mediaPlayer is
        // therefore non-null afterwards, and in the idle state that setDataSource needs.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        initMediaPlayer();
    }

    /**
     * Moves on only while autoAdvance is set, so after a wrong answer the current screen stays.
     */
    @Override
    public final void onLoadComplete() {
        if (autoAdvance) {
            autoAdvance();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Selecting a page jumps there. For example, position 3 sets screenIndex to 2, and
        // advanceScreen then raises it to 3 and shows that screen; advanceScreen's bound is the
        // only range check.
        screenIndex = position - 1;
        autoAdvance();
    }

    @Override
    public final void onIncorrectAnswer(String context) {
        // A rejected tap within a second shows no sheet and leaves autoAdvance unchanged.
        if (isClickThrottled()) {
            return;
        }
        ((IntroCourseActivity) activity).showFeedbackSheet(4, context, false, new ClickListener(this, 17));
        // A wrong answer turns auto-advance off, while a right one turns it on.
        autoAdvance = false;
    }

    @Override
    public final void onError(String audio) {
        try {
            if (PrefsUtils.isTtsEnabled()) {
                playAudioFile(audio);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onWarning(String infoLink) {
        // Throttled like the other taps; the link opens through CustomTabsHelper, with a
        // BrowserFallback passed along.
        if (isClickThrottled()) {
            return;
        }
        IntroCourseActivity activity = (IntroCourseActivity) this.activity;
        CustomTabsHelper.openCustomTab(activity, new CustomTabsIntent.Builder().build(), Uri.parse(infoLink), new BrowserFallback());
    }

    @Override
    public final void onShareRequested(int index) {
    }

    @Override
    public final void onMicRequested() {
        // Toggles the text-to-speech setting: it reads the current value r, writes !r under the
        // "tts.enable" key, updates the mic icon and toasts the new state, so r true gives "Text
        // to speech Disabled". The toast is skipped when there is no activity.
        boolean r = PrefsUtils.isTtsEnabled();
        android.support.v4.media.b.h("tts.enable", !r);
        binding.pageIndicator.setMicEnabled(!r);
        BaseActivity activity = this.activity;
        String string = "Text to speech " + (r ? "Disabled" : "Enabled");
        if (activity != null) {
            Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCorrectAnswer(String speech) {
        // Once accepted, shows the feedback sheet and sets autoAdvance, so the next onLoadComplete
        // moves on.
        if (isClickThrottled()) {
            return;
        }
        ((IntroCourseActivity) activity).showFeedbackSheet(3, speech, false, new CourseDialogListener(this, 7));
        autoAdvance = true;
    }

    /** A question that is not graded was answered: the slides go on. */
    @Override
    public final void onContinue() {
        if (isClickThrottled()) {
            return;
        }
        autoAdvance();
    }

    @Override
    public final void onHighlight(HighlightData highlightData) {
        // A null highlightData still uses up the throttle window but shows nothing.
        if (isClickThrottled()) {
            return;
        }
        IntroCourseActivity activity = (IntroCourseActivity) this.activity;
        if (highlightData != null) {
            // Title, subtitle and image are each shown only when non-empty and set to GONE
            // otherwise, so the sheet holds only what the item has.
            if (!TextUtils.isEmpty(highlightData.getKeyTitle())) {
                activity.binding.layoutHighlight.tvTitle.setText(highlightData.getKeyTitle());
                activity.binding.layoutHighlight.tvTitle.setVisibility(View.VISIBLE);
            } else {
                activity.binding.layoutHighlight.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(highlightData.getData())) {
                activity.binding.layoutHighlight.tvSubtitle.setText(highlightData.getData());
                activity.binding.layoutHighlight.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                activity.binding.layoutHighlight.tvSubtitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(highlightData.getImage())) {
                activity.binding.layoutHighlight.ivImage.setVisibility(View.VISIBLE);
                // Glide loads the image as a bitmap, with the launcher icon shown while loading
                // and on error.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
                com.bumptech.glide.Glide.with(activity).applyDefaultRequestOptions(options).asBitmap().load(highlightData.getImage()).into(activity.binding.layoutHighlight.ivImage);

            } else {
                activity.binding.layoutHighlight.ivImage.setVisibility(View.GONE);
            }
            // The behavior is cached on the activity, and IntroSheetCallback clears it on
            // collapse, so it is looked up again from layoutRoot for the next highlight.
            if (activity.bottomSheetBehavior == null) {
                activity.bottomSheetBehavior = BottomSheetBehavior.from(activity.binding.layoutHighlight.layoutRoot);
            }
            activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            activity.binding.blurView.setBlurEnabled(true);
            // Removing the previous callback keeps one IntroSheetCallback registered, however many
            // highlights are opened.
            if (sheetCallback != null) {
                activity.bottomSheetBehavior.removeBottomSheetCallback(sheetCallback);
            }
            sheetCallback = new IntroSheetCallback(activity);
            activity.bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
            activity.binding.layoutHighlight.ivIcon.setOnClickListener(new ActivityClickListener(activity, 5));
        }
    }

    @Override
    public final void onClose() {
        // Closing the slides is handled by the activity as a back press.
        activity.onBackPressed();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_learn, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Unlike releaseMediaPlayer, no new player is made here, and the field is cleared so later
        // code sees null.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Released on both pause and destroy. Release here recreates the player, so one exists
        // after a pause.
        releaseMediaPlayer();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The mic icon is read again from the stored setting on each resume.
        boolean isMicEnabled = PrefsUtils.isTtsEnabled();
        binding.pageIndicator.setMicEnabled(isMicEnabled);
    }

    @Override
    public final void initViews() {
        binding.ivBack.setImageResource(R.drawable.ic_back_light);
        binding.ivBack.setOnClickListener(new CourseActivityListener(this, 11));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        // Registered before any content loads, so page taps reach onPageSelected. Without
        // arguments, no screen is shown.
        binding.pageIndicator.setOnIndicatorEventListener(this);
        if (getArguments() != null) {
            Gson jsonSerializer = new Gson();
            // The subtopic arrives as JSON under "model_subtopic". If it is missing or parses to
            // null, languageId falls back to the default and no screen is shown.
            subtopic = jsonSerializer.fromJson(getArguments().getString("model_subtopic"), ModelSubtopic.class);
            languageId = subtopic != null ? subtopic.getLanguageId() : DEFAULT_VALUE;
            autoAdvance = true;
            // Only subtopics whose type name maps to 1 get screens here.
            if (subtopic != null && android.support.v4.media.b.subtopicTypeFromName(subtopic.getType()) == 1) {
                // screenIndex is still -1 on the first run, so the page count is set then; if
                // initData runs again after screens were shown, the old count is kept.
                if (screenIndex == -1) {
                    binding.pageIndicator.setPageCount(getScreenCount());
                }
                // From -1 this shows screen 0, or posts the end event when there are no screens.
                advanceScreen();
            }
        }
    }

    public final void addInfoView(InfoView view) {
        binding.container.addView(view);
    }

    public final void addInteractionView(QuizView view) {
        // Set before adding, so the quiz's answer events come back to this fragment.
        view.setInteractionEventListener(this);
        binding.container.addView(view);
    }

    /**
     * Advances the slide content.
     * If the last screen is already shown, posts a course event instead.
     */
    public final void advanceScreen() {
        // With 5 screens, screenIndex 3 moves to 4 and shows it. At 4 the guard fails and a
        // CourseEvent is posted on the EventBus instead.
        if (screenIndex < getScreenCount() - 1) {
            screenIndex++;
            if (screenIndex > maxScreenIndex) {
                maxScreenIndex = screenIndex;
            }
            binding.pageIndicator.setCurrentPage(screenIndex, maxScreenIndex);
            // If a screen is showing, its first child animates for 500 ms, and
            // FadeAnimationListener builds the next screen when the animation ends, so the old
            // view stays until then. With an empty container, as on the first screen, the screen
            // is built at once.
            if (binding.container.getChildCount() > 0) {
                Animation animation = AnimationUtils.loadAnimation(activity, enterAnimation ? R.anim.enter : R.anim.exit);
                animation.setDuration(500L); // Milliseconds
                animation.setAnimationListener(new FadeAnimationListener(this));
                binding.container.getChildAt(0).startAnimation(animation);
            } else {
                showCurrentScreen();
            }
            // Named by the 1-based furthest screen, so maxScreenIndex 2 gives "3AppIntroScreen".
            // It is sent on every advance, so the same name repeats when an earlier page is
            // replayed through onPageSelected.
            String gaString = (maxScreenIndex + 1) + "AppIntroScreen";
            PhApplication.instance.analytics.pushEvent(gaString);
        } else {
            EventBus.getDefault().post(new CourseEvent(24));
        }
    }

    // Counts screens from the same source that showCurrentScreen picks.
    private int getScreenCount() {
        // subtopic must be non-null. The first non-empty list wins, in the order screens,
        // psContentData, psQuizContentData; an empty screens list with four psContentData items
        // gives 4. If all are empty the count is 0, and advanceScreen posts the end event at once.
        if (subtopic.getModelScreensContent() != null && subtopic.getModelScreensContent().size() > 0) {
            return subtopic.getModelScreensContent().size();
        } else if (subtopic.getPsContentData() != null && subtopic.getPsContentData().size() > 0) {
            return subtopic.getPsContentData().size();
        } else if (subtopic.getPsQuizContentData() != null && subtopic.getPsQuizContentData().size() > 0) {
            return subtopic.getPsQuizContentData().size();
        }
        return 0;
    }

    public final boolean isClickThrottled() {
        // A call accepted at 5000 ms blocks calls until 6000 ms. A call at 5600 is throttled
        // without moving the timestamp, and a call at 6000 passes because the gap is no longer
        // under 1000. Every throttled callback shares this one timestamp.
        if (SystemClock.elapsedRealtime() - lastClickTime4 < 1000) {
            return true;
        }
        lastClickTime4 = SystemClock.elapsedRealtime();
        return false;
    }

    public final void autoAdvance() {
        // The flag is set even when the subtopic type is not 1 and nothing advances.
        autoAdvance = true;
        if (subtopic != null && android.support.v4.media.b.subtopicTypeFromName(subtopic.getType()) == 1) {
            advanceScreen();
        }
    }

    public final void showCurrentScreen() {
        // Old views are removed first. The source list is chosen in the same order as in
        // getScreenCount, and screenIndex must be within it.
        binding.container.removeAllViews();
        if (subtopic.getModelScreensContent() != null && subtopic.getModelScreensContent().size() > 0) {
            ModelScreensContent screenContent = subtopic.getModelScreensContent().get(screenIndex);
            if (screenContent != null) {
                if (screenContent.getInfoContentData() != null && screenContent.getInfoContentData().size() > 0) {
                    // Only the first info entry picks the view type; the default view binds the
                    // whole screen instead.
                    InfoContentData contentData = screenContent.getInfoContentData().get(0);
                    if (contentData != null) {
                        switch (IntEnums.ordinal(ContentTypeMapper.fromInfoType(contentData.getType()))) {
                            case 9:
                                InfoTextView textView = new InfoTextView(activity);
                                textView.setInfoEventListener(this);
                                textView.bindData("intro", contentData);
                                addInfoView(textView);
                                break;
                            case 10:
                                InfoImageView imageView = new InfoImageView(activity);
                                imageView.setInfoEventListener(this);
                                imageView.bindData("intro", contentData);
                                addInfoView(imageView);
                                break;
                            case 11:
                                break;
                            default:
                                InfoContentView2 contentView = new InfoContentView2(activity);
                                contentView.setInfoEventListener(this);
                                contentView.bindData("intro", screenContent);
                                // showSignIn is true only on the last entry of the screens list.
                                contentView.showSignIn = screenIndex == subtopic.getModelScreensContent().size() - 1;
                                addInfoView(contentView);
                                break;
                        }
                        // 0 and 8 are the values of View.VISIBLE and View.GONE, so share shows for
                        // info screens and hides for interactions. Case 11 adds no view but still
                        // shows share.
                        binding.pageIndicator.setShareVisibility(0);
                    }
                } else if (screenContent.getInteractionContentData() != null) {
                    // A code of 0 makes showInteraction throw.
                    int q = android.support.v4.media.d_2.interactionTypeFromName(screenContent.getInteractionContentData().getType());
                    showInteraction(screenContent.getInteractionContentData(), q);
                    binding.pageIndicator.setShareVisibility(8);
                }
            }
        } else if (subtopic.getPsContentData() != null && subtopic.getPsContentData().size() > 0) {
            // In this branch and the quiz branch, the share button keeps whatever visibility it
            // had.
            InteractionContentData interactionContentData = subtopic.getPsContentData().get(screenIndex);
            if (interactionContentData != null) {
                showInteraction(interactionContentData, android.support.v4.media.d_2.interactionTypeFromName(interactionContentData.getType()));
            }
        } else if (subtopic.getPsQuizContentData() != null && subtopic.getPsQuizContentData().size() > 0) {
            InteractionContentData interactionContentData = subtopic.getPsQuizContentData().get(screenIndex);
            if (interactionContentData != null) {
                showInteraction(interactionContentData, android.support.v4.media.d_2.interactionTypeFromName(interactionContentData.getType()));
            }
        }
    }

    public final void playAudioFile(String filePath) throws IOException {
        if (!TextUtils.isEmpty(filePath)) {
            // The path is the external files directory, then languageId, then uriKey, then a name.
            // The name is the text after the last '/', URL-decoded as UTF-8 and then Uri-decoded.
            // For example, "audio/intro%20one.mp3" with languageId 5 gives 5/<uriKey>/intro
            // one.mp3. A missing file plays nothing.
            File file = new File(activity.getExternalFilesDir(null), languageId + File.separator + subtopic.getUriKey() + File.separator + Uri.decode(URLDecoder.decode(filePath.substring(filePath.lastIndexOf('/') + 1), "UTF-8")));
            if (file.exists()) {
                // A fresh player is needed because setDataSource works only in the idle state.
                // prepareAsync then prepares it without blocking, and the prepared listener set in
                // initMediaPlayer is called when it is ready.
                releaseMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    mediaPlayer.prepareAsync();
                }
            }
        }
    }

    public final void initMediaPlayer() {
        // Each new player gets completion, prepared and error listeners, and the completion
        // listener is bound to this fragment.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 2));
        mediaPlayer.setOnPreparedListener(MediaStartListener.FIRST);
        mediaPlayer.setOnErrorListener(MediaErrorHandler.FIRST);
    }

    public final void showInteraction(InteractionContentData interactionContentData, int q) {
        // 0 stands for a missing interaction type
        if (q == 0) {
            throw new NullPointerException();
        }
        // q is 1-based, so q 1 lands on case 0, and q 6 and q 7 both land on FillInBlankView2.
        switch (q - 1) {
            case 0:
                // Only this branch and the text branch add info views; the other branches add
                // quizzes with this fragment as their listener.
                QuestionIntroView codeContentView = new QuestionIntroView(activity);
                codeContentView.setInfoEventListener(this);
                codeContentView.bindData("intro", interactionContentData.getComponentData());
                addInfoView(codeContentView);
                break;
            case 1:
                // getFibType() must be non-null. "FILL" gets FillInBlankView, and any other value
                // gets FillInBlankOptionsView.
                if (interactionContentData.getFibType().equals("FILL")) {
                    FillInBlankView fillInBlankView = new FillInBlankView(activity);
                    fillInBlankView.bindData("intro", interactionContentData);
                    addInteractionView(fillInBlankView);
                } else {
                    FillInBlankOptionsView quizView = new FillInBlankOptionsView(activity);
                    quizView.bindData("intro", interactionContentData);
                    addInteractionView(quizView);
                }
                break;
            case 2:
                McqInteractionView interactionView = new McqInteractionView(activity);
                interactionView.setLanguage("intro");
                interactionView.bindData("intro", interactionContentData);
                addInteractionView(interactionView);
                break;
            case 3:
                MatchInteractionView matchInteractionView = new MatchInteractionView(activity);
                matchInteractionView.setLanguage("intro");
                matchInteractionView.bindData("intro", interactionContentData);
                addInteractionView(matchInteractionView);
                break;
            case 4:
                TrueFalseInteractionView falseInteractionView = new TrueFalseInteractionView(activity);
                falseInteractionView.setLanguage("intro");
                falseInteractionView.bindData("intro", interactionContentData);
                addInteractionView(falseInteractionView);
                break;
            case 5:
            case 6:
                FillInBlankView2 fillInBlankView2 = new FillInBlankView2(activity);
                fillInBlankView2.setLanguage("intro");
                fillInBlankView2.bindData("intro", interactionContentData);
                addInteractionView(fillInBlankView2);
                break;
            case 7:
                RearrangeInteractionView rearrangeInteractionView = new RearrangeInteractionView(activity);
                rearrangeInteractionView.setLanguage("intro");
                rearrangeInteractionView.bindData("intro", interactionContentData);
                addInteractionView(rearrangeInteractionView);
                break;
            case 8:
                // This type is shown as text: its type, code, content and output are copied into a
                // new InfoContentData for InfoTextView.
                InfoTextView textView = new InfoTextView(activity);
                InfoContentData contentData = new InfoContentData();
                contentData.setType(interactionContentData.getType());
                contentData.setCode(interactionContentData.getCode());
                contentData.setContent(interactionContentData.getContent());
                contentData.setOutput(interactionContentData.getOutput());
                textView.setLanguage("intro");
                textView.bindData("intro", contentData);
                addInfoView(textView);
                break;
            // An unmatched code adds no view, so the container stays empty, and a feedback sheet
            // with a RetryAction is shown instead.
            default:
                ((IntroCourseActivity) activity).showFeedbackSheet(3, "text", false, new RetryAction(this, 8));
                break;
        }
    }
}
