/*
 * Runs a quiz. initData reads a language and a JSON question list from the arguments and sets up
 * the page indicator and the pass mark. showNextQuestion advances one question at a time,
 * animating the old view out before loadCurrentQuestion builds a view for the next question's
 * type. Question views report through InteractionEventListener: right and wrong answers show a
 * result sheet on QuizActivity, and onContinue and onLoadComplete advance when pendingAnswer is
 * set. After the last question, showResult posts a CourseEvent with the score, passing mark and
 * total.
 */
package app.course.ui;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.info.InfoEventListener;
import app.interaction.FillInBlankView;
import app.interaction.FillInBlankView2;
import app.interaction.MatchInteractionView;
import app.interaction.McqInteractionView;
import app.interaction.FillInBlankOptionsView;
import app.interaction.RearrangeInteractionView;
import app.interaction.TrueFalseInteractionView;
import app.ui.CourseDialogListener;
import common.ClickListener;
import com.torlania.java.custom.view.PageIndicatorQuizView;
import com.torlania.java.models.course.HighlightData;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.InteractionContentData;
import com.torlania.java.modules.course.QuizActivity;
import course.CourseActivityListener;
import app.databinding.PageIndicatorQuizBinding;
import events.CourseEvent;
import interaction.InteractionEventListener;
import interaction.QuizView;
import app.course.view.QuestionIntroView;
import app.info.views.InfoTextView;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public class QuizFragment extends BaseFragment implements InfoEventListener, InteractionEventListener, PageIndicatorQuizView.IndicatorEventListener {

    public PageIndicatorQuizBinding binding;
    public MediaPlayer mediaPlayer;

    /**
     * Parsed from the "questionList" argument. Gson returns null for a missing string, and then no
     * question is shown.
     */
    public List<InteractionContentData> questions;
    /**
     * Set to true when questions load and in onLoadComplete, and never set back to false in this
     * class. It is passed to views via setQuiz and to the result sheet, and it gates correctCount.
     */
    public boolean answered = false;
    /**
     * onLoadComplete advances only while this is true.
     */
    public boolean pendingAnswer = false;
    /**
     * -1 means no question has been shown yet. showNextQuestion increments before use, so the
     * first question is index 0.
     */
    public int currentIndex = -1;
    /**
     * The highest index reached so far, used for the "n/m" counter on the page indicator.
     */
    public int furthestIndex = -1;
    public int passingScore = 0;
    public int correctCount = 0;
    public int totalCount = 0;

    /**
     * elapsedRealtime of the last accepted answer callback, read by isClickThrottled.
     */
    public long lastClickTime2 = 0;

    public String language = null;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCorrectAnswer(String content) {
        // A repeat call within one second is dropped, so a double tap cannot count an answer
        // twice.
        if (isClickThrottled()) return;

        // Counts only while answered is true, which holds once questions have loaded.
        if (answered) correctCount++;
        ((QuizActivity) activity).showResultSheet(3, content, answered, new CourseActivityListener(this, 4));
        // Set after the sheet is shown, so a later onLoadComplete moves to the next question.
        pendingAnswer = true;
    }

    /**
     * An exercise that is not graded (fill and run, matching) moves on to the next question.
     */
    @Override
    public void onContinue() {
        if (isClickThrottled()) return;
        pendingAnswer = true;
        // pendingAnswer is true at this point, so onLoadComplete always advances unless the call
        // was throttled.
        onLoadComplete();
    }

    @Override
    public void onLoadComplete() {
        // When nothing is pending, a load-complete report is ignored and the current question
        // stays.
        if (pendingAnswer) {
            answered = true;
            showNextQuestion();
        }
    }

    @Override
    public void onIncorrectAnswer(String content) {
        if (isClickThrottled()) return;

        ((QuizActivity) activity).showResultSheet(4, content, answered, new CourseDialogListener(this, 2));
        // answered is never reset to false, so once questions have loaded this also sets
        // pendingAnswer to true.
        pendingAnswer = answered;
    }

    /**
     * The listener and quiz flag are set before the view is added, so its callbacks reach this
     * fragment.
     */
    public void addQuestionView(QuizView questionView) {
        questionView.setInteractionEventListener(this);
        questionView.setQuiz(answered);
        binding.layoutQuestion.addView(questionView);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onWarning(String warning) {
    }

    @Override
    public void onHighlight(HighlightData highlightData) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, and every later method reads this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and cleared, so mediaPlayer never points at a released
        // instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        // Every pause replaces the player: the old one is stopped and released, and
        // setupMediaPlayer stores a fresh one, so mediaPlayer is non-null after a pause.
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        setupMediaPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        binding.questionReport.setImageResource(R.drawable.ic_back_light);
        binding.questionReport.setOnClickListener(new ClickListener(this, 5));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Registered before the questions load, so indicator events reach this fragment from the
        // start.
        binding.pageIndicator.setOnIndicatorEventListener(this);

        if (getArguments() != null) {
            language = getArguments().getString("language");
            Type quizListType = new QuizListType().getType();
            // The TypeToken subclass carries the generic element type, so Gson builds
            // InteractionContentData objects rather than maps.
            questions = (List<InteractionContentData>) new Gson().fromJson(getArguments().getString("questionList"), quizListType);

            pendingAnswer = true;
            if (questions != null) {
                answered = true;
                // The indicator is made non-clickable, so pages can only be changed by answering.
                binding.pageIndicator.setClickable(false);
                // Runs only before the first question. If initData runs again after progress, the
                // pages, pass mark and total are kept.
                if (currentIndex == -1) {
                    // setupPages receives the last index: for 5 questions it gets 4.
                    binding.pageIndicator.setupPages(questions.size() - 1);
                    // 70% of the questions are needed to pass
                    passingScore = (int) Math.ceil(questions.size() * 0.7);
                    // With the ceiling above, 10 questions need 7 correct and 4 questions need 3
                    // (2.8 rounded up). totalCount is the full list size.
                    totalCount = questions.size();
                }
                showNextQuestion();
            }
        }
    }

    public void showNextQuestion() {
        // Advances while a next index exists. For 5 questions, once currentIndex is 4 the call
        // goes to showResult instead.
        if (currentIndex < questions.size() - 1) {
            currentIndex++;
            if (currentIndex > furthestIndex) furthestIndex = currentIndex;
            PageIndicatorQuizView pageIndicator = binding.pageIndicator;
            // The indicator is touched only when its page differs from the new index. The counter
            // reads furthestIndex+1 over lastIndex+1, so the third of five questions shows "3/5".
            if (pageIndicator.currentPage != currentIndex) {
                if (currentIndex >= furthestIndex) pageIndicator.reachedIndex = currentIndex;
                pageIndicator.questionCountText.setText(String.format(Locale.getDefault(), "%s/%s", furthestIndex + 1, pageIndicator.lastIndex + 1));
                pageIndicator.currentPage = currentIndex;
                pageIndicator.refreshIndicators();
            }
            // An existing view animates out for 500 ms, and QuizNextListener loads the next
            // question when the animation ends. The first question loads at once.
            if (binding.layoutQuestion.getChildCount() > 0) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.exit);
                animation.setDuration(500);
                animation.setAnimationListener(new QuizNextListener(this));
                binding.layoutQuestion.getChildAt(0).startAnimation(animation);
            } else loadCurrentQuestion();
        } else showResult();
    }

    public void showResult() {
        // Score, passing mark and total travel as extras, and whoever receives the event decides
        // pass or fail.
        CourseEvent courseEvent = new CourseEvent(25);
        Bundle bundle = new Bundle();
        bundle.putInt("score", correctCount);
        bundle.putInt("passing", passingScore);
        bundle.putInt("total", totalCount);
        courseEvent.extras = bundle;

        EventBus.getDefault().post(courseEvent);
    }

    public boolean isClickThrottled() {
        // The window is measured from the last accepted call: calls at 0, 400 and 1100 ms are
        // accepted, dropped and accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime2 < 1000L) {
            return true;
        }

        lastClickTime2 = SystemClock.elapsedRealtime();
        return false;
    }

    public void loadCurrentQuestion() {
        // The previous view is removed first, so the container holds at most one question view.
        binding.layoutQuestion.removeAllViews();
        if (questions != null && questions.size() > 0) {
            InteractionContentData questionData = questions.get(currentIndex);
            if (questionData != null) {
                // The question's type string is mapped to an ordinal, and the ordinal selects
                // which view is built.
                switch (com.airbnb.lottie.IntEnums.ordinal(android.support.v4.media.d_2.interactionTypeFromName(questionData.getType()))) {

                    case 0:
                        QuestionIntroView codeContentView = new QuestionIntroView(activity);
                        codeContentView.setInfoEventListener(this);
                        codeContentView.bindData(language, questionData.getComponentData());
                        binding.layoutQuestion.addView(codeContentView);
                        break;

                    case 1:
                        // Any fibType other than "FILL" falls back to FillInBlankOptionsView.
                        if (questionData.getFibType().equals("FILL")) {
                            FillInBlankView fillInBlankView = new FillInBlankView(activity);
                            fillInBlankView.bindData(language, questionData);
                            addQuestionView(fillInBlankView);
                        } else {
                            FillInBlankOptionsView quizView = new FillInBlankOptionsView(activity);
                            quizView.bindData(language, questionData);
                            addQuestionView(quizView);
                        }
                        break;

                    case 2:
                        FillInBlankView2 fillInBlankView2 = new FillInBlankView2(activity);
                        fillInBlankView2.setLanguage(language);
                        fillInBlankView2.bindData(language, questionData);
                        addQuestionView(fillInBlankView2);
                        break;

                    case 3:
                        TrueFalseInteractionView trueFalseInteractionView = new TrueFalseInteractionView(activity);
                        trueFalseInteractionView.setLanguage(language);
                        trueFalseInteractionView.bindData(language, questionData);
                        addQuestionView(trueFalseInteractionView);
                        break;

                    case 4:
                        MatchInteractionView matchInteractionView = new MatchInteractionView(activity);
                        matchInteractionView.setLanguage(language);
                        matchInteractionView.bindData(language, questionData);
                        addQuestionView(matchInteractionView);
                        break;

                    // Types 5 and 6 both use the MCQ view.
                    case 5:
                    case 6:
                        McqInteractionView mcqInteractionView = new McqInteractionView(activity);
                        mcqInteractionView.setLanguage(language);
                        mcqInteractionView.bindData(language, questionData);
                        addQuestionView(mcqInteractionView);
                        break;

                    case 7:
                        RearrangeInteractionView rearrangeInteractionView = new RearrangeInteractionView(activity);
                        rearrangeInteractionView.setLanguage(language);
                        rearrangeInteractionView.bindData(language, questionData);
                        addQuestionView(rearrangeInteractionView);
                        break;

                    // The info view takes InfoContentData, so type, code, content and output are
                    // copied over. It is added directly and gets InfoEventListener instead of
                    // going through addQuestionView.
                    case 8:
                        InfoTextView infoTextView = new InfoTextView(activity);
                        InfoContentData infoContentData = new InfoContentData();
                        infoContentData.setType(questionData.getType());
                        infoContentData.setCode(questionData.getCode());
                        infoContentData.setContent(questionData.getContent());
                        infoContentData.setOutput(questionData.getOutput());
                        infoTextView.setInfoEventListener(this);
                        infoTextView.setLanguage(language);
                        infoTextView.bindData(language, infoContentData);
                        binding.layoutQuestion.addView(infoTextView);
                        break;

                    // An unrecognised type shows a result sheet with fixed text instead of a
                    // question view.
                    default:
                        ((QuizActivity) activity).showResultSheet(3, "text", answered, new MultiActionClickListener(1, this));
                        break;
                }
            }
        }
    }

    /**
     * Creates a new player each call. The callers shown here, onPause and MediaCompletionListener,
     * release the previous player first.
     */
    public void setupMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 1));
        mediaPlayer.setOnPreparedListener(MediaStartListener.SECOND);
        mediaPlayer.setOnErrorListener(MediaErrorHandler.SECOND);
    }

    /**
     * The anonymous-style subclass captures List<InteractionContentData> for Gson at runtime.
     */
    private final class QuizListType extends TypeToken<List<InteractionContentData>> {
    }
}
