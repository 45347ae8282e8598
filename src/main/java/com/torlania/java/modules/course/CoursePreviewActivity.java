/*
 * Shows a read-only preview of one subtopic's screens. initData loads the current language's icon,
 * prepares a blur overlay that starts disabled and hidden, and loads a detached copy of the
 * subtopic found by topicUriKey from Realm. It sizes the page indicator to the screen count plus
 * one final page. showNextScreen advances currentIndex and either renders at once or first
 * animates the current view out. renderCurrentScreen builds a single view for the screen at
 * currentIndex from info content, interaction content or one of two programming-skill lists.
 * Horizontal flings, fed in through dispatchTouchEvent, move back and forward or reach the final
 * page. The close button finishes, and the pro button calls launchProActivity and then finishes.
 */
package com.torlania.java.modules.course;

import content.ContentTypeMapper;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.support.v4.media.b;
import android.support.v4.media.d_2;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import app.interaction.MatchInteractionView;
import app.interaction.RearrangeInteractionView;
import app.interaction.FillInBlankView;
import app.interaction.FillInBlankOptionsView;
import app.interaction.FillInBlankView2;
import app.interaction.TrueFalseInteractionView;
import app.interaction.McqInteractionView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.IntEnums;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;

import repository.LanguageRepository;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import app.databinding.OnboardingBinding2;

import app.course.ui.PreviewPageAnimationListener;
import app.course.ui.LastPageAnimationListener;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;

import app.ui.PrefsUtils;

import app.info.InfoView;

import interaction.QuizView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.course.view.InfoContentView2;
import app.course.view.QuestionIntroView;
import app.info.views.InfoTextView;
import app.info.views.InfoImageView;

public class CoursePreviewActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public OnboardingBinding2 binding;
    public GestureDetector gestureDetector;
    /**
     * goingBack picks the enter animation over the exit animation. While isAnimating is true,
     * flings are consumed without moving. screenTransitionPending is cleared each time
     * showNextScreen moves to a new screen and is read by both swipe branches.
     */
    public boolean goingBack = false, isAnimating = false, screenTransitionPending;
    /**
     * Starts at -1 so that the first showNextScreen lands on index 0. maxScreenReached keeps the
     * highest index shown so far.
     */
    public int currentIndex = -1;
    public int maxScreenReached = -1;

    /**
     * A detached copy, which stays null when there are no extras or no subtopic matches the key.
     */
    public ModelSubtopic subtopic;

    public String topicUriKey;

    public ModelLanguage language;
    public String languageName = null;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the detector before normal dispatch, so flings are seen even over
        // children that consume touches. The returned value is still super's, so children keep
        // receiving events.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void initViews() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_preview_learn);
        // Zero dots until a subtopic with screen content is loaded.
        binding.pageIndicator.setCount(0);

        LanguageRepository languageRepository = new LanguageRepository();
        language = languageRepository.getCurrentLanguage();
        if (language != null) {
            Glide.with(this)
                    .asBitmap()

                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    .load(language.getIcon())
                    .into(binding.imageLeft);
        }

        /**Blur effect*/
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        // The blur samples the content root and clears each frame with the window background at
        // radius 5. It is then disabled and hidden, so it draws nothing at start.
        BlurViewFacade blurDialog = binding.blurView.setupWith(rootView);
        blurDialog.setFrameClearDrawable(windowBackground);
        blurDialog.setBlurAlgorithm(new RenderScriptBlur(this));
        blurDialog.setBlurRadius(5f);
        binding.blurView.setBlurEnabled(false);

        binding.blurView.setVisibility(View.GONE);

        binding.animationView.setAnimation(R.raw.unlocked);
        LottieAnimationView animLesson = binding.animationView;
        View viewLessonLine = binding.viewLessonLine;
        viewLessonLine.setVisibility(View.GONE);
        // The unlock animation is loaded but cancelled straight away, with its lesson line hidden.
        animLesson.cancelAnimation();
        animLesson.setLayerType(View.LAYER_TYPE_NONE, null);

        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            languageName = bundle.getString("language");
            topicUriKey = bundle.getString("topicUriKey");
            binding.titleText.setText(bundle.getString("currTitle"));
            RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
            configBuilder.allowWritesOnUiThread(true);
            RealmConfiguration configuration = configBuilder.build();
            // The Realm is closed right after the query. copyFromRealm keeps the subtopic usable
            // after the close.
            Realm realm = Realm.getInstance(configuration);
            ModelSubtopic modelSubtopic =
                    realm.where(ModelSubtopic.class)
                            .equalTo("uriKey", topicUriKey)
                            .findFirst();
            subtopic = modelSubtopic != null ? realm.copyFromRealm(modelSubtopic) : null;
            realm.close();

            // avoid crash on nullpointer exception
            if (subtopic != null && subtopic.getModelScreensContent() != null) {
                // One extra dot is added for the final page reached by swiping past the last
                // screen. For example, 4 screens give 5 dots, numbered 0 to 4.
                binding.pageIndicator.setCount(subtopic.getModelScreensContent().size() + 1);
            }

            // The first screen is shown automatically only when the subtopic type maps to 1.
            // Otherwise the container stays empty.
            if (subtopic != null && b.subtopicTypeFromName(subtopic.getType()) == 1) {
                showNextScreen();
            }
        }

        SwipeGestureListener swipeGestureListener = new SwipeGestureListener();
        // Created after the data has loaded. Until then dispatchTouchEvent skips gesture detection
        // because the detector is null.
        gestureDetector = new GestureDetector(this, swipeGestureListener);

        if (PrefsUtils.isTrialAvailable()) {
            binding.buttonPro.setText(getString(R.string.start_your_7_days_free_trial));
        }

        // This activity is the click handler for both buttons, and onClick tells them apart by
        // view identity.
        binding.imageRight.setOnClickListener(this);
        binding.buttonPro.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageRight) {
            finish();
        } else if (v == binding.buttonPro) {
            launchProActivity("Preview", languageName);
            finish();
        }
    }

    public final void addScreenView(InfoView baseInfoView) {
        binding.layoutContainer.addView(baseInfoView);
    }

    public final void addQuizView(QuizView interactionView) {
        // Every interaction view added through this method is switched out of quiz mode first.
        interactionView.setQuiz(false);
        binding.layoutContainer.addView(interactionView);
    }

    /**
     * Needs a non-null subtopic with screen content, because the size is read directly. Past the
     * end nothing changes: with size 3 and currentIndex 2, next is 3, which is not below 3, so the
     * call does nothing.
     */
    public final void showNextScreen() {
        int size = subtopic.getModelScreensContent().size();
        int next = currentIndex + 1;
        if (next < size) {
            currentIndex = next;
            if (currentIndex > maxScreenReached) {
                maxScreenReached = currentIndex;
            }
            screenTransitionPending = false;
            // When a view is already shown it is animated out, with the listener given this
            // activity. When the container is empty, the new screen is rendered at once. The
            // indicator moves in both cases.
            if (binding.layoutContainer.getChildCount() > 0) {
                Animation anim = AnimationUtils.loadAnimation(this, goingBack ? R.anim.enter : R.anim.exit);
                anim.setDuration(500);
                anim.setAnimationListener(new PreviewPageAnimationListener(this));
                // The container holds at most one child, because renderCurrentScreen clears it
                // before adding.
                View child = binding.layoutContainer.getChildAt(0);
                child.startAnimation(anim);
            } else {
                renderCurrentScreen();
            }
            binding.pageIndicator.setSelection(currentIndex);
        }
    }

    public final void renderCurrentScreen() {
        // Clears the container so that only the current screen's view is ever present.
        binding.layoutContainer.removeAllViews();

        // The sources are checked in order: regular screens first, then programming-skill content,
        // then programming-skill quiz content. The same currentIndex indexes whichever list is
        // used.
        if (subtopic.getModelScreensContent() != null && subtopic.getModelScreensContent().size() > 0) {
            //Course info
            final ModelScreensContent modelScreensContent = subtopic.getModelScreensContent().get(currentIndex);
            if (modelScreensContent != null) {
                //        Info pages start
                if (modelScreensContent.getInfoContentData() != null && modelScreensContent.getInfoContentData().size() > 0) {
                    // Only the first info item of a screen is rendered here. The default branch
                    // alone receives the whole screen.
                    final InfoContentData infoContentData = modelScreensContent.getInfoContentData().get(0);
                    if (infoContentData != null) {
                        // Case 9 adds a text view and then the image view below it. Case 10 adds
                        // only the image view. Case 11 adds nothing. Any other type renders the
                        // whole screen content in one combined view.
                        switch (IntEnums.ordinal(ContentTypeMapper.fromInfoType(infoContentData.getType()))) {
                            case 9: {
                                //Text
                                InfoTextView infoTextView = new InfoTextView(this);
                                infoTextView.isPreview = true;
                                infoTextView.bindData(languageName, infoContentData);
                                addScreenView(infoTextView);
                                break;
                            }
                            case 10: {
                                break;
                            }
                            case 11: {
                                return;
                            }
                            default: {
                                InfoContentView2 infoContentView = new InfoContentView2(this);
                                infoContentView.isPreview = true;
                                infoContentView.bindData(languageName, modelScreensContent);
                                addScreenView(infoContentView);
                                return;
                            }
                        }
                        // Cases 9 and 10 both go on to add the image view
                        InfoImageView infoImageView = new InfoImageView(this);
                        infoImageView.isPreview = true;
                        infoImageView.bindData(languageName, infoContentData);
                        addScreenView(infoImageView);
                    }
                } else if (modelScreensContent.getInteractionContentData() != null) {
                    // The interaction type name is mapped to the codes used in renderInteraction's
                    // switch.
                    final int type = d_2.interactionTypeFromName(modelScreensContent.getInteractionContentData().getType());
                    final InteractionContentData data = modelScreensContent.getInteractionContentData();
                    renderInteraction(data, type);
                }
            }
        }
        else if (subtopic.getPsContentData() != null && subtopic.getPsContentData().size() > 0) {
            //Programming Skill
            final InteractionContentData modelInteractionContent = subtopic.getPsContentData().get(currentIndex);
            if (modelInteractionContent != null) {
                final int type = d_2.interactionTypeFromName(modelInteractionContent.getType());
                final InteractionContentData data = modelInteractionContent;
                renderInteraction(data, type);
            }
        } else if (subtopic.getPsQuizContentData() != null && subtopic.getPsQuizContentData().size() > 0) {
            //Programming Skill Quiz
            final InteractionContentData modelInteractionContent = subtopic.getPsQuizContentData().get(currentIndex);
            if (modelInteractionContent != null) {
                final int type = d_2.interactionTypeFromName(modelInteractionContent.getType());
                final InteractionContentData data = modelInteractionContent;
                renderInteraction(data, type);
            }
        }
    }

    /**
     * Builds one read-only or preview view for the interaction type code. Quiz-style views go
     * through addQuizView. An unknown code adds nothing, which leaves the container empty.
     */
    public final void renderInteraction(InteractionContentData interactionContentData, final int type) {
        final InteractionContentData data = interactionContentData;
        switch (type) {
            case 1: {
                // Code
                QuestionIntroView codeContentView = new QuestionIntroView(this);
                codeContentView.isPreview = true;
                codeContentView.bindData(this.languageName, data.getComponentData());
                addScreenView(codeContentView);
                break;
            }
            case 2: {
                //Fill in the blanks
                if (data.getFibType().equals("FILL")) {
                    //Fill
                    FillInBlankView fillInBlankView = new FillInBlankView(this);
                    fillInBlankView.readOnly = true;
                    fillInBlankView.bindData(this.languageName, data);
                    addQuizView(fillInBlankView);
                } else {
                    FillInBlankOptionsView quizView = new FillInBlankOptionsView(this);
                    quizView.readOnly = true;
                    quizView.bindData(this.languageName, data);
                    addQuizView(quizView);
                }
                break;
            }
            case 3: {
                //Fill in the blanks 2
                FillInBlankView2 fillInBlankView2 = new FillInBlankView2(this);
                fillInBlankView2.readOnly = true;
                fillInBlankView2.setLanguage(languageName);
                fillInBlankView2.bindData(this.languageName, data);
                addQuizView(fillInBlankView2);
                break;
            }
            case 4: {
                // MCQ
                McqInteractionView mcqView = new McqInteractionView(this);
                mcqView.readOnly = true;
                mcqView.setLanguage(languageName);
                mcqView.bindData(this.languageName, data);
                addQuizView(mcqView);
                break;
            }
            case 5: {
                // Match
                MatchInteractionView matchView = new MatchInteractionView(this);
                matchView.readOnly = true;
                matchView.setLanguage(languageName);
                matchView.bindData(this.languageName, data);
                addQuizView(matchView);
                break;
            }
            case 6:
            case 7: {
                // TrueFalse
                TrueFalseInteractionView trueFalseView = new TrueFalseInteractionView(this);
                trueFalseView.readOnly = true;
                trueFalseView.setLanguage(languageName);
                trueFalseView.bindData(this.languageName, data);
                addQuizView(trueFalseView);
                break;
            }
            case 8: {
                // Rearrange
                RearrangeInteractionView rearrangeView = new RearrangeInteractionView(this);
                rearrangeView.readOnly = true;
                rearrangeView.setLanguage(languageName);
                rearrangeView.bindData(this.languageName, data);
                addQuizView(rearrangeView);
                break;
            }
            case 9: {
                // Text
                InfoTextView infoTextView = new InfoTextView(this);
                infoTextView.isPreview = true;
                // The text fields are copied into a new InfoContentData so that the info text
                // view, which takes that type, can display interaction content.
                final InfoContentData infoContentData = new InfoContentData();
                infoContentData.setType(data.getType());
                infoContentData.setCode(data.getCode());
                infoContentData.setContent(data.getContent());
                infoContentData.setOutput(data.getOutput());
                infoTextView.setLanguage(languageName);
                infoTextView.bindData(languageName, infoContentData);
                addScreenView(infoTextView);
                break;
            }
            default:
                break;
        }
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                     float velocityX, float velocityY) {
            // Either event can be null, so such flings are ignored and not treated as swipes.
            if (e1 == null || e2 == null) {
                return false;
            }

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            // A swipe counts only when it is mostly horizontal, longer than 100 pixels and faster
            // than 50 pixels per second. For example, dx −150, dy 40 and vx −300 is a forward
            // swipe.
            if (Math.abs(diffX) > Math.abs(diffY) &&
                    Math.abs(diffX) > 100 && Math.abs(velocityX) > 50) {
                if (diffX > 0) {
                    if (isAnimating) {
                        return true;
                    }
                    //swipe 1 to 0
                    goingBack = true;
                    // Without a pending transition, the target is two back, and showNextScreen
                    // then adds one to land on the previous screen. For example, currentIndex 3
                    // gives a target of 1 and a diff of −1, so the screen shown is 2. At
                    // currentIndex 0 the target is clamped to −1, the diff is 0 and nothing moves.
                    // With a pending transition the target is one back, so the screen at the
                    // current index is shown again.
                    int targetIndex = Math.max(-1, currentIndex - (screenTransitionPending ? 1 : 2));
                    int diff = targetIndex - (currentIndex - (screenTransitionPending ? 0 : 1));
                    if (diff != 0) {
                        currentIndex = targetIndex;
                        if (subtopic != null && b.subtopicTypeFromName(subtopic.getType()) == 1) {
                            showNextScreen();
                        }
                    }
                } else {
                    if (isAnimating) {
                        return true;
                    }
                    //swipe 0 to 1
                    goingBack = false;
                    // Before the last screen, a forward swipe advances, but only for subtopics of
                    // type 1. On the last screen with no pending transition, the extra indicator
                    // dot is selected and the current view is animated out toward the final page.
                    if (subtopic != null && currentIndex < subtopic.getModelScreensContent().size() - 1) {
                        if (b.subtopicTypeFromName(subtopic.getType()) == 1) {
                            showNextScreen();
                        }
                    } else if (subtopic != null && !screenTransitionPending) {
                        binding.pageIndicator.setSelection(currentIndex + 1);
                        Animation anim = AnimationUtils.loadAnimation(CoursePreviewActivity.this, goingBack ? R.anim.enter : R.anim.exit);
                        anim.setDuration(500);
                        anim.setAnimationListener(new LastPageAnimationListener(CoursePreviewActivity.this));
                        View child = binding.layoutContainer.getChildAt(0);
                        if (child != null) {
                            child.startAnimation(anim);
                        } else {
                            // Nothing to animate out: the last page is shown straight away.
                            new LastPageAnimationListener(CoursePreviewActivity.this).onAnimationEnd(anim);
                        }
                    }
                }
                // Any qualifying horizontal fling is reported as handled, including those ignored
                // while animating. Other flings return false.
                return true;
            }

            return false;
        }
    }
}
